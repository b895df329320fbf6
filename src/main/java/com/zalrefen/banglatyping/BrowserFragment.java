/*
 * Shows a web page in a WebView with a progress bar. The static requestedUrl and webView let other
 * classes ask for an address whether or not this tab is on screen. loadUrl always records the
 * address, but it loads the page at once only while a view exists. onCreateView then loads
 * whatever address was last recorded.
 */
package com.zalrefen.banglatyping;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class BrowserFragment extends Fragment {

	/**
	 * The address last asked for. FacebookLinkDialog asks before this tab's view exists, so the
	 * view loads it when it is created.
	 */
	static String requestedUrl = "https://m.facebook.com/";
	static WebView webView;
	ProgressBar progressBar;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_browser, container, false);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
		webView = (WebView) rootView.findViewById(R.id.webView1);
		webView.setWebViewClient(new WebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new ProgressVisibilityClient(this));
		webView.loadUrl(requestedUrl);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the static reference here stops loadUrl from loading into a view that is no
		// longer shown.
		webView = null;
	}

	static void loadUrl(String url) {
		requestedUrl = url;
		if (webView != null) {
			webView.loadUrl(url);
		}
	}
}
