/*
 * Taps the keyboard tab's keys and checks the field's text, cursor, panel visibility and
 * clipboard.
 */
package com.zalrefen.banglatyping;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;

public class KeyboardTest extends AppTest {

    @Test
    public void keysTypeTheirLettersAndSignsAtTheCursor() {
        startKeyboard();
        tap(R.id.ko, R.id.akar, R.id.hosonto, R.id.sHo);
        assertEquals("কা্ষ", text());
        // A backward selection from 3 to 1 covers the second and third characters.
        field.setSelection(3, 1);
        tap(R.id.jofola, R.id.space, R.id.newline);
        // The jofola pair replaces those characters, then a space and a line break follow at the
        // cursor, which ends at 5.
        assertEquals("ক্য \nষ", text());
        assertEquals(5, field.getSelectionStart());
    }

    @Test
    public void numMoodSwitchesToDigitsAndSymbolsAndBack() {
        startKeyboard();
        tap(R.id.numMood, R.id.keyone, R.id.keytwo, R.id.spaceSymbol, R.id.keysymboltwo);
        // After numMood the digit keys type Bangla digits, and spaceSymbol types a plain space.
        assertEquals("১২ @", text());
        assertEquals(View.GONE, activity.findViewById(R.id.letters).getVisibility());
        tap(R.id.numMood);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.letters).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.symbols).getVisibility());
    }

    @Test
    public void crossRemovesTheSelectionOrOneCharacter() {
        startKeyboard();
        field.setText("কখগঘ");
        field.setSelection(1, 3);
        // The selection (1, 3) is removed whole. Next, with the cursor at 1, cross2 removes the
        // one character before it, and at 0 cross removes nothing.
        tap(R.id.cross);
        assertEquals("কঘ", text());
        tap(R.id.cross2);
        assertEquals("ঘ", text());
        tap(R.id.cross);
        assertEquals("ঘ", text());
    }

    @Test
    public void longPressesClearBeforeTheCursorOrAll() {
        startKeyboard();
        field.setText("কখগঘ");
        field.setSelection(2);
        // With the cursor at 2, a long press on cross2 removes the two characters before it.
        activity.findViewById(R.id.cross2).performLongClick();
        assertEquals("গঘ", text());
        activity.findViewById(R.id.cross).performLongClick();
        assertEquals("", text());
    }

    @Test
    public void documentCopiesTheTextToTheClipboard() {
        startKeyboard();
        tap(R.id.ko, R.id.akar, R.id.document);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("কা", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
