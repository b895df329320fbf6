/*
 * Opens a SQLite database through SQLiteOpenHelper and, only when it is first created, copies the
 * bundled word list into it, one table per header line. openDatabase is the entry point.
 * getReadableDatabase runs onCreate only when the database does not exist yet, so the asset is
 * read once.
 */
package com.zalrefen.banglatyping;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The Bangla-English dictionary. On the first open its tables are filled from the asset
 * dictionary.txt: a line with no tab names a table, and each line after it holds bn_word, a tab and
 * en_word.
 */
public class DictionaryHelper extends SQLiteOpenHelper {

	private static final String DICTIONARY_ASSET = "dictionary.txt";
	private final Context context;

	public DictionaryHelper(Context context, String name) {
		// The version is 1 and onUpgrade is empty, so raising the number would leave the existing
		// tables as they are.
		super(context, name, null, 1);
		this.context = context;
	}

	public SQLiteDatabase openDatabase() {
		return getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open(DICTIONARY_ASSET), "UTF-8"));
			String table = null;
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				String[] words = line.split("\t");
				if (words.length == 1) {
					// Every data line that follows goes into this table until the next header
					// line.
					table = line;
					database.execSQL("CREATE TABLE " + table + " (bn_word TEXT, en_word TEXT)");
				} else {
					ContentValues values = new ContentValues();
					values.put("bn_word", words[0]);
					values.put("en_word", words[1]);
					database.insert(table, null, values);
				}
			}
			reader.close();
		} catch (IOException e) {
			// The exception escapes onCreate, so SQLiteOpenHelper does not commit the creation and
			// the next open tries again.
			throw new IllegalStateException("Cannot read " + DICTIONARY_ASSET, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}
}
