/*
 * Maps each constant to a font file in the app's assets. loadTypeface builds a Typeface from that
 * path. fromName upper-cases its input with Locale.US, so "roboto_light" resolves, while an
 * unknown name makes valueOf throw.
 */
package com.zalrefen.banglatyping;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Locale;

enum FontStyle {
    ROBOTO_THIN("fonts/amble.ttf"),
    ROBOTO_LIGHT("fonts/kalpurush.ttf");

    FontStyle(String path) {
        this.path = path;
    }

    private final String path;

    public Typeface loadTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), path);
    }

    static FontStyle fromName(String name) {
        return FontStyle.valueOf(name.toUpperCase(Locale.US));
    }
}
