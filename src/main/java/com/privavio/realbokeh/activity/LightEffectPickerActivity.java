/*
 * Shows a grid of light effects and hands the chosen index back as "lightEffectItemIdx" with
 * RESULT_OK. Grid taps and the blank area are handled by separate listener classes that receive
 * this activity, and both presumably end through finishWithLightEffect.
 */
package com.privavio.realbokeh.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.privavio.realbokeh.R;

public class LightEffectPickerActivity extends Activity {


	private static final String LOG_TAG = "##### " + LightEffectPickerActivity.class.getName() + " #####";

	private GridView lightEffectGrid;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_lighteffect_picker);

		lightEffectGrid = (GridView) findViewById(R.id.ligithEffectsGallery);
		lightEffectGrid.setOnItemClickListener(new LightEffectItemClickListener(this));


		lightEffectGrid.setAdapter(new LightEffectAdapter(this, this));


		findViewById(R.id.blank).setOnClickListener(new LightEffectNoneClickListener(this));


	}


	@Override
	public void onBackPressed() {
		Intent dataIntent = new Intent();
		dataIntent.putExtra("lightEffectItemIdx", 0);
		setResult(RESULT_OK, dataIntent);
		finish();
		overridePendingTransition(0, R.anim.slide_down);
	}

	final void finishWithLightEffect(int lightEffectItemIdx) {
		Intent dataIntent = new Intent();
		dataIntent.putExtra("lightEffectItemIdx", lightEffectItemIdx);
		setResult(RESULT_OK, dataIntent);
		finish();
		overridePendingTransition(0, R.anim.slide_down);
	}


}
