package com.privavio.realbokeh.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.privavio.realbokeh.BokehShapes;
import com.privavio.realbokeh.R;
import com.privavio.realbokeh.util.ImageFiles;
import com.privavio.realbokeh.util.ImageScaler;
import com.privavio.realbokeh.model.DrawingPoint;

import java.io.File;

/**
 * Drawing Task
 * 
 */
class DrawingTask extends AsyncTask<Boolean, Integer, Uri> {
    final DrawingActivity activity;
    private ProgressDialog progressDialog;
    private Context context;

    /** true: for share , false: for save */
    private boolean forShare;

    /**
     * The context is used for the progress dialog, and the activity supplies strings and drawing
     * state.
     */
    public DrawingTask(DrawingActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        // prepare progress dialog
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(activity.getString(R.string.msg_drawing_in_progress));
        progressDialog.show();
    }

    @Override
    protected void onCancelled() {
        // end progressDialog
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected Uri doInBackground(Boolean... params) {
        return renderBokeh(params);
    }

    @Override
    protected void onProgressUpdate(Integer... drawing) {
        updateProgressMessage(drawing);
    }

    @Override
    protected void onPostExecute(Uri imageUri) {
        handleResult(imageUri);
    }

    /**
     * Every finished render is counted, whether it was saved or shared. forShare was set in
     * renderBokeh before this runs.
     */
    protected void handleResult(Uri imageUri) {
        // close progress dialog
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        activity.incrementSaveCount();
        if (forShare) {
            // open share intent
            activity.shareImage(imageUri);
        }
        else {
            // add new image to gallery
            ImageFiles.scanMediaFile(activity, imageUri.getPath());

            // notify with toast
            Toast.makeText(activity, activity.getString(R.string.msg_save_success), Toast.LENGTH_SHORT).show();

            activity.maybeShowRatingDialog();
        }
    }

    protected void updateProgressMessage(Integer... drawing) {
        // 10000 is published after the last point and means drawing is done and saving has begun.
        // Any count at or above it shows the plain message without "(i/n)".
        if (drawing[0] < 10000) {
            progressDialog.setMessage(activity.getString(R.string.msg_drawing_in_progress)
                    + "... (" + drawing[0] + "/" + drawing[1] + ")");
        }
        else {
            progressDialog.setMessage(activity.getString(R.string.msg_drawing_in_progress));
        }
    }

    /**
     * Render Bokeh to photo.
     * 
     * @param paramsAreForShare The first element of this array is {@link Boolean} object to determine
     *            whether to open share intent or not
     * @return Rendered photo
     */
    protected Uri renderBokeh(Boolean... paramsAreForShare) {
        // force GC
        System.gc();

        forShare = paramsAreForShare[0];
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // RGB_565 uses half the memory of ARGB_8888, and the output needs no alpha.
        bmOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap originalBitmap = BitmapFactory.decodeFile(activity.photoFilePath, bmOptions);

        // scale factor between the photo and the view
        float sf = activity.scale;
        // Shared output is capped at 900 px on its longer side. sf is then recomputed as the shown
        // photo's width over that width so that view coordinates still land correctly. For
        // example, a photo shown 1080 wide and shared 900 wide gives 1.2. Saving keeps the full
        // decoded photo and the activity's scale.
        if (forShare) {
            // resize photo
            if (originalBitmap.getWidth() > activity.maxImageSize || originalBitmap.getHeight() > activity.maxImageSize) {
                originalBitmap = ImageScaler.scaleBitmap(originalBitmap, activity.maxImageSize);
            }
            sf = activity.lastWidth * activity.scale / originalBitmap.getWidth();
        }

        // get Drawing Points
        DrawingPoint[] points = activity.bokehView.getDrawingPoints();

        // if original image is not mutable, make it mutable
        if (!originalBitmap.isMutable()) {
            Log.d(DrawingActivity.LOG_TAG, "Start to convert a image to mutable.");
            originalBitmap = originalBitmap.copy(Bitmap.Config.RGB_565, true);
        }

        Canvas canvas = new Canvas(originalBitmap);

        // draw light effect
        if (activity.lightEffectIdx > 0) {
            Bitmap lightBitmap = BitmapFactory.decodeResource(activity.getResources(),
                    BokehShapes.lightLeaks[activity.lightEffectIdx], bmOptions);
            Paint lightPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            lightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
            lightPaint.setAlpha(activity.lightEffectOpacitySeekBar.getProgress());
            // The light image is stretched to the photo's exact size. SCREEN blending can only
            // brighten the photo.
            Bitmap lightScaledBitmap = Bitmap.createScaledBitmap(lightBitmap, originalBitmap.getWidth(),
                    originalBitmap.getHeight(), false);
            canvas.drawBitmap(lightScaledBitmap, 0, 0, lightPaint);
            lightScaledBitmap.recycle();
        }

        Paint bokehPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // set opacity
        bokehPaint.setAlpha(activity.opacitySeekBar.getProgress());
        bokehPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));

        Bitmap bokeh;
        int bokehX, bokehY;
        DrawingPoint point;
        for (int i = 0; i < points.length; i++) {
            // draw bokeh at the point
            point = points[i];
            bokeh = activity.bokehView.renderPointScaled(point, sf);
            // set to upper-left point
            bokehX = (int) (point.x / sf) - bokeh.getWidth() / 2;
            bokehY = (int) (point.y / sf) - bokeh.getHeight() / 2;
            Log.d(DrawingActivity.LOG_TAG, "Drawing " + i + "th Point = " + point.x + ", " + point.y + ". Scaled Point = " + bokehX
                    + "," + bokehY);

            canvas.drawBitmap(bokeh, bokehX, bokehY, bokehPaint);
            publishProgress(i + 1, points.length);
            bokeh.recycle();
        }
        publishProgress(10000);
        // save bitmap as a jpeg file
        File file;
        // Sharing writes to a fixed file name, while saving creates a new timestamped file each
        // time.
        if (forShare) {
            file = ImageFiles.saveBitmap(originalBitmap, ImageFiles.SAVE_DIR_NAME);
        }
        else {
            file = ImageFiles.saveBitmapWithTimestamp(originalBitmap, ImageFiles.SAVE_DIR_NAME);
        }

        originalBitmap.recycle();
        // force GC
        System.gc();

        return Uri.fromFile(file);
    }
}
