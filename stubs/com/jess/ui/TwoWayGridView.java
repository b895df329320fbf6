/*
 * Stand-in for com.jess.ui.TwoWayGridView, the two-way grid widget library, which no package
 * registry reached here serves. KeyboardFragment calls only setAdapter and setOnItemClickListener,
 * so android.widget.GridView does the work.
 */
package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Scrolls only vertically; the library grid scrolls both ways.
 */
public class TwoWayGridView extends GridView {

	public TwoWayGridView(Context context) {
		super(context);
	}

	public TwoWayGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
