/*
 * Robolectric tests of the tricky characters quiz. A card's characters must be dragged into their
 * solved order and checked with the controller button. Right answers move a card from deck 0 to
 * deck 1, while wrong ones keep it and show words that use its characters. AsyncTasks run at once
 * on the calling thread, so stored results are readable right after a click. Deck layouts are read
 * back through Database and progress through default shared preferences.
 */
package com.dramelor.hskmagic.falsefriends;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dramelor.hskmagic.DeckManager.ProgressLevel;
import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.model.FalseFriends;
import com.dramelor.hskmagic.model.Word;
import com.dramelor.hskmagic.repository.Database;
import com.dramelor.hskmagic.view.CharOrderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FalseFriendsTest {

    private HSKMagicApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = (HSKMagicApplication) RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Runs every AsyncTask body inline, so loading and saving finish before the next
        // statement.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private FalseFriendsActivity open(int level) {
        FalseFriendsActivity activity = Robolectric.buildActivity(FalseFriendsActivity.class,
                new Intent(app, FalseFriendsActivity.class).putExtra("level", level)
                        .putExtra("draw_name", "L" + level + " Tricky characters")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    private static int deckOf(List<List<DeckCard>> decks, int number) {
        // Searches every deck for the card with that number and returns its deck number, or -1
        // when no deck holds it.
        for (List<DeckCard> deck : decks) for (DeckCard card : deck) if (card.getNumber() == number) return card.getDeckNo();
        return -1;
    }

    @Test
    public void aRightOrderMovesTheCardUpAndTheLayoutIsKept() {
        FalseFriendsActivity activity = open(1);
        assertEquals("L1 Tricky characters", activity.getSupportActionBar().getTitle());
        FalseFriendsPresenter presenter = activity.presenter;
        // A card may start in its solved order: one drag then puts its two characters wrong, so
        // that the next drag puts them right.
        RecyclerView chars = activity.cardView.findViewById(R.id.chars_list);
        CharListAdapter adapter = (CharListAdapter) chars.getAdapter();
        // Moving row 0 to 1 twice swaps the pair back, so the extra move only happens when the
        // card starts already solved.
        if (presenter.getChars().equals(activity.cardView.getCurrentCharOrder())) adapter.onItemMove(0, 1);
        adapter.onItemMove(0, 1);
        assertEquals(presenter.getChars(), activity.cardView.getCurrentCharOrder());

        DeckCard card = presenter.getCurrentCard();
        int number = card.getNumber();
        // A right answer moves the card to deck 1. The move is saved to the database, and one card
        // now counts as orange.
        activity.controllerButton.performClick();
        assertEquals(1, card.getDeckNo());
        assertEquals(1, deckOf(new Database(app).loadFalseFriends(1, FalseFriends.falseFriends1), number));
        assertEquals(1, presenter.countOrange());
        // The next card waits on the pager's second page.
        assertEquals(2, activity.viewPager.getAdapter().getCount());
    }

    @Test
    public void aWrongOrderKeepsTheCardInTheFirstDeckAndShowsContextWords() {
        FalseFriendsActivity activity = open(2);
        FalseFriendsPresenter presenter = activity.presenter;
        // Counted before answering so the red count can be compared after a wrong answer.
        int cards = presenter.countRed();
        DeckCard card = presenter.getCurrentCard();
        CharOrderView answered = activity.cardView;
        // A card that starts in its solved order is put wrong by moving a row.
        if (presenter.getChars().equals(answered.getCurrentCharOrder())) {
            RecyclerView chars = answered.findViewById(R.id.chars_list);
            ((CharListAdapter) chars.getAdapter()).onItemMove(0, 1);
        }
        activity.controllerButton.performClick();
        assertEquals(0, card.getDeckNo());
        assertEquals(cards, presenter.countRed());
        assertEquals(View.VISIBLE, answered.findViewById(R.id.context_list).getVisibility());
    }

    @Test
    public void theRoundsListsLineUpWithItsCharacters() {
        FalseFriendsPresenter presenter = open(3).presenter;
        // Five rounds make it likely that several different cards are checked.
        for (int round = 0; round < 5; round++) {
            presenter.setupRound();
            List<String> solution = presenter.getChars();
            assertEquals(solution.size(), presenter.getPinyinList().size());
            assertEquals(solution.size(), presenter.getEnglishMeanings().size());
            List<String> shuffled = new ArrayList<>(presenter.getShuffledChars());
            Collections.sort(shuffled);
            List<String> sorted = new ArrayList<>(solution);
            Collections.sort(sorted);
            // The shuffled and solved lists sort to the same list, so the shuffle only reorders
            // the characters.
            assertEquals(sorted, shuffled);
        }
    }

    @Test
    public void contextWordsPreferLongerWordsAndSkipCharactersWithout() {
        FalseFriendsPresenter presenter = open(1).presenter;
        // The result keeps the input order, and 鱼 gives no word, so only two words come back.
        List<Word> words = presenter.findWordsFor(Arrays.asList("爸", "茶", "鱼"));
        assertEquals(2, words.size());
        // For 爸 the two-character 爸爸 is chosen.
        assertEquals("爸爸", words.get(0).getHanzi());
        assertEquals("茶", words.get(1).getHanzi());
    }

    @Test
    public void progressIsSavedUnderTheDecksKeyAndARestartClearsIt() {
        FalseFriendsActivity activity = open(1);
        FalseFriendsPresenter presenter = activity.presenter;
        // The first click answers whichever card is shown, and the loop below counts only the
        // cards it moves itself.
        activity.controllerButton.performClick();
        // Five of the eight cards in orange leave red at no more than half.
        for (int moved = 0; moved < 5; ) {
            // Each round may land on a card already in deck 1, so the loop can take more than five
            // rounds.
            presenter.setupRound();
            if (presenter.getCurrentCard().getDeckNo() == 0) {
                presenter.markCorrect(presenter.getCurrentCard());
                moved++;
            }
        }
        // With 5 of 8 cards moved, 3 stay red, and the saved level is Orange.
        assertEquals(ProgressLevel.Orange.ordinal(), prefs.getInt("L1 Tricky characters", -1));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_restart));
        assertEquals(ProgressLevel.Red.ordinal(), prefs.getInt("L1 Tricky characters", -1));
        assertEquals(8, presenter.countRed());
        // After the restart, card number 0 is stored back in deck 0.
        assertTrue(deckOf(new Database(app).loadFalseFriends(1, FalseFriends.falseFriends1), 0) == 0);
        // The restarted quiz holds only its new card, and the button checks it.
        assertEquals(1, activity.viewPager.getAdapter().getCount());
        CharOrderView restarted = activity.cardView;
        activity.controllerButton.performClick();
        assertEquals(View.VISIBLE, restarted.findViewById(R.id.context_list).getVisibility());
    }
}
