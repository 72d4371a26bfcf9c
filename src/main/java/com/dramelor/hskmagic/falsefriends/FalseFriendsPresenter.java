/*
 * Runs the false-friends review. For the host's level it loads a table of character sets and the
 * saved decks of cards that point into that table. Each round then picks a card and exposes that
 * card's characters in order, shuffled, and as meanings and pinyin. setListener must run before
 * any round, because it sets the host, level, table, words and decks, and prefs is set after
 * construction. Progress goes to shared preferences under the host's key prefix; whenever a card
 * is saved or a deck cleared, all decks are saved through the database.
 */
package com.dramelor.hskmagic.falsefriends;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.DeckListener;
import com.dramelor.hskmagic.DeckManager;
import com.dramelor.hskmagic.repository.DataRepository;
import com.dramelor.hskmagic.repository.Database;
import com.dramelor.hskmagic.model.Chars;
import com.dramelor.hskmagic.model.FalseFriends;
import com.dramelor.hskmagic.model.Word;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class FalseFriendsPresenter extends DeckManager<DeckCard>
{
    Random random = new Random();
    Database cardStore;

    DataRepository deckStore;

    SharedPreferences  prefs;

    AudioPlayer audioPlayer;


    public FalseFriendsPresenter(Database cardStore, DataRepository deckStore, AudioPlayer audioPlayer) {
        this.cardStore = cardStore;
        this.deckStore = deckStore;
        this.audioPlayer = audioPlayer;
    }

    /**
     * Writes the time key (prefix plus "time") as 0 and the progress key as Red's ordinal, then
     * empties all decks.
     */
    public void resetProgress()
    {
        setProgress(ProgressLevel.Red);
        prefs.edit().putLong(host.getKeyPrefix()+"time",0).apply();
        prefs.edit().putInt(host.getKeyPrefix() , ProgressLevel.Red.ordinal()).apply();
        resetAllDecks();
    }

    /**
     * Clearing shuffledChars makes the next getShuffledChars call shuffle the new card's
     * characters; without it the previous round's order would be reused.
     */
    void setupRound()
    {
        currentCard = pickCard();
        chars = charSets[currentCard.getNumber()];
        shuffledChars.clear();
    }

    /**
     * The card passed in is not used; every deck of the current level is saved.
     */
    @Override
    protected void saveCard(DeckCard card) {
        cardStore.saveFalseFriends(decks, level);
    }

    @Override
    protected void saveProgress() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(host.getKeyPrefix() , getProgress().ordinal());
        editor.apply();
    }

    public List<String>getEnglishMeanings() {
        List<String> meanings = new ArrayList<>();
        for (int i=0;i<chars.length;i++)
        {
            meanings.add(Chars.getEnglishForChar(String.valueOf(chars[i])));
        }

        return meanings;
    }

    public DeckCard getCurrentCard() {
        return currentCard;
    }

    private DeckCard currentCard;

    public List<String>getPinyinList() {
        List<String> list = new ArrayList<>();
        for (int i=0;i<chars.length;i++)
        {
            list.add(Chars.getPinyinForChar(String.valueOf(chars[i])));
        }

        return list;
    }

    private char[] chars;
    private char[][] charSets;
    private int level;

    private List<String> shuffledChars = new ArrayList<>();
    /**
     * Shuffles once per round and returns the same list after that, so repeated calls within a
     * round agree. It returns the cached list itself.
     */
    List<String> getShuffledChars()
    {
        if (shuffledChars.isEmpty()) {
            for (int i = 0; i < chars.length; i++) {
                shuffledChars.add(String.valueOf(chars[i]));
            }
            Collections.shuffle(shuffledChars);
        }
        return shuffledChars;
    }

    List<String> getChars()  {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < chars.length; i++) {
            list.add(String.valueOf(chars[i]));
        }
        return list;
    }

    /**
     * Logs decks 1 through deckCount-1, each as its card numbers separated by spaces.
     */
    public synchronized void logDecks()
    {
        for (int i=1;i<deckCount;i++) {
            Timber.d( "logDecks %s", "BOX" + i);
            StringBuilder s = new StringBuilder();
            for (DeckCard c : getDeck(i)) {
                s.append(c.getNumber());
                s.append(" ");
            }
            Timber.d("logDecks %s", s.toString());
        }
    }

    private List<Word> words;

    /**
     * The listener must implement FalseFriendsContext, or the cast throws. The level picks one of
     * five tables, the decks loaded for that level refer into the table by card number, and
     * progress is recomputed from those decks.
     */
    @Override
    public void setListener(DeckListener listener) {
        super.setListener(listener);
        host = (FalseFriendsContext)listener;
        level = host.getLevel();
        if (level == 1) charSets = FalseFriends.falseFriends1;
        else if (level == 2) charSets = FalseFriends.falseFriends2;
        else if (level == 3) charSets = FalseFriends.falseFriends3;
        else if (level == 4) charSets = FalseFriends.falseFriends4;
        else if (level == 5) charSets = FalseFriends.falseFriends5;

        words = deckStore.getWords(level);
        decks = cardStore.loadFalseFriends(level, charSets);
        setProgress(calculateProgress());
    }

    private FalseFriendsContext host;

    @Override
    protected void onDeckCleared(int deckIndex) {  cardStore.saveFalseFriends(decks, level);
    }

    @Override
    protected void onCardReviewed(DeckCard card) {
    }

    @Override
    protected void scheduleReview(DeckCard card) {

    }

    @Override
    protected void onCardMoved(DeckCard card) {

    }

    @Override
    protected void onLevelUp() {

    }

    /**
     * For each character it picks a random word of two or more characters that contains it. If
     * there is none, it falls back to the first word that contains it at all. Characters found in
     * no word add nothing, so three characters where one appears in no word give two results,
     * still in input order.
     */
    public List<Word> findWordsFor(List<String> characters) {
        List<Word> result = new ArrayList<>();
        List<Word> matches = new ArrayList<>();
        for (int i = 0;i<characters.size();i++) {
            // find words for this character
            for (Word w : words) {
                if (w.getHanzi().contains(String.valueOf(characters.get(i))) && w.getHanzi().length() > 1) {
                    matches.add(w);
                }
            }
            if (matches.size() > 0) {
                int r = random.nextInt(matches.size());
                result.add(matches.get(r));
            } else {
                // didn't find any multi-word matches
                for (Word w : words) {
                    if (w.getHanzi().contains(String.valueOf(characters.get(i)))) {
                        matches.add(w);
                    }
                }
                if (matches.size() > 0) result.add(matches.get(0));
            }
            // Reset before the next character, since both passes add to this same list.
            matches.clear();
        }
        return result;
    }

    public void onWordSelected(Word w) {
        audioPlayer.speakWord(w);
    }

}
