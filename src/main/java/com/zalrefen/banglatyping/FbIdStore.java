/*
 * Reads and writes fbid values through FbDatabaseHelper. open() must run first, because database
 * stays null until then and both insertFbid and hasFbid use it. insertFbid adds a row, reads it
 * back by its new id and maps it to an FbRecord with readRecord. hasFbid reports whether any row
 * holds the given value.
 */
package com.zalrefen.banglatyping;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class FbIdStore 
{ 
  
  StringBuilder queryBuilder = new StringBuilder();
  
  private SQLiteDatabase database;
  private FbDatabaseHelper helper;
  private String[] columns = { FbDatabaseHelper.FB_COLUMN_ID,
	      FbDatabaseHelper.FB_COLUMN_FROM_FBID };


public FbIdStore(Context context) {
    helper = new FbDatabaseHelper(context);
  }

  /**
   * Reads by position, so it depends on the columns array order: index 0 is _id and index 1 is
   * fbid.
   */
  private FbRecord readRecord(Cursor cursor) 
  {
    FbRecord record = new FbRecord();
    record.setId(cursor.getLong(0));
    record.setFbid(cursor.getString(1));
    return record;
  }  
  
  
  public FbRecord insertFbid(String fbid) 
  {
    ContentValues values = new ContentValues();
    values.put(FbDatabaseHelper.FB_COLUMN_FROM_FBID, fbid);
    // insert returns the new row's id, and the query below uses that id to fetch the stored row.
    long insertId = database.insert(FbDatabaseHelper.TABLE_FROM_FBID, null,
        values);
    Cursor cursor = database.query(FbDatabaseHelper.TABLE_FROM_FBID, columns,
        FbDatabaseHelper.FB_COLUMN_ID + " = " + insertId, null, null, null, null);
    cursor.moveToFirst();
   
    FbRecord newRecord = readRecord(cursor);
    cursor.close();
    return newRecord;
  }
  
  public void open()
  {
	  database = helper.getWritableDatabase();
  }
  
  public boolean hasFbid(String fbid)
  {
	  String qry = "SELECT * FROM " + FbDatabaseHelper.TABLE_FROM_FBID + " WHERE "
      +FbDatabaseHelper.FB_COLUMN_FROM_FBID+ " = ?";
  // The value is bound to the ? placeholder instead of being joined into the SQL text.
  Cursor query = database.rawQuery(qry, new String[] { String.valueOf(fbid) });

      int count = query.getCount();
      query.close();
      // Duplicate rows count too, so any match of one or more returns true.
      return (count > 0);
  
  }
  
  
}
