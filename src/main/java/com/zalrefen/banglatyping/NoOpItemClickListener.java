/*
 * Does nothing on an item click, so tapping a meaning shown in the grid changes neither the text
 * nor the grid.
 */
package com.zalrefen.banglatyping;

import android.view.View;
import android.widget.AdapterView;

/**
 * Set on the grid while it shows a word's meaning, which is not a word to pick.
 */
class NoOpItemClickListener implements AdapterView.OnItemClickListener {

    final KeyboardFragment fragment;

    NoOpItemClickListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
