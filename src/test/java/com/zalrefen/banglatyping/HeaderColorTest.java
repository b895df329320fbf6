/*
 * Checks that the header colour choice is stored in preferences, drawn on the action bar, and read
 * back when the activity is created again.
 */
package com.zalrefen.banglatyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HeaderColorTest extends AppTest {

    @Test
    public void aChosenColourIsKeptAcrossARestart() {
        start();
        shadowOf(activity).clickMenuItem(R.id.action_header_color);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.colorGreen).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("green", prefs().getString("headerColor", null));
        // parseColor of a six-digit colour gives full alpha, hence the leading FF.
        assertEquals(0xFF03A751, barColor());

        // Destroys and rebuilds the activity, so onCreate reads the stored choice again.
        destroy();
        start();
        assertEquals(0xFF03A751, barColor());
    }

    @Test
    public void openingTheDialogReplacesABadStoredValueByRed() {
        prefs().edit().putString("headerColor", "purple").commit();
        start();
        assertEquals(0xFFDC381F, barColor());
        shadowOf(activity).clickMenuItem(R.id.action_header_color);
        assertEquals("red", prefs().getString("headerColor", null));
    }
}
