/*
 * Dispatches on the clicked view's id. Space, line break and sign keys insert a fixed string,
 * numMood swaps the letter and symbol panels, and the cross keys call the fragment's backspace.
 * The document key copies the field to the clipboard, and any other key inserts its Button label.
 * Every insertion goes through type(), which replaces the current selection and leaves the cursor
 * after the new text.
 */
package com.zalrefen.banglatyping;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Serves every key of the keyboard tab: a Button types its own label, the sign keys type their
 * sign, all at the cursor, replacing a selection.
 */
class KeyboardClickListener implements View.OnClickListener {

    final KeyboardFragment fragment;

    KeyboardClickListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.space:
        case R.id.space1:
        case R.id.spaceSymbol:
            type(" ");
            break;
        case R.id.numMood:
            View letters = fragment.rootView.findViewById(R.id.letters);
            View symbols = fragment.rootView.findViewById(R.id.symbols);
            // Shows symbols exactly when letters are showing now, so each press swaps the two
            // panels.
            boolean showSymbols = letters.getVisibility() == View.VISIBLE;
            letters.setVisibility(showSymbols ? View.GONE : View.VISIBLE);
            symbols.setVisibility(showSymbols ? View.VISIBLE : View.GONE);
            break;
        case R.id.akar:
            type("\u09be");
            break;
        case R.id.ikar:
            type("\u09bf");
            break;
        case R.id.Ikar:
            type("\u09c0");
            break;
        case R.id.ukar:
            type("\u09c1");
            break;
        case R.id.UUkar:
            type("\u09c2");
            break;
        case R.id.rikar:
            type("\u09c3");
            break;
        case R.id.ekar:
            type("\u09c7");
            break;
        case R.id.oikar:
            type("\u09c8");
            break;
        case R.id.okar:
            type("\u09cb");
            break;
        case R.id.OOkar:
            type("\u09cc");
            break;
        case R.id.hosonto:
            type("\u09cd");
            break;
        case R.id.jofola:
            // Inserts two characters at once, so the cursor moves by 2.
            type("\u09cd\u09af");
            break;
        case R.id.anuswar:
            type("\u0982");
            break;
        case R.id.bisarga:
            type("\u0983");
            break;
        case R.id.candrabindu:
            type("\u0981");
            break;
        case R.id.newline:
            type("\n");
            break;
        case R.id.cross:
        case R.id.cross2:
            fragment.backspace();
            break;
        case R.id.document:
            ClipboardManager clipboard = (ClipboardManager) view.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the whole field, not just the selection, under the label "Bangla".
            clipboard.setPrimaryClip(ClipData.newPlainText("Bangla", field().getText()));
            break;
        default:
            // Any view without its own case must be a Button, and its label is typed as it is.
            type(((Button) view).getText().toString());
        }
    }

    private EditText field() {
        // Looked up again on each call rather than kept, so it always follows the fragment's
        // current rootView.
        return (EditText) fragment.rootView.findViewById(R.id.commentText);
    }

    /**
     * In "কা্ষ" with selection (3, 1), start 1 and end 3 remove the two middle characters. A
     * two-character insert then leaves "ক্যষ" with the cursor at 3.
     */
    private void type(String text) {
        EditText edittext = field();
        // A selection made backwards starts after it ends.
        int start = Math.min(edittext.getSelectionStart(), edittext.getSelectionEnd());
        int end = Math.max(edittext.getSelectionStart(), edittext.getSelectionEnd());
        edittext.getText().replace(start, end, text);
        // Collapses any selection to a cursor right after the inserted text.
        edittext.setSelection(start + text.length());
    }
}
