/*
 * Types on the keyboard tab and reads the suggestion grid's adapter cells to check dictionary
 * lookups, word completion and when lookups happen. The last test calls getDictionaryTable
 * directly on a fragment that was never attached.
 */
package com.zalrefen.banglatyping;

import static org.junit.Assert.assertEquals;

import android.widget.Adapter;
import android.widget.GridView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DictionarySuggestionsTest extends AppTest {

    GridView grid;

    @Override
    void startKeyboard() {
        super.startKeyboard();
        grid = (GridView) activity.findViewById(R.id.keygrid);
    }

    /**
     * Returns an empty list while the grid has no adapter, which is the case before any lookup.
     */
    List<Object> cells() {
        List<Object> cells = new ArrayList<Object>();
        Adapter adapter = grid.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            cells.add(((Map) adapter.getItem(i)).get("text"));
        }
        return cells;
    }

    @Test
    public void aTypedPrefixListsWordsShortestFirstAndNarrows() {
        startKeyboard();
        tap(R.id.ko);
        idle();
        // Only ko has been typed, so the query is that one letter, and the five words come back
        // shorter first.
        assertEquals(Arrays.asList("কে", "কাজ", "কমলা", "কবিতা", "কম্পিউটার"), cells());
        tap(R.id.mo);
        idle();
        assertEquals(Arrays.asList("কমলা", "কম্পিউটার"), cells());
    }

    @Test
    public void aPickedWordCompletesTheTextAndShowsItsMeaning() {
        startKeyboard();
        tap(R.id.to, R.id.space, R.id.ko, R.id.mo);
        idle();
        // Position 1 is the second cell of the narrowed list, "কম্পিউটার".
        grid.performItemClick(null, 1, 1);
        idle();
        // The word "কম" after the space is replaced by the picked word plus a trailing space, and
        // the cursor ends after that space.
        assertEquals("ত কম্পিউটার ", text());
        assertEquals(text().length(), field.getSelectionStart());
        assertEquals(Arrays.asList("computer"), cells());
    }

    @Test
    public void longQueriesSpacesAndAnEmptyFieldStartNoLookup() {
        startKeyboard();
        tap(R.id.ko);
        idle();
        // Makes the word 15 letters long. The five earlier cells stay because no new lookup
        // replaced them.
        field.getText().append("ক".repeat(14));
        idle();
        assertEquals(5, cells().size());
        tap(R.id.space);
        // Checked without idle(): a space leaves an empty word, and the grid is emptied at once.
        assertEquals(0, cells().size());
        tap(R.id.ko);
        idle();
        activity.findViewById(R.id.cross).performLongClick();
        assertEquals(0, cells().size());
    }

    @Test
    public void theFirstLetterPicksTheTable() {
        KeyboardFragment fragment = new KeyboardFragment();
        assertEquals("bndicto", fragment.getDictionaryTable("আকাশ"));
        assertEquals("bndictk", fragment.getDictionaryTable("কাজ"));
        assertEquals("bndicts", fragment.getDictionaryTable("\u09dc"));
        assertEquals("bndictrh", fragment.getDictionaryTable("\u09df"));
        assertEquals("bndictonus", fragment.getDictionaryTable("ং"));
        // A word starting outside the listed letters, such as the Latin "kaj", goes to
        // bndictother.
        assertEquals("bndictother", fragment.getDictionaryTable("kaj"));
    }
}
