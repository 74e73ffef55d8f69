/*
 * Lets the user choose a subset of the fixed tint palette, BokehShapes.allTints, and returns that
 * subset to the calling screen. onCreate reads the caller's "colors", "shapeTypeIdx" and
 * "shapeIdx" extras. It marks each palette entry as selected when its tint is among the passed
 * colors, and shows a preview of the current shape drawn in those colors. Tapping a grid cell
 * toggles that color and redraws the preview, while the clear text deselects everything. Back or a
 * tap on the blank area returns the selection as a "colors" int array, but only when at least one
 * color is chosen.
 */
package com.privavio.realbokeh.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.Toast;

import com.privavio.realbokeh.BokehShapes;
import com.privavio.realbokeh.R;
import com.privavio.realbokeh.view.PreviewView;

import java.util.ArrayList;

public class ColorPickerActivity extends Activity {

	public static final String LOG_TAG = "##### " + ColorPickerActivity.class.getName() + " #####";

	private PreviewView previewView;
	private View clearColorText;
	private GridView colorGrid;
	private ColorAdapter colorAdapter;

	/**
	 * Holds one ColorItem per palette tint at the same index, so a grid position indexes straight
	 * into this array and its length must match allTints.
	 */
	ColorItem[] colorItems = new ColorItem[BokehShapes.allTints.length];


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_color_picker);


		clearColorText = findViewById(R.id.clearColorText);
		clearColorText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clearSelection();
			}
		});
		findViewById(R.id.blank).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				returnColors();
			}
		});

		// The caller must send a "colors" extra, because its length is read directly below.
		int[] colors = getIntent().getIntArrayExtra("colors");
		ArrayList<Integer> selectedColors = new ArrayList<Integer>();
		for (int i = 0; i < colors.length; i++) {
			selectedColors.add(colors[i]);
		}
		int shapeTypeIdx = getIntent().getIntExtra("shapeTypeIdx", 0);
		int shapeIdx = getIntent().getIntExtra("shapeIdx", 0);


		previewView = (PreviewView) findViewById(R.id.previewView);
		previewView.setShapes(BokehShapes.sizes[shapeTypeIdx], BokehShapes.allShapeSets[shapeTypeIdx][shapeIdx]);
		previewView.setColors(colors);


		// The items are filled in before the adapter exists, because getSelectedColors later reads
		// them back through colorAdapter.
		initColorItems(selectedColors);
		colorGrid = (GridView) findViewById(R.id.colorGrid);
		colorAdapter = new ColorAdapter(this, this);
		colorGrid.setAdapter(colorAdapter);
		colorGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				toggleColor(position, view);
				updatePreview();
			}
		});


	}


	@Override
	public void onBackPressed() {
		returnColors();
	}


	/**
	 * With nothing selected, this shows a toast and returns without finishing. The caller
	 * therefore never receives an empty array, and back press cannot close the screen until at
	 * least one color is picked.
	 */
	public void returnColors() {
		ArrayList<Integer> selectedColors = getSelectedColors();
		if (selectedColors.size() < 1) {
			Toast.makeText(this, getString(R.string.msg_no_color_selected), Toast.LENGTH_SHORT).show();
			return;
		}
		int[] colors = new int[selectedColors.size()];
		for (int i = 0; i < colors.length; i++) {
			colors[i] = selectedColors.get(i);
		}
		Intent dataIntent = new Intent();
		dataIntent.putExtra("colors", colors);
		setResult(RESULT_OK, dataIntent);
		finish();
		overridePendingTransition(0, R.anim.slide_down);
	}


	private void initColorItems(ArrayList<Integer> selectedColors) {

		for (int i = 0; i < colorItems.length; i++) {
			// contains compares boxed Integers by value. A color passed in that is not in the
			// palette matches no item, so it drops out of the selection and out of the returned
			// result.
			colorItems[i] = new ColorItem(this, BokehShapes.allTints[i], selectedColors.contains(BokehShapes.allTints[i]));
		}

	}


	private int[] toIntArray(ArrayList<Integer> intList) {
		int[] intArray = new int[intList.size()];
		for (int i = 0; i < intArray.length; i++) {
			intArray[i] = intList.get(i);
		}
		return intArray;
	}


	final void clearSelection() {
		for (int i = 0; i < colorItems.length; i++) {
			colorItems[i].selected = false;
		}
		colorAdapter.notifyDataSetChanged();
		updatePreview();
	}


	/**
	 * The preview is not refreshed here; the grid's click listener calls updatePreview right after
	 * this.
	 */
	final void toggleColor(int position, View view) {
		colorItems[position].selected = !colorItems[position].selected;
		colorAdapter.notifyDataSetChanged();
	}


	final void updatePreview() {
		previewView.setColors(toIntArray(getSelectedColors()));
	}


	/**
	 * Walks the items in palette order, so the result follows allTints order and not the order of
	 * picking. For example, picking tint 4 and then tint 1 returns tint 1 first.
	 */
	private ArrayList<Integer> getSelectedColors() {
		ArrayList<Integer> selectedColors = new ArrayList<Integer>();
		for (int i = 0; i < colorItems.length; i++) {
			ColorItem colorItem = colorAdapter.getColorItem(i);
			if (colorItem.selected) {
				selectedColors.add(colorItem.color);
			}
		}
		return selectedColors;
	}


}
