package com.privavio.realbokeh.view;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.privavio.realbokeh.BokehShapes;
import com.privavio.realbokeh.util.MaskRenderer;
import com.privavio.realbokeh.model.DrawingPoint;
import com.privavio.realbokeh.model.Shape;
import com.privavio.realbokeh.model.ShapeType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Bokeh View
 */
public class BokehView extends View
{
    // Shape Type
    private ShapeType shapeType;

    // Shape Set
    private Shape shapeSet;

    // Colors
    private int[] colors;

    // Canvas (real bokeh effect)
    private Bitmap canvasBitmap = null;

    // Canvas to show bokeh effect
    private Canvas canvas = null;

    // Photo
    private Bitmap photo = null;

    // Applied list of points
    private List<DrawingPoint> appliedPoints = new ArrayList<DrawingPoint>();

    // List of points to be applied
    private List<DrawingPoint> pendingPoints = new ArrayList<DrawingPoint>();

    // Last point
    private DrawingPoint lastPoint = new DrawingPoint();

    // Sequence number of the points that should be applied
    private int pointSeq = 0;

    // Alpha value
    private int alpha = 255;

    // Current selected light effect (0: none, others: light effect resource)
    private int lightEffectIdx = 0;

    // Opacity of light leak
    private int lightEffectOpacity = 255;

    /*====== Methods =======*/

    /**
     * Construct function
     *
     * @param context the context
     */
    public BokehView(Context context)
    {
        super(context);
        this.init(context);
    }

    /**
     * Construct function
     *
     * @param context the context
     * @param attrs the attribute set
     */
    public BokehView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.init(context);
    }

    /**
     * Construct function
     *
     * @param context the context
     * @param attrs the attribute set
     * @param defStyle the default style
     */
    public BokehView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.init(context);
    }

    /**
     * Initialize
     *
     * @param context the context
     */
    private void init(Context context)
    {
        setFocusable(true);
        setFocusableInTouchMode(true);
        initCache(context);
    }

    /**
     * Set photo
     *
     * @param photo source photo
     */
    public void setPhoto(Bitmap photo)
    {
        this.photo = photo;
        // A new photo resets the light effect to none; the canvas is not rebuilt here.
        this.lightEffectIdx = 0;
    }

    /**
     * Set current selected bokeh mask
     *
     * @param shapeType mask type
     * @param shapeSet shape set
     */
    public void setShapes(ShapeType shapeType, Shape shapeSet)
    {
        this.shapeType = shapeType;
        this.shapeSet = shapeSet;
    }

    /**
     * Get the id of thumbnail image of current selected bokeh mask
     *
     * @return resource id
     */
    public int getShapesThumbId()
    {
        // setShapes must be called first.
        return this.shapeSet.thumbResourceId;
    }

    /**
     * Set current selected colors
     *
     * @param colors color array
     */
    public void setColors(int[] colors)
    {
        this.colors = colors;
    }

    /**
     * Set current selected light effect mode
     *
     * @param lightEffectIdx light effect index
     */
    public void setLightEffectIdx(int lightEffectIdx)
    {
        this.lightEffectIdx = lightEffectIdx;
        if (this.getWidth() > 0)
        {
            if (this.lightEffectIdx >= 0)
            {
                this.resetCanvas();
                this.drawPoints(this.appliedPoints);
                this.invalidate();
            }
        }
    }

    /**
     * Set current selected light effect opacity
     *
     * @param lightEffectOpacity light-leak opacity
     */
    public void setLightEffectOpacity(int lightEffectOpacity)
    {
        this.lightEffectOpacity = lightEffectOpacity;
        if (this.getWidth() > 0)
        {
            if (this.lightEffectIdx > 0)
            {
                this.resetCanvas();
                this.drawPoints(this.appliedPoints);
                this.invalidate();
            }
        }
    }

    /**
     * Returns the array of drawing points of boken view
     *
     * @return drawing point array
     */
    public DrawingPoint[] getDrawingPoints()
    {
        // The array is new, but the DrawingPoint objects are shared with the view.
        DrawingPoint[] drawingPoints = new DrawingPoint[this.appliedPoints.size()];
        this.appliedPoints.toArray(drawingPoints);

        return drawingPoints;
    }

    /**
     * Release all
     */
    public void release()
    {
        if (this.canvasBitmap != null)
        {
            // Bitmaps recycled here must not be drawn again, because the fields keep their
            // references.
            this.canvasBitmap.recycle();
        }
        if (this.photo != null)
        {
            this.photo.recycle();
        }
        if (this.appliedPoints != null)
        {
            this.appliedPoints.clear();
        }
    }

    /*====== Override Methods =======*/

    /**
     * Set opacity of bokeh masks
     *
     * @param alpha opacity value
     */
    @Override
    public void setAlpha(float alpha)
    {
        // Record alpha value
        this.alpha = (int)(255 * alpha);
        // Redraw all points
        if (this.getWidth() > 0)
        {
            this.resetCanvas();
            this.drawPoints(this.appliedPoints);
            this.invalidate();
        }
    }

    /**
     * Draw view
     *
     * @param canvas canvas
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (this.canvasBitmap != null)
        {
            canvas.drawBitmap(this.canvasBitmap, 0, 0, null);
        }
    }

    /**
     * Handle touch events
     *
     * @param event the motion event object
     * @return always true
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches are ignored until a photo is set.
        if (this.photo != null)
        {
            // Increase sequence number if new touch starts
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                // Each ACTION_DOWN starts a new group. Every point added during the gesture
                // carries this number as groupId, which undo uses to remove the whole stroke.
                this.pointSeq++;
            }

            // Add point if it is more than 80 pixels away from last added point
            if (this.isFarFromLast(event))
            {
                // Determine point 
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Jitter is applied after the distance test, and lastPoint stores the jittered
                // position, so the next test measures from there.
                x = this.jitter(x);
                y = this.jitter(y);
                Random r = new Random();
                // nextInt throws on zero, so colors must be set and non-empty before the first
                // touch after a photo is set.
                int colorIdx1 = r.nextInt(this.colors.length);
                // The second color is the next entry, wrapping around. With 4 colors, index 3
                // pairs with 0; with a single color both entries are the same.
                int colorIdx2 = (colorIdx1 == this.colors.length - 1? 0: colorIdx1 + 1);
                int[] colors = new int[]{this.colors[colorIdx1], this.colors[colorIdx2]};
                DrawingPoint point = new DrawingPoint(this.pointSeq, x, y, this.shapeType, this.shapeSet, colors);
                // Add to the list to be applied
                this.pendingPoints.add(point);
                // Update last point
                this.lastPoint = point;
            }

            // Draw and update all pending points
            this.drawPending();
        }

        // Always consumed, so the view keeps receiving the MOVE and UP events of the gesture.
        return true;
    }

    /*====== Point Methods =====*/

    /**
     * Undo last point group
     */
    public void undo()
    {
        Log.d(" *** BokehView *** ", "Start to undo ... ");
        // Like touches, undo is ignored until a photo is set.
        if (this.photo == null)
        {
            return;
        }
        // Redraw photo and light leak as background
        this.resetCanvas();
        // Get index of last group of points
        int lastIdx = this.appliedPoints.size() - 1;
        while (lastIdx >= 0)
        {
            DrawingPoint point = this.appliedPoints.get(lastIdx);
            // Undo drops only the contiguous tail of points whose groupId is at least the current
            // sequence, and stops at the first older point. With pointSeq 3, every trailing point
            // of group 3 is removed.
            if (point.groupId >= this.pointSeq)
            {
                lastIdx--;
            }
            else
            {
                break;
            }
        }
        // Apply points
        this.appliedPoints = this.appliedPoints.subList(0, lastIdx + 1);
        // After undo, the next ACTION_DOWN raises the sequence back to the same value, so the new
        // stroke reuses the undone group's id. Repeated undos step back one group at a time.
        this.pointSeq--;
        // Draw all bokeh masks
        this.drawPoints(this.appliedPoints);
        // Update UI
        this.invalidate();
    }

    /**
     * Clear all points
     */
    public void clearPoints()
    {
        Log.d(" *** BokehView *** ", "Start to clear ... ");
        // Clear lists
        this.appliedPoints.clear();
        // Redraw background
        this.resetCanvas();
        // Update UI
        this.invalidate();
    }

    /**
     * Draw points
     */
    private void drawPending()
    {
        Log.d(" *** BokehView *** ", "Start to draw ... ");
        // Draw
        this.drawPoints(this.pendingPoints);
        // Update UI
        this.invalidate();
        // Applied - Add all pending points to the list of applied points
        this.appliedPoints.addAll(this.pendingPoints);
        // Applied - Clear pending points
        this.pendingPoints.clear();
    }

    /**
     * Draw points
     *
     * @param pointList the list of points to be drawed
     */
    private void drawPoints(List<DrawingPoint> pointList)
    {
        // Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        // SCREEN only brightens: each channel becomes 1-(1-a)(1-b), so overlapping masks add light
        // instead of covering each other.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        // The alpha set through setAlpha applies to every point drawn in this call.
        paint.setAlpha(this.alpha);
        // Draw all points
        Iterator<DrawingPoint> iterator = pointList.iterator();
        while (iterator.hasNext())
        {
            DrawingPoint point = iterator.next();
            // Get bitmap
            Bitmap pointBitmap = this.renderPoint(point);
            // Draw point
            int x = point.x - pointBitmap.getWidth() / 2;
            int y = point.y - pointBitmap.getHeight() / 2;
            canvas.drawBitmap(pointBitmap, x, y, paint);
            // Clean up
            pointBitmap.recycle();
        }
    }

    /*====== Bitmap Methods ====*/

    /**
     * Reset canvas
     */
    private void resetCanvas()
    {
        // Reset canvas
        if (this.canvasBitmap != null)
        {
            this.canvasBitmap.recycle();
        }
        this.canvasBitmap = this.photo.copy(this.photo.getConfig(), true);
        this.canvas = new Canvas(this.canvasBitmap);
        // Draw light leak
        this.drawLightEffect();
    }

    /**
     * Draw light leak
     */
    private void drawLightEffect()
    {
        // Index 0 means no light effect. setLightEffectIdx redraws for any index of 0 or more, but
        // setLightEffectOpacity redraws only while an effect is shown.
        if (this.lightEffectIdx >= 1)
        {
            // Load light leak bitmap
            BitmapFactory.Options op = new BitmapFactory.Options();
            // RGB_565 has no alpha channel and uses 2 bytes per pixel; its strength comes from the
            // paint alpha instead.
            op.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap leakBitmap = BitmapFactory.decodeResource(this.getResources(), 
                    BokehShapes.lightLeaks[this.lightEffectIdx], op);
            // Paint
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
            paint.setAlpha(this.lightEffectOpacity);
            // Draw light leak
            Bitmap scaledLeakBitmap = Bitmap.createScaledBitmap(leakBitmap, this.photo.getWidth(), this.photo.getHeight(), false);
            this.canvas.drawBitmap(scaledLeakBitmap, 0, 0, paint);
            // Clean up
            scaledLeakBitmap.recycle();
            leakBitmap.recycle();
        }
    }

    /**
     * Render a bokeh point according to specified map and color
     *
     * @param point point object
     * @return bokeh mask bitmap
     */
    private Bitmap renderPoint(DrawingPoint point)
    {
        // Base bitmap
        Bitmap shapeBitmap = this.getResourceBitmap(point.shapeResourceId);
        // Composite
        float intensity = BokehShapes.defaultIntensity * point.shapeType.weight;
        Bitmap pointBitmap = MaskRenderer.applyMask(shapeBitmap, point.colors, intensity, point.style);

        return pointBitmap;
    }

    /**
     * Render a bokeh point according to specified map and color
     *
     * @param point point object
     * @param scale scale of the output
     * @return bokeh mask bitmap
     */
    public Bitmap renderPointScaled(DrawingPoint point, float scale)
    {
        // Intensity factor is the inverse scale, never below 1
        float factor = 1.0f / scale;
        // The intensity factor is the inverse of the scale: scale 0.5 doubles it, while scale 2
        // would give 0.5 and is clamped to 1.
        if (factor < 1.0f)
        {
            factor = 1.0f;
        }

        // Composite
        float intensity = factor * BokehShapes.defaultIntensity * point.shapeType.weight;
        // Base bitmap
        Bitmap shapeBitmap = this.getResourceBitmap(point.shapeResourceId);
        // Composite
        Bitmap pointBitmap = MaskRenderer.applyMask(shapeBitmap, point.colors, intensity, point.style);

        return pointBitmap;
    }

    /**
     * Decide if location is far enough from most recently added point
     *
     * @param event the motion event object
     * @return true if it is more than 80 pixels away from last added point
     */
    private boolean isFarFromLast(MotionEvent event)
    {
        // The distance is tested per axis, not as a straight line. A move of 60 right and 60 down
        // (about 85 px diagonally) does not add a point, because neither axis exceeds 80.
        return Math.abs(this.lastPoint.x - event.getX()) > 80 || Math.abs(this.lastPoint.y - event.getY()) > 80;
    }

    /**
     * Jitter coordinate by right or left direction
     *
     * @param value coordinate value
     * @return jittered coordinate
     */
    private int jitter(int value)
    {
        Random random = new Random();
        int direction = (random.nextBoolean() ? -1: 1);
        // The offset is 0, 5, 10, 15 or 20, so the result stays within value ± 20 in steps of 5.
        int offset = 5 * random.nextInt(5);

        return value + offset * direction;
    }

    /*====== Cache ====*/

    // Bitmap cache
    private LruCache<String, Bitmap> bitmapCache;

    /**
     * Initialize cache
     *
     * @param context context
     */
    private void initCache(Context context)
    {
        final ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        final int memClass = activityManager.getMemoryClass();
        // The memory class is in megabytes. An eighth of it is converted to bytes, so a 64 MB
        // class gives an 8 MB cache.
        final int cacheSize = 1024 * 1024 * memClass / 8;

        // Bitmap Cache
        this.bitmapCache = new BitmapCache(this, cacheSize);
    }

    /**
     * Size of bitmap
     *
     * @param bitmap bitmap
     * @return size
     */
    public static long getBitmapSize(Bitmap bitmap)
    {
        long bmpSize = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
        {
            bmpSize = bitmap.getByteCount();
        }
        else 
        {
            // Both branches give the pixel memory in bytes: row bytes times height.
            bmpSize = bitmap.getRowBytes() * bitmap.getHeight();
        }

        return bmpSize;
    }

    /**
     * Cache bitmap
     *
     * @param key    key
     * @param bitmap bitmap
     */
    private void cacheBitmap(String key, Bitmap bitmap)
    {
        // Put happens only when the key is absent, so an existing entry is never replaced. The
        // lookup also refreshes its LRU position.
        if (this.getCachedBitmap(key) == null)
        {
            this.bitmapCache.put(key, bitmap);
        }
    }

    /**
     * Get cached bitmap
     *
     * @param key key
     */
    private Bitmap getCachedBitmap(String key)
    {
        return this.bitmapCache.get(key);
    }

    /**
     * Get resource bitmap
     *
     * @param resourceId resource id
     * @return bitmap
     */
    public Bitmap getResourceBitmap(int resourceId)
    {
        // Search cache
        Bitmap bitmap = this.getCachedBitmap(String.valueOf(resourceId));
        // Load resource
        if (bitmap == null || bitmap.isRecycled())
        {
            bitmap = BitmapFactory.decodeResource(this.getResources(), resourceId);
            this.cacheBitmap(String.valueOf(resourceId), bitmap);
        }

        return bitmap;
    }
}
