/*
 * Central data access for the app. On construction it opens the favourites database, loads its
 * rows into an in-memory map, copies rows from two legacy databases into favourites before
 * deleting them, and renames old progress preference keys. Level databases, word lists and grammar
 * books are then created lazily per HSK level and cached in maps keyed by that level. Code
 * invalidates a cache entry by putting null under its key, which the getters treat as a miss.
 * Every favourite change drops the favourites word list, cached under level 0, and posts a
 * DataChangedEvent.
 */
package com.dramelor.hskmagic.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.google.gson.Gson;
import com.dramelor.hskmagic.DeckManager;
import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.event.DataChangedEvent;
import com.dramelor.hskmagic.legacy.MyHanziDatabase;
import com.dramelor.hskmagic.legacy.MyWordsDatabase;
import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter;
import com.dramelor.hskmagic.model.Card;
import com.dramelor.hskmagic.model.FavsDatabase;
import com.dramelor.hskmagic.model.GrammarBook;
import com.dramelor.hskmagic.model.LevelDatabase;
import com.dramelor.hskmagic.model.Word;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class DataRepository extends BaseStore
{

    /**
     * Holds one LevelDatabase per HSK level, opened on first use by getLevelDatabase.
     */
    private Map<Integer, LevelDatabase> levelDatabases = new HashMap<>();
    /**
     * Word lists per level; key 0 holds the favourites-only list, and a null value means the list
     * must be rebuilt.
     */
    private Map<Integer, List<Word>> wordCache = new HashMap<>();
    /**
     * Parsed grammar books per level; reset does not clear this map.
     */
    private Map<Integer, GrammarBook> grammarBooks = new HashMap<>();
    /**
     * Favourite flag per word; HashMap lookups use Word's equals and hashCode, so a lookup only
     * matches a key built from the same hanzi and pinyin pair.
     */
    private Map<Word, Boolean> favouriteMap = new HashMap<>();
    /**
     * Cards queued by addCard, held until batchReplaceCards writes them and clears the list.
     */
    private List<Card> cards = new ArrayList<>();
    private FavsDatabase favsDatabase;
    private SharedPreferences preferences;
    private Context context;

    public DataRepository(Context context, SharedPreferences preferences)
    {
        this.preferences = preferences;
        this.context = context;
        // favsDatabase must exist before loadFavourites and migrateLegacyDatabases run, since both
        // go through it.
        favsDatabase = new FavsDatabase(context);
        loadFavourites();
        migrateLegacyDatabases();
        migrateLegacyKeys();
    }

    private void loadFavourites()
    {
        // Each row becomes a Word built from columns 0 and 3; column 5 equal to 1 stores true, and
        // any other value stores false.
        Cursor cursor = favsDatabase.getData();
        // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop body never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            Word word = new Word(cursor.getString(0), cursor.getString(3));
            favouriteMap.put(word, cursor.getInt(5) == 1 ? true : false);
            cursor.moveToNext();
        }
        cursor.close();
    }

    /**
     * Moves an int progress value from key to key + " by magic", and a long from key + "time" to
     * key + " by magictime". For example, "L1 Words" becomes "L1 Words by magic" and "L1
     * Wordstime" becomes "L1 Words by magictime". Each half runs only when its old key exists, so
     * repeating the migration changes nothing.
     */
    private void migratePreference(String key)
    {
        if (preferences.contains(key))
        {
            // The new key is committed before the old one is removed, so the value exists under at
            // least one key throughout.
            preferences.edit().putInt(key + " by magic", preferences.getInt(key, 0)).commit();
            preferences.edit().remove(key).commit();
        }
        if (preferences.contains(key + "time"))
        {
            preferences.edit().putLong(key + " by magictime", preferences.getLong(key + "time", 0l)).commit();
            preferences.edit().remove(key + "time").commit();
        }
    }

    /**
     * Covers the Words, Hanzi and Tones keys for levels 1 to 4, twelve keys in all.
     */
    private void migrateLegacyKeys()
    {
        migratePreference("L1 Words");
        migratePreference("L2 Words");
        migratePreference("L3 Words");
        migratePreference("L4 Words");

        migratePreference("L1 Hanzi");
        migratePreference("L2 Hanzi");
        migratePreference("L3 Hanzi");
        migratePreference("L4 Hanzi");

        migratePreference("L1 Tones");
        migratePreference("L2 Tones");
        migratePreference("L3 Tones");
        migratePreference("L4 Tones");
    }

    private GrammarBook loadGrammarBook(int hskLevel)
    {
        InputStream inputStream = null;
        // For example, level 3 gives the asset name "L3 Grammar.json".
        String fileName = "L" + Integer.toString(hskLevel) + " Grammar.json";
        try
        {
            inputStream = context.getAssets().open(fileName);
        } catch (IOException e)
        {
            Timber.e(e, "onCreate");
            try
            {
                // If the level's asset cannot be opened, this stores the l1_grammar string under
                // last_open_draw and reads the asset "L1 Grammar.json" instead.
                String drawDescription = context.getString(R.string.l1_grammar);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("last_open_draw", drawDescription);
                editor.apply();
                inputStream = context.getAssets().open("L1 Grammar.json");
            } catch (IOException ex)
            {
            }
        }
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        Gson gson = new Gson();
        // Gson fills GrammarBook's fields from the JSON properties with matching names.
        return gson.fromJson(inputStreamReader, GrammarBook.class);

    }

    public LevelDatabase getLevelDatabase(int hskLevel)
    {
        // The first request for a level creates and stores its database; later calls return the
        // same instance.
        if (levelDatabases.get(hskLevel) == null)
        {
            LevelDatabase levelDatabase = new LevelDatabase(context, hskLevel);
            levelDatabases.put(hskLevel, levelDatabase);
        }
        return levelDatabases.get(hskLevel);
    }

    /**
     * Builds a level's word list from a cursor on first request, then serves the cached list. A
     * positive level reads that level's database, including lower levels when
     * pref_include_lower_levels is true, which is the default. Any level of 0 or below reads
     * favourites only.
     */
    public List<Word> getWords(int hskLevel)
    {
        if (wordCache.get(hskLevel) == null)
        {
            Cursor cursor;
            List<Word> words = new ArrayList<>();
            if (hskLevel > 0)
                cursor = getLevelDatabase(hskLevel).getData(
                    preferences.getBoolean("pref_include_lower_levels", true));
            else
                cursor = favsDatabase.getFavouritesOnly();

            Word word;
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                // The first argument is true when the row's column 0 value is at most
                // HSKMagicApplication.getProblemFix(). Columns 1 to 33 then map in order onto the
                // Word constructor: ints at 19 to 24, longs at 25 to 30, and strings elsewhere.
                word = new Word(cursor.getInt(0) <= HSKMagicApplication.getProblemFix(),
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(7),
                    cursor.getString(8),
                    cursor.getString(9),
                    cursor.getString(10),
                    cursor.getString(11),
                    cursor.getString(12),
                    cursor.getString(13),
                    cursor.getString(14),
                    cursor.getString(15),
                    cursor.getString(16),
                    cursor.getString(17),
                    cursor.getString(18),
                    cursor.getInt(19),
                    cursor.getInt(20),
                    cursor.getInt(21),
                    cursor.getInt(22),
                    cursor.getInt(23),
                    cursor.getInt(24),
                    cursor.getLong(25),
                    cursor.getLong(26),
                    cursor.getLong(27),
                    cursor.getLong(28),
                    cursor.getLong(29),
                    cursor.getLong(30),
                    cursor.getString(31),
                    cursor.getString(32),
                    cursor.getString(33)
                );
                words.add(word);
                cursor.moveToNext();
            }
            cursor.close();
            // An empty list is still cached, so later calls skip the query until the entry is set
            // back to null.
            wordCache.put(hskLevel, words);
        }
        return wordCache.get(hskLevel);
    }

    /**
     * Passes the deletion to the favourites database for the flagged levels, then reloads the
     * favourites map and notifies listeners.
     */
    public void removeFavsByLevel(boolean lv1, boolean lv2, boolean lv3, boolean lv4)
    {
        favsDatabase.removeFavsByLevel(lv1, lv2, lv3, lv4);
        loadFavourites();
        notifyFavouritesChanged();
    }

    /**
     * For each legacy database file that exists, marks every row as a favourite, using columns 1
     * and 3 as hanzi and pinyin. It then closes the database and deletes its file, so later starts
     * skip it. Rows go through setFavourite, so each row posts its own DataChangedEvent.
     */
    private void migrateLegacyDatabases()
    {
        // Migrate the legacy databases.
        if (context.getApplicationContext().getDatabasePath("My Hanzi").exists())
        {
            MyHanziDatabase myHanzi = new MyHanziDatabase(context);
            Cursor c = myHanzi.getData();
            c.moveToFirst();
            while (!c.isAfterLast())
            {
                setFavourite(c.getString(1), c.getString(3), true);
                c.moveToNext();
            }
            c.close();
            myHanzi.close();
            context.deleteDatabase("My Hanzi");
        }

        if (context.getApplicationContext().getDatabasePath("My Words").exists())
        {
            MyWordsDatabase myWords = new MyWordsDatabase(context);
            Cursor c = myWords.getData();
            c.moveToFirst();
            while (!c.isAfterLast())
            {
                setFavourite(c.getString(1), c.getString(3), true);
                c.moveToNext();
            }
            c.close();
            myWords.close();
            context.deleteDatabase("My Words");
        }
    }

    public Word getWord(String hanzi, String pinyin)
    {
        // Reads from the favourites database, not from the level databases or the word cache.
        return favsDatabase.getWord(hanzi, pinyin);
    }

    /**
     * Returns a new cursor and leaves wordCache untouched; the caller must close the cursor.
     */
    public Cursor getCursor(int hskLevel)
    {
        return getLevelDatabase(hskLevel).getData(preferences
            .getBoolean("pref_include_lower_levels", true));
    }

    public void replaceWord(String hanzi, String pinyin, int fluentNo,
        LearnBMPresenter.DeckType deckType, int hskLevel, int proficiency)
    {
        // Writes the word's progress to the level database, then puts null under that level so the
        // next getWords call rebuilds its list.
        getLevelDatabase(hskLevel).replace(hanzi, pinyin, fluentNo, deckType, proficiency);
        wordCache.put(hskLevel, null);
    }

    public void addCard(DeckManager.ReviewCard card)
    {
        // The ReviewCard passed in must be a Card; otherwise the cast throws ClassCastException.
        cards.add((Card) card);
    }

    public GrammarBook getGrammarBook(int hskLevel)
    {
        // Each level's grammar JSON is parsed once; later calls return the same book.
        if (grammarBooks.get(hskLevel) == null)
        {
            GrammarBook grammarBook = loadGrammarBook(hskLevel);
            grammarBooks.put(hskLevel, grammarBook);
        }
        return grammarBooks.get(hskLevel);
    }

    public void batchReplaceCards(int fluentNo, LearnBMPresenter.DeckType deckType, int hskLevel)
    {
        // All queued cards are written to this one level's database, whichever level they were
        // queued for, and then the queue is emptied.
        getLevelDatabase(hskLevel).batchReplace(cards, fluentNo, deckType);
        cards.clear();
    }

    public void setFavourite(String hanzi, String pinyin, boolean isFavourite)
    {
        // The in-memory map is updated first, then the database, and listeners are notified last,
        // so both stores already agree when the event fires.
        favouriteMap.put(new Word(hanzi, pinyin), isFavourite);
        favsDatabase.favourite(hanzi, pinyin, isFavourite);
        notifyFavouritesChanged();
    }

    private void notifyFavouritesChanged()
    {
        // Nulling key 0 makes the next getWords(0) call query the favourites again.
        wordCache.put(0, null);
        EventBus.getDefault().post(new DataChangedEvent());
    }

    public int getFavsTotalByLevel(boolean lv1, boolean lv2, boolean lv3, boolean lv4)
    {
        return favsDatabase.getFavsTotalByLevel(lv1, lv2, lv3, lv4);
    }

    public void reset()
    {
        // Replaces the level-database and word-list caches with empty maps; grammar books,
        // favourite flags and queued cards are kept.
        levelDatabases = new HashMap<>();
        wordCache = new HashMap<>();
    }

    public boolean isFavourite(Word word)
    {
        // The word must have an entry in the map, because unboxing a missing value throws
        // NullPointerException.
        return favouriteMap.get(word);
    }

}
