/*
 * Opens a version-1 SQLite database holding one table, entries, with hanzi, english and pinyin
 * beside _id. onCreate makes the table only when the file is first created, and getData reads back
 * every row.
 */
package com.dramelor.hskmagic.legacy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The old "My Hanzi" favourites database, read once so that its words are starred in the master
 * database. Each row holds _id, hanzi, english and pinyin.
 */
public class MyHanziDatabase extends SQLiteOpenHelper {

    public MyHanziDatabase(Context context) {
        this(context, "My Hanzi");
    }

    /**
     * Protected so that a subclass can open a file of another name with the same table and query;
     * the version stays 1.
     */
    protected MyHanziDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entries (_id INTEGER PRIMARY KEY, hanzi TEXT, english TEXT, pinyin TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every row: hanzi at column 1, pinyin at 3.
     */
    public Cursor getData() {
        // The caller owns the returned cursor and must close it; getReadableDatabase opens the
        // file on first use.
        return getReadableDatabase().rawQuery("SELECT _id, hanzi, english, pinyin FROM entries", null);
    }
}
