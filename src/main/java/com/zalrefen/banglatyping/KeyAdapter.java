/*
 * Binds the "text" entry of each suggestion to text1 of the platform's one-line row, so every
 * element of the list must be a map keyed by strings.
 */
package com.zalrefen.banglatyping;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.ArrayList;

/**
 * Shows the word each suggestion map holds under "text", one to a cell.
 */
class KeyAdapter extends SimpleAdapter {

    KeyAdapter(Context context, ArrayList suggestions) {
        super(context, suggestions, android.R.layout.simple_list_item_1, new String[] { "text" },
                new int[] { android.R.id.text1 });
    }
}
