/*
 * Empties the keyboard tab's text field on a long press, finding the field through the fragment's
 * rootView.
 */
package com.zalrefen.banglatyping;

import android.view.View;
import android.widget.EditText;

/**
 * On long press, clears the whole text field.
 */
class ClearTextLongClickListener implements View.OnLongClickListener {

    final KeyboardFragment fragment;

    ClearTextLongClickListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        ((EditText) fragment.rootView.findViewById(R.id.commentText)).setText("");
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
