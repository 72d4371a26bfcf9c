/*
 * Reads one HSK level's rows from the master database's entries table and writes back where each
 * word's cards stand. The level is fixed at construction and filters only getData; replace and
 * batchReplace find rows by hanzi and pinyin alone. column builds the deck or time column name
 * from the deck type and fluentNo. reviewTime picks the matching time from a Card, so both values
 * written in batchReplace land in one deck-and-time pair.
 */
package com.dramelor.hskmagic.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter.DeckType;

import java.util.List;

/**
 * The words of one HSK level in the master database, and the decks and review times their cards
 * reach.
 */
public class LevelDatabase extends DatabaseHelper {

    /**
     * The 34 columns of a word, in the order DataRepository.getWords reads them.
     */
    static final String WORD_COLUMNS = "level, hanzi, search, audio, pinyin, english, hanzi2, pinyin2, english2, "
            + "hanzi3, pinyin3, english3, hanzi4, pinyin4, english4, link1, link2, link3, link4, "
            + "hdeck, wdeck, tdeck, wdeck2, wdeck3, wdeck4, htime, wtime, ttime, wtime2, wtime3, wtime4, "
            + "hanzi5, pinyin5, english5";

    /**
     * Compared with the level column in getData only; the writes never use it.
     */
    private final int level;

    public LevelDatabase(Context context, int level) {
        super(context, "master");
        this.level = level;
    }

    /**
     * This level's words, or with includeLowerLevels those of every level up to it, level 0's
     * words first.
     */
    public Cursor getData(boolean includeLowerLevels) {
        // The level is bound as a string. Level 3 with includeLowerLevels gives "WHERE level <= ?"
        // bound to "3", so levels 0 to 3 come back ordered by level, then rowid. The caller closes
        // the cursor.
        return getDatabase().rawQuery("SELECT " + WORD_COLUMNS + " FROM entries WHERE level "
                + (includeLowerLevels ? "<=" : "=") + " ? ORDER BY level, rowid", new String[]{String.valueOf(level)});
    }

    /**
     * Puts the word into deck proficiency of the given deck type. fluentNo is the sentence index,
     * which picks the word deck (1 for wdeck, 2 to 4 for wdeck2 to wdeck4).
     */
    public void replace(String hanzi, String pinyin, int fluentNo, DeckType deckType, int proficiency) {
        ContentValues values = new ContentValues();
        // Only the deck column changes; the stored review time stays as it was.
        values.put(column(deckType, "deck", fluentNo), proficiency);
        getDatabase().update("entries", values, "hanzi=? AND pinyin=?", new String[]{hanzi, pinyin});
    }

    /**
     * Stores each card's deck and review time in the columns of the deck type.
     */
    public void batchReplace(List<Card> cards, int fluentNo, DeckType deckType) {
        // One update per card, matched on the card's hanzi and pinyin; a card whose pair has no
        // row changes nothing.
        for (Card card : cards) {
            ContentValues values = new ContentValues();
            values.put(column(deckType, "deck", fluentNo), card.getDeck());
            values.put(column(deckType, "time", fluentNo), reviewTime(card, deckType, fluentNo));
            getDatabase().update("entries", values, "hanzi=? AND pinyin=?", new String[]{card.getHanzi(), card.getPinyin()});
        }
    }

    // hdeck/htime for HANZI, tdeck/ttime for TONES, wdeck/wtime to wdeck4/wtime4 for MIXED.
    private static String column(DeckType deckType, String kind, int fluentNo) {
        // For example, MIXED with kind "time" and fluentNo 3 gives "wtime3", while a fluentNo of 1
        // or less gives "wtime". HANZI and TONES ignore fluentNo.
        if (deckType == DeckType.HANZI) return "h" + kind;
        if (deckType == DeckType.TONES) return "t" + kind;
        return "w" + kind + (fluentNo > 1 ? String.valueOf(fluentNo) : "");
    }

    private static long reviewTime(Card card, DeckType deckType, int fluentNo) {
        if (deckType == DeckType.HANZI) return card.getHtime();
        if (deckType == DeckType.TONES) return card.getTtime();
        // This must agree with column: fluentNo 2 to 4 read wtime2 to wtime4, and any other value
        // reads wtime, which is where column writes for a fluentNo of 1 or less.
        switch (fluentNo) {
            case 2:
                return card.getWtime2();
            case 3:
                return card.getWtime3();
            case 4:
                return card.getWtime4();
            default:
                return card.getWtime();
        }
    }
}
