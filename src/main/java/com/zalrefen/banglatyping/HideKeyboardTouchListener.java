/*
 * Hands each touch to the EditText itself while its input type is TYPE_NULL, then puts the saved
 * type back.
 */
package com.zalrefen.banglatyping;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * The keyboard tab types with its own keys: a touch on the field places the cursor while the field
 * is no text editor for that moment, so the system keyboard stays hidden.
 */
class HideKeyboardTouchListener implements View.OnTouchListener {

    final KeyboardFragment fragment;

    HideKeyboardTouchListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        EditText edittext = (EditText) view;
        int inputType = edittext.getInputType();
        edittext.setInputType(InputType.TYPE_NULL);
        edittext.onTouchEvent(event);
        // Restoring the saved type afterwards keeps the field's text settings for the app's own
        // keys.
        edittext.setInputType(inputType);
        // Returning true stops the view from handling the same touch again with its normal input
        // type.
        return true;
    }
}
