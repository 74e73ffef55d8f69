package com.privavio.realbokeh.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * An utility class for light mask rendering.
 * 
 */
public class MaskRenderer {

    /**
     * Mask type indicator
     * 
     */
    public static final int MASK_ONLY_TOP = 0;
    public static final int MASK_TOP_TO_BOTTOM = 1;
    public static final int MASK_BOTTOM_TO_TOP = 2;

    /**
     * Create mask view.
     * 
     * @param originalBitmap Image to show mask
     * @param colors Colors of the mask
     * @param scaleFactor Scale factor of the resulting bitmap
     * @param maskType Indicate mask type. Refer to {@code MASK_ONLY_TOP},
     *            {@code MASK_TOP_TO_BOTTOM} , {@code MASK_BOTTOM_TO_TOP}
     * @return Masked view
     */
    public static Bitmap applyMask(Bitmap originalBitmap, int[] colors, float scaleFactor, int maskType) {
        // Both sides are multiplied by scaleFactor and truncated, so 1000x800 at 0.5 gives
        // 500x400. A result of zero makes createBitmap throw.
        int width = (int) (originalBitmap.getWidth() * scaleFactor);
        int height = (int) (originalBitmap.getHeight() * scaleFactor);

        // mask bitmap
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (!mask.isMutable()) mask = mask.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mask);

        // draw mask
        Paint paint = createMaskPaint(maskType, colors, width, height);
        canvas.drawPaint(paint);

        // apply mask to original bitmap
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The photo is scaled to the mask's size so that it covers the mask exactly.
        originalBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true);
        canvas.drawBitmap(originalBitmap, 0, 0, paint);

        return mask;
    }

    /**
     * The gradient types need at least two colours and run diagonally from the top-left corner to
     * the bottom-right corner. An unknown type leaves the paint at its default opaque black.
     */
    private static Paint createMaskPaint(int maskType, int[] colors, int width, int height) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        switch (maskType) {
            case MASK_ONLY_TOP:
                paint.setColor(colors[0]);
                break;
            case MASK_TOP_TO_BOTTOM:

                paint.setShader(GradientShaders.createGradientShader(new int[] { colors[0], colors[1] }, width, height));
                break;
            case MASK_BOTTOM_TO_TOP:
                paint.setShader(GradientShaders.createGradientShader(new int[] { colors[1], colors[0] }, width, height));
                break;
            default:
                break;
        }
        return paint;
    }

}
