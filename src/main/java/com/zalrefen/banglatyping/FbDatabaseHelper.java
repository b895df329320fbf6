/*
 * Opens or creates the database fbid.db. It holds one table, "fb", with an autoincrementing _id
 * key and a non-null text column fbid. Changing DATABASE_VERSION makes onUpgrade drop that table
 * and build it again empty.
 */
package com.zalrefen.banglatyping;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class FbDatabaseHelper extends SQLiteOpenHelper {
	
	  public static final String TABLE_FROM_FBID = "fb";
	  public static final String FB_COLUMN_ID = "_id";
	  public static final String FB_COLUMN_FROM_FBID = "fbid";
	  
	  private static final String DATABASE_NAME = "fbid.db";
	  /**
	   * Raising this number on an installed database runs onUpgrade, which deletes every stored
	   * fbid.
	   */
	  private static final int DATABASE_VERSION = 1;

	  // Database creation sql statement
	  private static final String FB_DATABASE_CREATE = "create table "
	      + TABLE_FROM_FBID + "(" + FB_COLUMN_ID
	      + " integer primary key autoincrement, " + FB_COLUMN_FROM_FBID
	      + " text not null);";

	  public FbDatabaseHelper(Context context) {
	    super(context, DATABASE_NAME, null, DATABASE_VERSION);
	  }

	  @Override
	  public void onCreate(SQLiteDatabase database) {
	    // The helper calls this only when the database file does not exist yet.
	    database.execSQL(FB_DATABASE_CREATE);
	  }

	  @Override
	  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    Log.w(FbDatabaseHelper.class.getName(),
	        "Upgrading database from version " + oldVersion + " to "
	            + newVersion + ", which will destroy all old data");
	    // Dropping and then recreating the table is how an upgrade works here: no rows are carried
	    // over.
	    db.execSQL("DROP TABLE IF EXISTS " + TABLE_FROM_FBID);
	    onCreate(db);
	  }

	}
