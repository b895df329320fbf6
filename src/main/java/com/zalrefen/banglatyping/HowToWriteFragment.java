/*
 * Shows the bundled HowToWrite.html page from the app's assets in a WebView, with JavaScript and
 * zoom turned on.
 */
package com.zalrefen.banglatyping;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HowToWriteFragment extends Fragment 
{

    WebView webView;
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
    	
      View rootView = inflater.inflate(R.layout.fragment_howtowrite, container, false);
      webView = (WebView) rootView.findViewById(R.id.webView1);
     
      // With a WebViewClient set, links the page opens load inside this WebView instead of going
      // to an outside browser.
      webView.setWebViewClient(new WebViewClient());
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setSupportZoom(true);
      // Built-in zoom controls only appear because setSupportZoom(true) was set just before.
      webSettings.setBuiltInZoomControls(true);

      webView.loadUrl("file:///android_asset/HowToWrite.html");
      
  	return rootView;
    	
   }

}
