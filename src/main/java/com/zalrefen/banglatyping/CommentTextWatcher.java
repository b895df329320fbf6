/*
 * Passes the word that ends at each edit to KeyboardFragment.updateSuggestions.
 */
package com.zalrefen.banglatyping;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Looks up the word being typed: from the last space or line break before the cursor up to the
 * cursor.
 */
class CommentTextWatcher implements TextWatcher {

    final KeyboardFragment fragment;

    CommentTextWatcher(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * With text "ab cd" and end 5, the last space is at 2, so the word starts at 3. With no space
     * or line break, -1 + 1 gives 0.
     */
    static int wordStart(CharSequence text, int end) {
        String before = text.subSequence(0, end).toString();
        return Math.max(before.lastIndexOf(' '), before.lastIndexOf('\n')) + 1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This is the end of the inserted text. For a pure deletion count is 0, so end is the edit
        // position.
        int end = start + count;
        fragment.updateSuggestions(s.subSequence(wordStart(s, end), end).toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
