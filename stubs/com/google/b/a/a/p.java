/*
 * Stand-in for the analytics library's tracker (its shortened name is com.google.b.a.a.p), which
 * is not served. keymap gets the tracker with p.a(Context) and calls a(Activity) at start and
 * b(Activity) at stop; this one records and sends nothing.
 */
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

public class p {

	private static final p TRACKER = new p();

	public static p a(Context context) {
		return TRACKER;
	}

	public void a(Activity activity) {
	}

	public void b(Activity activity) {
	}
}
