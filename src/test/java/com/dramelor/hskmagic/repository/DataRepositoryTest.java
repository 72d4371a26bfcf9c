/*
 * Tests the data repository built through AppModule, as the screens get it, against the bundled
 * word data. They cover creating the database on first use and the level lists under the
 * include-lower-levels preference. They also cover the per-deck-type columns for a card's deck and
 * review time, favourites, moving favourites over from the legacy database, search suggestions
 * through the content provider, grammar books, and the saved files of tricky-character decks. Each
 * check reads back through the repository or the preferences rather than through internal state.
 */
package com.dramelor.hskmagic.repository;

import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.SuggestionsProvider;
import com.dramelor.hskmagic.di.AppModule;
import com.dramelor.hskmagic.falsefriends.DeckCard;
import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter.DeckType;
import com.dramelor.hskmagic.legacy.MyHanziDatabase;
import com.dramelor.hskmagic.model.Card;
import com.dramelor.hskmagic.model.GrammarBook;
import com.dramelor.hskmagic.model.LanguageLink;
import com.dramelor.hskmagic.model.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {

    private HSKMagicApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = (HSKMagicApplication) RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    private DataRepository repository() {
        AppModule module = new AppModule(app);
        // A repository here gets module.getContext(); the activity test passes the application
        // itself.
        return module.provideDataRepository(module.getSharedPreferences(), module.getContext());
    }

    private static Word find(List<Word> words, String hanzi) {
        for (Word word : words) if (word.getHanzi().equals(hanzi)) return word;
        return null;
    }

    @Test
    public void firstUseMakesTheDatabaseAndListsFollowIncludeMode() {
        DataRepository repository = repository();
        // Level 0's 16 words stand in every level's list while lower levels are included.
        assertEquals(16, repository.getWords(1).size());
        // With the preference at its default, level 5's list holds its own 179 words plus the same
        // 16, none from levels 2 to 4.
        assertEquals(16 + 179, repository.getWords(5).size());

        prefs.edit().putBoolean("pref_include_lower_levels", false).commit();
        // The preference is changed before reset(), and the lists read after it follow the new
        // value.
        repository.reset();
        // Without lower levels, level 1's own list is empty, so its 16 words belong to level 0.
        assertEquals(0, repository.getWords(1).size());
        List<Word> level5 = repository.getWords(5);
        assertEquals(179, level5.size());
        Word word = find(level5, "退休");
        assertEquals("tuìxiū", word.getPinyin());
        assertEquals(5, word.getLevel());
        // Level 5 words are locked, unlike the level-1 word checked in the next test.
        assertTrue(word.isLocked());
    }

    @Test
    public void wordsCarryTheirSentencesAndUnlockByLevel() {
        Word word = find(repository().getWords(1), "爸爸");
        assertFalse(word.isLocked());
        assertEquals(1, word.getNoOfSentences());
        assertEquals("ba4ba5second", word.getSentences().get(0).audio);
        assertEquals("Wǒ “bàba” hěn máng", word.getSentences().get(0).pinyin);
        // A word with no example sentence reports 0.
        assertEquals(0, find(repository().getWords(1), "不客气").getNoOfSentences());
    }

    @Test
    public void aCardsDeckAndReviewTimeAreStoredInItsDeckTypesColumns() {
        DataRepository repository = repository();
        Card words = new Card(find(repository.getWords(1), "茶"), DeckType.MIXED);
        words.setDeck(3);
        words.setWtime(1234L);
        // Storing a MIXED card lands its deck and review time in the word deck and wtime columns.
        repository.addCard(words);
        repository.batchReplaceCards(1, DeckType.MIXED, 1);
        // A TONES write sets only the tone deck; the hanzi deck stays 0.
        repository.replaceWord("茶", "chá", 1, DeckType.TONES, 1, 2);

        Word stored = find(repository.getWords(1), "茶");
        assertEquals(3, stored.getWordDeck());
        assertEquals(1234L, stored.getWtime());
        assertEquals(2, stored.getToneDeck());
        assertEquals(0, stored.getHanziDeck());
    }

    @Test
    public void favouritesAreStarredListedCountedAndRemoved() {
        DataRepository repository = repository();
        repository.setFavourite("茶", "chá", true);
        repository.setFavourite("退休", "tuìxiū", true);

        assertTrue(repository.isFavourite(new Word("茶", "chá")));
        // getWords(0) is the favourites list, and it holds starred words from any level.
        assertEquals(2, repository.getWords(0).size());
        assertEquals(1, repository.getFavsTotalByLevel(true, false, false, false));
        // The four flags choose levels: 茶 is counted by the first flag alone, and 退休 by none of
        // the four.
        assertEquals(0, repository.getFavsTotalByLevel(false, true, true, true));
        assertEquals("chá", repository.getWord("茶", "chá").getPinyin());

        repository.removeFavsByLevel(true, false, false, false);
        List<Word> left = repository.getWords(0);
        assertEquals(1, left.size());
        assertEquals("退休", left.get(0).getHanzi());
        // The check uses a new repository, so the removal must have reached storage.
        assertFalse(repository().isFavourite(new Word("茶", "chá")));
    }

    @Test
    public void legacyFavouritesMoveOverAndTheOldDatabaseGoes() {
        MyHanziDatabase legacy = new MyHanziDatabase(app);
        // A favourite is written straight into the old database with SQL, as an older install
        // would have left it.
        legacy.getWritableDatabase().execSQL("INSERT INTO entries (hanzi, english, pinyin) VALUES ('爸爸', 'Dad', 'bàba')");
        legacy.close();

        DataRepository repository = repository();
        assertTrue(repository.isFavourite(new Word("爸爸", "bàba")));
        // Opening the repository moves the entry over and then deletes the "My Hanzi" database
        // file.
        assertFalse(app.getDatabasePath("My Hanzi").exists());
    }

    @Test
    public void aPinyinPrefixSuggestsWordsAndTheChosenOneBecomesACard() {
        Uri uri = Uri.parse("content://com.dramelor.hskmagic.SuggestionsProvider/"
                + SearchManager.SUGGEST_URI_PATH_QUERY + "/Ba");
        Cursor cursor = app.getContentResolver().query(uri, null, null, null, null);
        List<String> found = new ArrayList<>();
        while (cursor.moveToNext()) found.add(cursor.getString(1));
        // A capitalised prefix finds 八 first and 爸爸 second.
        assertEquals(Arrays.asList("八", "爸爸"), found.subList(0, 2));

        // Index 1 gives 爸爸, the second suggestion above, made into a card of the given deck type.
        Card card = SuggestionsProvider.createCard(1, DeckType.MIXED);
        assertEquals("爸爸", card.getHanzi());
        assertEquals("bàba", card.getPinyin());
    }

    @Test
    public void grammarBooksLoadAndAMissingOneFallsBackToLevelOne() {
        DataRepository repository = repository();
        GrammarBook book = repository.getGrammarBook(2);
        assertEquals(2, book.pages.length);
        EnumSet<LanguageLink.Type> types = EnumSet.noneOf(LanguageLink.Type.class);
        for (LanguageLink link : book.pages[0].links) types.add(link.type);
        // The first page's links cover every LanguageLink type at least once.
        assertEquals(EnumSet.allOf(LanguageLink.Type.class), types);
        assertNotNull(book.pages[0].examples[0].audio);

        GrammarBook fallback = repository.getGrammarBook(7);
        // Level 7 has no book, so level 1's is returned; the fallback also records "L1 Grammar" as
        // the last open drawer entry.
        assertEquals(repository.getGrammarBook(1).pages[0].title, fallback.pages[0].title);
        assertEquals("L1 Grammar", prefs.getString("last_open_draw", null));
    }

    @Test
    public void trickyCharacterDecksAreSavedAndLoaded() {
        Database database = new Database(app);
        char[][] sets = {{'a'}, {'b'}, {'c'}};
        List<List<DeckCard>> decks = database.loadFalseFriends(3, sets);
        // All three cards of a fresh load start in deck 0, and the list also holds a deck at index
        // 4.
        assertEquals(3, decks.get(0).size());

        DeckCard moved = decks.get(0).remove(1);
        moved.setDeck(4);
        decks.get(4).add(moved);
        // Saving writes the decks to a file named from the number passed in, 3fff.txt here.
        database.saveFalseFriends(decks, 3);

        List<List<DeckCard>> loaded = database.loadFalseFriends(3, sets);
        assertEquals(2, loaded.get(0).size());
        // The moved card, number 1, reloads into deck 4, and deck 0 keeps the other two.
        assertEquals(1, loaded.get(4).get(0).getNumber());
        assertTrue(app.getFileStreamPath("3fff.txt").exists());
    }
}
