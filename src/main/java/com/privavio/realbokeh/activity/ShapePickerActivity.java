/*
 * Lets the user pick a bokeh shape: a row of size buttons chooses the shape set and a grid shows
 * that set's thumbnails with the chosen one highlighted. Every choice goes through selectShape,
 * which stores both indexes, updates the preview and redraws the grid. The caller's colours and
 * current indexes arrive as extras. Tapping the blank area or pressing back returns both indexes
 * with RESULT_OK, so there is no cancel path.
 */
package com.privavio.realbokeh.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.privavio.realbokeh.BokehShapes;
import com.privavio.realbokeh.R;
import com.privavio.realbokeh.view.PreviewView;

public class ShapePickerActivity extends Activity {

	private PreviewView previewView;
	private BaseAdapter shapeAdapter;

	/**
	 * Indexes into BokehShapes.allShapeSets: first the set, then the shape within it. The adapter
	 * reads them on every call, so changing them other than through selectShape leaves the preview
	 * and the grid stale.
	 */
	private int shapeTypeIdx, shapeIdx;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_shape_picker);

		findViewById(R.id.blank).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				returnShape();
			}
		});

		previewView = (PreviewView) findViewById(R.id.previewView);
		// getIntArrayExtra gives null when the caller sent no colours.
		previewView.setColors(getIntent().getIntArrayExtra("colors"));

		GridView shapeGrid = (GridView) findViewById(R.id.shapeGrid);
		// Reads shapeTypeIdx on every call, so after a set change both the cell count and the
		// thumbnails follow once notifyDataSetChanged runs.
		shapeAdapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return BokehShapes.allShapeSets[shapeTypeIdx].length;
			}

			@Override
			public Object getItem(int position) {
				return BokehShapes.allShapeSets[shapeTypeIdx][position];
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView cell = (ImageView) convertView;
				if (cell == null) {
					cell = new ImageView(ShapePickerActivity.this);
					cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
							(int) (44 * getResources().getDisplayMetrics().density)));
				}
				cell.setImageResource(BokehShapes.allShapeSets[shapeTypeIdx][position].thumbResourceId);
				// Only the chosen cell gets the opaque orange background; every other cell is
				// reset to transparent, which clears the highlight from recycled cells.
				cell.setBackgroundColor(position == shapeIdx ? 0xFFE65100 : Color.TRANSPARENT);
				return cell;
			}
		};
		shapeGrid.setAdapter(shapeAdapter);
		shapeGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stays in the current set and changes only the shape.
				selectShape(shapeTypeIdx, position);
			}
		});

		// Must run after previewView and shapeAdapter are assigned, because selectShape uses both.
		// It also sets shapeTypeIdx before the size buttons below read it to decide which one
		// starts checked. Missing extras default to set 0, shape 0.
		selectShape(getIntent().getIntExtra("shapeTypeIdx", 0), getIntent().getIntExtra("shapeIdx", 0));

		RadioGroup sizeGroup = (RadioGroup) findViewById(R.id.sizeGroup);
		// Button i selects set i, and the same index is used for both sizes and allShapeSets, so
		// the two arrays must have the same order and length.
		for (int i = 0; i < BokehShapes.sizes.length; i++) {
			final int size = i;
			RadioButton sizeButton = new RadioButton(this);
			sizeButton.setText(BokehShapes.sizes[i].name);
			sizeButton.setTextColor(Color.WHITE);
			sizeButton.setGravity(Gravity.CENTER);
			// Drops the radio circle, so the button shows only the btn_bg drawable and its text.
			sizeButton.setButtonDrawable(null);
			sizeButton.setBackgroundResource(R.drawable.btn_bg);
			// Zero width with weight 1 makes the buttons share the row equally.
			sizeGroup.addView(sizeButton, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
			sizeButton.setChecked(i == shapeTypeIdx);
			sizeButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Carries the current shapeIdx over to the new set; selectShape then indexes
					// allShapeSets[size][shapeIdx] directly.
					selectShape(size, shapeIdx);
				}
			});
		}


	}


	@Override
	public void onBackPressed() {
		// Back returns the current choice, just as a tap on the blank area does, instead of
		// cancelling.
		returnShape();
	}


	final void selectShape(int shapeTypeIdx, int shapeIdx) {
		this.shapeTypeIdx = shapeTypeIdx;
		this.shapeIdx = shapeIdx;
		// Takes the size and the shape from the same type index; an index outside either array
		// throws ArrayIndexOutOfBoundsException.
		previewView.setShapes(BokehShapes.sizes[shapeTypeIdx], BokehShapes.allShapeSets[shapeTypeIdx][shapeIdx]);
		// Redraws the grid so the highlight moves and, after a set change, the thumbnails change
		// too.
		shapeAdapter.notifyDataSetChanged();
	}


	public void returnShape() {
		Intent dataIntent = new Intent();
		dataIntent.putExtra("shapeTypeIdx", shapeTypeIdx);
		dataIntent.putExtra("shapeIdx", shapeIdx);
		// Always RESULT_OK, carrying the indexes as they stand at this moment.
		setResult(RESULT_OK, dataIntent);
		finish();
		// Called after finish to replace the exit animation: no enter animation, and the closing
		// screen slides down.
		overridePendingTransition(0, R.anim.slide_down);
	}


}
