/*
 * Finishes the light effect picker with -1, the value passed when no light effect is chosen.
 */
package com.privavio.realbokeh.activity;

import android.view.View;

class LightEffectNoneClickListener implements View.OnClickListener {
    final LightEffectPickerActivity activity;

    LightEffectNoneClickListener(LightEffectPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithLightEffect(-1);
    }

}
