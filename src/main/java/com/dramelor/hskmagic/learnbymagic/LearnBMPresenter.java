package com.dramelor.hskmagic.learnbymagic;

import android.content.Context;
import android.content.SharedPreferences;

import com.dramelor.hskmagic.DeckManager;
import com.dramelor.hskmagic.model.Card;
import com.dramelor.hskmagic.model.Word;
import com.dramelor.hskmagic.repository.DataRepository;

/**
 * Runs one Learn-by-magic deck, such as "L1 Words by magic": its words' cards sit in the deck
 * that the database holds for them, and every move is saved back.
 */
public class LearnBMPresenter extends DeckManager<Card> {

    /**
     * Which of a word's decks the cards use: the hanzi, the tones, or the words (with sentences).
     */
    public enum DeckType {
        HANZI, TONES, MIXED
    }

    SharedPreferences sharedPreferences;
    Context context;
    DataRepository repository;

    private String deckName;
    private int level;
    private DeckType deckType;

    public LearnBMPresenter(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The level digit stands at index 1 of the title; "Hanzi" and "Tones" titles name those deck
     * types, any other the words.
     */
    public void loadDeck(String deckName) {
        this.deckName = deckName;
        level = Integer.parseInt(deckName.substring(1, 2));
        deckType = deckName.contains("Hanzi") ? DeckType.HANZI
                : deckName.contains("Tones") ? DeckType.TONES : DeckType.MIXED;
        initDecks();
        for (Word word : repository.getWords(level)) {
            Card card = new Card(word, deckType);
            addToDeck(card, card.getDeck());
        }
        setProgress(calculateProgress());
    }

    public int getLevel() {
        return level;
    }

    public DeckType getDeckType() {
        return deckType;
    }

    /**
     * The next card to study, or null once no card is left in the active decks.
     */
    public Card deal() {
        return countActive() == 0 ? null : pickCard();
    }

    @Override
    protected void saveCard(Card card) {
        repository.addCard(card);
        repository.batchReplaceCards(card.getCardIndexForWord(), deckType, level);
    }

    /**
     * A card is due again after the interval of the deck it reached: now in deck 0, two days in
     * deck 1, then ten, thirty and sixty days.
     */
    @Override
    protected void scheduleReview(Card card) {
        long[] intervals = {0, shortInterval, mediumInterval, longInterval, longestInterval};
        long due = System.currentTimeMillis() + intervals[Math.min(card.getDeck(), intervals.length - 1)];
        if (deckType == DeckType.HANZI) card.setHtime(due);
        else if (deckType == DeckType.TONES) card.setTtime(due);
        else card.setWtime(due);
    }

    @Override
    protected void onCardReviewed(Card card) {
    }

    @Override
    protected void onCardMoved(Card card) {
        repository.replaceWord(card.getHanzi(), card.getPinyin(), card.getCardIndexForWord(), deckType, level, card.getDeck());
    }

    @Override
    protected void onDeckCleared(int deckNo) {
    }

    /**
     * Stored as an ordinal under the deck's title, where the drawer reads its ring.
     */
    @Override
    protected void saveProgress() {
        sharedPreferences.edit().putInt(deckName, getProgress().ordinal()).apply();
    }

    @Override
    protected void onLevelUp() {
    }
}
