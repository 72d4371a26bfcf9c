package com.dramelor.hskmagic.model;

import android.content.ContentValues;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	//Try to create first table if table not exist
	//If table was exist we don't have to create one (createDatabase will be not executed)
	@Override
	public void onCreate(SQLiteDatabase database) {
		
		Cursor hasTables = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='entries'", null);
		try{

			if (hasTables.getCount() == 0)
				createDatabase(database);
		}
		finally{
			hasTables.close();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
				
		//Get columns names from current database
		Cursor cr = database.rawQuery("SELECT * FROM entries LIMIT 0,1", null);
		// A missing column gives -1, which marks the older schema. A table with htime is taken to
		// have the full column set.
		int tDeckIndex = cr.getColumnIndex("tdeck");
		int hasTDeck = (tDeckIndex >= 0) ? 1 : 0;
		int hTimeIndex = cr.getColumnIndex("htime");
		int hasHTime = (hTimeIndex >= 0) ? 1 : 0;
		cr.close();				
			
		//Create backup table with as many columns as it was possible
		if (hasHTime != 0) {
			database.execSQL("CREATE TABLE entries_backup AS SELECT _id,hdeck,wdeck,tdeck,wdeck2,wdeck3,wdeck4,htime, wtime, ttime, wtime2, wtime3, wtime4, fav FROM entries");
		} else if (hasTDeck != 0) {
			database.execSQL("CREATE TABLE entries_backup AS SELECT _id,hdeck,wdeck,tdeck FROM entries");
		} else {
			database.execSQL("CREATE TABLE entries_backup AS SELECT _id,hdeck,wdeck FROM entries");	
		}
		
		//Delete old table
		database.execSQL("DROP TABLE entries");
		
		//Create new table
		createDatabase(database);
				
		//Go through all IDs up to the fixed maximum
		int maxID = 2500;
		// The bound is inclusive: 2501 lookups for ids 0 to 2500. Backup rows with a higher _id
		// are never copied back.
		for (int i = 0; i <= maxID; i++) {
			//Select columns from backup table
			Cursor cur;
			if (hasHTime != 0) {
				cur = database
						.rawQuery(
								"SELECT hdeck,wdeck,tdeck, wdeck2, wdeck3, wdeck4,htime, wtime, ttime, wtime2, wtime3, wtime4, fav FROM entries_backup WHERE _id="
										+ i, null);
			} else if (hasTDeck != 0) {
				cur = database
						.rawQuery(
								"SELECT hdeck,wdeck,tdeck FROM entries_backup WHERE _id="
										+ i, null);
			}
			else
			{
				cur = database.rawQuery("SELECT hdeck,wdeck FROM entries_backup WHERE _id="+i, null);
			}
			if (cur.moveToFirst()) {
				//Get backup table columns values
				int hdeck = cur.getInt(0);
				// Any hdeck value above 5 is reset to 0, so the new table only receives 0 to 5.
				if (hdeck > 5) hdeck = 0;
				int wdeck = cur.getInt(1);
				// Columns the old schema lacks stay 0 in the new row.
				int tdeck = 0;
				int wdeck2 = 0;
				int wdeck3 = 0;
				int wdeck4 = 0;
				long htime = 0;
				long wtime = 0;
				long ttime = 0;
				long wtime2 = 0;
				long wtime3 = 0;
				long wtime4 = 0;
				int fav = 0;

				if (hasHTime != 0) {
					wdeck2 = cur.getInt(3);
					wdeck3 = cur.getInt(4);
					wdeck4 = cur.getInt(5);
					htime = cur.getLong(6);
					wtime = cur.getLong(7);
					ttime = cur.getLong(8);
					wtime2 = cur.getLong(9);
					wtime3 = cur.getLong(10);
					wtime4 = cur.getLong(11);
					fav = cur.getInt(12);
				}

				if (hasTDeck != 0) {
					// tdeck is column 2 in both the full and the tdeck-only query.
					tdeck = cur.getInt(2);
				}
				//put values into values class based on current row (cursor)
				ContentValues values = new ContentValues();
				values.put("hdeck", hdeck);
				values.put("wdeck", wdeck);
				values.put("tdeck", tdeck);
				values.put("wdeck2", wdeck2);
				values.put("wdeck3", wdeck3);
				values.put("wdeck4", wdeck4);
				values.put("htime", htime);
				values.put("wtime", wtime);
				values.put("ttime", ttime);
				values.put("wtime2", wtime2);
				values.put("wtime3", wtime3);
				values.put("wtime4", wtime4);
				values.put("fav", fav);

				// Update only fills rows already present in the new table, so a backup row whose
				// _id has no matching row there is dropped.
				database.update("entries", values, "_id=?",new String[] { String.valueOf(i) });
			}
			//close cursor
			cur.close();
		}
		//remove backup table
		database.execSQL("DROP TABLE entries_backup");		
	}
}
