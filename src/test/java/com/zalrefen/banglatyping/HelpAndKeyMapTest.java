/*
 * Checks that tab 2 loads its help page from the assets and that tab 3 starts the key map activity
 * with its own page.
 */
package com.zalrefen.banglatyping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HelpAndKeyMapTest extends AppTest {

    @Test
    public void helpTabShowsHowToWrite() throws Exception {
        start();
        showTab(2);
        WebView webView = (WebView) activity.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/HowToWrite.html", shadowOf(webView).getLastLoadedUrl());
        // open throws if the asset is missing, so this also proves the page is bundled.
        activity.getAssets().open("HowToWrite.html").close();
    }

    @Test
    public void keyMapTabOpensTheKeyMapScreen() throws Exception {
        start();
        showTab(3);
        // Builds the key map screen from the intent MainActivity passed to startActivity, which
        // the shadow records instead of launching.
        ActivityController<keymap> screen = Robolectric.buildActivity(keymap.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        assertEquals("Bangla Typing", screen.get().getActionBar().getTitle());
        assertEquals("file:///android_asset/keymap.html", shadowOf(screen.get().webView).getLastLoadedUrl());
        activity.getAssets().open("keymap.html").close();
        // The @After hook closes only MainActivity, so this screen is closed here.
        screen.pause().stop().destroy();
    }
}
