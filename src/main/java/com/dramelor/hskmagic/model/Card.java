/*
 * Wraps a Word for one deck type and decides which clue to show and what the answer is, returning
 * strings with <br/> and <font> markup. The constructor fixes the clue type from the deck type,
 * choosing randomly for mixed decks. A display index is chosen lazily and then fixed; it selects
 * which of the word's numbered variants the display getters read, with 1 meaning the base fields.
 * Deck number, failures and previous deck serve DeckManager.ReviewCard, with reads and writes
 * routed by deck type to the word's hanzi, tone or word deck field.
 */
package com.dramelor.hskmagic.model;

import com.dramelor.hskmagic.DeckManager;
import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter.DeckType;
import com.dramelor.hskmagic.ui.AudioFiles;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.Random;

/**
* The facade for a Word for learning. This holds the info for the Word, plus the logic for displaying
* and answering.
*/
public class Card implements Serializable, DeckManager.ReviewCard {
    /**
     * Deck numbers and review times are written straight into this object, so any other Card
     * holding the same Word sees those changes.
     */
    protected Word word;

    /**
     * Failure counter for DeckManager.ReviewCard; it starts at 0, rises by one per
     * incrementFailures and returns to 0 on resetFailures.
     */
    private int noFailures;

    /**
     * Only setPreviousDeckNo writes this value and only getPreviousDeck reads it.
     */
    private int previousDeck;

    /**
     * Cached variant index; -1 means not chosen yet, and getDisplayCardIndex fills it on first
     * use.
     */
    private int displayCardIndex = -1;

    /**
     * Starts at 1 and nothing in this class changes it; equals and hashCode include it, so it must
     * not change while the card is in a hash-based collection.
     */
    protected int sentenceIndex = 1;

    /**
     * Decides which of the word's deck fields getDeck and setDeck use, and drives the clue type
     * chosen in the constructor.
     */
    private DeckType deckType;

    /**
     * Used only to draw the random sentence variant in calculateDisplayCardIndex.
     */
    private final Random randomSentenceIndex;

    /**
     * Set once by assignClueType during construction; getClue, getAnswer and getShortClue all
     * switch on it.
     */
    private ClueType clueType;

    /**
     * Returns 1 (the base fields) when the word's level exceeds the problem-fix level, when the
     * card is in deck 3 with a hanzi clue, or when the word has no sentences; otherwise it returns
     * a random sentence index from 2 to count + 1. For example, 3 sentences give nextInt(3) in
     * 0..2, so 2, 3 or 4. Because getDeck is read here, the choice depends on the deck at the
     * first getDisplayCardIndex call.
     */
    protected int calculateDisplayCardIndex() {
        int problemCardFix = HSKMagicApplication.getProblemFix();
        if (word.getLevel() > problemCardFix) {
            return 1;
        }
        if (getDeck() == 3 && this.clueType == ClueType.HANZI) {
            return 1;
        }
        if (word.getNoOfSentences() == 0) {
            return 1;
        }
        return this.randomSentenceIndex.nextInt(word.getNoOfSentences()) + 2;
    }

    /**
     * Cards are equal when their words are equal and their sentenceIndex values match; deck type,
     * clue type and chosen variant are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Card)) {
            return false;
        }
        Card other = (Card) o;
        if (this == o) {
            return true;
        }
        return this.word.equals(other.word) && this.sentenceIndex == other.sentenceIndex;
    }

    /**
     * Each clue type's answer shows whatever its clue leaves out, drawn from the cached display
     * variant; parts are joined with <br/> markup.
     */
    public String getAnswer() {
        String lineBreak = "<br/>";
        switch (this.clueType) {
            case ENGLISH:
                return getDisplayPinyin() + lineBreak + getDisplayHanzi();
            case PINYIN:
                return getDisplayEnglish();
            case AUDIO:
                return getDisplayHanzi() + lineBreak + getDisplayPinyin() + lineBreak + getDisplayEnglish();
            case TONELESS:
                // Quote and asterisk markers are stripped from the display hanzi before the base
                // hanzi inside it is swapped for its tone-colored form; the markers would
                // otherwise break the plain-text match on word.hanzi.
                String tonedHanzi = removeMaroonHighlighting(getDisplayHanzi());
                String hanziString = word.hanzi;
                return tonedHanzi.replace(hanziString, getColorTonedHanzi(hanziString)) + " <br/>" + getDisplayPinyin() + " <br/>(" + word.getEnglish() + ")";
            // Reached for HANZI clues; this branch joins with a plain newline, not <br/>, and
            // always uses the base English.
            default:
                return getDisplayPinyin() + "\n(" + word.getEnglish() + ")";
        }
    }

    public int getCardIndexForWord() {
        return this.sentenceIndex;
    }

    /**
     * The clue for each type is the counterpart of getAnswer; AUDIO cards show only the base
     * English in parentheses as text.
     */
    public String getClue() {
        switch (this.clueType) {
            case ENGLISH:
                return getDisplayEnglish();
            case PINYIN:
                return getDisplayPinyin() + " <br/>" + getDisplayHanzi();
            case AUDIO:
                return "(" + word.getEnglish() + ")";
            case TONELESS:
                return getDisplayHanzi() + " <br/>" + getTonelessPinyin() + " <br/>(" + word.english + ")";
            default:
                return getDisplayHanzi();
        }
    }

    public ClueType getClueType() {
        return this.clueType;
    }

    /**
     * Builds the markup one character at a time, wrapping each in bold with a color set by its
     * tone: 1 red, 2 the hex orange, 3 green, 4 blue, and anything else maroon.
     */
    public String getColorTonedHanzi(String str) {
        StringBuilder toneHanzi = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // getToneFromPinyin returns 1 to 5, so a character whose pinyin has no tone mark gets
            // 5 and takes the maroon default.
            int tone = getToneFromHanzi(str.charAt(i)).intValue();
            switch (tone) {
                case 0:
                    toneHanzi.append("<font color='maroon'><b>");
                    toneHanzi.append(str.charAt(i));
                    toneHanzi.append("</b></font>");
                    break;
                case 1:
                    toneHanzi.append("<font color='red'><b>");
                    toneHanzi.append(str.charAt(i));
                    toneHanzi.append("</b></font>");
                    break;
                case 2:
                    toneHanzi.append("<font color='#FFA500'><b>");
                    toneHanzi.append(str.charAt(i));
                    toneHanzi.append("</b></font>");
                    break;
                case 3:
                    toneHanzi.append("<font color='green'><b>");
                    toneHanzi.append(str.charAt(i));
                    toneHanzi.append("</b></font>");
                    break;
                case 4:
                    toneHanzi.append("<font color='blue'><b>");
                    toneHanzi.append(str.charAt(i));
                    toneHanzi.append("</b></font>");
                    break;
                default:
                    toneHanzi.append("<font color='maroon'><b>");
                    toneHanzi.append(str.charAt(i));
                    toneHanzi.append("</b></font>");
                    break;
            }
        }
        return toneHanzi.toString();
    }

    /**
     * A deck type with no case of its own falls back to the hanzi deck, the same field setDeck
     * writes in that case.
     */
    public int getDeck() {
        switch (this.deckType) {
            case HANZI:
                return word.hanziDeck;
            case TONES:
                return word.toneDeck;
            case MIXED:
                return word.wordDeck;
            default:
                return word.hanziDeck;
        }
    }

    @Override
    public int getDeckNo() {
        return getDeck();
    }

    /**
     * Adds an ordinal suffix to the word's audio name by variant index; 1 or any index above 5
     * adds nothing, so the base file is used. With audio "ni" and index 3 the result is
     * "nithird.ogg".
     */
    public String getDisplayAudio() {
        String audioformat = "";
        switch (getDisplayCardIndex()) {
            case 2:
                audioformat = "second";
                break;
            case 3:
                audioformat = "third";
                break;
            case 4:
                audioformat = "fourth";
                break;
            case 5:
                audioformat = "fifth";
                break;
        }
        return new StringBuilder().append(word.audio).append(audioformat).append(".ogg").toString();
    }

    /**
     * The first call fixes the variant, so clue, answer and audio all read the same sentence for
     * this card.
     */
    public int getDisplayCardIndex() {
        if (this.displayCardIndex < 0) {
            this.displayCardIndex = calculateDisplayCardIndex();
        }
        return this.displayCardIndex;
    }

    /**
     * Indexes 2 to 5 choose the numbered English fields; 1 and any higher index fall back to the
     * base English. The hanzi and pinyin getters below follow the same mapping.
     */
    public String getDisplayEnglish() {
        switch (getDisplayCardIndex()) {
            case 2:
                return word.english2;
            case 3:
                return word.english3;
            case 4:
                return word.english4;
            case 5:
                return word.english5;
            default:
                return word.english;
        }
    }

    public String getDisplayHanzi() {
        switch (getDisplayCardIndex()) {
            case 2:
                return word.hanzi2;
            case 3:
                return word.hanzi3;
            case 4:
                return word.hanzi4;
            case 5:
                return word.hanzi5;
            default:
                return word.hanzi;
        }
    }

    public String getDisplayPinyin() {
        switch (getDisplayCardIndex()) {
            case 2:
                return word.pinyin2;
            case 3:
                return word.pinyin3;
            case 4:
                return word.pinyin4;
            case 5:
                return word.pinyin5;
            default:
                return word.pinyin;
        }
    }

    public String getHanzi() {
        return word.getHanzi();
    }

    /**
     * Highlights every character of the base pinyin whose code is above 192, which covers the
     * accented vowels, and adds its tone digit after it.
     */
    public String getHighlightedPinyin() {
        StringBuilder buf = new StringBuilder(word.pinyin);
        for (int i = 0; i < buf.length(); i++) {
            if (buf.charAt(i) > 192) {
                // Each replacement swaps one character for 37: 24 for the opening font and bold
                // tags, the character, one tone digit and 11 for the closing tags. Adding 36 plus
                // the loop's i++ moves i just past that markup.
                buf.replace(i, i + 1, "<font color='maroon'><b>" + buf.charAt(i) + getToneFromPinyin(String.valueOf(buf.charAt(i))) + "</b></font>");
                // skip past the inserted markup
                i += 36;
            }
        }
        // Only the base pinyin inside the display pinyin is replaced, so for a sentence variant
        // the rest of the sentence stays plain.
        return getDisplayPinyin().replace(word.pinyin, buf.toString());
    }

    public long getHtime() {
        return word.getHtime();
    }

    public int getLevel() {
        return word.getLevel();
    }

    @Override
    public int getNoOfFailures() {
        return this.noFailures;
    }

    public String getPinyin() {
        return word.getPinyin();
    }

    public int getPreviousDeck() {
        return this.previousDeck;
    }

    public int getSentenceIndex() {
        return this.sentenceIndex;
    }

    public String getShortClue() {
        switch (this.clueType) {
            case ENGLISH:
                return word.english;
            case PINYIN:
                return word.pinyin + " \n" + word.hanzi;
            case AUDIO:
                return "(" + word.english + ")";
            default:
                return word.hanzi;
        }
    }

    /**
     * Chars supplies the toned pinyin for a single hanzi, and the tone is read from that.
     */
    private Integer getToneFromHanzi(char hanzichar) {
        return getToneFromPinyin(Chars.getPinyinForChar(String.valueOf(hanzichar)));
    }

    /**
     * The first tone-marked vowel settles the tone, so "hǎo" gives 3 at 'ǎ'. A string with no
     * marked vowel, including an empty one, gives 5.
     */
    private Integer getToneFromPinyin(String pinyinchar) {
        for (int i = 0; i < pinyinchar.length(); i++) {
            switch (pinyinchar.charAt(i)) {
                case 'ā':
                case 'ē':
                case 'ī':
                case 'ō':
                case 'ū':
                case 'ǖ':
                    return 1;
                case 'á':
                case 'é':
                case 'í':
                case 'ó':
                case 'ú':
                case 'ǘ':
                    return 2;
                case 'ǎ':
                case 'ǐ':
                case 'ǒ':
                case 'ǔ':
                case 'ǚ':
                    return 3;
                case 'ě':
                    return 3;
                case 'à':
                case 'è':
                case 'ì':
                case 'ò':
                case 'ù':
                case 'ǜ':
                    return 4;
            }
        }
        return 5;
    }

    /**
     * For each hanzi of the base word, looks up its toned pinyin and replaces it, ignoring case,
     * with the same syllable without diacritics in the display pinyin.
     */
    public String getTonelessPinyin() {
        String toned = getDisplayPinyin();
        for (int i = 0; i < word.hanzi.length(); i++) {
            String charPinyin = Chars.getPinyinForChar(String.valueOf(word.hanzi.charAt(i)));
            // NFD splits accented letters into a base letter plus combining marks, and dropping
            // every non-ASCII character leaves the bare letters, so "mā" becomes "ma" and "lǜ"
            // becomes "lu". The looked-up pinyin is used as a regular expression.
            toned = toned.replaceAll("(?i)" + charPinyin, Normalizer.normalize(charPinyin, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", ""));
        }
        return toned;
    }

    public long getTtime() {
        return word.getTtime();
    }

    public long getWtime() {
        return word.getWtime();
    }

    public long getWtime2() {
        return word.getWtime2();
    }

    public long getWtime3() {
        return word.getWtime3();
    }

    public long getWtime4() {
        return word.getWtime4();
    }

    /**
     * Uses the same two values as equals, so equal cards always have equal hash codes.
     */
    @Override
    public int hashCode() {
        return this.word.hashCode() + (this.sentenceIndex * 41);
    }

    @Override
    public void incrementFailures() {
        this.noFailures++;
    }

    public boolean isLocked() {
        return word.isLocked();
    }

    /**
     * Hanzi decks always get a HANZI clue and tone decks a TONELESS one; any other deck type draws
     * 0 to 6 from a new Random.
     */
    private void assignClueType(int level, DeckType deckType) {
        if (deckType == DeckType.HANZI) {
            this.clueType = ClueType.HANZI;
        } else if (deckType == DeckType.TONES) {
            this.clueType = ClueType.TONELESS;
        } else {
            // 3 of 7 draws give ENGLISH, 3 give PINYIN, and 1 gives AUDIO only when audio exists,
            // so without audio PINYIN gets 4 of 7.
            switch (new Random().nextInt(7)) {
                case 0:
                case 1:
                case 2:
                    this.clueType = ClueType.ENGLISH;
                    break;
                case 3:
                case 4:
                case 5:
                    this.clueType = ClueType.PINYIN;
                    break;
                case 6:
                    boolean hasAudio = false;
                    // Audio is checked only below the problem-fix level; a word at exactly that
                    // level gets no audio clue, though calculateDisplayCardIndex still lets it use
                    // sentences.
                    if (level < HSKMagicApplication.getProblemFix()) {
                        hasAudio = AudioFiles.hasAudio(level, word.getAudio());
                    }
                    if (!hasAudio) {
                        this.clueType = ClueType.PINYIN;
                        break;
                    } else {
                        this.clueType = ClueType.AUDIO;
                        break;
                    }
            }
        }
    }

    @Override
    public void resetFailures() {
        this.noFailures = 0;
    }

    /**
     * Writes to the same field getDeck reads for this deck type, so a value set here is read back
     * unchanged.
     */
    @Override
    public void setDeck(int deckNo) {
        switch (this.deckType) {
            case HANZI:
                word.hanziDeck = deckNo;
                return;
            case TONES:
                word.toneDeck = deckNo;
                return;
            case MIXED:
                word.wordDeck = deckNo;
                return;
            default:
                word.hanziDeck = deckNo;
                return;
        }
    }

    public void setHtime(long time) {
        word.setHtime(time);
    }

    @Override
    public void setPreviousDeckNo(int deckNo) {
        this.previousDeck = deckNo;
    }

    public void setTtime(long time) {
        word.setTtime(time);
    }

    public void setWtime(long time) {
        word.setWtime(time);
    }

    public void setWtime2(long time) {
        word.setWtime2(time);
    }

    public void setWtime3(long time) {
        word.setWtime3(time);
    }

    public void setWtime4(long time) {
        word.setWtime4(time);
    }

    /**
     * word is assigned before assignClueType because the audio branch reads word.getAudio; moving
     * the call earlier would dereference a null word.
     */
    public Card(Word word, DeckType deckType) {
        this.deckType = deckType;
        this.randomSentenceIndex = new Random();
        this.word = word;
        assignClueType(word.getLevel(), deckType);
    }


    /**
     * Removes straight double quotes, curly double quotes and asterisks from the text, two at a
     * time. For example, a "b" c becomes a b c.
     */
    private String removeMaroonHighlighting(String answer) {
        // The first loop removes straight quotes in pairs; the second removes each opening curly
        // quote and the next closing one.
        if (answer.contains("\"") || answer.contains("“")) {
            while (true) {
                boolean straightremaining = answer.contains("\"");
                if (!straightremaining) {
                    break;
                }
                answer = answer.replaceFirst("\"", "");
                answer = answer.replaceFirst("\"", "");
            }
            // The loop runs only while an opening curly quote remains, so a closing one without a
            // partner stays in the text.
            while (true) {
                boolean chineseremaining = answer.contains("“");
                if (!chineseremaining) {
                    break;
                }
                answer = answer.replaceFirst("“", "");
                answer = answer.replaceFirst("”", "");
            }
        }
        if (answer.contains("*")) {
            while (true) {
                boolean asteriskremaining = answer.contains("*");
                if (!asteriskremaining) {
                    break;
                }
                // The asterisk is escaped because replaceFirst treats its first argument as a
                // regular expression.
                answer = answer.replaceFirst("\\*", "");
                answer = answer.replaceFirst("\\*", "");
            }
        }
        return answer;
    }

    /**
     * The kind of clue shown for the card.
     */
    public enum ClueType {
        HANZI,
        AUDIO,
        ENGLISH,
        PINYIN,
        TONELESS
    }
}
