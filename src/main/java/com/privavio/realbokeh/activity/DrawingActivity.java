/*
 * Runs the main editing screen. It loads a photo into BokehView and lets the user change shape,
 * colors and light effect through picker activities started for a result. It also adjusts two
 * opacities with seek bars, undoes, and saves or shares the drawing. Stored settings are read in
 * onCreate before the toolbar applies them to the view, and they are written back in onDestroy.
 * The request codes are 0 for the photo pick, 1 for shapes, 2 for colors, 3 for light effects and
 * 4 for the share chooser. The share chooser's return may trigger a rating prompt driven by a save
 * count kept in the same preferences file.
 */
package com.privavio.realbokeh.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.privavio.realbokeh.BokehShapes;
import com.privavio.realbokeh.R;
import com.privavio.realbokeh.util.ImageFiles;
import com.privavio.realbokeh.view.BokehView;

import java.util.StringTokenizer;

public class DrawingActivity extends Activity {

	public static final String LOG_TAG = "##### " + DrawingActivity.class.getName() + " #####";

	final int maxImageSize = 900;


	private ImageButton pickPhotoBtn;
	private TextView appTitle;
	private View bottomToolBar;
	private ImageButton shareBtn;
	private ImageButton undoBtn;


	BokehView bokehView;

	ImageButton shapePickerBtn, colorPickerBtn, lightEffectBtn, opacityBtn;
	View opacityLayout;
	SeekBar opacitySeekBar, lightEffectOpacitySeekBar;

	PopupWindow sharePopup;
	/**
	 * Stays empty until a photo is loaded; the share popup and applying a light effect both check
	 * that it is non-empty.
	 */
	String photoFilePath;

	int lastWidth, lastHeight;
	float scale;

	private int shapeTypeIdx = 0, shapeIdx = 0;
	/**
	 * Default palette entries 1 to 4, replaced in loadPreferences whenever stored colors exist.
	 */
	private int[] colors = new int[] {
			BokehShapes.allTints[1],
			BokehShapes.allTints[2],
			BokehShapes.allTints[3],
			BokehShapes.allTints[4]
	};
	private int opacity = 0;

	int lightEffectIdx = 0;
	private int lightEffectOpacity = 255;
	boolean firstLaunch = false;
	boolean infoRead = false;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drawing);

		// Unless the launching intent carries exactly this string extra, the screen shows a toast
		// and calls finish(). finish() only requests the close, so the setup below still runs.
		if (!"realbokehisAwesomE".equals(getIntent().getStringExtra("#REalBOKEh##"))) {
			Toast.makeText(this, "No License found.Please download Real Bokeh from Google Play", Toast.LENGTH_LONG).show();
			finish();
		}


		bokehView = (BokehView) findViewById(R.id.bokehView);

		// This must run before initToolbar, which applies the shape indices, colors and opacities
		// read here.
		loadPreferences();

		bindPickButtons();

		initToolbar();


		// A data URI on the launch intent opens that photo directly, with no pick step.
		if (getIntent().getData() != null) {
			loadPhoto(this.getIntent().getData());
		}


	}

	@Override
	protected void onDestroy() {
		// Saving reads the seek bar positions, so it runs before the view's resources are
		// released.
		savePreferences();
		bokehView.release();
		System.gc();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 4 is checked before the result code because the share chooser's return triggers the
		// rating check whatever its result.
		if (requestCode == 4) {
			maybeShowRatingDialog();
		} else if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 0:
					Uri selectedImageUri = data.getData();
					loadPhoto(selectedImageUri);
					break;
				case 1:
					shapePickerBtn.setSelected(false);
					applyShape(data.getIntExtra("shapeTypeIdx", 0), data.getIntExtra("shapeIdx", 0));
					break;
				case 2:
					colorPickerBtn.setSelected(false);
					applyColors(data.getIntArrayExtra("colors"));
					break;
				case 3:
					lightEffectBtn.setSelected(false);
					applyLightEffect(data.getIntExtra("lightEffectItemIdx", 0));
					break;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		// A touch that no child view consumes first closes the opacity panel, otherwise it
		// dismisses an open share popup. It always reports the touch as handled.
		if (opacityLayout.getVisibility() == View.VISIBLE) {
			hideOpacityPanel();
		} else if (!TextUtils.isEmpty(photoFilePath) && sharePopup.isShowing()) {
			sharePopup.dismiss();
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		if (opacityLayout.getVisibility() == View.VISIBLE) {
			hideOpacityPanel();
		} else {
			super.onBackPressed();
		}
	}


	/************************************************************************************************
	 * Shared Preferences
	 */
	private void loadPreferences() {
		// Uses the same preferences file name as savePreferences, markInfoRead, showGuide and the
		// rating methods.
		SharedPreferences preferences = getSharedPreferences(getApplicationInfo().name, 0);

		shapeTypeIdx = preferences.getInt("shapeType", 0);
		shapeIdx = preferences.getInt("shape", 0);

		// Colors are stored as decimal ints, each followed by a colon, for example "12:34:".
		// StringTokenizer ignores the trailing colon, so that string gives two tokens and a
		// two-element array.
		String colorStr = preferences.getString("colors", "");
		StringTokenizer tokens = new StringTokenizer(colorStr, ":");
		int[] colors = new int[tokens.countTokens()];
		int i = 0;
		while (tokens.hasMoreElements()) {
			colors[i++] = Integer.parseInt(tokens.nextToken());
		}
		// An empty or missing string gives zero tokens, and the default palette is kept.
		if (colors.length > 0) {
			this.colors = colors;
		}

		// Both opacities default to 150 on the 0 to 255 seek bar scale when nothing is stored.
		opacity = preferences.getInt("opacity", 150);
		lightEffectOpacity = preferences.getInt("opacityForLightEffect", 150);

		infoRead = preferences.getBoolean("infoRead", false);
		// firstLaunch defaults to true and is cleared for good by showGuide.
		firstLaunch = preferences.getBoolean("firstLaunch", true);

	}


	private void savePreferences() {
		SharedPreferences.Editor editor = getSharedPreferences(getApplicationInfo().name, 0).edit();
		editor.putInt("shapeType", shapeTypeIdx);
		editor.putInt("shape", shapeIdx);
		String colors = "";
		for (int i = 0; i < this.colors.length; i++) {
			colors += this.colors[i] + ":";
		}
		editor.putString("colors", colors);
		// Stores the current seek bar positions, not the opacity fields, so slider changes made in
		// this session persist.
		editor.putInt("opacity", opacitySeekBar.getProgress());
		editor.putInt("opacityForLightEffect", lightEffectOpacitySeekBar.getProgress());
		editor.commit();
	}


	/************************************************************************************************
	 * Loading an image
	 */

	private void loadPhoto(Uri uri) {
		// A new photo resets the light effect to index 0.
		photoFilePath = ImageFiles.getImagePath(getContentResolver(), uri);
		lightEffectIdx = 0;
		new ImageLoadTask(this, bokehView).execute();
	}


	/************************************************************************************************
	 * Pick Photo Button
	 */
	private void bindPickButtons() {

		pickPhotoBtn = (ImageButton) findViewById(R.id.pickPhotoBtn);
		pickPhotoBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageFiles.startLoadingImage(DrawingActivity.this, getString(R.string.title_pick_picture));
			}
		});

		shareBtn = (ImageButton) findViewById(R.id.shareBtn);
		shareBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(photoFilePath)) {
					sharePopup.showAsDropDown(v);
				}
			}
		});

		View popup = getLayoutInflater().inflate(R.layout.popupaction, null);
		sharePopup = new PopupWindow(popup, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		sharePopup.setOutsideTouchable(true);
		// a background drawable lets touches outside dismiss the popup
		sharePopup.setBackgroundDrawable(new BitmapDrawable(getResources()));


		popup.findViewById(R.id.saveToAlbumBtn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sharePopup.dismiss();
				saveToAlbum();
			}
		});

		popup.findViewById(R.id.shareViaBtn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sharePopup.dismiss();
				saveAndShare();
			}
		});

		appTitle = (TextView) findViewById(R.id.appTitle);
	}


	/************************************************************************************************
	 * Tool Bar
	 */
	private void initToolbar() {


		bottomToolBar = findViewById(R.id.bottomToolBar);

		shapePickerBtn = (ImageButton) findViewById(R.id.shapePickerBtn);
		// applyShape sets the thumbnail on shapePickerBtn, so it can only run after that button is
		// looked up.
		applyShape(shapeTypeIdx, shapeIdx);
		shapePickerBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openShapePicker();
			}
		});


		colorPickerBtn = (ImageButton) findViewById(R.id.colorPickerBtn);
		applyColors(colors);
		colorPickerBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openColorPicker();
			}
		});


		lightEffectBtn = (ImageButton) findViewById(R.id.lightEffectBtn);
		lightEffectBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openLightEffectPicker();
			}
		});


		opacityBtn = (ImageButton) findViewById(R.id.opacityBtn);
		opacityBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (opacityLayout.getVisibility() == View.VISIBLE) {
					hideOpacityPanel();
				} else {
					opacityBtn.setSelected(true);
					opacityLayout.setVisibility(View.VISIBLE);
				}
			}
		});


		undoBtn = (ImageButton) findViewById(R.id.undoBtn);
		undoBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bokehView.undo();
			}
		});
		undoBtn.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				markInfoRead();
				return true;
			}
		});


		opacityLayout = findViewById(R.id.opacityLayout);
		// The panel starts hidden; opacityBtn and hideOpacityPanel toggle it.
		opacityLayout.setVisibility(View.GONE);

		opacitySeekBar = (SeekBar) findViewById(R.id.opacitySeekBar);
		opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
										  boolean fromUser) {
				bokehView.setAlpha(progressToAlpha(progress));
			}
		});
		// SeekBar fires onProgressChanged only when the value actually changes. The explicit
		// setAlpha below makes sure the view gets its alpha even when the stored value equals the
		// bar's starting progress.
		opacitySeekBar.setProgress(opacity);
		bokehView.setAlpha(progressToAlpha(opacitySeekBar.getProgress()));

		lightEffectOpacitySeekBar = (SeekBar) findViewById(R.id.opacitySeekBarForLightEffect);
		lightEffectOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
										  boolean fromUser) {
				bokehView.setLightEffectOpacity(progress);
			}
		});
		lightEffectOpacitySeekBar.setProgress(lightEffectOpacity);
		// Same reasoning as for the first bar: the light effect opacity is pushed once by hand, in
		// case setProgress did not change the value.
		bokehView.setLightEffectOpacity(lightEffectOpacitySeekBar.getProgress());


	}

	/**
	 * Returns true only when the panel was visible and has now been hidden.
	 */
	final boolean hideOpacityPanel() {
		boolean hidden = false;
		if (opacityLayout.getVisibility() == View.VISIBLE) {
			opacityBtn.setSelected(false);
			opacityLayout.setVisibility(View.GONE);
			hidden = true;
		}
		return hidden;
	}


	/**
	 * A long press on undo stores infoRead both persistently and in memory, then shows the undo
	 * hint.
	 */
	final void markInfoRead() {
		SharedPreferences.Editor editor = getSharedPreferences(getApplicationInfo().name, 0).edit();
		editor.putBoolean("infoRead", true);
		editor.commit();
		infoRead = true;
		Toast.makeText(this, R.string.info_undo_btn, Toast.LENGTH_LONG).show();
	}


	/**
	 * Sends the current colors, shape indices and photo path to the picker, which reports back
	 * under request code 1.
	 */
	final void openShapePicker() {
		Intent intent = new Intent(this, ShapePickerActivity.class);
		intent.putExtra("colors", colors);
		intent.putExtra("shapeTypeIdx", shapeTypeIdx);
		intent.putExtra("shapeIdx", shapeIdx);
		intent.putExtra("photoFilePath", photoFilePath);
		startActivityForResult(intent, 1);
		overridePendingTransition(R.anim.slide_up_start, R.anim.slide_up_end);
	}


	final void openColorPicker() {
		Intent intent = new Intent(this, ColorPickerActivity.class);
		intent.putExtra("colors", colors);
		intent.putExtra("shapeTypeIdx", shapeTypeIdx);
		intent.putExtra("shapeIdx", shapeIdx);
		startActivityForResult(intent, 2);
		overridePendingTransition(R.anim.slide_up_start, R.anim.slide_up_end);
	}


	final void openLightEffectPicker() {
		Intent intent = new Intent(this, LightEffectPickerActivity.class);
		startActivityForResult(intent, 3);
		overridePendingTransition(R.anim.slide_up_start, R.anim.slide_up_end);
	}


	/**
	 * The indices select from BokehShapes.sizes and allShapeSets. A stored index outside those
	 * arrays throws here during initToolbar.
	 */
	private void applyShape(int shapeTypeIdx, int shapeIdx) {
		this.shapeTypeIdx = shapeTypeIdx;
		this.shapeIdx = shapeIdx;
		bokehView.setShapes(BokehShapes.sizes[shapeTypeIdx], BokehShapes.allShapeSets[shapeTypeIdx][shapeIdx]);
		shapePickerBtn.setImageResource(BokehShapes.allShapeSets[shapeTypeIdx][shapeIdx].thumbResourceId);
	}


	private void applyColors(int[] colors) {
		this.colors = colors;
		bokehView.setColors(this.colors);
	}


	/**
	 * A negative index is ignored. Otherwise the index is remembered, but it only reaches the view
	 * when a photo has been loaded.
	 */
	private void applyLightEffect(int lightEffectItemIdx) {
		Log.d(LOG_TAG, "lightEffectItemIdx = " + lightEffectItemIdx);

		if (lightEffectItemIdx >= 0) {
			lightEffectIdx = lightEffectItemIdx;
			if (!TextUtils.isEmpty(photoFilePath)) {
				bokehView.setLightEffectIdx(lightEffectItemIdx);
			}
		}
	}


	/************************************************************************************************
	 * Share Button
	 */
	final void saveToAlbum() {
		// Both share paths run DrawingTask; only the argument differs, false here and true in
		// saveAndShare.
		new DrawingTask(this, this).execute(false);
	}


	final void saveAndShare() {
		new DrawingTask(this, this).execute(true);
	}


	/**
	 * The chooser is started for result with code 4, so returning from it leads to
	 * maybeShowRatingDialog in onActivityResult.
	 */
	final void shareImage(Uri uri) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setData(uri);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		startActivityForResult(Intent.createChooser(intent, getString(R.string.title_share_intent)), 4);
	}


	final int getScreenWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}


	/**
	 * Maps seek bar progress from 0 to 255 onto an alpha from 0 to 1; for example, 150 gives about
	 * 0.588.
	 */
	private float progressToAlpha(int progress) {
		return progress == 0 ? 0 : progress / 255f;
	}


	/************************************************************************************************
	 * User Rating
	 */
	private void updateRatingState(boolean rated) {
		SharedPreferences preferences = getSharedPreferences(getApplicationInfo().name, 0);
		SharedPreferences.Editor editor = preferences.edit();
		if (rated) {
			editor.putBoolean("rated", true);
		} else {
			editor.putInt("saveCount", 0);
		}
		editor.commit();
		Log.d(LOG_TAG, "showAppRatingDialog " +
				"rated =" + preferences.getBoolean("rated", false) +
				", saveCount = " + preferences.getInt("saveCount", 0));
	}


	/**
	 * Counting stops once "rated" is set, because the prompt can never appear again after that.
	 */
	final void incrementSaveCount() {
		SharedPreferences preferences = getSharedPreferences(getApplicationInfo().name, 0);
		if (preferences.getBoolean("rated", false)) {
			return;
		}
		int saveCount = preferences.getInt("saveCount", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("saveCount", saveCount + 1);
		editor.commit();
	}


	final void maybeShowRatingDialog() {
		SharedPreferences preferences = getSharedPreferences(getApplicationInfo().name, 0);
		Log.d(LOG_TAG, "showAppRatingDialog " +
				"rated =" + preferences.getBoolean("rated", false) +
				", saveCount = " + preferences.getInt("saveCount", 0));

		// The dialog appears only while "rated" is unset and saveCount is at least 5. "Yes" and
		// "No" both set "rated", while "Later" and cancelling restart the count.
		if (preferences.getBoolean("rated", false) || preferences.getInt("saveCount", 0) < 5) {
			return;
		}


		new AlertDialog.Builder(this)
				.setMessage(getString(R.string.dialog_message_for_rating))
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						updateRatingState(false);
					}
				})
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						updateRatingState(true);
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("market://details?id=" + getPackageName()));
						startActivity(intent);
					}
				})
				.setNeutralButton("Later", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						updateRatingState(false);
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						updateRatingState(true);
					}
				})
				.create().show();
	}


	/**
	 * Clears firstLaunch in memory and in preferences before showing the overlay, so the guide
	 * runs once. The overlay hides itself when the swipe animation ends.
	 */
	public void showGuide() {
		firstLaunch = false;
		getSharedPreferences(getApplicationInfo().name, 0).edit().putBoolean("firstLaunch", false).commit();
		final View container = findViewById(R.id.guideLayout);
		container.setVisibility(View.VISIBLE);

		ImageView guideImage = (ImageView) container.findViewById(R.id.guideImage);

		Animation animation = AnimationUtils.loadAnimation(this, R.anim.guide_image_swipe);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				container.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		guideImage.startAnimation(animation);


	}


}
