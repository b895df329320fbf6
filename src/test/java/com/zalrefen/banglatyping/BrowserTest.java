/*
 * Checks the link dialog's buttons and the browser tab through the static BrowserFragment.webView
 * and Robolectric's WebView shadow.
 */
package com.zalrefen.banglatyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BrowserTest extends AppTest {

    Dialog openFacebookDialog() {
        shadowOf(activity).clickMenuItem(R.id.action_facebook);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aVersionButtonOpensItInTheBrowserTab() {
        start();
        Dialog dialog = openFacebookDialog();
        dialog.findViewById(R.id.btn_pc).performClick();
        // The tab switch commits its fragment asynchronously, so idling lets the WebView exist
        // before its last address is read.
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(4, MainActivity.actionBar.getSelectedNavigationIndex());
        assertEquals("https://www.facebook.com/", shadowOf(BrowserFragment.webView).getLastLoadedUrl());

        // The browser view already exists now, so the new address loads at once and no idle() is
        // needed before the check.
        openFacebookDialog().findViewById(R.id.btn_mobileFree).performClick();
        assertEquals("https://0.facebook.com/", shadowOf(BrowserFragment.webView).getLastLoadedUrl());
    }

    @Test
    public void cancelOnlyClosesTheDialog() {
        start();
        Dialog dialog = openFacebookDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, MainActivity.actionBar.getSelectedNavigationIndex());
        // Cancelling must leave the browser tab unopened, so no WebView is registered.
        assertNull(BrowserFragment.webView);
    }

    @Test
    public void theProgressBarShowsBelowHalfAndHidesFromHalf() {
        start();
        showTab(4);
        WebView webView = BrowserFragment.webView;
        View progressBar = activity.findViewById(R.id.progressBar);
        // 30 and 60 sit on either side of the half mark named by the test. The client is driven
        // directly instead of loading a page.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 30);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
