/*
 * Starts the activity with "blue" stored, then checks the tab count, tab 0's English field, the
 * bar colour and that both menu items open their dialogs.
 */
package com.zalrefen.banglatyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    @Test
    public void startsWithFiveTabsTheStoredColourAndBothMenuItems() {
        prefs().edit().putString("headerColor", "blue").commit();
        start();

        assertEquals(5, MainActivity.actionBar.getTabCount());
        // The field is present because adding the first tab selects it, which shows tab 0's
        // fragment.
        assertNotNull(activity.findViewById(R.id.editText_eng));
        assertEquals(0xFF2554C7, barColor());
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.action_facebook));

        // clickMenuItem returns true because onOptionsItemSelected returns true for this item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_facebook));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FacebookLinkDialog);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_header_color));
        assertTrue(ShadowDialog.getLatestDialog() instanceof HeaderColorDialog);
    }
}
