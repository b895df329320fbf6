/*
 * On a long press, deletes all text in the commentText field before the cursor, keeps the rest and
 * moves the cursor to the start.
 */
package com.zalrefen.banglatyping;

import android.view.View;
import android.widget.EditText;

class TextClearLongClickListener implements View.OnLongClickListener {

    final KeyboardFragment fragment;

    TextClearLongClickListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {

        EditText edittext = (EditText) fragment.rootView.findViewById(R.id.commentText);


        // With "hello world" and the cursor at 5, the field becomes " world" with the cursor at 0.
        int endSel = edittext.getSelectionEnd();

        String text = edittext.getText().toString();

        String subText = text.substring(0, endSel);

        // drop everything before the cursor
        text = text.substring(subText.length());

        edittext.setText(text);

        edittext.setSelection(0);


        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
