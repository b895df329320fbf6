/*
 * Builds the action-bar tabs at startup and swaps the matching fragment into the container when a
 * tab is chosen. The key map tab starts its own activity instead. The activity and its ActionBar
 * are kept in static fields, which other classes and the tests read.
 */
package com.zalrefen.banglatyping;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

/**
 * The launcher: five navigation tabs in the action bar. Tab 3 opens the key map screen; the others
 * show their fragment in the container.
 */
public class MainActivity extends FragmentActivity implements ActionBar.TabListener {

	public static ActionBar actionBar;
	/**
	 * Indexed by tab position. Slot 3 stays null because that tab never shows a fragment, and each
	 * fragment object is reused every time its tab is picked.
	 */
	private final Fragment[] tabFragments = { new BanglaTypingFragment(), new KeyboardFragment(),
			new HowToWriteFragment(), null, new BrowserFragment() };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityHolder.mainActivity = this;
		setContentView(R.layout.activity_main);

		actionBar = getActionBar();
		// HeaderColorDialog stores the choice; anything else counts as red, as the dialog treats it.
		String headerColor = getSharedPreferences("BanglaTypingPro", MODE_PRIVATE).getString("headerColor", "red");
		// For example, a stored "purple" gives "#DC381F".
		String color = headerColor.equals("blue") ? "#2554C7" : headerColor.equals("green") ? "#03A751" : "#DC381F";
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// Tab positions follow the array's order and index tabFragments, so the array may hold at
		// most five titles. Adding the first tab also selects it, which shows tab 0's fragment at
		// startup.
		for (String title : getResources().getStringArray(R.array.tabs)) {
			actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
		}
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		if (tab.getPosition() == 3) {
			startActivity(new Intent(this, keymap.class));
		} else {
			// Uses the support fragment manager because the tabs hold support fragments. ft
			// belongs to the framework classes and is left unused.
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.container, tabFragments[tab.getPosition()]).commit();
		}
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		// Back from the key map, its tab is still selected: a tap opens it again.
		if (tab.getPosition() == 3) {
			onTabSelected(tab, ft);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_facebook:
			new FacebookLinkDialog(this).show();
			return true;
		case R.id.action_header_color:
			new HeaderColorDialog(this).show();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
