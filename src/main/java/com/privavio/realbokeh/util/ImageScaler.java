package com.privavio.realbokeh.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An utility class for handling scale computation.
 * 
 */
public class ImageScaler {

    /**
     * Scale a bitmap according to {@code maxSize}
     * 
     * @param bitmap Bitmap for scaling
     * @param maxSize Scale max length
     * @return Scaled bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The longer side is capped at maxSize and the other side keeps the aspect ratio. For
        // example, 1800x1200 with a max of 900 gives 900x600. A square image takes the height
        // branch, and images are never enlarged.
        if (width > height) {
            if (maxSize < width) {
                float ratio = (float) maxSize / width;
                width = maxSize;
                height = (int) (height * ratio);
            }
        }
        else {
            if (maxSize < height) {
                float ratio = (float) maxSize / height;
                height = maxSize;
                width = (int) (width * ratio);
            }
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Calculate <code>inSampleSize</code> property of {@code BitmapFactory.Options}
     * 
     * @param options <code>option.outWidth</code> should be set to original value.
     * @param maxSize Max size of width
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxSize) {
        final int width = options.outWidth;

        // Sample down by the ratio of the width to maxSize
        return width > maxSize ? width / maxSize : 1;
    }

}
