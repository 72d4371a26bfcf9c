/*
 * Opens the file named "My Words" with MyHanziDatabase's table and getData query unchanged.
 */
package com.dramelor.hskmagic.legacy;

import android.content.Context;

/**
 * The old "My Words" favourites database, laid out as "My Hanzi" is.
 */
public class MyWordsDatabase extends MyHanziDatabase {

    public MyWordsDatabase(Context context) {
        super(context, "My Words");
    }
}
