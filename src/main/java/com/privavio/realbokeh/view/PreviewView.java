package com.privavio.realbokeh.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.privavio.realbokeh.BokehShapes;
import com.privavio.realbokeh.util.MaskRenderer;
import com.privavio.realbokeh.model.Shape;
import com.privavio.realbokeh.model.ShapeType;

import java.util.HashMap;
import java.util.Random;

/**
 * Preview View
 */
public class PreviewView extends View
{
    // Colors
    private int[] colors;

    // Shape Type
    private ShapeType shapeType;

    // Shape Set
    private Shape shapeSet;

    // Mask cache
    private HashMap<Integer, Bitmap> maskCache;

    /*====== Methods =======*/

    /**
     * Construct function
     *
     * @param context the context
     */
    public PreviewView(Context context)
    {
        super(context);
        this.initCache();
    }

    /**
     * Construct function
     *
     * @param context the context
     * @param attrs the attribute set
     */
    public PreviewView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.initCache();
    }

    /**
     * Construct function
     *
     * @param context the context
     * @param attrs the attribute set
     * @param defStyle the default style
     */
    public PreviewView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.initCache();
    }

    /**
     * Initialize cache
     */
    private void initCache()
    {
        this.maskCache = new HashMap<Integer, Bitmap>();
    } 

    /**
     * Set colors
     *
     * @param colors color array
     */
    public void setColors(int[] colors)
    {
        this.colors = colors;
        this.invalidate();
    }

    /**
     * Set shape
     *
     * @param shapeType shape type
     * @param shapeSet shape set
     */
    public void setShapes(ShapeType shapeType, Shape shapeSet)
    {
        this.shapeType = shapeType;
        this.shapeSet = shapeSet;
        this.invalidate();
    }

    /*====== Overrided Methods =======*/

    /**
     * Draw view
     *
     * @param canvas canvas
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Draw mask
        if (this.colors.length < 1)
        {
            this.restoreCanvas(canvas);
        }
        else
        {
            this.drawMasks(canvas);
        }
    }

    /*====== Methods ====*/

    /**
     * Draw masks
     *
     * @param canvas canvas
     */
    private void drawMasks(Canvas canvas)
    {
        // Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        // A fixed alpha of 180 out of 255, about 70% opacity.
        paint.setAlpha(180);
        // Draw
        for (int i = 0; i < 30; i++)
        {
            // Base bitmap
            Bitmap shapeBitmap = this.getMaskBitmap();
            // Use random color
            Random r1 = new Random();
            int colorIdx1 = r1.nextInt(this.colors.length);
            // The second color wraps to the first entry when the last index is chosen.
            int colorIdx2 = (colorIdx1 == this.colors.length - 1? 0: colorIdx1 + 1);
            int[] colors = new int[]{this.colors[colorIdx1], this.colors[colorIdx2]};
            // Weakening
            float intensity = BokehShapes.defaultIntensity * this.shapeType.weight;
            // Composite
            int style = (new Random()).nextInt(3);
            shapeBitmap = MaskRenderer.applyMask(shapeBitmap, colors, intensity, style);
            // Draw
            int x = (new Random()).nextInt(getWidth()) - shapeBitmap.getWidth() / 2;
            int y = (new Random()).nextInt(getHeight()) - shapeBitmap.getHeight() / 2;
            canvas.drawBitmap(shapeBitmap, x, y, paint);
        }
    }

    /**
     * Restore canvas
     *
     * @param canvas canvas
     */
    private void restoreCanvas(Canvas canvas)
    {
        // Nothing is drawn, so only the background shows. The canvas holds no save of this view
        // to restore.
    }

    /*====== Mask Methods =====*/

    /**
     * Get mask bitmap
     */
    private Bitmap getMaskBitmap()
    {
        // Picks a random image of the set; the cache is keyed by resource id.
        int randomResId = this.shapeSet.imageResourceId[(new Random()).nextInt(this.shapeSet.imageResourceId.length)];
        // look into the cache
        if (!this.maskCache.containsKey(randomResId))
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // Halves each dimension, keeping a quarter of the pixels: a 400x400 image decodes to
            // 200x200. Entries stay for the life of the view.
            options.inSampleSize = 2;
            Bitmap maskBitmap = BitmapFactory.decodeResource(this.getResources(), randomResId, options);
            maskCache.put(randomResId, maskBitmap);
        }

        return maskCache.get(randomResId);
    }
}
