/*
 * Dialog with four Facebook link buttons and a cancel button, shown with no title bar. Each link
 * button first switches the shared action bar to navigation item 4, then passes one fixed Facebook
 * URL to the static BrowserFragment.loadUrl. Cancel only closes the dialog. Every click, whichever
 * button was pressed, ends at the final dismiss.
 */
package com.zalrefen.banglatyping;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class FacebookLinkDialog extends Dialog implements android.view.View.OnClickListener {
    public Activity activity;
    public Button mobileButton, mobileFreeButton,pcButton, androidButton, cancelButton;
    public boolean selected=false;
    public FacebookLinkDialog(Activity a)
    {
        super(a);
        activity=a;
    }
    
    
    @Override
    public void onClick(View v) 
    {
        // Branches on the clicked view's id, since one listener serves all five buttons.
        switch(v.getId())
        {
        case R.id.btn_mobile:
        	// The navigation item is selected before the URL is passed on, so the load request
        	// follows the tab switch.
        	MainActivity.actionBar.setSelectedNavigationItem(4);
        	BrowserFragment.loadUrl("https://m.facebook.com/");
        	
            break;
        case R.id.btn_mobileFree:
            MainActivity.actionBar.setSelectedNavigationItem(4);
            BrowserFragment.loadUrl("https://0.facebook.com/");
            break;
        case R.id.btn_android:
            MainActivity.actionBar.setSelectedNavigationItem(4);
            BrowserFragment.loadUrl("https://touch.facebook.com/");
            break;
        case R.id.btn_pc:
            MainActivity.actionBar.setSelectedNavigationItem(4);
            BrowserFragment.loadUrl("https://www.facebook.com/");
            break;
        case R.id.btn_cancel:
        		dismiss();
            break;
        default:
            break;
        }
        // Runs after every case, including cancel and unknown ids, so the dialog always closes on
        // a click.
        dismiss();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Android only accepts window features requested before setContentView, so this call must
        // stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogue);
        mobileButton = (Button) findViewById(R.id.btn_mobile);
        mobileFreeButton=(Button)findViewById(R.id.btn_mobileFree);
        androidButton=(Button) findViewById(R.id.btn_android);
        pcButton=(Button) findViewById(R.id.btn_pc);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        // Each button reports to this dialog, and onClick tells them apart by id.
        mobileButton.setOnClickListener(this);
        mobileFreeButton.setOnClickListener(this);
        androidButton.setOnClickListener(this);
        pcButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }
    
}
