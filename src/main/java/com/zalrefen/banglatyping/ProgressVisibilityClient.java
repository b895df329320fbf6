/*
 * Hides the BrowserFragment's progress bar once a page has loaded halfway and shows it again while
 * progress is lower.
 */
package com.zalrefen.banglatyping;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressVisibilityClient extends WebChromeClient {

    final BrowserFragment fragment;

    ProgressVisibilityClient(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // For example, progress 49 keeps the bar visible and progress 50 hides it.
        if (progress >= 50) {
            fragment.progressBar.setVisibility(View.GONE);
        } else {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
