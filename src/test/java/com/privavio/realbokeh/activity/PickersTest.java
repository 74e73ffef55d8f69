/*
 * Robolectric tests for the shape, colour and light-effect pickers: each test drives a picker
 * through its views and then checks the result code and intent extras the picker recorded. The
 * shape test also covers the round trip from the editor, reusing the editor's started-for-result
 * intent to build the picker and to deliver its result back. Each case builds a fresh picker
 * because a result, once set, stays on that activity.
 */
package com.privavio.realbokeh.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.privavio.realbokeh.BokehShapes;
import com.privavio.realbokeh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * Simulates a tap without laying the grid out. It asks the adapter for a fresh cell and passes
     * the position as both position and row id, which is what a real tap on that cell reports.
     */
    static void tapCell(Activity activity, int gridId, int position) {
        GridView grid = activity.findViewById(gridId);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void shapePickerReturnsSizeAndShapeAndEditorShowsItsThumbnail() {
        DrawingActivity editor = EditorTest.startEditor();
        editor.findViewById(R.id.shapePickerBtn).performClick();
        // The button must start the picker for result with request code 1.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);

        ShapePickerActivity picker = Robolectric.buildActivity(ShapePickerActivity.class, request.intent).setup().get();
        ((RadioGroup) picker.findViewById(R.id.sizeGroup)).getChildAt(2).performClick();
        tapCell(picker, R.id.shapeGrid, 5);
        picker.findViewById(R.id.blank).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The -1 default makes a missing extra fail rather than pass.
        assertEquals(2, result.getIntExtra("shapeTypeIdx", -1));
        assertEquals(5, result.getIntExtra("shapeIdx", -1));

        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        BitmapDrawable shown = (BitmapDrawable) editor.shapePickerBtn.getDrawable();
        // Pixel comparison: the size index picks the shape set and the cell index picks the shape
        // within it, so [2][5] must be the thumbnail the editor now shows.
        assertTrue(shown.getBitmap().sameAs(BitmapFactory.decodeResource(editor.getResources(),
                BokehShapes.allShapeSets[2][5].thumbResourceId)));
    }

    @Test
    public void colorPickerReturnsSelectedTintsAndRefusesNone() {
        // The picker opens with tints 1 and 2 already selected.
        Intent intent = new Intent().putExtra("colors", new int[]{BokehShapes.allTints[1], BokehShapes.allTints[2]});
        ColorPickerActivity picker = Robolectric.buildActivity(ColorPickerActivity.class, intent).setup().get();
        // Clearing first means only the taps on 5 and 2 count. The expected result is in grid
        // order (2 then 5), not tap order.
        picker.findViewById(R.id.clearColorText).performClick();
        tapCell(picker, R.id.colorGrid, 5);
        tapCell(picker, R.id.colorGrid, 2);
        picker.findViewById(R.id.blank).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertArrayEquals(new int[]{BokehShapes.allTints[2], BokehShapes.allTints[5]},
                shadowOf(picker).getResultIntent().getIntArrayExtra("colors"));

        ColorPickerActivity none = Robolectric.buildActivity(ColorPickerActivity.class, intent).setup().get();
        // Both cells were preselected, so these taps deselect them and leave nothing chosen.
        tapCell(none, R.id.colorGrid, 1);
        tapCell(none, R.id.colorGrid, 2);
        View preview = none.findViewById(R.id.previewView);
        // Draws the preview with an empty selection, so any exception in its drawing code fails
        // the test.
        preview.draw(new Canvas(Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888)));
        // With no colour chosen, back must show the toast and keep the picker open instead of
        // finishing.
        none.onBackPressed();
        assertEquals(none.getString(R.string.msg_no_color_selected), ShadowToast.getTextOfLatestToast());
        assertFalse(none.isFinishing());
    }

    @Test
    public void lightEffectPickerReturnsTappedPositionBlankKeepsAndBackReturnsNone() {
        LightEffectPickerActivity picker = Robolectric.buildActivity(LightEffectPickerActivity.class).setup().get();
        assertEquals(24, ((GridView) picker.findViewById(R.id.ligithEffectsGallery)).getAdapter().getCount());
        tapCell(picker, R.id.ligithEffectsGallery, 7);
        assertEquals(7, shadowOf(picker).getResultIntent().getIntExtra("lightEffectItemIdx", -1));

        LightEffectPickerActivity blank = Robolectric.buildActivity(LightEffectPickerActivity.class).setup().get();
        blank.findViewById(R.id.blank).performClick();
        // The default of 0 ensures that only an explicit -1 passes.
        assertEquals(-1, shadowOf(blank).getResultIntent().getIntExtra("lightEffectItemIdx", 0));

        LightEffectPickerActivity back = Robolectric.buildActivity(LightEffectPickerActivity.class).setup().get();
        back.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(back).getResultCode());
        // Back still reports RESULT_OK, but with index 0; the -1 default tells that apart from a
        // missing extra.
        assertEquals(0, shadowOf(back).getResultIntent().getIntExtra("lightEffectItemIdx", -1));
    }
}
