/*
 * Sends the English field's full text to the fragment's convertAsync on every change, but only
 * while autoConvert is set.
 */
package com.zalrefen.banglatyping;

import android.text.Editable;
import android.text.TextWatcher;

class EnglishTextWatcher implements TextWatcher {

    final BanglaTypingFragment fragment;

    EnglishTextWatcher(BanglaTypingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.autoConvert) {
            // The whole text is passed each time, not just the changed range.
            fragment.convertAsync(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
