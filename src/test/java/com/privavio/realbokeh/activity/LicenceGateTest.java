/*
 * Covers the splash's licence gate and the editor's refusal to be started directly. Without a
 * licensed result the splash ends in the no-licence dialog, whose positive button opens the store
 * page and finishes, while the negative one only finishes. A licensed result fed directly starts
 * the editor one second later, with the hand-off extra and the original data uri. An editor
 * launched without that hand-off shows a refusal toast and finishes.
 */
package com.privavio.realbokeh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.a.a.a.a.t;
import com.privavio.realbokeh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LicenceGateTest {

    @Test
    public void startShowsRefusalYesOpensStoreNoCloses() {
        // Started with no result fed in, the splash shows the no-licence dialog once the looper
        // idles.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.no_license), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.privavio.realbokeh", store.getDataString());
        // The splash finishes after opening the store.
        assertTrue(splash.isFinishing());

        MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No only closes: nothing is started.
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertTrue(refused.isFinishing());
    }

    @Test
    public void licensedResultOpensEditorAfterOneSecond() {
        Uri photo = Uri.parse("content://media/external/images/media/7");
        MainActivity splash = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, photo)).setup().get();
        // The editor is scheduled one second ahead, so at 900ms nothing has started and the splash
        // is still open.
        splash.onLicenseResult(t.LICENSED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The remaining 100ms reaches the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DrawingActivity.class.getName(), next.getComponent().getClassName());
        // The fixed hand-off pair is present, and the data uri passes through unchanged.
        assertEquals("realbokehisAwesomE", next.getStringExtra("#REalBOKEh##"));
        assertEquals(photo, next.getData());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void editorWithoutHandOffRefuses() {
        // Launched with no extras, as a direct start would be.
        DrawingActivity editor = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        assertEquals("No License found.Please download Real Bokeh from Google Play", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }
}
