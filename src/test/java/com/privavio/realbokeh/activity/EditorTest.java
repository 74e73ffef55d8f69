/*
 * Drives DrawingActivity end to end. Each test reaches the editor through the splash's licensed
 * result, picks photos through a fake gallery provider, drags to paint and then checks rendered
 * bitmaps, saved and shared files, dialogs and restored settings. Photos are JPEGs written to the
 * cache directory and served by PhotoProvider, whose uri carries the file path. Async tasks run
 * inline, while the paused main looper advances only when idle or idleFor is called, so every
 * helper idles after the action whose outcome it reads.
 */
package com.privavio.realbokeh.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.a.a.a.a.t;
import com.privavio.realbokeh.BokehShapes;
import com.privavio.realbokeh.R;
import com.privavio.realbokeh.model.DrawingPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /** The gallery's provider: answers the DATA column with the path that the uri carries. */
    public static class PhotoProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Whatever the query asks, it answers one row holding the uri's decoded last segment,
            // which writePhoto makes the full file path.
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // Registers under the authority that writePhoto's uris use.
        Robolectric.setupContentProvider(PhotoProvider.class, "test.photos");
        // Runs AsyncTask work on the calling thread, so background work ends before execute
        // returns and only what is posted back to the main looper waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        // 100ms of simulated time runs due messages and short delays; longer delays need an
        // explicit idleFor, as the tests use with whole seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The editor as the splash opens it after a licensed result, started as a gallery's VIEW of an image. */
    static ActivityController<DrawingActivity> editorController(Uri data) {
        // The data may be null; the intent then carries only the type.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(data, "image/jpeg");
        // Resolves the way the system would, so the assert proves the manifest routes image VIEW
        // intents to the splash.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        assertEquals(MainActivity.class.getName(), target.name);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class,
                view.setClassName(target.packageName, target.name)).setup().get();
        // Feeds a licensed result directly, so the splash goes on to schedule the editor.
        splash.onLicenseResult(t.LICENSED);
        // One second of simulated time covers the splash's delay before it starts the editor, the
        // delay LicenceGateTest measures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Builds the editor from the intent the splash started, so it carries the hand-off extra
        // and the data uri.
        ActivityController<DrawingActivity> editor = Robolectric.buildActivity(DrawingActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        idle();
        return editor;
    }

    static DrawingActivity startEditor() {
        // With no data uri the editor opens without a photo.
        return editorController(null).get();
    }

    /** A dark photo, red on the left half and blue on the right, with the given EXIF orientation. */
    static Uri writePhoto(String name, int width, int height, int orientation) throws Exception {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        // Both halves are dark, red or blue at 0x50 with the other channels 0, so painted bokeh
        // raises brightness clearly.
        canvas.drawColor(0xFF500000);
        // After the clip, the second drawColor fills only the right half, from x = width/2.
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(0xFF000050);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Only non-normal orientations get a tag, so plain photos carry no orientation attribute
        // at all.
        if (orientation != ExifInterface.ORIENTATION_NORMAL) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        }
        // Uri.encode escapes the slashes, so the whole path becomes the single last segment that
        // PhotoProvider returns.
        return Uri.parse("content://test.photos/" + Uri.encode(file.getPath()));
    }

    static void pick(DrawingActivity editor, Uri photo) {
        // The pick button uses request code 0, and what it starts must be a chooser.
        Intent chooser = result(editor, R.id.pickPhotoBtn, 0, new Intent().setData(photo));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    static Bitmap shown(View view) {
        // Uses the view's laid-out size, so the view must be laid out first; the bitmap holds what
        // the view draws right now.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int brightness(int pixel) {
        // A plain channel sum from 0 to 765, not a weighted luminance; the dark red 0x500000 gives
        // 80.
        return Color.red(pixel) + Color.green(pixel) + Color.blue(pixel);
    }

    static void drag(View view, int... xy) {
        // Every event shares one timestamp, so only the positions differ.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is DOWN and later pairs are MOVE, then an UP repeats the last pair;
            // drag(v, 100,100, 220,100) sends DOWN(100,100), MOVE(220,100), UP(220,100). At least
            // one pair is needed.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, xy[i], xy[i + 1], 0));
        }
        int last = xy.length - 2;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
    }

    /** Taps the view, answers the activity it starts with data and returns the request. */
    static Intent result(DrawingActivity editor, int viewId, int requestCode, Intent data) {
        editor.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Checks the request code the editor used before answering it with RESULT_OK.
        assertEquals(requestCode, request.requestCode);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, data);
        // Lets whatever the editor posts after onActivityResult run before the caller asserts.
        idle();
        return request.intent;
    }

    /** Share via, then back from the chooser; returns the chooser's request. */
    static ShadowActivity.IntentForResult shareVia(DrawingActivity editor) {
        editor.findViewById(R.id.shareBtn).performClick();
        // The button lives in the content view of the popup the share button opened.
        editor.sharePopup.getContentView().findViewById(R.id.shareViaBtn).performClick();
        idle();
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        // Answers the chooser with RESULT_CANCELED and no data, as when the user backs out.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        return chooser;
    }

    static File saveToAlbum(DrawingActivity editor) {
        // The album folder under public Pictures; listing it before and after the save finds the
        // one new file.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "RealBokeh");
        // The folder may not exist before the first save, which counts as no files.
        File[] before = dir.exists() ? dir.listFiles() : new File[0];
        editor.findViewById(R.id.shareBtn).performClick();
        assertTrue(editor.sharePopup.isShowing());
        editor.sharePopup.getContentView().findViewById(R.id.saveToAlbumBtn).performClick();
        idle();
        File[] after = dir.listFiles();
        // Each save must add exactly one file.
        assertEquals(before.length + 1, after.length);
        for (File file : after) {
            // The new file is named by digits plus .jpeg and is absent from the earlier listing.
            if (file.getName().matches("\\d+\\.jpeg") && !java.util.Arrays.asList(before).contains(file)) {
                return file;
            }
        }
        throw new AssertionError("no new timestamped JPEG");
    }

    @Test
    public void pickedPhotoLoadsUprightScaledAndCentredWithGuideOnce() throws Exception {
        DrawingActivity editor = startEditor();
        View guide = editor.findViewById(R.id.guideLayout);
        int[] guideShown = {0};
        // Counts the layout passes during which the guide is shown, to tell whether it appeared at
        // all.
        guide.getViewTreeObserver().addOnGlobalLayoutListener(() -> guideShown[0] += guide.isShown() ? 1 : 0);
        // ROTATE_90 on a 1200x900 file makes the upright photo 900x1200.
        pick(editor, writePhoto("rotated.jpg", 1200, 900, ExifInterface.ORIENTATION_ROTATE_90));

        // The recorded size is taken after the EXIF rotation is applied.
        assertEquals(900, editor.lastWidth);
        assertEquals(1200, editor.lastHeight);
        // The rotated photo is rewritten to a numbered album file, while the plain photo later is
        // used in place.
        assertTrue(editor.photoFilePath.matches(".*/RealBokeh/\\d+\\.jpeg"));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editor.bokehView.getLayoutParams();
        // Fitted to the default screen width: 900x1200 at 320 wide gives a height of 1200*320/900
        // = 426.67, truncated to 426.
        assertEquals(320, params.width);
        assertEquals(426, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        Bitmap shown = shown(editor.bokehView);
        // Rotating clockwise turns the red left half into the top and the blue right half into the
        // bottom, so y=50 is red and y=380 blue.
        assertTrue(Color.red(shown.getPixel(160, 50)) > 0x40 && Color.blue(shown.getPixel(160, 50)) < 0x10);
        assertTrue(Color.blue(shown.getPixel(160, 380)) > 0x40 && Color.red(shown.getPixel(160, 380)) < 0x10);
        // A share before the save must leave the saved file at the full upright 900x1200.
        shareVia(editor);
        Bitmap saved = BitmapFactory.decodeFile(saveToAlbum(editor).getPath());
        assertEquals(900, saved.getWidth());
        assertEquals(1200, saved.getHeight());

        // The guide showed for the first photo and is gone after five seconds.
        assertTrue(guideShown[0] > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, guide.getVisibility());
        // Resetting the counter lets the second pick prove the guide does not show again.
        guideShown[0] = 0;
        pick(editor, writePhoto("plain.jpg", 160, 120, ExifInterface.ORIENTATION_NORMAL));
        assertTrue(editor.photoFilePath.endsWith("plain.jpg"));
        // A photo smaller than the screen keeps its 160 pixel width instead of being enlarged.
        assertEquals(160, editor.bokehView.getWidth());
        assertEquals(0, guideShown[0]);
    }

    @Test
    public void dragPaintsScreenedBokehAndUndoRemovesTheLastStroke() throws Exception {
        DrawingActivity editor = startEditor();
        // Undo with no photo and no strokes must not fail.
        editor.findViewById(R.id.undoBtn).performClick();
        pick(editor, writePhoto("paint.jpg", 640, 480, ExifInterface.ORIENTATION_NORMAL));
        Bitmap photo = shown(editor.bokehView);

        // Three positions give two points: the first lies within 20px of (100,100) on a multiple
        // of 5 and the second more than 80px from it, so the nearby (130,110) adds none.
        drag(editor.bokehView, 100, 100, 130, 110, 220, 100);
        DrawingPoint[] stroke = editor.bokehView.getDrawingPoints();
        assertEquals(2, stroke.length);
        assertTrue(Math.abs(stroke[0].x - 100) <= 20 && Math.abs(stroke[0].y - 100) <= 20 && stroke[0].x % 5 == 0);
        assertTrue(Math.abs(stroke[1].x - stroke[0].x) > 80);
        Bitmap painted = shown(editor.bokehView);
        for (DrawingPoint point : stroke) {
            // Screen blending only brightens, so each point must gain more than 50 in channel sum.
            assertTrue(brightness(painted.getPixel(point.x, point.y)) > brightness(photo.getPixel(point.x, point.y)) + 50);
        }

        drag(editor.bokehView, 100, 200, 220, 200);
        // The second stroke adds two points, and one undo removes that whole stroke, not a single
        // point.
        assertEquals(4, editor.bokehView.getDrawingPoints().length);
        editor.findViewById(R.id.undoBtn).performClick();
        assertEquals(2, editor.bokehView.getDrawingPoints().length);
        // Undo restores the earlier pixels exactly.
        assertTrue(shown(editor.bokehView).sameAs(painted));

        // A long press shows the button's help toast and records in preferences, named after the
        // application info, that help was read.
        editor.findViewById(R.id.undoBtn).performLongClick();
        assertEquals(editor.getString(R.string.info_undo_btn), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.getSharedPreferences(editor.getApplicationInfo().name, 0).getBoolean("infoRead", false));
    }

    @Test
    public void chosenLightEffectIsScreenedOverThePhotoAtItsOpacity() throws Exception {
        DrawingActivity editor = startEditor();
        pick(editor, writePhoto("light.jpg", 640, 480, ExifInterface.ORIENTATION_NORMAL));
        Bitmap photo = shown(editor.bokehView);

        // Light effects use request code 3; index 5 comes back.
        result(editor, R.id.lightEffectBtn, 3, new Intent().putExtra("lightEffectItemIdx", 5));
        assertEquals(5, editor.lightEffectIdx);
        Bitmap lit = shown(editor.bokehView);
        int brighter = 0;
        for (int x = 0; x < lit.getWidth(); x += 10) {
            for (int y = 0; y < lit.getHeight(); y += 10) {
                // Screen blending never darkens; the margin of 6 allows for rounding.
                assertTrue(brightness(lit.getPixel(x, y)) >= brightness(photo.getPixel(x, y)) - 6);
                if (brightness(lit.getPixel(x, y)) > brightness(photo.getPixel(x, y)) + 60) brighter++;
            }
        }
        // More than 100 sampled points must brighten by over 60, so the effect covers a real area.
        assertTrue(brighter > 100);

        editor.lightEffectOpacitySeekBar.setProgress(0);
        // At opacity 0 the effect disappears completely and the pixels equal the plain photo.
        assertTrue(shown(editor.bokehView).sameAs(photo));
    }

    @Test
    public void opacityPanelShowsHidesAndRedraws() throws Exception {
        DrawingActivity editor = startEditor();
        // Moving both bars before any photo is loaded must not fail.
        editor.opacitySeekBar.setProgress(10);
        editor.lightEffectOpacitySeekBar.setProgress(10);

        View panel = editor.findViewById(R.id.opacityLayout);
        editor.opacityBtn.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(editor.opacityBtn.isSelected());
        // A touch reaching the activity closes the panel and unselects the button.
        editor.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(editor.opacityBtn.isSelected());
        editor.opacityBtn.performClick();
        // Back with the panel open only closes it and leaves the activity running.
        editor.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(editor.isFinishing());

        pick(editor, writePhoto("opacity.jpg", 640, 480, ExifInterface.ORIENTATION_NORMAL));
        Bitmap photo = shown(editor.bokehView);
        drag(editor.bokehView, 100, 100, 220, 100);
        // Opacity 0 hides the strokes completely, while 255 shows them brightening the point by
        // more than 50.
        editor.opacitySeekBar.setProgress(0);
        assertTrue(shown(editor.bokehView).sameAs(photo));
        editor.opacitySeekBar.setProgress(255);
        DrawingPoint point = editor.bokehView.getDrawingPoints()[0];
        assertTrue(brightness(shown(editor.bokehView).getPixel(point.x, point.y)) > brightness(photo.getPixel(point.x, point.y)) + 50);
    }

    @Test
    public void saveRendersFullSizePhotoToANewAlbumFile() throws Exception {
        Uri photo = writePhoto("save.jpg", 640, 480, ExifInterface.ORIENTATION_NORMAL);
        // The photo comes as the launch data uri, so the editor loads it at start without a pick.
        DrawingActivity editor = editorController(photo).get();
        drag(editor.bokehView, 100, 100, 220, 100);
        DrawingPoint point = editor.bokehView.getDrawingPoints()[0];

        File saved = saveToAlbum(editor);
        Bitmap render = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(640, render.getWidth());
        assertEquals(480, render.getHeight());
        Bitmap original = BitmapFactory.decodeFile(editor.photoFilePath);
        // Saved at the full 640x480 while shown at 320 wide, so view coordinates double: point
        // (100,100) maps to (200,200).
        int x = point.x * 2, y = point.y * 2;
        assertTrue(brightness(render.getPixel(x, y)) > brightness(original.getPixel(x, y)) + 50);
        // (600,440) lies far from the stroke, so it stays within 20 of the original.
        assertTrue(Math.abs(brightness(render.getPixel(600, 440)) - brightness(original.getPixel(600, 440))) < 20);

        // The first broadcast asks the media scanner to index the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        assertEquals(editor.getString(R.string.msg_save_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void shareRendersAtMost900PixelsWherePaintedAndOpensTheChooser() throws Exception {
        // On the 1080dp-wide configuration the 1200x800 photo shows 1080 wide, so the share's
        // scaling down to 900 wide can be seen.
        DrawingActivity editor = startEditor();
        pick(editor, writePhoto("share.jpg", 1200, 800, ExifInterface.ORIENTATION_NORMAL));
        drag(editor.bokehView, 600, 500, 800, 500);
        DrawingPoint point = editor.bokehView.getDrawingPoints()[0];
        ShadowActivity.IntentForResult chooser = shareVia(editor);
        // The share chooser uses request code 4.
        assertEquals(4, chooser.requestCode);
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Shares go to a fixed file name in the album folder rather than a numbered one.
        assertTrue(shared.getPath().endsWith("/RealBokeh/RealBokeh.jpeg"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shared.getPath(), bounds);
        // The longest side is capped at 900: 1200x800 becomes 900x600.
        assertEquals(900, bounds.outWidth);
        assertEquals(600, bounds.outHeight);
        Bitmap render = BitmapFactory.decodeFile(shared.getPath());
        // View coordinates scale by 900/1080, so (600,500) maps to (500,416); 80 is the dark red's
        // channel sum, and the painted point must exceed it by 50.
        assertTrue(brightness(render.getPixel(point.x * 900 / 1080, point.y * 900 / 1080)) > 80 + 50);
    }

    @Test
    public void ratingDialogAfterTheFifthSaveOrShare() throws Exception {
        DrawingActivity editor = startEditor();
        pick(editor, writePhoto("rate.jpg", 320, 240, ExifInterface.ORIENTATION_NORMAL));
        // Four saves leave only a progress dialog as the latest dialog, so no rating prompt yet.
        for (int i = 0; i < 4; i++) {
            saveToAlbum(editor);
        }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);

        // The fifth action, here a share, brings the rating prompt, so saves and shares count
        // together.
        shareVia(editor);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(rating);
        assertEquals(editor.getString(R.string.dialog_message_for_rating), shadowOf(rating).getMessage());
        // Yes opens the app's store page.
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.privavio.realbokeh", shadowOf(editor).getNextStartedActivity().getDataString());

        // Clearing the shadow's record lets the sixth save show that no further prompt follows.
        ShadowAlertDialog.reset();
        saveToAlbum(editor);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }

    @Test
    public void settingsAreRestoredAfterARestart() throws Exception {
        ActivityController<DrawingActivity> first = editorController(null);
        DrawingActivity editor = first.get();
        // Request 1 answers with shape set 3, shape 8, and request 2 with a single tint.
        result(editor, R.id.shapePickerBtn, 1, new Intent().putExtra("shapeTypeIdx", 3).putExtra("shapeIdx", 8));
        result(editor, R.id.colorPickerBtn, 2, new Intent().putExtra("colors", new int[]{BokehShapes.allTints[6]}));
        editor.opacitySeekBar.setProgress(90);
        editor.lightEffectOpacitySeekBar.setProgress(40);
        // Destroys the first editor before a fresh one starts, so the values below can come only
        // from what was persisted.
        first.pause().stop().destroy();

        DrawingActivity restarted = startEditor();
        assertEquals(90, restarted.opacitySeekBar.getProgress());
        assertEquals(40, restarted.lightEffectOpacitySeekBar.getProgress());
        // The colour picker is launched with the saved colours and the saved shape indexes.
        restarted.colorPickerBtn.performClick();
        Intent colorPicker = shadowOf(restarted).getNextStartedActivity();
        assertArrayEquals(new int[]{BokehShapes.allTints[6]}, colorPicker.getIntArrayExtra("colors"));
        assertEquals(3, colorPicker.getIntExtra("shapeTypeIdx", -1));
        assertEquals(8, colorPicker.getIntExtra("shapeIdx", -1));
    }
}
