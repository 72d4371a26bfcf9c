/*
 * Creates, seeds and migrates a SQLCipher-encrypted vocabulary table named entries. The
 * constructor attaches the application's dbHook, and getDatabase opens the file with a device key.
 * On that first open the helper calls onCreate for a new file, or onUpgrade when the stored
 * version is lower than DATABASE_VERSION. Both paths end in createDatabase, which builds the
 * 37-column table and fills it from the two seed methods, level 0 first and then level 5.
 * onUpgrade keeps the deck, time and fav columns by copying them into entries_backup before the
 * rebuild. It then writes them back one _id at a time and drops the backup.
 */
package com.dramelor.hskmagic.model;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dramelor.hskmagic.HSKMagicApplication;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * This extends the SQLCipher helper rather than Android's stock one, so these rows go into a
 * SQLCipher database.
 *
 * Builds on SQLCipher's SQLiteOpenHelper, so the SQLiteDatabase handed to the methods here is
 * net.sqlcipher.database.SQLiteDatabase, not android.database.sqlite.SQLiteDatabase. The two types
 * are not interchangeable, so a helper written against the platform class cannot be passed this
 * database.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Schema version handed to the open helper. Raising it makes the helper call onUpgrade on a
	 * database stored with a lower version. That drops and reseeds entries, then restores the
	 * deck, time and fav columns for _id 0 to 2500.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Opens the named database with the application's hook, which runs around the key.
	 */
	public DatabaseHelper(Context context, String name) {
		// The cast needs the application context to be an HSKMagicApplication; any other
		// Application class throws ClassCastException before the helper exists. The null argument
		// selects SQLCipher's default cursor factory. dbHook is passed on so that SQLCipher can
		// call it when it keys each connection it opens.
		super(context, name, null, DATABASE_VERSION, ((HSKMagicApplication) context.getApplicationContext()).dbHook);
	}

	/**
	 * The database opened with the key SuggestionsProvider uses for the master database.
	 */
	protected SQLiteDatabase getDatabase() {
		// Each call passes the key returned by getDeviceKey(1). The first call in a process is the
		// one that creates or opens the file, and it runs onCreate or onUpgrade synchronously. The
		// caller that gets there first therefore pays for the full seed or for the 2501-step
		// migration loop.
		return getWritableDatabase(HSKMagicApplication.getDeviceKey(1));
	}

	//Try to create first table if table not exist
	//If table was exist we don't have to create one (createDatabase will be not executed)
	@Override
	public void onCreate(SQLiteDatabase database) {
		
		// Looks the table up by name in sqlite_master rather than assuming the file is empty. A
		// file that already holds an entries table is left untouched. Seeding it again would
		// duplicate every row, since nothing in the schema rejects repeats.
		Cursor hasTables = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='entries'", null);
		try{

			// A count of 0 means the catalog has no table called entries. That is the only case in
			// which the table is built and seeded here.
			if (hasTables.getCount() == 0)
				createDatabase(database);
		}
		finally{
			// Closing in finally releases the cursor even when createDatabase throws partway
			// through the seed inserts.
			hasTables.close();
		}
	}

	/**
	 * Rebuilds entries from the seed data and keeps only thirteen columns: hdeck, wdeck, tdeck,
	 * wdeck2 to wdeck4, htime, wtime, ttime, wtime2 to wtime4 and fav. Every text column,
	 * including hanzi, pinyin and the sentences, comes fresh from createDatabase. Edits to the
	 * seed methods therefore reach existing databases through this path once the version is
	 * raised.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
				
		//Get columns names from current database
		Cursor cr = database.rawQuery("SELECT * FROM entries LIMIT 0,1", null);
		// The query is run only to read the column names. getColumnIndex returns -1 for a name the
		// old table does not have. The names are available even when the table holds no rows,
		// because LIMIT caps rows, not columns.
		int tDeckIndex = cr.getColumnIndex("tdeck");
		// The flags are plain ints, 1 when the column exists and 0 when it does not. tdeck marks
		// the middle layout of the old table.
		int hasTDeck = (tDeckIndex >= 0) ? 1 : 0;
		// htime is probed the same way and marks the widest layout. Its index is used only as a
		// presence test; the values themselves are read later from the backup table.
		int hTimeIndex = cr.getColumnIndex("htime");
		int hasHTime = (hTimeIndex >= 0) ? 1 : 0;
		// Only the two flags outlive this cursor, and every later branch in the method is chosen
		// by them.
		cr.close();				
			
		//Create backup table with as many columns as it was possible
		if (hasHTime != 0) {
			// Widest layout: copies _id plus the thirteen columns restored later, fourteen columns
			// in all. This branch relies on wdeck2 through fav existing whenever htime does,
			// because htime is the only one of them tested.
			database.execSQL("CREATE TABLE entries_backup AS SELECT _id,hdeck,wdeck,tdeck,wdeck2,wdeck3,wdeck4,htime, wtime, ttime, wtime2, wtime3, wtime4, fav FROM entries");
		} else if (hasTDeck != 0) {
			// Middle layout, for a table with tdeck but no htime. Only _id, hdeck, wdeck and tdeck
			// are kept, so wdeck2 to fav are written as 0 after the rebuild.
			database.execSQL("CREATE TABLE entries_backup AS SELECT _id,hdeck,wdeck,tdeck FROM entries");
		} else {
			// Narrowest layout, used when neither probe column exists. Only _id, hdeck and wdeck
			// survive; every other restored column is written as 0.
			database.execSQL("CREATE TABLE entries_backup AS SELECT _id,hdeck,wdeck FROM entries");	
		}
		
		//Delete old table
		database.execSQL("DROP TABLE entries");
		
		//Create new table
		createDatabase(database);
				
		//Go through all IDs up to the fixed maximum
		int maxID = 2500;
		// Walks ids 0 to 2500 inclusive, 2501 lookups, whatever ids the old table held. A backup
		// row whose _id falls outside that range, such as a negative one or 2501, is not carried
		// over and vanishes when the backup is dropped. The id is appended to the SQL as an int,
		// so it needs no quoting.
		for (int i = 0; i <= maxID; i++) {
			//Select columns from backup table
			Cursor cur;
			if (hasHTime != 0) {
				// The column order in this select fixes the cursor indexes read below. hdeck is 0,
				// wdeck 1 and tdeck 2; wdeck2 to wdeck4 are 3 to 5; htime, wtime, ttime and wtime2
				// to wtime4 are 6 to 11; fav is 12.
				cur = database
						.rawQuery(
								"SELECT hdeck,wdeck,tdeck, wdeck2, wdeck3, wdeck4,htime, wtime, ttime, wtime2, wtime3, wtime4, fav FROM entries_backup WHERE _id="
										+ i, null);
			} else if (hasTDeck != 0) {
				// Shares its first three positions with the widest select. Index 2 is therefore
				// tdeck in both layouts, and the single read of tdeck further down fits either
				// one.
				cur = database
						.rawQuery(
								"SELECT hdeck,wdeck,tdeck FROM entries_backup WHERE _id="
										+ i, null);
			}
			else
			{
				// This cursor has only indexes 0 and 1. Both flags are 0 on this path, so neither
				// guarded block below reads past them.
				cur = database.rawQuery("SELECT hdeck,wdeck FROM entries_backup WHERE _id="+i, null);
			}
			// moveToFirst returns false when the backup has no row with this id, and the id is
			// skipped with nothing written. When several backup rows share an id, only the first
			// one returned is used.
			if (cur.moveToFirst()) {
				//Get backup table columns values
				int hdeck = cur.getInt(0);
				// hdeck values above 5 are reset to 0. For example 7 becomes 0, while 5 and
				// anything lower, negatives included, pass through unchanged.
				if (hdeck > 5) hdeck = 0;
				// wdeck sits at index 1 in all three selects, so it is read without a flag check.
				int wdeck = cur.getInt(1);
				// These zeros stand for columns the old layout lacked. Because all thirteen values
				// are always put into the update, a migrated row gets each of them set, either
				// from the backup or to 0.
				int tdeck = 0;
				int wdeck2 = 0;
				int wdeck3 = 0;
				int wdeck4 = 0;
				// Time columns are read with getLong and kept as long. An int read would cut off
				// any stored value beyond the 32-bit range.
				long htime = 0;
				long wtime = 0;
				long ttime = 0;
				long wtime2 = 0;
				long wtime3 = 0;
				long wtime4 = 0;
				int fav = 0;

				// Indexes 3 to 12 exist only in the widest select. tdeck at index 2 is left to the
				// separate check below, which also fires on this path when the old table had a
				// tdeck column.
				if (hasHTime != 0) {
					// wdeck2 to wdeck4 sit at 3, 4 and 5 because tdeck occupies index 2 in this
					// select.
					wdeck2 = cur.getInt(3);
					wdeck3 = cur.getInt(4);
					wdeck4 = cur.getInt(5);
					htime = cur.getLong(6);
					wtime = cur.getLong(7);
					ttime = cur.getLong(8);
					wtime2 = cur.getLong(9);
					wtime3 = cur.getLong(10);
					wtime4 = cur.getLong(11);
					// fav is the last selected column, index 12, and is kept as an int like the
					// deck numbers.
					fav = cur.getInt(12);
				}

				// Example: an old table with tdeck but no htime gives hasTDeck 1 and hasHTime 0.
				// That reads tdeck from index 2, keeps hdeck and wdeck from 0 and 1, and leaves
				// wdeck2 to fav at 0.
				if (hasTDeck != 0) {
					tdeck = cur.getInt(2);
				}
				//put values into values class based on current row (cursor)
				ContentValues values = new ContentValues();
				// The same thirteen keys are put on every path. The update overwrites whatever
				// createDatabase seeded in these columns for the matching rows, with the backup
				// value or with 0.
				values.put("hdeck", hdeck);
				values.put("wdeck", wdeck);
				values.put("tdeck", tdeck);
				values.put("wdeck2", wdeck2);
				values.put("wdeck3", wdeck3);
				values.put("wdeck4", wdeck4);
				// The times go into ContentValues as Long objects, so they are bound as 64-bit
				// integers in the update.
				values.put("htime", htime);
				values.put("wtime", wtime);
				values.put("ttime", ttime);
				values.put("wtime2", wtime2);
				values.put("wtime3", wtime3);
				values.put("wtime4", wtime4);
				values.put("fav", fav);

				// Matches on _id alone, and the seed data repeats _id values between levels. One
				// backup row is therefore copied onto every new row that carries that _id. When
				// the rebuilt table has no row with the id, the update changes nothing and those
				// values are gone once the backup is dropped.
				database.update("entries", values, "_id=?",new String[] { String.valueOf(i) });
			}
			//close cursor
			cur.close();
		}
		//remove backup table
		database.execSQL("DROP TABLE entries_backup");		
	}

	/**
	 * Creates the entries table, its 37 columns in the order the INSERTs give their values, and
	 * fills it. _id repeats between levels, so it is no key.
	 */
	private void createDatabase(SQLiteDatabase database) {
		// This column order is the contract for every INSERT below: they list 37 values with no
		// column names, so adding or moving a column shifts all of them. The suggestion column
		// takes its name from SearchManager.SUGGEST_COLUMN_TEXT_1, so a search-suggestion cursor
		// can read it under the framework's name. No column is declared as primary key or unique.
		database.execSQL("CREATE TABLE entries (level INTEGER, hanzi TEXT, search TEXT, audio TEXT, "
				+ SearchManager.SUGGEST_COLUMN_TEXT_1 + " TEXT, pinyin TEXT, english TEXT, hanzi2 TEXT, pinyin2 TEXT, "
				+ "english2 TEXT, hanzi3 TEXT, pinyin3 TEXT, english3 TEXT, hanzi4 TEXT, pinyin4 TEXT, english4 TEXT, "
				+ "_id INTEGER, hdeck INTEGER, wdeck INTEGER, tdeck INTEGER, wdeck2 INTEGER, wdeck3 INTEGER, "
				+ "wdeck4 INTEGER, htime INTEGER, wtime INTEGER, ttime INTEGER, wtime2 INTEGER, wtime3 INTEGER, "
				+ "wtime4 INTEGER, link1 TEXT, link2 TEXT, link3 TEXT, link4 TEXT, hanzi5 TEXT, pinyin5 TEXT, "
				+ "english5 TEXT, fav INTEGER)");
		// Level 0 is inserted before level 5, so implicit rowids rise from the level-0 rows to the
		// level-5 rows. A query that needs a particular order should still give an ORDER BY.
		readInLevel0Content(database);
		// The level-5 rows reuse negative _id values already taken at level 0; -2, for example,
		// belongs both to 八 and to 退休. Only level and _id together pick out a single seeded row.
		readInLevel5Content(database);
	}

  // Seeds the entries table with level-0 vocabulary rows.
  private void readInLevel0Content( SQLiteDatabase db ) {
  	// Shared row layout: level, hanzi, search (pinyin without tone marks), audio (pinyin with tone
  	// numbers), suggestion text, pinyin, English, then a sentence as hanzi2, pinyin2 and english2.
  	// After them come two unused sentence slots, _id, twelve zeroed deck and time columns, seven
  	// NULLs and fav 0. This row quotes its _id and puts empty strings in slots 3 and 4. INTEGER
  	// affinity turns '-1' into -1, but the empty strings stay strings, so hanzi3 IS NULL is false
  	// here and true in the later rows.
  	db.execSQL("INSERT INTO entries VALUES('0','爱情','aiqing','ai4qing2','àiqíng 爱情 (HSK4) (romantic) love','àiqíng','(romantic) love','我最长的“爱情”是四个月','Wǒ zuìcháng de “àiqíng” shì sì ge yuè','My longest “romantic relationship” lasted four months','','','','','','','-1',0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// The backslash-quote in the Java literal puts a plain double quote into the SQL, which needs
  	// no escaping inside a single-quoted SQL string. The apostrophe in It''s is doubled, as SQL
  	// requires.
  	db.execSQL("INSERT INTO entries VALUES('0','八','ba','ba1','bā  八  (HSK1)  eight','bā','eight','现在是\"八\"点一刻','Xiànzài shì “bā” diǎn yí kè','It''s a quarter past \"eight\"',NULL,NULL,NULL,NULL,NULL,NULL,-2,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// The double quotes around the studied word in the sentence, its pinyin and its English are
  	// stored as part of the text. They are not delimiters in the SQL.
  	db.execSQL("INSERT INTO entries VALUES('0','爸爸','baba','ba4ba5','bàba  爸爸  (HSK1)  Dad','bàba','Dad','我\"爸爸\"很忙','Wǒ “bàba” hěn máng','My \"father\" is busy',NULL,NULL,NULL,NULL,NULL,NULL,-3,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// The example sentence and its pinyin start with a space before the opening quote, and the
  	// stored text keeps that leading space.
  	db.execSQL("INSERT INTO entries VALUES('0','杯子','beizi','bei1zi5','bēizi  杯子  (HSK1)  cup; glass','bēizi','cup; glass',' \"杯子\"在桌上',' \"Bēizi\" zài zhuō shàng','The \"cup\" is on the table.',NULL,NULL,NULL,NULL,NULL,NULL,-4,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// Proper nouns keep their capital in the audio value ('Bei3jing1') while search is lower case
  	// ('beijing'). The two columns follow different casing, so a match against them has to allow
  	// for that.
  	db.execSQL("INSERT INTO entries VALUES('0','北京','beijing','Bei3jing1','Běijīng  北京  (HSK1)  Beijing','Běijīng','Beijing','我是在\"北京\"学习中文的','Wǒ shì zài “Běijīng” xuéxí Zhōngwén de','I studied Chinese in \"Beijing\".',NULL,NULL,NULL,NULL,NULL,NULL,-5,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','本','ben','ben3','běn  本  (HSK1)  measure word for books','běn','measure word for books','这\"本\"课本很好','Zhè \"běn\" kèběn hěn hǎo','This is a good \"measure word for books\" textbook.',NULL,NULL,NULL,NULL,NULL,NULL,-6,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// When there is no example sentence, hanzi2, pinyin2 and english2 are all NULL. Code that
  	// shows a sentence has to accept NULL in all three.
  	db.execSQL("INSERT INTO entries VALUES('0','不客气','bu keqi','bu2 ke4qi5','bú kèqi  不客气  (HSK1)  you''re welcome; don''t be polite','bú kèqi','you''re welcome; don''t be polite',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-7,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// Both the hanzi and English sides wrap two words here, so one sentence can hold more than one
  	// quoted span.
  	db.execSQL("INSERT INTO entries VALUES('0','不','bu','bu4','bù  不  (HSK1)  no; not','bù','no; not',' \"不\"，我\"不\"是！你才是！',' “Bù”, wǒ “bú” shì! Nǐ cái shì!',' \"No\" I''m \"not\"; you are!',NULL,NULL,NULL,NULL,NULL,NULL,-8,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// The quoted word can occur several times in one sentence; all three occurrences of 菜 are
  	// wrapped.
  	db.execSQL("INSERT INTO entries VALUES('0','菜','cai','cai4','cài  菜  (HSK1)  dish (type of food); vegetables','cài','dish (type of food); vegetables','你想吃法国\"菜\"，日本\"菜\"还是中国\"菜\"？','Nǐ xiǎng chī Fǎguó “cài”, Rìběn “cài” háishì Zhōngguó “cài”?','Do you want to eat French, Japanese or Chinese \"food\"?',NULL,NULL,NULL,NULL,NULL,NULL,-9,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','茶','cha','cha2','chá  茶  (HSK1)  tea','chá','tea','请给我一杯\"茶\"','Qǐng gěi wǒ yì bēi “chá”','A cup of \"tea\", please.',NULL,NULL,NULL,NULL,NULL,NULL,-10,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// This pinyin sentence uses straight double quotes, while 183 uses curly ones. Both styles
  	// occur in the seed data, so code looking for the marked word cannot rely on a single quote
  	// character.
  	db.execSQL("INSERT INTO entries VALUES('0','吃','chi','chi1','chī  吃  (HSK1)  eat','chī','eat','您\"吃\"肉吗?','Nín \"chī\" ròu ma?','Do you \"eat\" meat?',NULL,NULL,NULL,NULL,NULL,NULL,-11,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','出租车','chuzuche','chu1zu1che1','chūzūchē  出租车  (HSK1)  taxi; cab','chūzūchē','taxi; cab',' \"出租车\"到了。',' “Chūzūchē” dào le','The \"taxi\" has arrived',NULL,NULL,NULL,NULL,NULL,NULL,-12,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// Multi-syllable entries keep their spaces in search and audio, as in 'da dianhua' and 'da3
  	// dian4hua4'. A match on these columns has to include the space.
  	db.execSQL("INSERT INTO entries VALUES('0','打电话','da dianhua','da3 dian4hua4','dǎ diànhuà  打电话  (HSK1)  make a phone call','dǎ diànhuà','make a phone call','明早九点给我\"打电话\"','Míngzǎo jiǔ diǎn gěi wǒ “dǎ diànhuà”',' \"Call\" me at 9 tomorrow morning',NULL,NULL,NULL,NULL,NULL,NULL,-13,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','大','da','da4','dà  大  (HSK1)  big; large','dà','big; large','非洲是一块非常\"大\"的大陆','Fēizhōu shì yí kuài fēicháng “dà” de dàlù','Africa is a very \"large\" continent.',NULL,NULL,NULL,NULL,NULL,NULL,-14,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// ''s stores one apostrophe followed by s, in both the suggestion text and the english column.
  	db.execSQL("INSERT INTO entries VALUES('0','的','de','de5','de  的  (HSK1)  indicates possession, like adding ''s to a noun','de','indicates possession, like adding ''s to a noun','他只是一个三岁\"的\"孩子','Tā zhǐ shì yí ge sān suì “de” háizi','He is only a child \"of\" three.',NULL,NULL,NULL,NULL,NULL,NULL,-15,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// Last level-0 row. The level-0 ids run -1 to -16, one per row and in sequence.
  	db.execSQL("INSERT INTO entries VALUES('0','点','dian','dian3','diǎn  点  (HSK1)  a dot; a little; o''clock','diǎn','a dot; a little; o''clock','您几点起床？8\"点\"','Nín jǐ diǎn qǐchuáng? 8 \"Diǎn\".','When do you get up? Eight \"o''clock\".',NULL,NULL,NULL,NULL,NULL,NULL,-16,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");

  }

	/**
	 * Inserts the initial data cards into the local database for HSK 5 level 
	 * students.
	 * 
	 * @param 	sqliteDB
	 * 			database in which the entries will reside
	 */
	private void readInLevel5Content(SQLiteDatabase sqliteDB) {
		// Level-5 ids start at -2 and run downward with gaps, so their size gives neither a count
		// nor a position. The same -2 also belongs to the level-0 row for 八.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','退休','tuixiu','tui4xiu1','tuìxiū 退休  (HSK5)  retire','tuìxiū','retire','我没有一点退休的“念头”','Wǒ méiyǒu yīdiǎn tuìxiū de “niàntou”','I don''t have the slightest intention of “retiring”',NULL,NULL,NULL,NULL,NULL,NULL,-2,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// The suggestion text carries the level tag exactly as written, here (*5) rather than
		// (HSK5). No code in this class parses it, and the level column is 5 either way.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','商场','shangchang','shang1chang3','shāngchǎng  商场  (*5)  shopping mall','shāngchǎng','shopping mall',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-3,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// Most level-5 sentences wrap the word in curly quotes. These need no escaping in either
		// the Java literal or the SQL string.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','营业','yingye','ying2ye4','yíngyè  营业  (HSK5)  do business; to trade','yíngyè','do business; to trade','银行周日不“营业”','Yínháng zhōu rì bù “yíngyè”','The bank is not “open for business” on Sundays',NULL,NULL,NULL,NULL,NULL,NULL,-4,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','轮流','lunliu','lunliu2','lúnliú 轮流 (HSK5）to alternate; take turns; rotate','lúnliú','to alternate; take turns; rotate','让我们“轮流”写吧','Ràng wǒmen “lúnliú” xiě ba','Let''s “take turns” to write',NULL,NULL,NULL,NULL,NULL,NULL,-5,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','消失','xiaoshi','xiao1shi1','xiāoshī 消失 (HSK5）disappear; fade away; dissolve','xiāoshī','disappear; fade away; dissolve','他没有留下痕迹就“消失”了','Tā méiyǒu liú xià hénjī jiù “xiāoshī”le','He “disappeared” without a trace',NULL,NULL,NULL,NULL,NULL,NULL,-6,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','智慧','zhihui','zhi4hui4','zhìhuì 智慧 (HSK5）wisdom; knowledge','zhìhuì','wisdom; knowledge','与其说他有“智慧”，不如说他聪明','Yǔqí shuō tā yǒu “zhìhuì”, bùrú shuō tā cōngmíng','He is more clever than “wise”',NULL,NULL,NULL,NULL,NULL,NULL,-7,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// The tag in the suggestion text reads (*6) while the level value is '5'. Both are stored
		// as given, and only the first value lands in the level column.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','粗','cu','cu1','cū 粗 (*6）thick, course, rough','cū','thick, course, rough',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-8,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','细','xi','xi4','xì 细 (*5）thin, fine, exquisite','xì','thin, fine, exquisite',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-9,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// The _id goes from -9 to -11 here. Nothing in this class relies on the ids being
		// consecutive, since updates and lookups match exact values.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','呼吸','huxi','hu1xi1','hūxī 呼吸 (HSK5）breathe','hūxī','breathe','深“呼吸”，然后放松','Shēn “hūxī”, ránhòu fàngsōng','Take a deep “breath” and then relax',NULL,NULL,NULL,NULL,NULL,NULL,-11,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','思考','sikao','si1kao3','sīkǎo 思考 (HSK5）reflect on; ponder; consider','sīkǎo','reflect on; ponder; consider','他“思考”着现代生活的复杂性','Tā “sīkǎo”zhe xiàndài shēnghuó de fùzá xìng','He''s “ponder”ing the complexity of contemporary life',NULL,NULL,NULL,NULL,NULL,NULL,-12,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','相关','xiangguan','xiang1guan1','xiāngguān 相关 (HSK5）correlation; interrelated; dependence','xiāngguān','correlation; interrelated; dependence','一个国家纸的产量和它的文明程度密切“相关”','Yīgè guójiā zhǐ de chǎnliàng hé tā de wénmíng chéngdù mìqiè “xiāngguān”','The amount of paper produced by a country is closely “related” to its cultural standards',NULL,NULL,NULL,NULL,NULL,NULL,-13,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','边界','bianjie','bian1jie4','biānjiè 边界 (HSK6）boundary; border','biānjiè','boundary; border',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-14,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','事故','shigu','shi4gu4','shìgù 事故 (HSK6）accident','shìgù','accident',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-17,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','竹子','zhuzi','zhu2zi','zhúzi 竹子 (HSK5）bamboo','zhúzi','bamboo','花园里有“竹子”在生长','Huāyuán li yǒu “zhúzi” zài shēngzhǎng','There''s ”bamboo” growing in the garden',NULL,NULL,NULL,NULL,NULL,NULL,-18,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// The English gloss is copied into both the suggestion text and english. These are
		// separate columns, and nothing here keeps them in step if one of them is edited.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','欠','qian','qian4','qiàn 欠 (HSK5）yawn; to lack; owe (Kangxi radical 76)','qiàn','yawn; to lack; owe (Kangxi radical 76)','我“欠”你10美元','Wǒ “qiàn” nǐ 10 měiyuán','I “owe” you ten dollars.',NULL,NULL,NULL,NULL,NULL,NULL,-19,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','国外','guowai','guo2wai4','guówài 国外 (*5）abroad','guówài','abroad',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-20,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','收购','shougou','shou1gou4','shōugòu 收购 (*6）purchase; buy','shōugòu','purchase; buy',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-21,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','煮','zhu','zhu3','zhǔ 煮 (HSK5）to boil; to cook','zhǔ','to boil; to cook','你知道怎么“煮”肉吗?','Nǐ zhīdào zěnme “zhǔ” ròu ma?','Do you know how to “cook” meat?',NULL,NULL,NULL,NULL,NULL,NULL,-22,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','活','huo','huo2','huó 活 (*4）live; survive','huó','live; survive',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-24,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','食堂','shitang','shi2tang2','shítáng 食堂 (*6）canteen; dining hall','shítáng','canteen; dining hall',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-25,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// search holds 'tonghuo pengzhang' with a space. An equality or LIKE match written without
		// the space will not find this row.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','通货膨胀','tonghuo pengzhang','tong1huo4 peng2zhang4','tōnghuò péngzhàng 通货膨胀 (HSK6）inflation','tōnghuò péngzhàng','inflation',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-27,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','游行','youxing','you2xing2','yóuxíng 游行 (*6）parade; march','yóuxíng','parade; march',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-30,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','矛盾','maodun','mao2dun4','máodùn 矛盾 (HSK5）contradiction; conflict','máodùn','contradiction; conflict','你在自相“矛盾”','Nǐ zài zì xiāng “máodùn”','You''re “contradicting” yourself',NULL,NULL,NULL,NULL,NULL,NULL,-31,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','伤害','shanghai','shang1hai4','shānghài 伤害 (HSK5）injure; to harm; wound','shānghài','injure; to harm; wound','我不想“伤害”你','Wǒ bùxiǎng “shānghài” nǐ','I don''t want to “hurt” you',NULL,NULL,NULL,NULL,NULL,NULL,-32,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','限制','xianzhi','xian4zhi4','xiànzhì 限制 (HSK5）restrictions; to limit; to bound','xiànzhì','restrictions; to limit; to bound','怎么用路由器“限制”网速？','Zěnme yòng lùyóuqì “xiànzhì” wǎng sù?','How to use a router to “limit” network speed\u202f?',NULL,NULL,NULL,NULL,NULL,NULL,-33,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','时代','shidai','shi2dai4','shídài 时代 (HSK5）age; era; period','shídài','age; era; period','罗马人的黄金“时代”已过去了','Luómǎ rén de huángjīn “shídài” yǐ guòqùle','The Golden “Age” of the Romans is in the past.',NULL,NULL,NULL,NULL,NULL,NULL,-34,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','流传','liuchuan','liu2chuan2','liúchuán 流传 (HSK5）to spread; circulate; hand down','liúchuán','to spread; circulate; hand down',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-35,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','命令','mingling','ming4ling4','mìnglìng 命令 (HSK5）an order; a command','mìnglìng','an order; a command','他的医生“命令”他休息','Tā de yīshēng “mìnglìng” tā xiūxí','His doctor “ordered” him to rest',NULL,NULL,NULL,NULL,NULL,NULL,-36,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','官方','guanfang','guan1fang1','guānfāng 官方 (HSK6）official; (by the) government','guānfāng','official; (by the) government',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-37,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','沙滩','shatan','sha1tan1','shātān 沙滩 (HSK5）sand bar; sand beach','shātān','sand bar; sand beach','我在“沙滩”打排球','Wǒ zài “shātān” dǎ páiqiú','I''m on the beach playing volleyball',NULL,NULL,NULL,NULL,NULL,NULL,-41,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','主人','zhuren','zhu3ren2','zhǔrén 主人 (HSK5）master; host; owner','zhǔrén','master; host; owner','你是这栋房子的“主人”吗？','Nǐ shì zhè dòng fángzi de “zhǔrén” ma?','Are you the “owner” of this house?',NULL,NULL,NULL,NULL,NULL,NULL,-42,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','痛苦','tongku','tong4ku3','tòngkǔ 痛苦 (HSK5）pain; suffering; agony','tòngkǔ','pain; suffering; agony','蜜蜂螫人可以是非常“痛苦”的','Mìfēng shì rén kěyǐ shì fēicháng “tòngkǔ” de','Bee stings can be very “painful”',NULL,NULL,NULL,NULL,NULL,NULL,-43,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','士兵','shibing','shi4bing1','shìbīng 士兵 (HSK5）soldier','shìbīng','soldier','我的儿子是“士兵”','Wǒ de érzi shì “shìbīng”','My sons are “soldiers”',NULL,NULL,NULL,NULL,NULL,NULL,-44,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','闻','wen','wen2','wén 闻 (HSK5）hear; to smell; news; reputation','wén','hear; to smell; news; reputation','他在“闻”汤的味道','Tā zài “wén” tāng de wèidào','He is “smell”ing the soup',NULL,NULL,NULL,NULL,NULL,NULL,-46,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','挑战','tiaozhan','tiao3zhan4','tiǎozhàn 挑战 (HSK5）challenge','tiǎozhàn','challenge','这是一个巨大的“挑战”','Zhè shì yīgè jùdà de “tiǎozhàn”','That''s a huge “challenge”',NULL,NULL,NULL,NULL,NULL,NULL,-47,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','杀','sha','sha1','shā 杀 (HSK5）to kill; to murder','shā','to kill; to murder','你不明白。他会“杀”了你的','Nǐ bù míngbái. Tā huì “shā”le nǐ de','You don''t understand. He''ll “kill” you.',NULL,NULL,NULL,NULL,NULL,NULL,-50,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','偷','tou','tou1','tōu 偷 (HSK5）steal; pilfer','tōu','steal; pilfer','她的手提包被“偷”了','Tā de shǒutí bāo bèi “tōu” le','She had her handbag “stolen”',NULL,NULL,NULL,NULL,NULL,NULL,-51,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','信任','xinren','xin4ren4','xìnrèn 信任 (HSK5）to trust; have confidence in','xìnrèn','to trust; have confidence in','他並不完全“信任”我','Tā bìngbù wánquán “xìnrèn” wǒ','He doesn''t altogether “trust” me',NULL,NULL,NULL,NULL,NULL,NULL,-52,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','遗憾','yihan','yi2han4','yíhàn 遗憾 (HSK5）regret; pity; sorry','yíhàn','regret; pity; sorry','很“遗憾”您不能来派对','Hěn “yíhàn” nín bù néng lái pàiduì','It is a “pity” that you cannot come to the party',NULL,NULL,NULL,NULL,NULL,NULL,-54,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','阻止','zuzhi','zu3zhi3','zǔzhǐ 阻止 (HSK5）prevent; to block','zǔzhǐ','prevent; to block','什么“阻止”你早点来了?','Shénme “zǔzhǐ” nǐ zǎodiǎn láile?','What “prevented” you from coming earlier?',NULL,NULL,NULL,NULL,NULL,NULL,-56,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','拦','lan','lan2','lán 拦 (HSK5）to block; to cut off; hinder','lán','to block; to cut off; hinder',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-59,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','亲自','qinzi','qin1zi4','qīnzì 亲自 (HSK5）personally','qīnzì','personally','我恐怕您必须“亲自”去','Wǒ kǒngpà nín bìxū “qīnzì” qù','I''m afraid you''ll have to go “in person”',NULL,NULL,NULL,NULL,NULL,NULL,-60,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','面子','mianzi','mian4zi','miànzi 面子 (HSK6）honor; reputation; prestige; face','miànzi','honor; reputation; prestige; face',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-61,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','形象','xingxiang','xing2xiang4','xíngxiàng 形象 (HSK5）image; form; figure','xíngxiàng','image; form; figure','上海人要树立上海新“形象”','Shànghǎi rén yào shùlì shànghǎi xīn “xíngxiàng”','The Shanghainese people must build up Shanghai''s new “image”',NULL,NULL,NULL,NULL,NULL,NULL,-62,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','机制','jizhi','ji1zhi4','jīzhì 机制 (*5）mechanism','jīzhì','mechanism',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-63,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','一辈子','yibeizi','yi2bei4zi','yíbèizi 一辈子 (HSK5）(for) a lifetime; all one''s life','yíbèizi','(for) a lifetime; all one''s life','我“一辈子”就是个流浪者','Wǒ “yībèizi” jiùshì gè liúlàng zhě','I''m a nomad for “(all my) life”',NULL,NULL,NULL,NULL,NULL,NULL,-64,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','拜托','baituo','bai4tuo1','bàituō 拜托 (HSK6）ask a favor; request; please!','bàituō','ask a favor; request; please!',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-68,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','唯一','weiyi','wei2yi1','wéiyī 唯一 (HSK5）only; sole','wéiyī','only; sole','你是我们“唯一”的希望','Nǐ shì wǒmen “wéiyī” de xīwàng','You are our “only” hope',NULL,NULL,NULL,NULL,NULL,NULL,-69,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','交往','jiaowang','jiao1wang3','jiāowǎng (HSK5）to associate; to contact','jiāowǎng','to associate; to contact','你最好不要和那样的男人们“交往”','Nǐ zuì hǎo bùyào hé nàyàng de nánrénmen “jiāowǎng”','It''d be better if you didn''t “associate” with men like that.',NULL,NULL,NULL,NULL,NULL,NULL,-70,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// ü is stored as such in search and audio ('lüeduo', 'lüe4duo2'). A match on 'lveduo' or
		// 'lueduo' finds nothing for this row.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','掠夺','lüeduo','lüe4duo2','lüèduó 掠夺 (HSK6）to plunder; rob; pillage','lüèduó','to plunder; rob; pillage',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-71,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','满足','manzu','man3zu2','mǎnzú 满足 (HSK5）satisfy; meet (the needs of)','mǎnzú','satisfy; meet (the needs of)','对于自己的工资，我感到挺“满足”','Duìyú zìjǐ de gōngzī, wǒ gǎndào tǐng “mǎnzú”','I''m “satisfied” with my salary',NULL,NULL,NULL,NULL,NULL,NULL,-72,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','罪犯','zuifan','zui4fan4','zuìfàn 罪犯 (HSK5）criminal','zuìfàn','criminal','“罪犯”没有放人质们走','“Zuìfàn” méiyǒu fàng rénzhìmen zǒu','The “criminal” didn''t let the hostages go',NULL,NULL,NULL,NULL,NULL,NULL,-74,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','当初','dangchu','dang1chu1','dāngchū 当初 (HSK6）at that time; at the outset; originally','dāngchū','at that time; at the outset; originally',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-75,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','神经','shenjing','shen2jing1','shénjīng 神经 (HSK6）nerve','shénjīng','nerve',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-78,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','恰巧','qiaqiao','qia4qiao3','qiàqiǎo 恰巧 (*5）happen by chance; coincidence','qiàqiǎo','happen by chance; coincidence','我们“恰巧”上了同一辆公交车','Wǒmen “qiàqiǎo” shàngle tóngyī liàng gōngjiāo chē','We “happened (by chance)” to get on the same bus',NULL,NULL,NULL,NULL,NULL,NULL,-79,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','雷','lei','lei2','léi 雷 (HSK5）thunder','léi','thunder','外面打“雷”了，我很害怕','Wàimiàn dǎ “léi”le, wǒ hěn hàipà','It''s “thunder”ing outside. I''m really scared!',NULL,NULL,NULL,NULL,NULL,NULL,-80,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// A long gloss needs no cutting down: a TEXT column holds the whole string, in both the
		// suggestion text and english.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','扣','kou','kou4','kòu 扣 (HSK6）to fasten; to button; button; buckle; knot; to arrest; to confiscate; to deduct (money); discount; to knock; put upside down; to smash or spike (a ball); to cover (with a bowl etc); fig. to tag a label on sb','kòu','to fasten; to button; button; buckle; knot; to arrest; to confiscate; to deduct (money); discount; to knock; put upside down; to smash or spike (a ball); to cover (with a bowl etc); fig. to tag a label on sb','你衬衣的“纽扣”快掉了','Nǐ chènyī de “niǔkòu” kuài diàole','Your shirt “button” is coming off',NULL,NULL,NULL,NULL,NULL,NULL,-81,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','魅力','meili','mei4li4','mèilì 魅力 (HSK5）charm; glamour; enchantment','mèilì','charm; glamour; enchantment','他有一种“魅力”','Tā yǒuyī zhǒng “mèilì”','He had a certain “charm”',NULL,NULL,NULL,NULL,NULL,NULL,-82,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','破坏','pohuai','po4huai4','pòhuài 破坏 (HSK6）destroy; destruction; to wreck; to break','pòhuài','destroy; destruction; to wreck; to break',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-85,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','宫殿','gongdian','gong1dian4','gōngdiàn 宫殿 (HSK6）palace','gōngdiàn','palace',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-86,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','平原','pingyuan','ping2yuan2','píngyuán 平原 (HSK6）field; plain; flatlands','píngyuán','field; plain; flatlands','水道如樹枝般越過了“平原”','Shuǐdào rú shùzhī bān yuèguò le “píngyuán”','The waterways branch out across the “plain”',NULL,NULL,NULL,NULL,NULL,NULL,-88,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','燃烧','ranshao','ran2shao1','ránshāo 燃烧 (HSK5）combustion; burn; kindle','ránshāo','combustion; burn; kindle','塑料不易“燃烧”','Sùliào bùyì “ránshāo”','Plastic does not “burn” easily',NULL,NULL,NULL,NULL,NULL,NULL,-89,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','学术','xueshu','xue2shu4','xuéshù 学术 (HSK5）learning; science; academic','xuéshù','learning; science; academic','这个理论在“学术”上有争议','Zhège lǐlùn zài “xuéshù” shàng yǒu zhēngyì','This theory is “academically” controversial',NULL,NULL,NULL,NULL,NULL,NULL,-90,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','心脏','xinzang','xin1zang4','xīnzàng 心脏 (HSK5）heart','xīnzàng','heart','这种药片对“心脏”有疗效','Zhè zhǒng yàopiàn duì “xīnzàng” yǒu liáoxiào','These pills act on the “heart”',NULL,NULL,NULL,NULL,NULL,NULL,-91,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','强烈','qianglie','qiang2lie4','qiángliè 强烈 (HSK5）intense; strong; violent','qiángliè','intense; strong; violent','她的父母“强烈”反对她和美国人结婚','Tā de fùmǔ “qiángliè” fǎnduì tā hé měiguó rén jiéhūn','Her parents are “strongly” opposed to her marrying an American',NULL,NULL,NULL,NULL,NULL,NULL,-94,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','残酷','canku','can2ku4','cánkù 残酷 (HSK6）cruel','cánkù','cruel',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-95,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','熄灭','ximie','xi1mie4','xīmiè 熄灭 (HSK6）extinguish; go out (of fire); die out; extinction','xīmiè','extinguish; go out (of fire); die out; extinction',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-97,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','折磨','zhemo','zhe2mo','zhémo 造成 (HSK6）persecute; to torture','zhémo','persecute; to torture',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-98,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','起码','qima','qi3ma3','qǐmǎ 起码 (HSK6）at the minimum; at the very least','qǐmǎ','at the minimum; at the very least',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-99,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','档案','dangan','dang4an4','dàngàn 档案 (HSK6）file; record; archive','dàngàn','file; record; archive',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-100,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','神话','shenhua','shen2hua4','shénhuà 神话 (HSK5）mythology; fairy tale','shénhuà','mythology; fairy tale','在世界“神话”里，大洪水的传说也非常有名','Zài shìjiè “shénhuà” lǐ, dà hóngshuǐ de chuánshuō yě fēicháng yǒumíng','The story of a great flood is very common in world “mythology”1',NULL,NULL,NULL,NULL,NULL,NULL,-101,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','丝绸','sichou','si1chou2','sīchóu 丝绸 (HSK5）silk','sīchóu','silk','他们主要输出的产品是纺织品，尤其以“丝绸”和绵为主','Tāmen zhǔyào shūchū de chǎnpǐn shì fǎngzhīpǐn, yóuqí yǐ “sīchóu” hé mián wéi zhǔ','Their main exports are textiles, especially “silk” and cotton',NULL,NULL,NULL,NULL,NULL,NULL,-102,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','继承','jicheng','ji4cheng2','jìchéng 继承 (HSK6）inherit; carry on; succeed','jìchéng','inherit; carry on; succeed','王子“继承”了王位','Wángzǐ “jìchéng” le wángwèi','The prince “succeeded” to the throne.',NULL,NULL,NULL,NULL,NULL,NULL,-104,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','派','pai','pai4','pài 派 (HSK5）dispatch; (mw for political groups; schools of thought; etc.)','pài','dispatch; (mw for political groups; schools of thought; etc.)','你能“派”人拿一些衣服，好吗？','Nǐ néng “pài” rén bǎ yīxiē yīfú, hǎo ma?','Could you “send” someone up to pick up some laundry?',NULL,NULL,NULL,NULL,NULL,NULL,-105,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','凭','ping','ping2','píng 凭 (HSK5）lean against; evidence; proof; no matter (what/how/etc.)','píng','lean against; evidence; proof; no matter (what/how/etc.)','分辨一个人是好人还是坏人不能仅“凭“外表','Fēnbiàn yīgè rén shì hǎorén háishì huàirén bùnéng jǐnjǐn “píng“ wàibiǎo','We cannot tell a good person from a bad one by (“evidence” of) looks alone',NULL,NULL,NULL,NULL,NULL,NULL,-106,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// The audio value gives no tone number on the second syllable ('lao3shi'), while the
		// level-0 row for 爸爸 writes 'ba4ba5'. Rows differ in how they spell the neutral tone in
		// this column.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','老实','laoshi','lao3shi','lǎoshi 老实 (HSK5）honest; sincere; naive; simpleminded','lǎoshi','honest; sincere; naive; simpleminded','他太“老实”了，说不来谎话','Tā tài “lǎoshí” le, shuōbulái huǎnghuà','He is too “honest” to tell a lie',NULL,NULL,NULL,NULL,NULL,NULL,-107,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','情形','qingxing','qing2xing2','qíngxíng 情形 (HSK6）circumstances; situation','qíngxíng','circumstances; situation',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-108,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','逃','tao','tao2','táo 逃 (HSK5）to escape; run away; flee','táo','to escape; run away; flee','没有人知道他“逃”到了哪里','Méiyǒu rén zhīdào tā “táo” dàole nǎlǐ','Nobody knows where he has “escaped” to',NULL,NULL,NULL,NULL,NULL,NULL,-109,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','劝','quan','quan4','quàn 劝 (HSK5）advise; to urge; persuade','quàn','advise; to urge; persuade','她“劝”我别相信她的话','Tā quàn wǒ bié xiāngxìn tā dehuà','He “advised“ me not to believe what she says',NULL,NULL,NULL,NULL,NULL,NULL,-111,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','绝对','juedui','jue2dui4','juéduì 绝对 (HSK5）absolute; definite','juéduì','absolute; definite','“绝对”将要下雨','“Juéduì” jiāngyào xià yǔ','It''ll “definitely” rain',NULL,NULL,NULL,NULL,NULL,NULL,-113,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','灵魂','linghun','ling2hun2','línghún 灵魂 (HSK5）soul; spirit; conscience','línghún','soul; spirit; conscience','你认为动物有“灵魂”吗？','Nǐ rènwéi dòngwù yǒu “línghún” ma?','Do you think animals have “souls?”',NULL,NULL,NULL,NULL,NULL,NULL,-114,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','欲望','yuwang','yu4wang4','yùwàng 欲望 (HSK6）desire; lust','yùwàng','desire; lust','没有“欲望”就等于拥有','Méiyǒu “yùwàng” jiù děngyú yǒngyǒu','Not “desiring” is the same as having',NULL,NULL,NULL,NULL,NULL,NULL,-115,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','忽略','hulüe','hu1lüe4','hūlüè 忽略 (HSK5）ignore; forget about; neglect','hūlüè','ignore; forget about; neglect','如果我是你，我就“忽略”它','Rúguǒ wǒ shì nǐ, wǒ jiù “hūlüè” tā','If I were you, I would “ignore” it',NULL,NULL,NULL,NULL,NULL,NULL,-116,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','市场','shichang','shi4chang3','shìchǎng 市场 (HSK5）market','shìchǎng','market','我们在“市场”上买了些蔬菜和鱼','Wǒmen zài “shìchǎng” shàng mǎile xiē shūcài hé yú','We bought some vegetables and fish at the “market”',NULL,NULL,NULL,NULL,NULL,NULL,-117,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','救','jiu','jiu4','jiù 救 (HSK5）to save (life); to assist; to rescue','jiù','to save (life); to assist; to rescue','这个新药“救”了他的命','Zhège xīnyào “jiù”le tā de mìng','The new medicine “saved” his life',NULL,NULL,NULL,NULL,NULL,NULL,-118,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','典型','dianxing','dian3xing2','diǎnxíng 典型 (HSK6）to save (life); typical case; model','diǎnxíng','typical case; model','他们是“典型”的年轻人','Tāmen shì “diǎnxíng” de niánqīng rén','They''re “typical” youngsters.',NULL,NULL,NULL,NULL,NULL,NULL,-119,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','失去','shiqu','shi1qu4','shīqù 失去 (HSK5）to lose (time, an opportunity, work, etc.)','shīqù','to lose (time, an opportunity, work, etc.)','我不想“失去”你','Wǒ bùxiǎng “shīqù” nǐ','I don''t want to “lose” you',NULL,NULL,NULL,NULL,NULL,NULL,-121,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','宁肯','ningken','ning4ken3','nìngkěn 宁肯 (HSK6）would rather ...; it would be better','nìngkěn','would rather ...; it would be better',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-122,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','奖励','jiangli','jiang3li4','jiǎnglì 奖励 (HSK6）to reward (as encouragement)','jiǎnglì','to reward (as encouragement)',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-123,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','关照','guanzhao','guan1zhao4','guānzhào 关照 (HSK6）concern; look after; keep an eye on','guānzhào','concern; look after; keep an eye on',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-125,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','军队','jundui','jun1dui4','jūnduì 军队 (HSK5）army troops','jūnduì','army troops','我们的“军队”进攻了王国','Wǒmen de “jūnduì” jìngōngle wángguó','Our “army” attacked the kingdom',NULL,NULL,NULL,NULL,NULL,NULL,-126,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','旗帜','qizhi','qi2zhi4','qízhì 旗帜 (HSK6）flag; banner','qízhì','flag; banner',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-127,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','石头','shitou','shi2tou','shítou 石头 (HSK5）stone; rock','shítou','stone; rock','“石头”不会浮起来','“Shítou” bù huì fú qǐlái','A “stone” does not float',NULL,NULL,NULL,NULL,NULL,NULL,-128,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','土地','tudi','tu3di4','tǔdì 土地 (HSK5）land; territory; soil','tǔdì','land; territory; soil','这房子和“土地”属于我','Zhè fángzi hé “tǔdì” shǔyú wǒ','This house and this “land” is mine!',NULL,NULL,NULL,NULL,NULL,NULL,-129,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// Two possessives appear in one English sentence, and each apostrophe is doubled for the
		// SQL literal.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','时尚','shishang','shi2shang4','shíshàng 时尚 (HSK5）fashion; fad','shíshàng','fashion; fad','今年的“时尚”潮流完全不同于去年','Jīnnián de “shíshàng” cháoliú wánquán bùtóng yú qùnián','This year''s “fashions” are completely different from last year''s',NULL,NULL,NULL,NULL,NULL,NULL,-130,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','吸','xi','xi1','xī 吸 (*5）inhale; draw; suck','xī','inhale; draw; suck','你以前“吸”烟，不是嗎？','Nǐ yǐqián “xī” yān, bùshì ma?','You used to smoke, didn''t you?',NULL,NULL,NULL,NULL,NULL,NULL,-131,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','挑','tiao','tiao1','tiāo 挑 (*5）to shoulder; to choose','tiāo','to shoulder; to choose','她花了好长时间“挑”帽子','Tā huāle hǎo cháng shíjiān “tiāo” màozi','It took her a long time to “choose” a hat',NULL,NULL,NULL,NULL,NULL,NULL,-132,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','装','zhuang','zhuang1','zhuāng 反应 (HSK5）to load; dress up; pretend; clothing; to install','zhuāng','to load; dress up; pretend; clothing; to install','“装”病是没用的','“Zhuāng” bìng shì méi yòng de','There is no point in “pretend”ing to be sick',NULL,NULL,NULL,NULL,NULL,NULL,-133,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','打架','da jia','da3 jia4','dǎ jià 打架 (HSK6）to fight; scuffle; to come to blows','dǎ jià','to fight; scuffle; to come to blows','两个男人在街上“打架”','Liǎng gè nánrén zài jiē shàng “dǎjià”','Two men were “fighting” on the street',NULL,NULL,NULL,NULL,NULL,NULL,-134,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','诗','shi','shi1','shī 诗 (HSK5）poem; poetry; verse','shī','poem; poetry; verse','她写了好多“诗”','Tā xiěle hǎoduō “shī”','She wrote a lot of “poems”',NULL,NULL,NULL,NULL,NULL,NULL,-135,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','高尚','gaoshang','gao1shang4','gāoshàng 高尚 (HSK6）nobly; lofty','gāoshàng','nobly; lofty',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-136,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','弱','ruo','ruo4','ruò 弱 (HSK5）weak; feeble; young','ruò','weak; feeble; young','她用微“弱”的声音说着','Tā yòng wēi “ruò” de shēngyīn shuōzhe','She spoke in a “weak” voice',NULL,NULL,NULL,NULL,NULL,NULL,-139,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','腐败','fubai','fu3bai4','fǔbài 腐败 (HSK6）corruption; corrupt; rotten','fǔbài','corruption; corrupt; rotten',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-141,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','追','zhui','zhui1','zhuī 追 (HSK5）pursue; chase','zhuī','pursue; chase','狗“追”兔子','Gǒu “zhuī” tùzi','The dog “chased” the rabbit',NULL,NULL,NULL,NULL,NULL,NULL,-143,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','玩具','wanju','wan2ju4','wánjù 玩具 (HSK5）plaything; toy','wánjù','plaything; toy','“玩具”部门在第五层','“Wánjù” bùmén zài dì wǔ céng','The “toy” department is on the fifth floor',NULL,NULL,NULL,NULL,NULL,NULL,-145,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','激励','jili','ji1li4','jīlì 激励 (HSK6）urge; encourage; motivation','jīlì','urge; encourage; motivation',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-146,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// Entries tagged (*3) still go in at level 5, because the level column comes from the
		// first value and not from the tag.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','得到','dedao','de2dao4','dédào 得到 (*3）get','dédào','get',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-147,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','政治','zhengzhi','zheng4zhi4','zhèngzhì 政治 (HSK5）politics','zhèngzhì','politics','他对政治没有兴趣','Tā duì “zhèngzhì” méiyǒu xìngqù','He has no interest in “politics”',NULL,NULL,NULL,NULL,NULL,NULL,-148,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','思想','sixiang','si1xiang3','sīxiǎng 思想 (HSK5）thought; thinking; idea; ideology','sīxiǎng','thought; thinking; idea; ideology','佛教“思想”分为哪一些宗派？','Fójiào “sīxiǎng” fēn wéi nǎ yīxiē zōngpài?','Which schools is Buddhist “thought” divided into?',NULL,NULL,NULL,NULL,NULL,NULL,-150,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// 精神 is seeded twice at level 5, here with _id -151 and later with -248, each with its own
		// sentence. The table allows this, so a lookup by hanzi can return two rows.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','精神','jingshen','jing1shen','jīngshen 精神 (HSK5）vigor; spirit; mind','jīngshen','vigor; spirit; mind','今天我沒有“精神”','Jīntiān wǒ méiyǒu “jīngshén”','I have no energy today.',NULL,NULL,NULL,NULL,NULL,NULL,-151,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','及','ji','ji2','jí 及 (*3）and','jí','and',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-152,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','就是','jiushi','jiu4shi4','jiùshì 就是 (*3）be exactly','jiùshì','be exactly',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-153,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','场','chang','chang2','cháng 场 (*3）mw for processes or sports activities','cháng','mw for processes or sports activities','那“场”比赛，我从头看到尾','Nà “chǎng” bǐsài, wǒ cóngtóu kàn dào wěi','I watched the (“mw”) game from beginning to end',NULL,NULL,NULL,NULL,NULL,NULL,-154,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','能够','nenggou','neng2gou4','nénggòu 能够 (HSK5）be able to','nénggòu','be able to','没有水，没有生物“能够”存活','Méiyǒu shuǐ, méiyǒu shēngwù “nénggòu” cúnhuó','Without water, no creature woould “be able to” live.',NULL,NULL,NULL,NULL,NULL,NULL,-155,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','烫','tang','tang4','tàng 烫 (HSK5）to scald; to burn; scalding hot; to iron','tàng','to scald; to burn; scalding hot; to iron','噢，咖啡太“烫”了','Ō, kāfēi tài “tàng” le','Ow, the coffee is very “hot“!',NULL,NULL,NULL,NULL,NULL,NULL,-156,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','作品','zuopin','zuo4pin3','zuòpǐn 作品 (HSK5）works (of literature and art)','zuòpǐn','works (of literature and art)','她的花园是一件艺术“作品”','Tā de huāyuán shì yī jiàn yìshù “zuòpǐn”','Her garden is a “work of art”',NULL,NULL,NULL,NULL,NULL,NULL,-157,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','伟大','weida','wei3da4','wěidà 伟大 (HSK5）great; mighty; large','wěidà','great; mighty; large','他是在生的最“伟”大的艺术家','Tā shì zài shēng de zuì “wěidà” de yìshùjiā','He is the “great”est living artist',NULL,NULL,NULL,NULL,NULL,NULL,-158,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','奇妙','qimiao','qi2miao4','qímiào 奇妙 (HSK5）wonderful; fantastic','qímiào','wonderful; fantastic','你的弟弟真是個“奇妙”的人','Nǐ de dìdì zhēnshi gè “qímiào” de rén','What a “wonderful” person your brother is!',NULL,NULL,NULL,NULL,NULL,NULL,-160,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','运气','yunqi','yun4qi','yùnqi 运气 (HSK5）luck','yùnqi','luck','你们运气很好，因为老板在','Nǐmen “yùnqì” hěn hǎo, yīnwèi lǎobǎn zài','You''re in “luck” because the boss is in',NULL,NULL,NULL,NULL,NULL,NULL,-161,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','埋没','maimo','mai2mo4','máimò 埋没 (HSK6）oblivion; bury; neglect','máimò','oblivion; bury; neglect',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-162,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','领导','lingdao','ling3dao3','lǐngdǎo 领导 (HSK5）to lead; leader; leadership','lǐngdǎo','to lead; leader; leadership','带我去见你们的“领导”','Dài wǒ qù jiàn nǐmen de “lǐngdǎo”','Take me to your “leader”',NULL,NULL,NULL,NULL,NULL,NULL,-163,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','如何','ruhe','ru2he2','rúhé 如何 (HSK5）how; what; what way','rúhé','how; what; what way','你的面试“如何”？','Nǐ de miànshì “rúhé”?','“How” did your interview go?',NULL,NULL,NULL,NULL,NULL,NULL,-164,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// search and audio keep a space inside a word written as one unit in hanzi ('tou zi',
		// 'tou2 zi1'). Matches on those columns have to include it.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','投资','tou zi','tou2 zi1','tóu zī 投资 (HSK5）investment','tóu zī','investment','“投资”她能判断得很正确','“Tóuzī” tā néng pànduàn dé hěn zhèngquè','She can assess “investments” very accurately',NULL,NULL,NULL,NULL,NULL,NULL,-167,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','防治','fangzhi','fang2zhi4','fángzhì 防治 (HSK5）prevent and cure','fángzhì','prevent and cure',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-168,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','亲切','qinqie','qin1qie4','qīnqiè 能够 (HSK5）kind; amiable; cordial','qīnqiè','kind; amiable; cordial','他总是对我很“亲切”','Tā zǒngshì duì wǒ hěn “qīnqiè”','He''s always been “kind” to me',NULL,NULL,NULL,NULL,NULL,NULL,-169,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','毒品','dupin','du2pin3','dúpǐn 毒品 (HSK5）drugs; narcotics; poison','dúpǐn','drugs; narcotics; poison','“毒品”是国际性的问题','“Dúpǐn” shì guójìxìng de wèntí','The “drug” problem is international',NULL,NULL,NULL,NULL,NULL,NULL,-171,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','同志','tongzhi','tong2zhi4','tóngzhì 能够 (HSK5）comrade; gay (slang)','tóngzhì','comrade; gay (slang)','我是“同志”','Wǒ shì “tóngzhì”','I''m “gay”',NULL,NULL,NULL,NULL,NULL,NULL,-173,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','集中','jizhong','ji2zhong1','jízhōng 集中 (HSK5）concentrate; to focus; amass','jízhōng','concentrate; to focus; amass','他们太吵了，我没办法“集中”精神了','Tāmen tài chǎole, wǒ méi bànfǎ “jízhōng” jīngshénle','They''re too noisy; I can''t “concentrate”',NULL,NULL,NULL,NULL,NULL,NULL,-176,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','结账','jiezhang','jie2zhang4','jiézhàng 结账 (HSK5）pay the bill; settle accounts','jiézhàng','pay the bill; settle accounts',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-177,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','手术','shoushu','shou3shu4','shǒushù 手术 (HSK5）surgery; operation','shǒushù','surgery; operation','医生们拒绝做第二次“手术”','Yīshēngmen jùjué zuò dìèr cì “shǒushù”','Doctors refused to perform a second “operation”',NULL,NULL,NULL,NULL,NULL,NULL,-178,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// jiāo''ào stores a single apostrophe inside the pinyin sentence, using the same SQL
		// doubling as the English contractions.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','家庭','jiating','jia1ting2','jiātíng 家庭 (HSK5）family; household','jiātíng','family; household','我的“家庭”为我很骄傲','Wǒ de “jiātíng” wèi wǒ hěn jiāo''ào','My “family” is very proud of me',NULL,NULL,NULL,NULL,NULL,NULL,-179,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','黄金','huangjin','huang2jin1','huángjīn 黄金 (HSK5）gold','huángjīn','gold','“黄金”比铁重','“Huángjīn” bǐ tiě zhòng','“Gold” is heavier than iron',NULL,NULL,NULL,NULL,NULL,NULL,-182,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','建设','jianshe','jian4she4','jiànshè 建设 (HSK5）to build; to construct; construction','jiànshè','to build; to construct; construction','我一座小山买了一所房子，准备在那里“建设”老人院','Wǒ yī zuò xiǎoshān mǎile yī suǒ fángzi, zhǔnbèi zài nàlǐ “jiànshè” lǎorén yuàn','I bought a small lot on the hillside where I plan to “build” a retirement home.',NULL,NULL,NULL,NULL,NULL,NULL,-184,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','影子','yingzi','ying3zi','yǐngzi 影子 (HSK5）shadow; reflection','yǐngzi','shadow; reflection','她害怕自己的“影子”','Tā hàipà zìjǐ de “yǐngzi”','She is afraid of her own “shadow”',NULL,NULL,NULL,NULL,NULL,NULL,-188,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','合算','hesuan','he2suan4','hésuàn 合算 (HSK6）worthwhile; reckon up','hésuàn','worthwhile; reckon up',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-189,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','傻','sha','sha3','shǎ 傻 (HSK5）foolish; fool','shǎ','foolish; fool','我不像你想的那么“傻”','Wǒ bù xiàng nǐ xiǎng dì nàme “shǎ”','I''m not as “foolish” as you think I am',NULL,NULL,NULL,NULL,NULL,NULL,-190,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','围绕','weirao','wei2rao4','wéirào 围绕 (HSK5）revolve around; center on (an issue)','wéirào','revolve around; center on (an issue)',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-191,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','赔偿','peichang','pei2chang2','péicháng 赔偿 (HSK5）compensate; pay for somebody else''s loss','péicháng','compensate; pay for somebody else''s loss',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-192,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','面对','miandui','mian4dui4','miànduì 面对 (HSK5）to face; confront','miànduì','to face; confront','我无法独自“面对”这种生活','Wǒ wúfǎ dúzì “miànduì” zhè zhǒng shēnghuó','I can''t “face” this life alone',NULL,NULL,NULL,NULL,NULL,NULL,-193,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','年代','niandai','nian2dai4','niándài 年代 (HSK5）decade; era','niándài','decade; era','这首歌在“七十年代”很流行','Zhè shǒu gē zài “qīshí niándài” hěn liúxíng','This song was popular in the “1970s”',NULL,NULL,NULL,NULL,NULL,NULL,-194,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','美术','meishu','mei3shu4','měishù 美术 (HSK5）the fine arts; art','měishù','the fine arts; art','和他一起去“美术”馆的人并不是玛丽','Hé tā yīqǐ qù “měishù”guǎn de rén bìng bùshì mǎlì','It absolutely wasn''t Mary who went with him to the “art” gallery',NULL,NULL,NULL,NULL,NULL,NULL,-196,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','萌芽','mengya','meng2ya2','méngyá 萌芽 (HSK6）sprout; bud; germ of a plant','méngyá','sprout; bud; germ of a plant',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-197,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','培训','peixun','pei2xun4','péixùn 培训 (HSK5）cultivate; train','péixùn','cultivate; train',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-199,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','原料','yuanliao','yuan2liao4','yuánliào 原料 (HSK5）raw material; ingredients','yuánliào','raw material; ingredients','日本依赖进口“原料”','Rìběn yīlài jìnkǒu “yuánliào”','Japan depends on imports for “raw materials”',NULL,NULL,NULL,NULL,NULL,NULL,-200,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','进口','jin kou','jin4 kou3','jìn kǒu 进口 (HSK5）import; entrance; enter','jìn kǒu','import; entrance; enter','日本米市场禁止“进口”','Rìběn mǐ shìchǎng jìnzhǐ “jìnkǒu”','Japan''s rice market is closed to “imports”',NULL,NULL,NULL,NULL,NULL,NULL,-201,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','粘贴','zhantie','zhan1tie1','zhāntiē 粘贴 (HSK5）to paste','zhāntiē','to paste','复制/“粘贴”是很有用的','Fùzhì/“zhāntiē” shì hěn yǒuyòng de','Copy-and-“paste” is very useful',NULL,NULL,NULL,NULL,NULL,NULL,-202,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','虚假','xujia','xu1jia3','xūjiǎ 虚假 (HSK5）false; phony; pretense; deceit','xūjiǎ','false; phony; pretense; deceit','他用“虚假”的诺言欺骗了他','Tā yòng “xūjiǎ” de nuòyán qīpiànle tā','He seduced her with “false” promises.',NULL,NULL,NULL,NULL,NULL,NULL,-203,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','现实','xianshi','xian4shi2','xiànshí 存在 (HSK5）reality; actuality; practical','xiànshí','reality; actuality; practical','希望与“现实”之间的矛盾，因何而起？','Xīwàng yǔ “xiànshí” zhī jiān de máodùn, yīn hé ér qǐ?','From what stems this contradiction between our hopes and our “reality”?',NULL,NULL,NULL,NULL,NULL,NULL,-204,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','省会','shenghui','sheng3hui4','shěnghuì 省会 (HSK5）provincial capital','shěnghuì','provincial capital',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-205,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','平行','pingxing','ping2xing2','píngxíng 平行 (HSK5）parallel; concurrent','píngxíng','parallel; concurrent','两条街道互相“平行”','Liǎng tiáo jiēdào hùxiāng “píngxíng”','The two streets run “parallel” to one another.',NULL,NULL,NULL,NULL,NULL,NULL,-206,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','新郎','xinlang','xin1lang2','xīnláng 新郎 (HSK6）bridegroom; groom','xīnláng','bridegroom; groom','“新郎”现在在一家公司工作，新娘是我们的老师','“Xīnláng” xiànzài zài yījiā gōngsī gōngzuò, xīnniáng shì wǒmen de lǎoshī','The “groom” works for a company now, and the bride is our teacher',NULL,NULL,NULL,NULL,NULL,NULL,-207,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','新娘','xinniang','xin1niang2','xīnniáng 新娘 (HSK6）bride','xīnniáng','bride','“新娘”看起来非常漂亮','“Xīnniáng” kàn qǐlái fēicháng piàoliang','The “bride” looked very beautiful',NULL,NULL,NULL,NULL,NULL,NULL,-208,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','演变','yanbian','yan3bian4','yǎnbiàn 演变 (HSK5）develop; evolve','yǎnbiàn','develop; evolve',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-209,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// This row marks the word with backslash-escaped straight quotes instead of the curly
		// quotes its neighbours use. Both kinds are stored literally.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','晒','shai','shai4','shài 晒 (HSK5）to dry in the sun; shine upon; to sun; bask','shài','to dry in the sun; shine upon; to sun; bask','我不想\"晒\"黑','Wǒ bù xiǎng \"shài\" hēi','I don''t want to get a suntan',NULL,NULL,NULL,NULL,NULL,NULL,-212,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','守','shou','shou3','shǒu 守 (*5）guard; keep watch; abide by','shǒu','guard; keep watch; abide by','他是“守”门员','Tā shì “shǒu”ményuán','He is the goalkeeper',NULL,NULL,NULL,NULL,NULL,NULL,-213,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','熟','shu','shu2','shú 熟 (*5）ripe; cooked; done','shú','ripe; cooked; done','您的牛排要几分“熟”？','Nín de niúpái yào jǐ fēn “shú”?','How would you like your steak?',NULL,NULL,NULL,NULL,NULL,NULL,-214,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','谦虚','qianxu','qian1xu1','qiānxū 熟 (HSK5）modest','qiānxū','modest','她仍“谦虚”如昔','Tā réng “qiānxū” rú xī','She remained as “modest” as ever',NULL,NULL,NULL,NULL,NULL,NULL,-215,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','自愿','ziyuan','zi4yuan4','zìyuàn 自愿 (HSK5）voluntary','zìyuàn','voluntary','我“自愿”加入中国共产党','Wǒ “zìyuàn” jiārù zhōngguó gòngchǎndǎng','I “voluntarily” join the Chinese Communist Party',NULL,NULL,NULL,NULL,NULL,NULL,-216,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','组织','zuzhi','zu3zhi1','zǔzhī 组织 (HSK5）organize; organization','zǔzhī','organize; organization',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-218,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','某','mou','mou3','mǒu 某 (HSK5）a certain; some','mǒu','a certain; some','他住在公园周围的“某”个地方','Tā zhù zài gōngyuán zhōuwéi de “mǒu” gè dìfāng','He lives “some”where around the park',NULL,NULL,NULL,NULL,NULL,NULL,-219,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','休闲','xiuxian','xiu1xian2','xiūxián 休闲 (HSK5）recreation; leisure','xiūxián','recreation; leisure','每周应该拔出一天时间“休闲”','Měi zhōu yīnggāi bá chū yītiān shíjiān “xiūxián”','One day of the week should be set apart for “recreation”',NULL,NULL,NULL,NULL,NULL,NULL,-221,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','威胁','weixie','wei1xie2','wēixié 威胁 (HSK5）threaten; to menace','wēixié','threaten; to menace','汤姆的女朋友“威胁”要离开他','Tom de nǚ péngyǒu “wēixié” yào líkāi tā','Tom''s girlfriend “threatened” to leave him',NULL,NULL,NULL,NULL,NULL,NULL,-223,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','控制','kongzhi','kong4zhi4','kòngzhì 控制 (HSK5）to control','kòngzhì','to control','鲍勃无法“控制”他的愤怒','Bob wúfǎ “kòngzhì” tā de fènnù','Bob could not “control” his anger',NULL,NULL,NULL,NULL,NULL,NULL,-224,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','实现','shixian','shi2xian4','shíxiàn 实现 (HSK5）achieve; to implement','shíxiàn','achieve; to implement','“实现”自己梦想的最好的方法是清醒','“Shíxiàn” zìjǐ mèngxiǎng de zuì hǎo de fāngfǎ shì qīngxǐng','The best way to “achieve” your dreams is to wake up.',NULL,NULL,NULL,NULL,NULL,NULL,-225,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','记录','jilu','ji4lu4','jìlù 记录 (HSK5）to record; take notes','jìlù','to record; take notes','她把每一样买了的东西都“记录”起来','Tā bǎ měi yīyàng mǎile de dōngxī doū “jìlù” qǐlái','She “keeps a record” of everything she buys',NULL,NULL,NULL,NULL,NULL,NULL,-227,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','投诉','tousu','tou2su4','tóusù 投诉 (HSK6）make a complaint; appeal to a court','tóusù','make a complaint; appeal to a court','如果本周我收不到货，我就“投诉”','Rúguǒ běn zhōu wǒ shōu bù dào huò, wǒ jiù “tóusù”','If I do not get the item this week, I will “make a complaint”',NULL,NULL,NULL,NULL,NULL,NULL,-231,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// The gloss ends with a trailing space in both the suggestion text and english, and the
		// stored value keeps it.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','乞丐','qigai','qi3gai4','qǐgài 乞丐 (HSK6）beggar ','qǐgài','beggar ','我把身上的钱全都给了那个“乞丐”','Wǒ bǎ shēnshang de qián quándōu gěile nàgè “qǐgài”','I gave the “beggar” what money I had',NULL,NULL,NULL,NULL,NULL,NULL,-233,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','棕色','zongse','zong1se4','zōngsè 棕色 (HSK6）brown (the color)','zōngsè','brown (the color)','我想要“棕色”的鞋，不是黑色的','Wǒ xiǎngyào “zōngsè” de xié, bùshì hēisè de','I want “brown” shoes, not black ones',NULL,NULL,NULL,NULL,NULL,NULL,-234,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','瘫痪','tanhuan','tan1huan4','tānhuàn 瘫痪 (HSK6）paralysis','tānhuàn','paralysis',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-236,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','蜜蜂','mifeng','mi4feng1','mìfēng 蜜蜂 (HSK5）bee; honeybee','mìfēng','bee; honeybee','“蜜蜂”产蜂蜜','“Mìfēng” chǎn fēngmì','“Bees” make honey.',NULL,NULL,NULL,NULL,NULL,NULL,-237,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','上瘾','shangyin','shang4yin3','shàngyǐn 上瘾 (HSK6）become addicted; get into a habit','shàngyǐn','become addicted; get into a habit','这个好像说一个人“上瘾”了艺术','Zhège hǎoxiàng shuō yīgè rén “shāngxīn”le yìshù','It’s like saying that someone “is addicted to” art',NULL,NULL,NULL,NULL,NULL,NULL,-240,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','完整','wanzheng','wan2zheng3','wánzhěng 完整 (HSK5）complete; intact','wánzhěng','complete; intact','我们想要“完整”的句子','Wǒmen xiǎngyào “wánzhěng” de jùzi','We want “complete” sentences',NULL,NULL,NULL,NULL,NULL,NULL,-242,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','寂寞','jimo','ji4mo4','jìmò 寂寞 (HSK5）lonely; lonesome','jìmò','lonely; lonesome','我最近非常“寂寞”','Wǒ zuìjìn fēicháng “jìmò”','I feel very “lonely” these days',NULL,NULL,NULL,NULL,NULL,NULL,-243,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','记忆','jiyi','ji4yi4','jìyì 记忆 (HSK5）memory; to remember','jìyì','memory; to remember','他的“记忆”力使我惊讶','Tā de “jìyìlì” shǐ wǒ jīngyà','His “memory” amazes me',NULL,NULL,NULL,NULL,NULL,NULL,-244,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','主动','zhudong','zhu3dong4','zhǔdòng 主动 (HSK5）to take initiative; voluntary','zhǔdòng','to take initiative; voluntary','他“主动”帮他妈妈做家务','Tā “zhǔdòng” bāng tā māmā zuò jiāwù','He “takes the initiative” in helping his mother do the housework',NULL,NULL,NULL,NULL,NULL,NULL,-247,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// Second 精神 row, _id -248. Because the first one is also at level 5, level plus hanzi does
		// not single out a row, while level plus _id still does.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','精神','jingshen','jing1shen','jīngshen 精神 (HSK5）vigor; spirit; mind','jīngshen','vigor; spirit; mind','你怎么总是这么“精神”？','Nǐ zěnme zǒng shì zhème “jīngshén”?','How is it that you''re always so “full of energy”?',NULL,NULL,NULL,NULL,NULL,NULL,-248,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','宣传','xuanchuan','xuan1chuan2','xuānchuán 宣传 (HSK5）propaganda; to propagate; to give publicity to','xuānchuán','propaganda; to propagate; to give publicity to','“宣传”由我来负责','“Xuānchuán” yóu wǒ lái fùzé','I''m in charge of the “propaganda”',NULL,NULL,NULL,NULL,NULL,NULL,-250,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','一致','yizhi','yi2zhi4','yízhì 一致 (HSK5）unanimous; identical (views or opinions); consistent,','yízhì','unanimous; identical (views or opinions); consistent','董事会“一致”决定任命她为执行总裁','Dǒngshìchuì “yīzhì” juédìng rènmìng tā wèi zhí háng zǒngcái','The board “unanimously” decided to appoint her as CEO',NULL,NULL,NULL,NULL,NULL,NULL,-255,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
		// Final seed row, _id -256. After it, createDatabase returns and onCreate or onUpgrade
		// continues with the filled table.
		sqliteDB.execSQL("INSERT INTO entries VALUES('5','宽','kuan','kuan1','kuān 宽 (HSK5）wide; broad; relaxed; lenient','kuān','wide; broad; relaxed; lenient','这条河是欧洲最“宽”的','Zhè tiáo hé shì ōuzhōu zuì “kuān” de','The river is the “widest” in Europe',NULL,NULL,NULL,NULL,NULL,NULL,-256,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");

	}
}
