/*
 * Files review cards into five active decks plus a discard deck, moving them as answers arrive.
 * markCorrect promotes a card one deck and markIncorrect sends it back to deck 0. Each save runs
 * on a background task, and progress is recomputed from the deck sizes. pickCard draws a card from
 * a deck chosen at random, favouring the low decks. Subclasses supply storage, scheduling and move
 * notifications through the abstract hooks. initDecks, setProgress and setListener should all run
 * before reviewing starts, because the counts, updateProgress and markIncorrect read their
 * results.
 */
package com.dramelor.hskmagic;

import android.os.AsyncTask;
import android.text.format.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.dramelor.hskmagic.util.log.Logger;

public abstract class DeckManager<T extends DeckManager.ReviewCard> extends ComponentHolder<DeckListener> {

    protected DeckListener listener;
    /**
     * Indexes 0 to 4 are the active decks and index deckCount holds discarded cards. A card's
     * getDeckNo must equal the index of the list holding it, because the moves remove it by that
     * index.
     */
    protected List<List<T>> decks = new ArrayList<>();

    private ProgressLevel progress;

    /**
     * Base pick chance for each active deck, indexed by deck number; chooseDeckIndex scales each
     * one by its deck's size.
     */
    protected static double[] deckFrequencies = new double[]{0.53, 0.26, 0.13, 0.07, 0.01};

    public enum ProgressLevel implements Serializable {
        /**
         * Declaration order matters, because updateProgress compares ordinals and counts only a
         * later constant as a level up.
         */
        Red, Orange, Yellow, Green, Blue2, Blue3, Blue7,Blue15, Blue31, Complete;
    }

    protected static long shortInterval = 48 * DateUtils.HOUR_IN_MILLIS;
    protected static long mediumInterval = 10 * DateUtils.DAY_IN_MILLIS;
    protected static long longInterval = 30 * DateUtils.DAY_IN_MILLIS;
    protected static long longestInterval = 60 * DateUtils.DAY_IN_MILLIS;

    /**
     * Number of active decks; the discard deck sits at this index, so initDecks makes deckCount +
     * 1 lists.
     */
    protected static int deckCount = 5;

    public DeckManager() {

        // This check only logs, and construction carries on whatever the sum is.
        if (deckFrequencies[0] + deckFrequencies[1] + deckFrequencies[2] + deckFrequencies[3] + deckFrequencies[4] != 1) {
            Logger.error("Deck freqs not summing to 1");
        }
    }

    protected void setProgress(ProgressLevel progress) {
        this.progress = progress;
    }

    protected void moveToFirstDeck(T card) {
        // The card is removed using its recorded deck number, so setDeck has to come after the
        // removal.
        decks.get(card.getDeckNo()).remove(card);
        card.setDeck(0);
        decks.get(0).add(card);
    }

    protected void moveToNextDeck(T card) {
        int deckNo = card.getDeckNo();
        decks.get(deckNo).remove(card);
        // The caller must keep deckNo + 1 within the active decks; markCorrect only calls this for
        // decks 0 to 3.
        decks.get(deckNo + 1).add(card);
        card.setDeck(deckNo + 1);
    }

    public synchronized void markCorrect(T card) {

        int deckNo = card.getDeckNo();
        // Cards in decks 0 to 3 move up one deck, while a card already in deck 4 stays where it is
        // and is only saved again. Both paths then report the review and reschedule the card.
        if (deckNo < deckCount - 1) {

            moveToNextDeck(card);
            card.setPreviousDeckNo(deckNo);
            card.resetFailures();
            // Saving runs on a background task after the in-memory move, so the card already holds
            // its new deck number and its cleared failure count.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    Logger.debug("Moving to deck " + Integer.toString(card.getDeckNo()) + " " + card.toString());
                    saveCard(card);
                    return null;
                }
            }.execute();
            // Runs on the calling thread, so the level can change before the background save has
            // finished.
            updateProgress();
        } else {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    Logger.debug("Moving to deck " + Integer.toString(card.getDeckNo()) + " " + card.toString());
                    saveCard(card);
                    return null;
                }
            }.execute();
        }
        onCardReviewed(card);
        scheduleReview(card);
    }

    /**
     * Called after every correct answer, following onCardReviewed.
     */
    protected abstract void scheduleReview(T card);

    protected abstract void onCardReviewed(T card);

    public synchronized void markIncorrect(T card) {
        int deckNo = card.getDeckNo();

        card.incrementFailures();
        // The count is raised first, so a card's second recorded failure hits the limit, and a
        // card in deck 3 or 4 hits it on any failure. The check reads the deck before the move
        // below, and clearing the count means two more misses are needed in deck 0. setListener
        // must have been called first.
        if (card.getNoOfFailures() == 2 || card.getDeckNo() > 2) {
            listener.onFailureLimit();

            card.resetFailures();
        }
        // A card already in deck 0 stays put and is not saved by this call, and progress is not
        // recomputed.
        if (deckNo > 0) {
            moveToFirstDeck(card);
            card.setPreviousDeckNo(deckNo);
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    saveCard(card);
                    return null;
                }
            }.execute();
            updateProgress();

        }
    }

    /**
     * Called from inside AsyncTask.doInBackground, so implementations run off the calling thread.
     */
    protected abstract void saveCard(T card);


    public int countBlue() {
        // Each colour count returns 0 until initDecks has created all six lists; deck 4 is blue.
        if (decks.size() < deckCount + 1) {
            return 0;
        } else return decks.get(4).size();
    }

    public int countDiscarded() {
        if (decks.size() < deckCount + 1) {
            return 0;
        } else return decks.get(deckCount).size();
    }

    public int countGreen() {
        if (decks.size() < deckCount + 1) {
            return 0;
        } else return decks.get(3).size();
    }

    public int countOrange() {
        if (decks.size() < deckCount + 1) {
            return 0;
        } else return decks.get(1).size();
    }

    public ProgressLevel getProgress() {
        return progress;
    }

    protected T pickCard() {

        // Needs at least one active card. An empty deck gets a zero-width interval in
        // chooseDeckIndex, so it is not picked, and the card is then drawn uniformly from the
        // chosen deck.
        int pickedDeckNo = chooseDeckIndex();
        Random rnd = new Random();
        List<T> deck = getDeck(pickedDeckNo);
        return deck.get(rnd.nextInt(deck.size()));

    }


    public int countRed() {
        if (decks.size() < deckCount + 1 || decks.get(0) == null) {
            return 0;
        } else return decks.get(0).size();
    }

    /**
     * Sums decks 0 to 4 and, unlike the colour counts, relies on initDecks having already run.
     */
    public synchronized int countActive() {
        return decks.get(0).size() + decks.get(1).size() + decks.get(2).size() + decks.get(3).size() + decks.get(4).size();
    }

    public synchronized int countAll() {
        // Includes the discard deck, so hasCards stays true even after every card has been
        // discarded.
        return countActive() + decks.get(deckCount).size();
    }


    // Picks one of the five active decks at random, weighted by deck frequency and deck size.
    public synchronized int chooseDeckIndex() {
        Random rnd = new Random();
        float randomNumber = rnd.nextFloat();

        double deck0Weight = getDeckWeight(0);
        double deck1Weight = getDeckWeight(1);
        double deck2Weight = getDeckWeight(2);
        double deck3Weight = getDeckWeight(3);
        double deck4Weight = getDeckWeight(4);


        // getDeckWeight divides by countActive, and dividing by this sum cancels that out, leaving
        // shares proportional to frequency times size. For example, deck sizes 10, 10, 0, 0, 0
        // give weights 0.265 and 0.13, so deck 0 is chosen with chance 0.265 / 0.395 ≈ 0.67 and
        // deck 1 with about 0.33.
        double denominator = (deck0Weight + deck1Weight + deck2Weight + deck3Weight + deck4Weight);

        double deck0value = deck0Weight / denominator;
        Logger.debug("deck0value "+ deck0value);
        double deck1value = (deck0Weight + deck1Weight) / denominator;
        Logger.debug("deck1value "+ deck1value);
        double deck2value = (deck0Weight + deck1Weight + deck2Weight) / denominator;
        Logger.debug("deck2value "+ deck2value);
        double deck3value = (deck0Weight + deck1Weight + deck2Weight + deck3Weight) / denominator;
        Logger.debug("deck3value "+ deck3value);
        // Equals 1 whenever there are active cards, and it is only logged.
        double deck4value = (deck0Weight + deck1Weight + deck2Weight + deck3Weight + deck4Weight) / denominator;
        Logger.debug("deck4value "+ deck4value);

        if (randomNumber < deck0value) {
            return 0;
        } else if (randomNumber < (deck0value + (deck1Weight / denominator))) {
            return 1;
        } else if (randomNumber < deck2value) {
            return 2;
        } else if (randomNumber < deck3value) {
            return 3;
        } else return 4;
    }

    public int countYellow() {
        if (decks.size() < deckCount + 1) {
            return 0;
        } else return decks.get(2).size();
    }

    protected void initDecks() {
        // Replaces the whole list and drops any cards held before.
        decks = new ArrayList<>();
        for (int i = 0; i < deckCount + 1; i++) {
            decks.add(new ArrayList<T>());
        }
    }


    protected void resetAllDecks() {
        // Runs from the discard deck down to deck 1, and from each list's end, so removing by
        // index never shifts the entries still to be visited. The previous deck number is not
        // recorded here.
        for (int i = deckCount; i > 0; i--) {
            Logger.debug("in box no" + i);
            for (int j = getDeck(i).size() - 1; j >= 0; j--) {
                Logger.debug("removing card no" + j);
                T card = getDeck(i).remove(j);
                card.setDeck(0);
                getDeck(0).add(card);
                onCardMoved(card);
            }
        }
        // Called once after the whole batch, whereas onCardMoved ran for each card.
        onDeckCleared(0);
    }


    protected void updateProgress() {
        ProgressLevel newLevel = calculateProgress();

        // On any change, up or down, deck 4 is discarded when the new level is above Green. Only a
        // rise is stored, saved and announced, so the stored level never drops here. setProgress
        // must already have set a level, because its ordinal is read.
        if (newLevel != getProgress()) {

            if (newLevel.ordinal() > ProgressLevel.Green.ordinal()) {
                //Move blue cards to gone deck
                discardBlueDeck();
            }

            if (newLevel.ordinal() > getProgress().ordinal()) {
                setProgress(newLevel);
                saveProgress();
                onLevelUp();
                listener.onProgressChanged();
            }
        }
    }

    protected void addToDeck(T card, int deckNo) {
        decks.get(deckNo).add(card);
    }

    public void setListener(DeckListener listener) {
        this.listener = listener;
    }

    protected List<T> getDeck(int deckNo) {
        return decks.get(deckNo);
    }

    private synchronized double getDeckWeight(int deckNo) {

        // Frequency times size, taken as a share of all active cards, so countActive must be above
        // zero.
        return (deckFrequencies[deckNo] * (double) decks.get(deckNo).size()) / (double) countActive();

    }

    protected ProgressLevel calculateProgress() {
        int red = countRed();
        int orange = countOrange();
        int yellow = countYellow();
        int green = countGreen();
        int blue = countBlue();
        int discarded = countDiscarded();
        ProgressLevel returnLevel;

        // These sums build up cumulatively. levelComplete is every card, levelComplete - discarded
        // is the active count, and outsideBlue - discarded is the active cards outside deck 4.
        int levelOrange = red + orange;
        int levelYellow = levelOrange + yellow;
        int levelGreen = levelYellow + green;
        int levelBlue = levelGreen + blue;
        int levelComplete = levelBlue + discarded;
        int outsideBlue = levelComplete - blue;


        Logger.debug("calculateProgress red=" + red);
        Logger.debug("calculateProgress orange=" + orange);
        Logger.debug("calculateProgress yellow=" + yellow);
        Logger.debug("calculateProgress green=" + green);
        Logger.debug("calculateProgress blue=" + blue);
        Logger.debug("calculateProgress discarded=" + discarded);
        // With no active cards left the result is Complete. Otherwise the active count is
        // compared, using integer division, against halves, quarters and smaller fractions of all
        // cards. Within each band, having fewer than half of the active cards outside deck 4 lifts
        // the level one step. For example, 100 cards with 90 discarded and 7 in deck 4 give 10
        // active, which is under 12 but not under 6. The 3 outside deck 4 are under 5, so the
        // result is Blue15.
        if (levelComplete - discarded == 0) {
            returnLevel = ProgressLevel.Complete;
        } else if (levelComplete - discarded < levelComplete / 32) {
            if (outsideBlue - discarded == 0) {
                returnLevel = ProgressLevel.Complete;
            } else returnLevel = ProgressLevel.Blue31;
        } else if (levelComplete - discarded < levelComplete / 16) {
            if (outsideBlue - discarded == 0) {
                returnLevel = ProgressLevel.Complete;
            } else if (outsideBlue - discarded < levelBlue / 2) {
                returnLevel = ProgressLevel.Blue31;
            } else returnLevel = ProgressLevel.Blue15;
        } else if (levelComplete - discarded < levelComplete / 8) {
            if (outsideBlue - discarded == 0) {
                returnLevel = ProgressLevel.Complete;
            } else if (outsideBlue - discarded < levelBlue / 2) {
                returnLevel = ProgressLevel.Blue15;
            } else returnLevel = ProgressLevel.Blue7;
        } else if (levelComplete - discarded < levelComplete / 4) {
            if (outsideBlue - discarded == 0) {
                returnLevel = ProgressLevel.Complete;
            } else if (outsideBlue - discarded < levelBlue / 2) {
                returnLevel = ProgressLevel.Blue7;
            } else returnLevel = ProgressLevel.Blue3;
        }else if (levelComplete - discarded < levelComplete / 2) {
            if (outsideBlue - discarded == 0) {
                returnLevel = ProgressLevel.Complete;
            } else if (outsideBlue - discarded < levelBlue / 2) {
                returnLevel = ProgressLevel.Blue3;
            } else returnLevel = ProgressLevel.Blue2;
        } else if (red > levelComplete / 2) {
            returnLevel = ProgressLevel.Red;
        } else if (levelOrange > levelComplete / 2) {
            returnLevel = ProgressLevel.Orange;
        } else if (levelYellow > levelComplete / 2) {
            returnLevel = ProgressLevel.Yellow;
        } else if (levelGreen > levelComplete / 2) {
            returnLevel = ProgressLevel.Green;
        } else if (blue > levelComplete / 2) {
            returnLevel = ProgressLevel.Blue2;
        } else returnLevel = ProgressLevel.Red;
        return returnLevel;
    }

    protected abstract void saveProgress();


    public synchronized boolean hasCards() {
        return countAll() > 0;
    }

    protected abstract void onLevelUp();

    protected void discardBlueDeck() {
        // Walks from the end so that removing by index stays valid while every deck 4 card moves
        // to the discard deck.
        for (int j = getDeck(4).size() - 1; j >= 0; j--) {
            T card = getDeck(4).remove(j);
            card.setDeck(deckCount);
            getDeck(deckCount).add(card);
            onCardMoved(card);
        }
        onDeckCleared(deckCount);
    }

    protected abstract void onDeckCleared(int deckNo);

    protected abstract void onCardMoved(T card);

    /**
     * A card's deck number is read to find it in decks and is rewritten on each move.
     */
    public interface ReviewCard {
        void setDeck(int deck);

        int getDeckNo();

        void incrementFailures();

        void resetFailures();

        int getNoOfFailures();

        void setPreviousDeckNo(int deckNo);
    }
}
