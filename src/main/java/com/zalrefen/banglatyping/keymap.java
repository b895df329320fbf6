/*
 * Shows the bundled keymap.html in a WebView under an action bar with a green background, a
 * keyboard icon and a title. onStart and onStop pass this activity to com.google.b.a.a.p.a,
 * calling a on start and b on stop, so each start is matched by a stop.
 */
package com.zalrefen.banglatyping;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;

public class keymap extends Activity 
{

    WebView webView;
    
    
    /**
     * Silences the lint warning about newer-API calls such as getActionBar in this method.
     */
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.keymap);
        
        ActionBar actionBar = getActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#03a751")));
        Drawable myDrawable = getResources().getDrawable(R.drawable.ic_action_keyboard);
        actionBar.setIcon(myDrawable);
        actionBar.setTitle("Bangla Typing");

        webView = (WebView) findViewById(R.id.webView1);
    
        // The loaded page sees a desktop Firefox user agent instead of the WebView default.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.3; rv:36.0) Gecko/20100101 Firefox/36.0");

        webView.loadUrl("file:///android_asset/keymap.html");
    }
    @Override
    public void onStart() {
      super.onStart();
      com.google.b.a.a.p.a((Context) this).a(this);
    }
	@Override
	public void onStop() {
	  super.onStop();
	  // Mirrors the call in onStart, using b where onStart uses a.
	  com.google.b.a.a.p.a((Context) this).b(this);
	}
    
}
