/*
 * Runs a dictionary query on a background thread, then fills the fragment's shared suggestions
 * list and rebinds the grid on the UI thread. It also registers itself as the grid's click
 * handler. A click writes the picked word into KeyboardFragment.commentField, and that edit starts
 * the next round through the field's text watcher. As an AsyncTask each instance executes once,
 * yet it stays the click listener after it finishes.
 */
package com.zalrefen.banglatyping;

import android.database.Cursor;
import android.os.AsyncTask;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import com.jess.ui.TwoWayGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the dictionary words that start with the query and offers them in the grid. Picking one
 * completes the word being typed.
 */
class KeySearchTask extends AsyncTask<String, Void, ArrayList<String>> implements AdapterView.OnItemClickListener {

    final KeyboardFragment fragment;

    KeySearchTask(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ArrayList<String> doInBackground(String... query) {
        ArrayList<String> words = new ArrayList<String>();
        // query[0] is the only argument used.
        Cursor cursor = fragment.queryWords(query[0], true);
        while (cursor.moveToNext()) {
            words.add(cursor.getString(cursor.getColumnIndex("bn_word")));
        }
        cursor.close();
        return words;
    }

    @Override
    protected void onPostExecute(ArrayList<String> words) {
        // Clears the shared list in place, so the same list object is handed to each new
        // KeyAdapter.
        fragment.suggestions.clear();
        for (String word : words) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("text", word);
            fragment.suggestions.add(hm);
        }
        TwoWayGridView gridview = (TwoWayGridView) fragment.rootView.findViewById(R.id.keygrid);
        gridview.setAdapter(new KeyAdapter(fragment.getActivity(), fragment.suggestions));
        gridview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String word = (String) ((Map) parent.getItemAtPosition(position)).get("text");
        Editable text = KeyboardFragment.commentField.getText();
        int end = KeyboardFragment.commentField.getSelectionStart();
        // Set first: the edit below runs the blank-query lookup of this word's meaning.
        fragment.lookupWord = word;
        // With text "ত কম" and the cursor at 4, wordStart gives 2, so [2, 4) becomes the picked
        // word plus a space, giving "ত কম্পিউটার ".
        text.replace(CommentTextWatcher.wordStart(text, end), end, word + " ");
    }
}
