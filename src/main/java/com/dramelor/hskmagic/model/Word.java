/*
 * Holds one word row as read from the entries table, with its example sentences, links and the
 * deck and review time that LevelDatabase writes back. Identity rests only on hanzi and pinyin:
 * equals and hashCode ignore every other field. So two Words loaded at different times, or one
 * built by the two-argument constructor, match each other in sets and lists. Sentences and links
 * are rebuilt from the raw fields on every call. isLocked compares the level with
 * HSKMagicApplication.getProblemFix() each time it is asked. Only the review times have setters;
 * the deck fields are package-visible.
 */
package com.dramelor.hskmagic.model;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One row of the word database: the word, up to four example sentences, its links, and the deck
 * and review time it has in each kind of deck. Two words are equal when hanzi and pinyin are.
 */
public class Word implements Serializable {
    /**
     * Package-visible, like the deck fields, so classes in this package can read or set these
     * fields without accessors.
     */
    int level;
    String hanzi, search, audio, pinyin, english;
    String hanzi2, pinyin2, english2, hanzi3, pinyin3, english3, hanzi4, pinyin4, english4, hanzi5, pinyin5, english5;
    /**
     * Holds four slots, link1 to link4 in order, when built by the full constructor; it is null
     * when the Word is built from hanzi and pinyin alone.
     */
    private String[] links;
    /**
     * The deck each kind of card is in: hanziDeck is read from hdeck, toneDeck from tdeck, and
     * wordDeck to wordDeck4 from wdeck to wdeck4.
     */
    int hanziDeck, wordDeck, toneDeck, wordDeck2, wordDeck3, wordDeck4;
    /**
     * Review times as read from htime, wtime, ttime and wtime2 to wtime4.
     */
    private long htime, wtime, ttime, wtime2, wtime3, wtime4;

    /**
     * The unlocked flag is not kept: isLocked reads the unlocked level when it is asked, so a
     * purchase made later counts at once.
     */
    public Word(boolean unlocked, int level, String hanzi, String search, String audio, String pinyin, String english,
                String hanzi2, String pinyin2, String english2, String hanzi3, String pinyin3, String english3,
                String hanzi4, String pinyin4, String english4, String link1, String link2, String link3, String link4,
                int hanziDeck, int wordDeck, int toneDeck, int wordDeck2, int wordDeck3, int wordDeck4,
                long htime, long wtime, long ttime, long wtime2, long wtime3, long wtime4,
                String hanzi5, String pinyin5, String english5) {
        // Sets hanzi and pinyin first, the two fields that equality rests on.
        this(hanzi, pinyin);
        this.level = level;
        this.search = search;
        this.audio = audio;
        this.english = english;
        this.hanzi2 = hanzi2;
        this.pinyin2 = pinyin2;
        this.english2 = english2;
        this.hanzi3 = hanzi3;
        this.pinyin3 = pinyin3;
        this.english3 = english3;
        this.hanzi4 = hanzi4;
        this.pinyin4 = pinyin4;
        this.english4 = english4;
        this.hanzi5 = hanzi5;
        this.pinyin5 = pinyin5;
        this.english5 = english5;
        this.links = new String[]{link1, link2, link3, link4};
        this.hanziDeck = hanziDeck;
        this.wordDeck = wordDeck;
        this.toneDeck = toneDeck;
        this.wordDeck2 = wordDeck2;
        this.wordDeck3 = wordDeck3;
        this.wordDeck4 = wordDeck4;
        this.htime = htime;
        this.wtime = wtime;
        this.ttime = ttime;
        this.wtime2 = wtime2;
        this.wtime3 = wtime3;
        this.wtime4 = wtime4;
    }

    /**
     * Every other field keeps its default: level 0, null strings and links, and decks and times of
     * 0. That is enough for equals, hashCode and lookups by hanzi and pinyin, and getSentences on
     * such a Word returns an empty list.
     */
    public Word(String hanzi, String pinyin) {
        this.hanzi = hanzi;
        this.pinyin = pinyin;
    }

    public int getLevel() {
        return level;
    }

    public String getHanzi() {
        return hanzi;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getEnglish() {
        return english;
    }

    public String getAudio() {
        return audio;
    }

    /**
     * Reads the current value on every call: a Word of level 3 is locked while getProblemFix()
     * returns 2, and unlocked once it returns 3 or more.
     */
    public boolean isLocked() {
        return level > HSKMagicApplication.getProblemFix();
    }

    /**
     * Sentences fill hanzi2 to hanzi5 in order, so the count stops at the first one missing.
     */
    public int getNoOfSentences() {
        return getSentences().size();
    }

    /**
     * The audio of sentence n (from 0) is the word's audio with "second", "third", "fourth" or
     * "fifth", the names Card.getDisplayAudio plays.
     */
    public List<ExampleSentence> getSentences() {
        // The fixed order of the four sentence slots, each paired with the suffix appended to the
        // word's audio name.
        String[][] rows = {{hanzi2, pinyin2, english2, "second"}, {hanzi3, pinyin3, english3, "third"},
                {hanzi4, pinyin4, english4, "fourth"}, {hanzi5, pinyin5, english5, "fifth"}};
        List<ExampleSentence> sentences = new ArrayList<>();
        for (String[] row : rows) {
            // A null or empty hanzi ends the list, so a gap hides later sentences. If hanzi2 and
            // hanzi4 are set but hanzi3 is empty, the list holds one sentence.
            if (row[0] == null || row[0].isEmpty()) break;
            ExampleSentence sentence = new ExampleSentence();
            sentence.hanzi = row[0];
            sentence.pinyin = row[1];
            sentence.english = row[2];
            // Plain concatenation: with audio "ni", the first sentence's audio is "nisecond".
            sentence.audio = audio + row[3];
            sentences.add(sentence);
        }
        return sentences;
    }

    /**
     * Each stored link is a JSON object with the grammar books' link fields (title, type, path).
     */
    public List<LanguageLink> getLinks() {
        List<LanguageLink> result = new ArrayList<>();
        // Null only for a Word made from hanzi and pinyin alone.
        if (links == null) return result;
        for (String link : links) {
            // Null or empty slots are skipped, so the list can hold fewer than four links, kept in
            // slot order. A slot that is not valid JSON makes Gson throw.
            if (link != null && !link.isEmpty()) result.add(new Gson().fromJson(link, LanguageLink.class));
        }
        return result;
    }

    public int getHanziDeck() {
        return hanziDeck;
    }

    public int getWordDeck() {
        return wordDeck;
    }

    public int getToneDeck() {
        return toneDeck;
    }

    /**
     * Sentence 0 keeps its deck in wdeck, sentences 1 to 3 in wdeck2 to wdeck4.
     */
    public int getWordDeckForSentenceIndex(int index) {
        // Any index other than 1 to 3, including negatives and 4, falls back to wordDeck.
        switch (index) {
            case 1:
                return wordDeck2;
            case 2:
                return wordDeck3;
            case 3:
                return wordDeck4;
            default:
                return wordDeck;
        }
    }

    public long getHtime() {
        return htime;
    }

    public void setHtime(long htime) {
        this.htime = htime;
    }

    public long getWtime() {
        return wtime;
    }

    public void setWtime(long wtime) {
        this.wtime = wtime;
    }

    public long getTtime() {
        return ttime;
    }

    public void setTtime(long ttime) {
        this.ttime = ttime;
    }

    public long getWtime2() {
        return wtime2;
    }

    public void setWtime2(long wtime2) {
        this.wtime2 = wtime2;
    }

    public long getWtime3() {
        return wtime3;
    }

    public void setWtime3(long wtime3) {
        this.wtime3 = wtime3;
    }

    public long getWtime4() {
        return wtime4;
    }

    public void setWtime4(long wtime4) {
        this.wtime4 = wtime4;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null; an instance of a Word subclass can compare equal to a
        // plain Word.
        if (!(o instanceof Word)) return false;
        Word other = (Word) o;
        return Objects.equals(hanzi, other.hanzi) && Objects.equals(pinyin, other.pinyin);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal words hash alike.
        return Objects.hash(hanzi, pinyin);
    }
}
