/*
 * Checks BanglaTransliterator both through the first tab's two fields and directly on a table of
 * English inputs and expected Bangla outputs.
 */
package com.zalrefen.banglatyping;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;

public class PhoneticTypingTest extends AppTest {

    @Test
    public void englishTextShowsAsBangla() {
        start();
        ((EditText) activity.findViewById(R.id.editText_eng)).setText("ami banglay gan gai");
        // Idles the main looper before reading, since the conversion runs through convertAsync.
        idle();
        assertEquals("আমি বাংলা\u09df গান গাই",
                ((EditText) activity.findViewById(R.id.editText_bng)).getText().toString());
    }

    @Test
    public void transliterationRules() {
        // Each row is an English input followed by the Bangla text it must give.
        String[][] cases = {
                { "kobita", "কবিতা" }, // vowel sign after a consonant, silent o
                { "tOIri", "তৈরি" }, // vowel pair sign
                { "bondhu", "বন্ধু" }, // conjunct with hasant
                { "kkhoma", "ক্ষমা" },
                { "biggan", "বিজ্ঞান" },
                { "rri", "ঋ" },
                { "prrithibI", "পৃথিবী" },
                { "sondhya", "সন্ধ্যা" }, // ya-phala
                { "rzab", "র\u200d্যাব" },
                { "0123456789", "০১২৩৪৫৬৭৮৯" },
                { "ami 2Ta boi kinechhi.", "আমি ২টা বই কিনেছি." }, // non-letters copied
        };
        BanglaTransliterator transliterator = new BanglaTransliterator();
        for (String[] c : cases) {
            // The English input is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], transliterator.transliterate(c[0]));
        }
    }
}
