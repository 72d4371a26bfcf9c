/*
 * Reads and sets the fav flag of rows in the master database's entries table, finding a word by
 * its hanzi and pinyin pair. The level filters go through two helpers: levels turns the four
 * checkboxes into level strings, and placeholders builds one bound "?" for each string. The count
 * and the bulk unstarring therefore share the same WHERE shape. Cursors from getData and
 * getFavouritesOnly belong to the caller, while getWord and the count close their own.
 */
package com.dramelor.hskmagic.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dramelor.hskmagic.HSKMagicApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite flag (column fav) of every word in the master database.
 */
public class FavsDatabase extends DatabaseHelper {

    /**
     * Passes the name "master" to DatabaseHelper, as LevelDatabase does, so both classes work on
     * the same entries table.
     */
    public FavsDatabase(Context context) {
        super(context, "master");
    }

    /**
     * Every word: hanzi at column 0, pinyin at 3 and fav at 5.
     */
    public Cursor getData() {
        return getDatabase().rawQuery("SELECT hanzi, search, audio, pinyin, english, fav FROM entries", null);
    }

    /**
     * The starred words, in the columns of LevelDatabase.getData.
     */
    public Cursor getFavouritesOnly() {
        return getDatabase().rawQuery("SELECT " + LevelDatabase.WORD_COLUMNS + " FROM entries WHERE fav = 1 ORDER BY level, rowid", null);
    }

    /**
     * The whole word, or null when no row has this hanzi and pinyin.
     */
    public Word getWord(String hanzi, String pinyin) {
        // Only the first row returned is read; if several rows share this hanzi and pinyin, the
        // rest are ignored.
        Cursor c = getDatabase().rawQuery("SELECT " + LevelDatabase.WORD_COLUMNS + " FROM entries WHERE hanzi=? AND pinyin=?",
                new String[]{hanzi, pinyin});
        try {
            if (!c.moveToFirst()) return null;
            // Column 0 is level, so the first argument is whether level is no higher than
            // HSKMagicApplication.getProblemFix(). The other indexes follow WORD_COLUMNS in order:
            // decks are read as ints from 19 to 24, times as longs from 25 to 30, and the fifth
            // sentence from 31 to 33.
            return new Word(c.getInt(0) <= HSKMagicApplication.getProblemFix(), c.getInt(0), c.getString(1), c.getString(2),
                    c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8),
                    c.getString(9), c.getString(10), c.getString(11), c.getString(12), c.getString(13), c.getString(14),
                    c.getString(15), c.getString(16), c.getString(17), c.getString(18), c.getInt(19), c.getInt(20),
                    c.getInt(21), c.getInt(22), c.getInt(23), c.getInt(24), c.getLong(25), c.getLong(26), c.getLong(27),
                    c.getLong(28), c.getLong(29), c.getLong(30), c.getString(31), c.getString(32), c.getString(33));
        } finally {
            // Closed in finally, so the cursor is released on the null return and when any getter
            // throws.
            c.close();
        }
    }

    /**
     * Sets fav on every row with this hanzi and pinyin; when no row matches, nothing changes and
     * no error is raised.
     */
    public void favourite(String hanzi, String pinyin, boolean isFavourite) {
        ContentValues values = new ContentValues();
        values.put("fav", isFavourite ? 1 : 0);
        getDatabase().update("entries", values, "hanzi=? AND pinyin=?", new String[]{hanzi, pinyin});
    }

    public int getFavsTotalByLevel(boolean lv1, boolean lv2, boolean lv3, boolean lv4) {
        List<String> levels = levels(lv1, lv2, lv3, lv4);
        // With no level chosen the IN list would be empty, so 0 is returned without a query.
        if (levels.isEmpty()) return 0;
        // Levels are bound as strings; with lv1 and lv3 set, the clause reads level IN (?,?,?)
        // bound to "0", "1" and "3".
        Cursor c = getDatabase().rawQuery("SELECT COUNT(*) FROM entries WHERE fav = 1 AND level IN ("
                + placeholders(levels.size()) + ")", levels.toArray(new String[0]));
        try {
            // COUNT(*) always yields exactly one row, so the result of moveToFirst needs no check.
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    public void removeFavsByLevel(boolean lv1, boolean lv2, boolean lv3, boolean lv4) {
        List<String> levels = levels(lv1, lv2, lv3, lv4);
        // Nothing selected means nothing is unstarred and no update runs.
        if (levels.isEmpty()) return;
        ContentValues values = new ContentValues();
        values.put("fav", 0);
        // The fav = 1 test limits the update to rows that are starred now.
        getDatabase().update("entries", values, "fav = 1 AND level IN (" + placeholders(levels.size()) + ")",
                levels.toArray(new String[0]));
    }

    // Level 0's words stand in the level 1 list and every list above it, so level 1 takes them.
    private static List<String> levels(boolean lv1, boolean lv2, boolean lv3, boolean lv4) {
        List<String> levels = new ArrayList<>();
        if (lv1) {
            levels.add("0");
            levels.add("1");
        }
        if (lv2) levels.add("2");
        if (lv3) levels.add("3");
        if (lv4) levels.add("4");
        return levels;
    }

    /**
     * Callers pass a count of at least 1 by returning early on an empty list; a count of 3 gives
     * "?,?,?", and 0 would still give one "?".
     */
    private static String placeholders(int count) {
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < count; i++) marks.append(",?");
        return marks.toString();
    }
}
