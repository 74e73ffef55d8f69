/*
 * Finishes the light effect picker with the tapped grid position as the chosen effect index.
 */
package com.privavio.realbokeh.activity;

import android.view.View;
import android.widget.AdapterView;

class LightEffectItemClickListener implements AdapterView.OnItemClickListener {
    final LightEffectPickerActivity activity;

    LightEffectItemClickListener(LightEffectPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is passed on unchanged, with no offset.
        activity.finishWithLightEffect(position);
    }

}
