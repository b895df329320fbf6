/*
 * Runs an on-screen keyboard for Bengali script: a text field, a panel of key buttons and a
 * suggestion grid filled from a SQLite dictionary. onCreateView inflates the layout, opens the
 * database, attaches a text watcher and touch listener to the field, and gives the same click
 * listener to each key button it looks up. The two clear buttons also get long-click handlers.
 * updateSuggestions hands short non-blank queries to a background KeySearchTask; for a blank query
 * it runs an exact-match lookup of lookupWord and shows that one result. queryWords builds the SQL
 * for both kinds of lookup against a table chosen from the word's first letter, and it needs the
 * database opened in onCreateView, which onDestroyView closes.
 */
package com.zalrefen.banglatyping;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.jess.ui.TwoWayGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class KeyboardFragment extends Fragment {

	/**
	 * Opened in onCreateView and closed in onDestroyView; while it is null, queryWords runs
	 * nothing and returns null.
	 */
	private SQLiteDatabase database;
	/**
	 * Static, so it points at the text field of whichever instance last ran onCreateView; each new
	 * view replaces it.
	 */
	public static EditText commentField;
	/**
	 * Layout root set in onCreateView; updateSuggestions and backspace find their views through
	 * it, so neither can run before onCreateView.
	 */
	View rootView;
	/**
	 * Raw list of HashMap rows, each holding one "text" entry; it is cleared and refilled on every
	 * exact-match lookup and then handed to a new KeyAdapter.
	 */
	ArrayList suggestions = new ArrayList();
	String pendingText;
	/**
	 * Holds the last query given to updateSuggestions, stored before any check, so blank and
	 * over-long queries are kept too.
	 */
	String searchText;
	/**
	 * Word for the next exact-match lookup; the blank-query branch does nothing while it is empty
	 * and resets it to "" once used, so each value is looked up only once.
	 */
	String lookupWord = "";
	/**
	 * One listener instance, built with this fragment, is shared by every key, so per-key
	 * behaviour lives in KeyboardClickListener, which receives the clicked view.
	 */
	private View.OnClickListener keyClickListener = new KeyboardClickListener(this);

	/**
	 * Start of the selection, which is also the cursor position when nothing is selected;
	 * backspace reads it twice for the bounds of its delete.
	 */
	private int getSelectionIndex(EditText editText) {
		return editText.getSelectionStart();

	}

	/**
	 * Chooses between a background prefix search and an immediate exact-match display, depending
	 * on whether the trimmed query is blank.
	 */
	void updateSuggestions(String query) {
		searchText = query;
		// do startLookup when query length is smaller than 15
		if (query.trim().length() > 0) {
			// A trimmed query of 15 or more characters takes neither branch, so the grid keeps
			// whatever it last showed; for example, a 3-letter query goes to startLookup and a
			// 20-letter one changes nothing.
			if (query.trim().length() < 15) {
				// Any exception from starting the lookup is dropped here, and the grid is left as
				// it was.
				try {
		                startLookup(query);
		        } catch (Exception exc) {
		        }
			} 
		} else {
			// The grid is looked up through rootView on each call rather than cached.
			TwoWayGridView gridview = (TwoWayGridView) rootView.findViewById(R.id.keygrid);
			// The old adapter is removed first, so a blank query empties the grid even when the
			// condition below skips the lookup.
			gridview.setAdapter(null);
			// The exact-match result is shown only while the field still holds non-blank text and
			// a picked word waits in lookupWord; otherwise the grid stays empty.
			if (commentField.getText().toString().trim().length() > 0
					&& query.trim().length() < 15 && lookupWord.length() > 0) {
				// An exact lookup with LIMIT 1, so at most one row comes back; this call depends
				// on queryWords returning a cursor, which needs a non-empty word and an open
				// database.
				Cursor cursor = queryWords(lookupWord, false);
				suggestions.clear();
				// Moving to the first row and checking isAfterLast covers an empty result: the
				// loop is skipped and the grid gets an adapter over an empty list.
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					do {
						// In the exact query the columns are _id at 0, bn_word at 1 and en_word at
						// 2, so index 2 puts the matching en_word into the grid, not the looked-up
						// word itself.
						String word = cursor.getString(2);
						HashMap<String, String> hm = new HashMap<String, String>();
						hm.put("text", word);
						suggestions.add(hm);

					} while (cursor.moveToNext());
				}
				// Closed once its rows are copied into suggestions, since the adapter reads only
				// the list.
				cursor.close();
				// Cleared so a later blank query does not repeat the same lookup unless a new word
				// is stored first.
				lookupWord = "";
				// A new adapter is built over the shared suggestions list each time the result is
				// shown.
				gridview.setAdapter(new KeyAdapter(this.getActivity(), suggestions));
				gridview.setOnItemClickListener(new NoOpItemClickListener(this));
			    }
		         }

	}

	/**
	 * Deletes the selected range if there is one, otherwise the single character before the
	 * cursor. For example, "abcd" with selection 1..3 becomes "ad" with the cursor at 1; with no
	 * selection and the cursor at 2, the character at index 1 goes and "abcd" becomes "acd".
	 */
	public void backspace() {
		// Looked up by the same id that onCreateView stores in commentField.
		EditText editText = (EditText) rootView.findViewById(R.id.commentText);
          
		int start = editText.getSelectionStart();
		int end = editText.getSelectionEnd();
		
		try {
			// An empty field leaves nothing to delete, so both branches are skipped.
			if (editText.getText().length() >= 1) {
				
				if ((end - start) > 0) {
					String text = editText.getText().toString();
                      
					// setText replaces the whole text and resets the selection, which is why the
					// cursor is put back at start, where the removed range was.
					editText.setText(text.substring(0, start) + text.substring(end));
					editText.setSelection(start);
			        }
			else if (start>0) {
				// Deletes in place through the Editable, so the cursor moves back by one without
				// being set again.
				editText.getText().delete(getSelectionIndex(editText) - 1,getSelectionIndex(editText));
			}
			
		}
		} 
		catch (Exception e) {
			
		}
	}

	/**
	 * Returns a cursor over the dictionary matches, which the caller must close. With wildCard it
	 * matches words starting with the query, gives up to 20 rows of _id and bn_word, shortest
	 * first. Without it, it gives at most one row of _id, bn_word and en_word for an equal word.
	 * It returns null for an empty query or when no database is open.
	 */
	public Cursor queryWords(String query, boolean wildCard) {
		String sql = null;
		String table = "";
		Cursor cursor = null;

		if (query.length() > 0) {
			// Lowercasing with Locale.ENGLISH keeps the result the same on every device locale;
			// Bengali letters have no case, so only Latin letters change.
			String q = query.toLowerCase(Locale.ENGLISH);
			// The table is picked from the first character of the lowered query; a table name
			// cannot be bound as a parameter, so it is joined into the SQL text.
			table = getDictionaryTable(q);
			if (wildCard) {
				// rowid is renamed to _id, the column name that Android cursor adapters expect.
				sql = " SELECT rowid as _id,bn_word";
				sql += " FROM " + table;
				sql = sql + " WHERE bn_word LIKE ? ";
				// Ordering by length puts the shortest completions first, so a one-letter prefix
				// returns the 20 shortest words that start with it.
				sql = sql + " ORDER BY length(bn_word) LIMIT 20";
				// The % is added only after the table is chosen, and the query reaches SQL through
				// the ? placeholder rather than as part of the text.
				q = q + "%";
			} else {
				sql = " SELECT rowid as _id,bn_word,en_word";
				sql += " FROM " + table;
				sql = sql + " WHERE bn_word = ? ";
				sql = sql + " LIMIT 1";
			}
			// Without an open database the cursor stays null, and that null is what the caller
			// gets.
			if (database != null) {
				cursor = database.rawQuery(sql, new String[] { q });
			}
		}
		return cursor;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without attaching to the container, because the fragment manager adds the
		// returned view itself.
		rootView = inflater.inflate(R.layout.keyboard, container, false);
		// Keeps the system soft keyboard hidden when the screen opens, since the typing keys are
		// part of this layout.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// Both the static field and backspace's lookup refer to this same view.
		commentField = (EditText) rootView.findViewById(R.id.commentText);
		DictionaryHelper dbHelper = new DictionaryHelper(getActivity(),
				"BdRulezTypingE2B");
		// The database must be open before anything calls queryWords; it stays open until
		// onDestroyView.
		database = dbHelper.openDatabase();
		// The watcher and touch listener get this fragment so they can call back into it.
		commentField.addTextChangedListener(new CommentTextWatcher(this));
		commentField.setOnTouchListener(new HideKeyboardTouchListener(this));
		// Each findViewById result is cast straight to its button type, so an id missing from
		// R.layout.keyboard or a view of another type fails here, when the view is created.
		Button keyzero = (Button) rootView.findViewById(R.id.keyzero);
		Button keyone = (Button) rootView.findViewById(R.id.keyone);
		Button keytwo = (Button) rootView.findViewById(R.id.keytwo);
		Button keythree = (Button) rootView.findViewById(R.id.keythree);
		Button keyfour = (Button) rootView.findViewById(R.id.keyfour);
		Button keyfive = (Button) rootView.findViewById(R.id.keyfive);
		Button keysix = (Button) rootView.findViewById(R.id.keysix);
		Button keyseven = (Button) rootView.findViewById(R.id.keyseven);
		Button keyeight = (Button) rootView.findViewById(R.id.keyeight);
		Button keynine = (Button) rootView.findViewById(R.id.keynine);
		// Looked up with the number keys, but its listener is attached further down, after the
		// symbol keys.
		Button numMood = (Button) rootView.findViewById(R.id.numMood);

		Button keysymbolone = (Button) rootView.findViewById(R.id.keysymbolone);
		Button keysymboltwo = (Button) rootView.findViewById(R.id.keysymboltwo);
		Button keysymbolthree = (Button) rootView
				.findViewById(R.id.keysymbolthree);
		Button keysymbolfour = (Button) rootView
				.findViewById(R.id.keysymbolfour);
		Button keysymbolfive = (Button) rootView
				.findViewById(R.id.keysymbolfive);
		Button keysymbolsix = (Button) rootView.findViewById(R.id.keysymbolsix);
		Button keysymbolseven = (Button) rootView
				.findViewById(R.id.keysymbolseven);
		Button keysymboleight = (Button) rootView
				.findViewById(R.id.keysymboleight);
		Button keysymbolnine = (Button) rootView
				.findViewById(R.id.keysymbolnine);
		Button keysymbolten = (Button) rootView.findViewById(R.id.keysymbolten);
		Button keysymbol11 = (Button) rootView.findViewById(R.id.keysymbol11);
		Button keysymbol12 = (Button) rootView.findViewById(R.id.keysymbol12);
		Button keysymbol13 = (Button) rootView.findViewById(R.id.keysymbol13);
		Button keysymbol14 = (Button) rootView.findViewById(R.id.keysymbol14);
		Button keysymbol15 = (Button) rootView.findViewById(R.id.keysymbol15);
		Button keysymbol16 = (Button) rootView.findViewById(R.id.keysymbol16);
		Button keysymbol17 = (Button) rootView.findViewById(R.id.keysymbol17);
		Button keysymbol18 = (Button) rootView.findViewById(R.id.keysymbol18);
		Button keysymbol19 = (Button) rootView.findViewById(R.id.keysymbol19);
		Button keysymbol20 = (Button) rootView.findViewById(R.id.keysymbol20);
		Button keysymbol21 = (Button) rootView.findViewById(R.id.keysymbol21);
		Button keysymbol22 = (Button) rootView.findViewById(R.id.keysymbol22);
		Button keysymbol23 = (Button) rootView.findViewById(R.id.keysymbol23);
		Button keysymbol24 = (Button) rootView.findViewById(R.id.keysymbol24);
		Button keysymbol25 = (Button) rootView.findViewById(R.id.keysymbol25);
		Button keysymbol26 = (Button) rootView.findViewById(R.id.keysymbol26);
		Button keysymbol27 = (Button) rootView.findViewById(R.id.keysymbol27);
		Button keysymbol28 = (Button) rootView.findViewById(R.id.keysymbol28);
		Button keysymbol29 = (Button) rootView.findViewById(R.id.keysymbol29);
		Button keysymbol30 = (Button) rootView.findViewById(R.id.keysymbol30);
		Button keysymbol31 = (Button) rootView.findViewById(R.id.keysymbol31);
		Button keysymbol32 = (Button) rootView.findViewById(R.id.keysymbol32);
		Button keysymbol33 = (Button) rootView.findViewById(R.id.keysymbol33);
		Button keysymbol34 = (Button) rootView.findViewById(R.id.keysymbol34);
		Button keysymbol35 = (Button) rootView.findViewById(R.id.keysymbol35);
		Button keysymbol36 = (Button) rootView.findViewById(R.id.keysymbol36);
		Button keysymbol37 = (Button) rootView.findViewById(R.id.keysymbol37);
		Button keysymbol38 = (Button) rootView.findViewById(R.id.keysymbol38);
		Button keysymbol39 = (Button) rootView.findViewById(R.id.keysymbol39);
		Button keysymbol40 = (Button) rootView.findViewById(R.id.keysymbol40);
		Button keysymbol41 = (Button) rootView.findViewById(R.id.keysymbol41);
		Button keysymbol42 = (Button) rootView.findViewById(R.id.keysymbol42);
		Button keysymbol43 = (Button) rootView.findViewById(R.id.keysymbol43);
		Button keysymbol44 = (Button) rootView.findViewById(R.id.keysymbol44);
		Button keysymbol45 = (Button) rootView.findViewById(R.id.keysymbol45);
		Button keysymbol46 = (Button) rootView.findViewById(R.id.keysymbol46);
		Button keysymbol47 = (Button) rootView.findViewById(R.id.keysymbol47);
		Button keysymbol48 = (Button) rootView.findViewById(R.id.keysymbol48);
		Button keysymbol49 = (Button) rootView.findViewById(R.id.keysymbol49);
		Button keysymbol50 = (Button) rootView.findViewById(R.id.keysymbol50);
		Button keysymbol51 = (Button) rootView.findViewById(R.id.keysymbol51);
		Button keysymbol52 = (Button) rootView.findViewById(R.id.keysymbol52);
		Button keysymbol53 = (Button) rootView.findViewById(R.id.keysymbol53);

		// Every number and symbol key gets the same shared listener, so adding a key here needs no
		// new listener, only handling in KeyboardClickListener.
		keyzero.setOnClickListener(keyClickListener);
		keyone.setOnClickListener(keyClickListener);
		keytwo.setOnClickListener(keyClickListener);
		keythree.setOnClickListener(keyClickListener);
		keyfour.setOnClickListener(keyClickListener);
		keyfive.setOnClickListener(keyClickListener);
		keysix.setOnClickListener(keyClickListener);
		keyseven.setOnClickListener(keyClickListener);
		keyeight.setOnClickListener(keyClickListener);
		keynine.setOnClickListener(keyClickListener);
		keysymbolone.setOnClickListener(keyClickListener);
		keysymboltwo.setOnClickListener(keyClickListener);
		keysymbolthree.setOnClickListener(keyClickListener);
		keysymbolfour.setOnClickListener(keyClickListener);
		keysymbolfive.setOnClickListener(keyClickListener);
		keysymbolsix.setOnClickListener(keyClickListener);
		keysymbolseven.setOnClickListener(keyClickListener);
		keysymboleight.setOnClickListener(keyClickListener);
		keysymbolnine.setOnClickListener(keyClickListener);
		keysymbolten.setOnClickListener(keyClickListener);
		keysymbol11.setOnClickListener(keyClickListener);
		keysymbol12.setOnClickListener(keyClickListener);
		keysymbol13.setOnClickListener(keyClickListener);
		keysymbol14.setOnClickListener(keyClickListener);
		keysymbol15.setOnClickListener(keyClickListener);
		keysymbol16.setOnClickListener(keyClickListener);
		keysymbol17.setOnClickListener(keyClickListener);
		keysymbol18.setOnClickListener(keyClickListener);
		keysymbol19.setOnClickListener(keyClickListener);
		keysymbol20.setOnClickListener(keyClickListener);
		keysymbol21.setOnClickListener(keyClickListener);
		keysymbol22.setOnClickListener(keyClickListener);
		keysymbol23.setOnClickListener(keyClickListener);
		keysymbol24.setOnClickListener(keyClickListener);
		keysymbol25.setOnClickListener(keyClickListener);
		keysymbol26.setOnClickListener(keyClickListener);
		keysymbol27.setOnClickListener(keyClickListener);
		keysymbol28.setOnClickListener(keyClickListener);
		keysymbol29.setOnClickListener(keyClickListener);
		keysymbol30.setOnClickListener(keyClickListener);
		keysymbol31.setOnClickListener(keyClickListener);
		keysymbol32.setOnClickListener(keyClickListener);
		keysymbol33.setOnClickListener(keyClickListener);
		keysymbol34.setOnClickListener(keyClickListener);
		keysymbol35.setOnClickListener(keyClickListener);
		keysymbol36.setOnClickListener(keyClickListener);
		keysymbol37.setOnClickListener(keyClickListener);
		keysymbol38.setOnClickListener(keyClickListener);
		keysymbol39.setOnClickListener(keyClickListener);
		keysymbol40.setOnClickListener(keyClickListener);
		keysymbol41.setOnClickListener(keyClickListener);
		keysymbol42.setOnClickListener(keyClickListener);
		keysymbol43.setOnClickListener(keyClickListener);
		keysymbol44.setOnClickListener(keyClickListener);
		keysymbol45.setOnClickListener(keyClickListener);
		keysymbol46.setOnClickListener(keyClickListener);
		keysymbol47.setOnClickListener(keyClickListener);
		keysymbol48.setOnClickListener(keyClickListener);
		keysymbol49.setOnClickListener(keyClickListener);
		keysymbol50.setOnClickListener(keyClickListener);
		keysymbol51.setOnClickListener(keyClickListener);
		keysymbol52.setOnClickListener(keyClickListener);
		keysymbol53.setOnClickListener(keyClickListener);

		// numMood goes to the same shared listener as the character keys.
		numMood.setOnClickListener(keyClickListener);

		// Letter keys are each looked up and wired in one step; the local variables are not used
		// again after that.
		Button ko = (Button) rootView.findViewById(R.id.ko);
		ko.setOnClickListener(keyClickListener);
		Button kho = (Button) rootView.findViewById(R.id.kho);
		kho.setOnClickListener(keyClickListener);
		Button go = (Button) rootView.findViewById(R.id.go);
		go.setOnClickListener(keyClickListener);
		Button gho = (Button) rootView.findViewById(R.id.gho);
		gho.setOnClickListener(keyClickListener);
		Button ng = (Button) rootView.findViewById(R.id.ng);
		ng.setOnClickListener(keyClickListener);

		Button co = (Button) rootView.findViewById(R.id.co);
		co.setOnClickListener(keyClickListener);
		Button cho = (Button) rootView.findViewById(R.id.cho);
		cho.setOnClickListener(keyClickListener);
		Button jo = (Button) rootView.findViewById(R.id.jo);
		jo.setOnClickListener(keyClickListener);
		Button jho = (Button) rootView.findViewById(R.id.jho);
		jho.setOnClickListener(keyClickListener);
		Button ngi = (Button) rootView.findViewById(R.id.ngi);
		ngi.setOnClickListener(keyClickListener);

		Button To = (Button) rootView.findViewById(R.id.To);
		To.setOnClickListener(keyClickListener);
		Button Tho = (Button) rootView.findViewById(R.id.Tho);
		Tho.setOnClickListener(keyClickListener);
		Button Do = (Button) rootView.findViewById(R.id.Do);
		Do.setOnClickListener(keyClickListener);
		Button Dho = (Button) rootView.findViewById(R.id.Dho);
		Dho.setOnClickListener(keyClickListener);
		Button No = (Button) rootView.findViewById(R.id.No);
		No.setOnClickListener(keyClickListener);

		Button to = (Button) rootView.findViewById(R.id.to);
		to.setOnClickListener(keyClickListener);
		Button tho = (Button) rootView.findViewById(R.id.tho);
		tho.setOnClickListener(keyClickListener);
		Button doo = (Button) rootView.findViewById(R.id.doo);
		doo.setOnClickListener(keyClickListener);
		Button dho = (Button) rootView.findViewById(R.id.dho);
		dho.setOnClickListener(keyClickListener);
		Button no = (Button) rootView.findViewById(R.id.no);
		no.setOnClickListener(keyClickListener);

		Button po = (Button) rootView.findViewById(R.id.po);
		po.setOnClickListener(keyClickListener);
		Button pho = (Button) rootView.findViewById(R.id.pho);
		pho.setOnClickListener(keyClickListener);
		Button bo = (Button) rootView.findViewById(R.id.bo);
		bo.setOnClickListener(keyClickListener);
		Button bho = (Button) rootView.findViewById(R.id.bho);
		bho.setOnClickListener(keyClickListener);
		Button mo = (Button) rootView.findViewById(R.id.mo);
		mo.setOnClickListener(keyClickListener);

		Button ao = (Button) rootView.findViewById(R.id.ao);
		ao.setOnClickListener(keyClickListener);
		Button aa = (Button) rootView.findViewById(R.id.aa);
		aa.setOnClickListener(keyClickListener);
		Button ii = (Button) rootView.findViewById(R.id.ii);
		ii.setOnClickListener(keyClickListener);
		Button II = (Button) rootView.findViewById(R.id.II);
		II.setOnClickListener(keyClickListener);
		Button uu = (Button) rootView.findViewById(R.id.uu);
		uu.setOnClickListener(keyClickListener);

		Button UU = (Button) rootView.findViewById(R.id.UU);
		UU.setOnClickListener(keyClickListener);
		Button ee = (Button) rootView.findViewById(R.id.ee);
		ee.setOnClickListener(keyClickListener);
		Button EE = (Button) rootView.findViewById(R.id.EE);
		EE.setOnClickListener(keyClickListener);
		Button oo = (Button) rootView.findViewById(R.id.oo);
		oo.setOnClickListener(keyClickListener);
		Button OO = (Button) rootView.findViewById(R.id.OO);
		OO.setOnClickListener(keyClickListener);

		Button ri = (Button) rootView.findViewById(R.id.ri);
		ri.setOnClickListener(keyClickListener);

		// These keys are ImageButtons in the layout, so they are cast to ImageButton; a cast to
		// Button would fail at runtime.
		ImageButton akar = (ImageButton) rootView.findViewById(R.id.akar);
		akar.setOnClickListener(keyClickListener);
		ImageButton ikar = (ImageButton) rootView.findViewById(R.id.ikar);
		ikar.setOnClickListener(keyClickListener);
		ImageButton Ikar = (ImageButton) rootView.findViewById(R.id.Ikar);
		Ikar.setOnClickListener(keyClickListener);
		ImageButton ukar = (ImageButton) rootView.findViewById(R.id.ukar);
		ukar.setOnClickListener(keyClickListener);
		ImageButton UUkar = (ImageButton) rootView.findViewById(R.id.UUkar);
		UUkar.setOnClickListener(keyClickListener);
		ImageButton rikar = (ImageButton) rootView.findViewById(R.id.rikar);
		rikar.setOnClickListener(keyClickListener);

		ImageButton hosonto = (ImageButton) rootView
				.findViewById(R.id.hosonto);
		hosonto.setOnClickListener(keyClickListener);
		ImageButton jofola = (ImageButton) rootView.findViewById(R.id.jofola);
		jofola.setOnClickListener(keyClickListener);

		Button taka = (Button) rootView.findViewById(R.id.taka);
		taka.setOnClickListener(keyClickListener);

		ImageButton ekar = (ImageButton) rootView.findViewById(R.id.ekar);
		ekar.setOnClickListener(keyClickListener);
		ImageButton oikar = (ImageButton) rootView.findViewById(R.id.oikar);
		oikar.setOnClickListener(keyClickListener);
		ImageButton okar = (ImageButton) rootView.findViewById(R.id.okar);
		okar.setOnClickListener(keyClickListener);
		ImageButton OOkar = (ImageButton) rootView.findViewById(R.id.OOkar);
		OOkar.setOnClickListener(keyClickListener);

		// The newline and document image buttons go to the shared listener like the character
		// keys.
		ImageButton newline = (ImageButton) rootView.findViewById(R.id.newline);
		newline.setOnClickListener(keyClickListener);

		ImageButton document = (ImageButton) rootView
				.findViewById(R.id.document);
		document.setOnClickListener(keyClickListener);

		Button khandata = (Button) rootView.findViewById(R.id.khandata);
		khandata.setOnClickListener(keyClickListener);

		ImageButton anuswar = (ImageButton) rootView.findViewById(R.id.anuswar);
		anuswar.setOnClickListener(keyClickListener);
		ImageButton bisarga = (ImageButton) rootView.findViewById(R.id.bisarga);
		bisarga.setOnClickListener(keyClickListener);
		ImageButton candrabindu = (ImageButton) rootView
				.findViewById(R.id.candrabindu);
		candrabindu.setOnClickListener(keyClickListener);

		Button zo = (Button) rootView.findViewById(R.id.zo);
		zo.setOnClickListener(keyClickListener);
		Button yo = (Button) rootView.findViewById(R.id.yo);
		yo.setOnClickListener(keyClickListener);

		Button dari = (Button) rootView.findViewById(R.id.dari);
		dari.setOnClickListener(keyClickListener);
		Button ro = (Button) rootView.findViewById(R.id.ro);
		ro.setOnClickListener(keyClickListener);
		Button Ro = (Button) rootView.findViewById(R.id.Ro);
		Ro.setOnClickListener(keyClickListener);
		Button rO = (Button) rootView.findViewById(R.id.rO);
		rO.setOnClickListener(keyClickListener);

		Button lo = (Button) rootView.findViewById(R.id.lo);
		lo.setOnClickListener(keyClickListener);

		Button sho = (Button) rootView.findViewById(R.id.sho);
		sho.setOnClickListener(keyClickListener);
		Button sHo = (Button) rootView.findViewById(R.id.sHo);
		sHo.setOnClickListener(keyClickListener);
		Button so = (Button) rootView.findViewById(R.id.so);
		so.setOnClickListener(keyClickListener);
		Button ho = (Button) rootView.findViewById(R.id.ho);
		ho.setOnClickListener(keyClickListener);

		// Three separate space buttons all go to the shared listener.
		Button space = (Button) rootView.findViewById(R.id.space);
		space.setOnClickListener(keyClickListener);

		Button space1 = (Button) rootView.findViewById(R.id.space1);
		space1.setOnClickListener(keyClickListener);

		Button spaceSymbol = (Button) rootView.findViewById(R.id.spaceSymbol);
		spaceSymbol.setOnClickListener(keyClickListener);

		// Both clear buttons take a tap through the shared listener and a long press through their
		// own handler.
		ImageButton cross = (ImageButton) rootView.findViewById(R.id.cross);
		ImageButton cross2 = (ImageButton) rootView.findViewById(R.id.cross2);
		// The two buttons use different long-click classes, so a long press may act differently on
		// each.
		cross.setOnLongClickListener(new ClearTextLongClickListener(this));
		cross2.setOnLongClickListener(new TextClearLongClickListener(this));

		cross.setOnClickListener(keyClickListener);
		cross2.setOnClickListener(keyClickListener);
		

		// The returned view becomes the fragment's view; rootView keeps a reference for later
		// lookups.
		return rootView;
	}

	// picks the dictionary table by the first letter of the word
	public String getDictionaryTable(String word) {
		// extract first letter from this word
		String firstLetter = word.substring(0, 1);

		// Checks are tried in order and the first match wins, grouping about three starting
		// letters per table; for example, a word starting with ক goes to bndictk, and anything
		// unlisted, such as a Latin letter or a digit, goes to bndictother. substring(0, 1) needs
		// a non-empty word, which queryWords ensures before calling.
		if (firstLetter.equalsIgnoreCase("অ"))
			return "bndicto";
		else if (firstLetter.equalsIgnoreCase("আ"))
			return "bndicto";
		else if (firstLetter.equalsIgnoreCase("ই"))
			return "bndicto";
		else if (firstLetter.equalsIgnoreCase("ঈ"))
			return "bndictii";
		else if (firstLetter.equalsIgnoreCase("উ"))
			return "bndictii";
		else if (firstLetter.equalsIgnoreCase("ঊ"))
			return "bndictii";
		else if (firstLetter.equalsIgnoreCase("ঋ"))
			return "bndictrri";
		else if (firstLetter.equalsIgnoreCase("এ"))
			return "bndictrri";
		else if (firstLetter.equalsIgnoreCase("ঐ"))
			return "bndictrri";
		else if (firstLetter.equalsIgnoreCase("ও"))
			return "bndictoo";
		else if (firstLetter.equalsIgnoreCase("ঔ"))
			return "bndictoo";
		else if (firstLetter.equalsIgnoreCase("ক"))
			return "bndictk";
		else if (firstLetter.equalsIgnoreCase("খ"))
			return "bndictk";
		else if (firstLetter.equalsIgnoreCase("গ"))
			return "bndictk";
		else if (firstLetter.equalsIgnoreCase("ঘ"))
			return "bndictgh";
		else if (firstLetter.equalsIgnoreCase("ঙ"))
			return "bndictgh";
		else if (firstLetter.equalsIgnoreCase("চ"))
			return "bndictgh";
		else if (firstLetter.equalsIgnoreCase("ছ"))
			return "bndictch";
		else if (firstLetter.equalsIgnoreCase("জ"))
			return "bndictch";
		else if (firstLetter.equalsIgnoreCase("ঝ"))
			return "bndictch";
		else if (firstLetter.equalsIgnoreCase("ঞ"))
			return "bndictng";
		else if (firstLetter.equalsIgnoreCase("ট"))
			return "bndictng";
		else if (firstLetter.equalsIgnoreCase("ঠ"))
			return "bndictng";
		else if (firstLetter.equalsIgnoreCase("ড"))
			return "bndictd";
		else if (firstLetter.equalsIgnoreCase("ঢ"))
			return "bndictd";
		else if (firstLetter.equalsIgnoreCase("ণ"))
			return "bndictd";
		else if (firstLetter.equalsIgnoreCase("ত"))
			return "bndictt";
		else if (firstLetter.equalsIgnoreCase("থ"))
			return "bndictt";
		else if (firstLetter.equalsIgnoreCase("দ"))
			return "bndictt";
		else if (firstLetter.equalsIgnoreCase("ধ"))
			return "bndictdh";
		else if (firstLetter.equalsIgnoreCase("ন"))
			return "bndictdh";
		else if (firstLetter.equalsIgnoreCase("প"))
			return "bndictdh";
		else if (firstLetter.equalsIgnoreCase("ফ"))
			return "bndictf";
		else if (firstLetter.equalsIgnoreCase("ব"))
			return "bndictf";
		else if (firstLetter.equalsIgnoreCase("ভ"))
			return "bndictf";
		else if (firstLetter.equalsIgnoreCase("ম"))
			return "bndictm";
		else if (firstLetter.equalsIgnoreCase("য"))
			return "bndictm";
		else if (firstLetter.equalsIgnoreCase("র"))
			return "bndictm";
		else if (firstLetter.equalsIgnoreCase("ল"))
			return "bndictl";
		else if (firstLetter.equalsIgnoreCase("শ"))
			return "bndictl";
		else if (firstLetter.equalsIgnoreCase("ষ"))
			return "bndictl";
		else if (firstLetter.equalsIgnoreCase("স"))
			return "bndicts";
		else if (firstLetter.equalsIgnoreCase("হ"))
			return "bndicts";
		else if (firstLetter.equalsIgnoreCase("\u09dc"))
			return "bndicts";
		else if (firstLetter.equalsIgnoreCase("\u09dd"))
			return "bndictrh";
		else if (firstLetter.equalsIgnoreCase("\u09df"))
			return "bndictrh";
		else if (firstLetter.equalsIgnoreCase("\u09ce"))
			return "bndictrh";
		else if (firstLetter.equalsIgnoreCase("ং"))
			return "bndictonus";
		else if (firstLetter.equalsIgnoreCase("ঃ"))
			return "bndictonus";
		else if (firstLetter.equalsIgnoreCase("ঁ"))
			return "bndictonus";
		else
			return "bndictother";
	}

	/**
	 * Called only because onCreate calls setHasOptionsMenu(true); without that, this menu would
	 * not appear.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(R.menu.menukeyboard, menu);

	}

	/**
	 * A new KeySearchTask built with this fragment is started for each query, so several lookups
	 * can be in flight when typing is fast.
	 */
	void startLookup(String query) {
            new KeySearchTask(this).execute(query);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Turns on options menu callbacks, so onCreateOptionsMenu gets called.
		setHasOptionsMenu(true);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the open in onCreateView; a view created later opens the database again, and
		// the field keeps the closed handle until then.
		database.close();
	}

}
