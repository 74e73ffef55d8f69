/*
 * Serves the colour grid straight from the activity's colorItems array, so count, items and cells
 * always reflect the array's current contents. When the array or a selected flag changes, the grid
 * redraws only after notifyDataSetChanged. Cells are plain TextViews whose background is the tint
 * and whose text is a check mark or nothing.
 */
package com.privavio.realbokeh.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Colour grid: each cell shows its tint, with a check mark when it is chosen
 */
class ColorAdapter extends BaseAdapter {
    private final Context context;
    final ColorPickerActivity activity;

    ColorAdapter(Context context, ColorPickerActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Indexes the activity's array directly, so a position outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    ColorItem getColorItem(int position) {
        return activity.colorItems[position];
    }

    @Override
    public int getCount() {
        return activity.colorItems.length;
    }

    @Override
    public Object getItem(int position) {
        return getColorItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its gravity, text size and height, so only new cells set them; the
        // 40dp height is scaled to pixels by the screen density.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(20);
            cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    (int) (40 * context.getResources().getDisplayMetrics().density)));
        }
        ColorItem colorItem = getColorItem(position);
        cell.setBackgroundColor(colorItem.color);
        // dark mark on light tints, light mark on dark ones
        int brightness = (Color.red(colorItem.color) * 299 + Color.green(colorItem.color) * 587
                + Color.blue(colorItem.color) * 114) / 1000;
        // The weighted sum stays within 0 to 255; pure yellow (255,255,0) gives
        // (76245+149685)/1000 = 225, above 150, so the mark is black, while pure blue gives
        // 29070/1000 = 29, so it is white.
        cell.setTextColor(brightness > 150 ? Color.BLACK : Color.WHITE);
        // Unchosen cells get empty text, which also clears a mark left on a recycled cell.
        cell.setText(colorItem.selected ? "\u2713" : "");
        return cell;
    }

}
