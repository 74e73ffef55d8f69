/*
 * Opens DrawingActivity with the fixed hand-off extra and the data uri this activity was started
 * with, null when there was none, then finishes so back does not return here. The editor refuses
 * to start without that extra, as LicenceGateTest shows.
 */
package com.privavio.realbokeh.activity;

import android.content.Intent;

class NextScreenRunnable implements Runnable {
    final MainActivity activity;

    NextScreenRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, DrawingActivity.class);
        intent.putExtra("#REalBOKEh##", "realbokehisAwesomE");
        intent.setData(activity.getIntent().getData());
        activity.startActivity(intent);
        activity.finish();
    }

}
