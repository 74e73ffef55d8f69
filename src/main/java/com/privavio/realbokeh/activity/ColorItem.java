/*
 * Mutable pair of one ARGB colour and its chosen flag; the context passed to the constructor is
 * not kept.
 */
package com.privavio.realbokeh.activity;

import android.content.Context;

/**
 * A tint of the colour grid and whether it is chosen
 */
class ColorItem {
    int color;
    boolean selected;

    ColorItem(Context context, int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

}
