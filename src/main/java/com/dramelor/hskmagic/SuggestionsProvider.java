/*
 * Read-only content provider that serves search suggestions from the "entries" table of the
 * encrypted "master" database. query matches entries whose "search" column starts with the last
 * URI path segment and keeps the resulting cursor in a static field. createCard later reads a row
 * from that same cursor to build a Card, so it depends on a query having run first and reflects
 * whatever the latest query returned. Insert, update and delete are rejected.
 */
package com.dramelor.hskmagic;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter.DeckType;
import com.dramelor.hskmagic.model.Card;
import com.dramelor.hskmagic.model.DatabaseHelper;
import com.dramelor.hskmagic.model.Word;

public class SuggestionsProvider extends ContentProvider {
	DatabaseHelper dbHelper;
	private static final String authority = "com.dramelor.hskmagic.SuggestionsProvider";
	private static final UriMatcher uriMatcher;
	/**
	 * Shared by all calls and overwritten by each query.
	 */
	private static Cursor cursor;
	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		// Both the bare suggestion path and the path with one trailing segment map to code 1.
		uriMatcher.addURI(authority, SearchManager.SUGGEST_URI_PATH_QUERY, 1);
		uriMatcher.addURI(authority,SearchManager.SUGGEST_URI_PATH_QUERY + "/*", 1);
	}

	@Override
	public int delete(Uri uri, String arg1, String[] arg2) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getType(Uri uri) {
		switch (uriMatcher.match(uri)) {
			case 1:
				return SearchManager.SUGGEST_MIME_TYPE;
			default:
				throw new IllegalArgumentException("Unknown URL " + uri);
		}
	}
	@Override
	public Uri insert(Uri uri,ContentValues values) {
		throw new UnsupportedOperationException();
	}
	@Override
	public boolean onCreate() {
		dbHelper = new DatabaseHelper(getContext(), "master");
		return (dbHelper == null) ? false : true;
	}
	// 按输入的前缀查询词条，结果游标同时供 createCard() 使用
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Any caller-supplied selection arguments are replaced by the lowercased last segment plus
		// "%", a prefix match, e.g. "Ni" becomes "ni%".
		selectionArgs = new String[] {uri.getLastPathSegment().toLowerCase() + "%"};
		cursor = dbHelper.getWritableDatabase(HSKMagicApplication.getDeviceKey(1)).query("entries",
				new String[] {"level", "hanzi", "search", "audio", SearchManager.SUGGEST_COLUMN_TEXT_1, "pinyin", "english", "hanzi2", "pinyin2", "english2", "hanzi3", "pinyin3", "english3", "hanzi4", "pinyin4", "english4", "link1", "link2", "link3", "link4", "hanzi5", "pinyin5", "english5", "_id",}, "search LIKE ?", selectionArgs, null, null, "search ASC", null);
		return cursor;
	}
	// 从最近一次查询的游标中取出指定位置的词条并生成卡片
	public static Card createCard(int position, DeckType deckType) {
		// moveToFirst then move(position) lands on the zero-based row position, e.g. position 2
		// ends on the third row.
		cursor.moveToFirst();
		cursor.move(position);
		// The first argument is true when the stored problem_fix value is at least the entry's
		// level, e.g. with the default of 2, entries at levels 1 and 2 get true. The twelve
		// literal zeros fill the numeric fields.
		Word word = new Word(HSKMagicApplication.getProblemFix() >= cursor.getInt(0),cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13), cursor.getString(14), cursor.getString(15), cursor.getString(16), cursor.getString(17), cursor.getString(18), cursor.getString(19), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, cursor.getString(20), cursor.getString(21), cursor.getString(22));
		return new Card(word, deckType);
	}
	@Override
	public int update(Uri p1,ContentValues p2,String p3,String[] p4) {
		throw new UnsupportedOperationException();
	}

}
