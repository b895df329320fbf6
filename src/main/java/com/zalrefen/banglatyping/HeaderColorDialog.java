/*
 * Lets the user pick a red, blue or green header. A choice saves its name under "headerColor" in
 * the "BanglaTypingPro" preferences, paints the shared MainActivity action bar in the matching
 * color and closes the dialog. onCreate sets up the three options, loads prefs and replaces any
 * stored value other than the three names with "red". onClick relies on prefs being loaded in
 * onCreate.
 */
package com.zalrefen.banglatyping;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

public class HeaderColorDialog extends Dialog implements android.view.View.OnClickListener {
	public Activity activity;
	LinearLayout redOption,blueOption,greenOption;
	String headerColor;
	SharedPreferences prefs;
	public boolean colorChanged=false;

	public HeaderColorDialog(Activity a)
	{
		super(a);
		activity=a;
	}
	
	
	@Override
	public void onClick(View v) {
		// One editor is created for each click, even when the id matches none of the cases.
		SharedPreferences.Editor edit = prefs.edit();
		switch(v.getId())
		{
		case R.id.colorRed:
			edit.putString("headerColor","red");
			// commit writes the choice at once, before the action bar is changed.
			edit.commit();
			MainActivity.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#DC381F"))); 
			MainActivity.actionBar.hide();
			MainActivity.actionBar.show();
			break;
		case R.id.colorBlue:
			edit.putString("headerColor","blue");
			edit.commit();
			MainActivity.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2554C7"))); 
			MainActivity.actionBar.hide();
			MainActivity.actionBar.show();
			break;
		case R.id.colorGreen:
			edit.putString("headerColor","green");
			edit.commit();
			MainActivity.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#03A751")));
			MainActivity.actionBar.hide();
			MainActivity.actionBar.show();
			break;
		default:
			break;
		}
		// Closes the dialog after every click, matched or not.
		dismiss();
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting);
		
		redOption = (LinearLayout) findViewById(R.id.colorRed);
		blueOption=(LinearLayout) findViewById(R.id.colorBlue);
		greenOption=(LinearLayout) findViewById(R.id.colorGreen);
		
		redOption.setOnClickListener(this);
		blueOption.setOnClickListener(this);
		greenOption.setOnClickListener(this);
		
		// Loaded here rather than in the constructor, so it exists only once the dialog has been
		// created.
		prefs = activity.getSharedPreferences("BanglaTypingPro", android.content.Context.MODE_PRIVATE );
		headerColor = prefs.getString("headerColor", "");

		// The empty branch keeps a valid stored color. Anything else, such as "" on first run, is
		// replaced with "red".
		if(headerColor.contentEquals("red") || headerColor.contentEquals("blue") || headerColor.contentEquals("green"))
		{}
		else
		{
			SharedPreferences.Editor edit = prefs.edit();
			edit.putString("headerColor","red");
			edit.commit();
		}
		
		
	}
}
