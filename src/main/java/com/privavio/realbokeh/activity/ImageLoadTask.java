/*
 * Loads the chosen photo off the UI thread and shows a screen-width copy in the bokeh view. In the
 * background it first bakes any EXIF rotation into a new saved file. It then stores the photo's
 * full width and height and the view-to-photo scale on the activity, and the drawing task later
 * reads these to map view points back onto the full photo. A progress dialog shown in onPreExecute
 * stays up until displayImage dismisses it, after which the view is resized, its points cleared
 * and, on first launch, the guide shown.
 */
package com.privavio.realbokeh.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.RelativeLayout;

import com.privavio.realbokeh.R;
import com.privavio.realbokeh.util.ImageFiles;
import com.privavio.realbokeh.util.ImageScaler;
import com.privavio.realbokeh.view.BokehView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Photo Loading Task
 * 
 */
class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    /** View for displaying photo */
    private final WeakReference<BokehView> viewRef;
    private ProgressDialog progressDialog;
    final DrawingActivity activity;

    public ImageLoadTask(DrawingActivity activity, BokehView bokehView) {
        this.activity = activity;
        // Held weakly so a pending load does not keep the view alive; displayImage skips the view
        // update if the view has been collected.
        viewRef = new WeakReference<>(bokehView);
    }

    @Override
    protected void onPreExecute() {
        // prepare progress dialog
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.msg_image_loading));
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return loadScaledBitmap(params);
    }

    /**
     * Process scaled Bitmap and calculation new scaleFactor
     * 
     * @param params Unused
     * @return Loaded photo as Bitmap
     */
    protected Bitmap loadScaledBitmap(Void... params) {
        // Get View Size
        int maxSize = activity.getScreenWidth();

        try {
            // Read EXIF Data
            int degree = ImageFiles.getExifRotation(activity.photoFilePath);
            Log.d(DrawingActivity.LOG_TAG, "degree= " + degree);
            // A rotated photo is decoded, turned and saved under a new timestamped name, and
            // photoFilePath is switched to it so every later decode, here and in the drawing task,
            // sees upright pixels.
            if (degree != 0) {
                // rotate Bitmap
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap tmpBitmap = BitmapFactory.decodeFile(activity.photoFilePath, options);
                Matrix matrix = new Matrix();
                matrix.setRotate(degree);
                Bitmap rotatedBitmap = Bitmap.createBitmap(tmpBitmap, 0, 0, tmpBitmap.getWidth(),
                        tmpBitmap.getHeight(), matrix, true);

                // save rotated photo
                File photoFile = ImageFiles.saveBitmapWithTimestamp(rotatedBitmap, ImageFiles.SAVE_DIR_NAME);
                // If saving failed and returned null, getPath throws and the catch below leaves
                // the original, unrotated path in place.
                activity.photoFilePath = photoFile.getPath();
                tmpBitmap.recycle();
                rotatedBitmap.recycle();
            }
        }
        catch (Exception e) {
            // keep the photo unrotated
        }

        // Get image size
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(activity.photoFilePath, opt);

        // These are the dimensions of the file now at photoFilePath, so after a 90 or 270 degree
        // turn they are already swapped.
        activity.lastWidth = opt.outWidth;
        activity.lastHeight = opt.outHeight;
        Log.d(DrawingActivity.LOG_TAG, "Original image size = ( " + activity.lastWidth + ", " + activity.lastHeight + " )");

        // Scaled Image for showing
        opt.inSampleSize = ImageScaler.calculateInSampleSize(opt, maxSize);
        opt.inJustDecodeBounds = false;
        Log.d(DrawingActivity.LOG_TAG, "options.inSampleSize = " + opt.inSampleSize);
        Bitmap bitmap = BitmapFactory.decodeFile(activity.photoFilePath, opt);

        // re-adjust bitmap size
        activity.scale = (float) maxSize / activity.lastWidth;
        // if scale > 1, set to 1
        if (activity.scale > 1) activity.scale = 1;
        // Example: on a 1080 wide screen a 4032 by 3024 photo gives scale 1080/4032, about 0.268,
        // while an 800 wide photo gives 1.35, which is capped to 1 so small photos are never
        // enlarged.
        Log.d(DrawingActivity.LOG_TAG, "Image scaleFactor : " + activity.scale);

        // The sampled decode is only near the target size, so it is rescaled to exactly the full
        // size times scale, 1080 by 810 in the first example above.
        return Bitmap.createScaledBitmap(bitmap, (int) (activity.lastWidth * activity.scale),
                (int) (activity.lastHeight * activity.scale), false);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        displayImage(bitmap);
    }

    /**
     * Set loaded photo to View
     * 
     * @param bitmap Photo to display
     */
    protected void displayImage(Bitmap bitmap) {
        // close progress dialog
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // display image
        if (viewRef != null && bitmap != null) {
            BokehView imageView = viewRef.get();
            if (imageView != null) {
                // Set photo
                activity.bokehView.setPhoto(bitmap);

                // Set size according to bitmap
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmap.getWidth(),
                        bitmap.getHeight());
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                activity.bokehView.setLayoutParams(layoutParams);

                // Clear drawing Point
                activity.bokehView.clearPoints();
                Log.d(DrawingActivity.LOG_TAG, "ImageView image size = ( " + bitmap.getWidth() + ", " + bitmap.getHeight() + " )");
            }
        }
        if (activity.firstLaunch) activity.showGuide();
    }
}
