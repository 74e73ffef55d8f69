/*
 * Backs the light effect grid with the static BokehShapes.lightLeakThumbs array, so the grid's
 * size and order follow that array and the clicked position is the index the picker hands back.
 * Unlike the colour adapter it reads no state from its activity; the activity field is only kept.
 */
package com.privavio.realbokeh.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.privavio.realbokeh.BokehShapes;

/**
 * Light effect grid: one thumbnail a cell, the position is the light effect index (0: none)
 */
class LightEffectAdapter extends BaseAdapter {
    private final Context context;
    final LightEffectPickerActivity activity;

    LightEffectAdapter(Context context, LightEffectPickerActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return BokehShapes.lightLeakThumbs.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id boxed as an Integer, not an image.
        return BokehShapes.lightLeakThumbs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells keep their centre-crop scaling and 48dp height, so only the image is set
        // again for each position.
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            cell = new ImageView(context);
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    (int) (48 * context.getResources().getDisplayMetrics().density)));
        }
        cell.setImageResource(BokehShapes.lightLeakThumbs[position]);
        return cell;
    }

}
