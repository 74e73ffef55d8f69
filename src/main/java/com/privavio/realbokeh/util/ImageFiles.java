package com.privavio.realbokeh.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFiles {
    /** Directory name for saving processed images */
    public static final String SAVE_DIR_NAME = "RealBokeh";

    /**
     * A content URI is resolved to a file path through the MediaStore DATA column, and only the
     * first row is read.
     */
    public static String getImagePath(ContentResolver cr, Uri uri) {
        // Get path
        String filePathColumn[] = { MediaStore.Images.Media.DATA };
        Cursor cursor = cr.query(uri, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * Open the system's image chooser; the picked photo comes back to the activity's
     * onActivityResult with request code 0.
     *
     * @param activity Activity that receives the picked photo
     * @param title Title of the chooser
     */
    public static void startLoadingImage(Activity activity, String title) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(Intent.createChooser(intent, title), 0);
    }

    /**
     * Save bitmap to file <br/>
     * Saved file name : milliseconds
     * 
     * @param bitmap Image to save
     * @param dirName Directory name to save the image
     * @return Saved file object, or null if it could not be written
     */
    public static File saveBitmapWithTimestamp(Bitmap bitmap, String dirName) {
        // The file is named after the current time in milliseconds, so each save normally gets a
        // new file. Null is returned if the file cannot be written.
        File file = null;
        try {
            String dirString = getPicturesDirectory(dirName);
            file = new File(dirString, System.currentTimeMillis() + ".jpeg");
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
            stream.close();
        }
        catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    /**
     * Save bitmap to file <br/>
     * Saved file name : RealBokeh.jpeg
     * 
     * @param bitmap Image to save
     * @param dirName Directory name to save the image
     * @return Saved file object, or null if it could not be written
     */
    public static File saveBitmap(Bitmap bitmap, String dirName) {
        // The name is fixed, so each call replaces the file written by the previous call in the
        // same directory.
        File file = null;
        try {
            String dirString = getPicturesDirectory(dirName);
            file = new File(dirString, "RealBokeh.jpeg");
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
            stream.close();
        }
        catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    /**
     * Ask the media scanner to scan the file at the given path.
     * 
     * @param path path for scanning
     */
    public static void scanMediaFile(Context context, String path) {
        // The broadcast asks the media scanner to index the file so it appears in the gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(path));
        intent.setData(contentUri);
        context.sendBroadcast(intent);
    }

    /**
     * Get file directory
     * 
     * @param folderName Directory name
     * @return Directory path
     */
    public static String getPicturesDirectory(String folderName) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                folderName);
        // The folder is created under the public Pictures directory on first use.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * EXIF orientation is mapped to clockwise degrees. A missing tag, an unreadable file, or any
     * other value, such as a flip, gives 0.
     */
    public static int getExifRotation(String photoPath) {
        int orientation = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(photoPath);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        if (exif != null) {
            int orientationEXIF = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientationEXIF != -1) {
                switch (orientationEXIF) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        orientation = 90;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        orientation = 180;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        orientation = 270;
                        break;
                }
            }
        }
        return orientation;
    }
}
