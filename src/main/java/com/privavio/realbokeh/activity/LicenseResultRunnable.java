/*
 * Holds a licence result code and, when run, sends the activity on to the next screen only for
 * t.LICENSED; every other code, unknown ones included, shows the no-licence dialog.
 */
package com.privavio.realbokeh.activity;

import com.a.a.a.a.t;

class LicenseResultRunnable implements Runnable {
    final MainActivity activity;
    final int reason;

    LicenseResultRunnable(MainActivity activity, int reason) {
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (reason == t.LICENSED) {
            activity.scheduleNextScreen();
        } else {
            activity.showNoLicenseDialog();
        }
    }

}
