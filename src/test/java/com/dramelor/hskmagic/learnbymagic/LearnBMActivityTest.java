/*
 * Robolectric tests that drive the learn-by-magic screen the way a user reaches it.
 * openFromLauncher is the shared entry point: it starts the manifest's launcher, follows the
 * intent that launch forwards with the deck title in "open_deck", and returns that second
 * activity. The tests deal cards with the deal button and answer them through the buttons, touch
 * drags or direct presenter calls. They then read the result back from the saved word decks, the
 * default preferences, the drawn pixels of the card and progress bar, and the dialogs and
 * activities that get started. idle and frames move the paused main looper's clock so that posted
 * work and animations run before each check.
 */
package com.dramelor.hskmagic.learnbymagic;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;

import com.dramelor.hskmagic.DeckManager.ProgressLevel;
import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.di.AppModule;
import com.dramelor.hskmagic.model.Card;
import com.dramelor.hskmagic.model.Word;
import com.dramelor.hskmagic.repository.DataRepository;
import com.dramelor.hskmagic.view.FlipCardView;
import com.dramelor.hskmagic.view.ProgressView;
import com.dramelor.hskmagic.wordpage.WordPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics mode makes Bitmap and Canvas hold really drawn pixels; textPixels and the
 * progress bar comparison count and compare those pixels, which the legacy mode does not render.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearnBMActivityTest {

    private HSKMagicApplication app;
    /**
     * The activity reads "last_open_draw" from this same default store and saves progress and
     * study time to it, so tests both set up and check state through it.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = (HSKMagicApplication) RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit() rather than apply() writes the value before any activity built later in the
        // test reads it.
        prefs.edit().putBoolean("help_shown", true).commit();
        // Saves run at once, so the database can be read right after an answer.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Advances the paused main looper's clock by millis and runs everything due by then; callers
     * choose 100, 500 or 1000 ms so that posted setup work, deals and answer animations have
     * finished.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the manifest's launcher, which reopens the last open deck. */
    private LearnBMActivity openFromLauncher(String deck) {
        // The launcher reads this key to decide which deck to reopen.
        prefs.edit().putString("last_open_draw", deck).commit();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        // Fails if the manifest's launcher entry ever points at another activity, since the rest
        // of the path assumes this one.
        assertEquals(LearnBMActivity.class.getName(), launcher);
        // This first instance only forwards: it starts a new intent carrying the deck title, and
        // the test does not keep it.
        Robolectric.buildActivity(LearnBMActivity.class, launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(deck, next.getStringExtra("open_deck"));
        // The instance that the tests use is built from the forwarded intent; the 100 ms idle lets
        // its posted setup run before callers touch its views.
        LearnBMActivity activity = Robolectric.buildActivity(LearnBMActivity.class, next).setup().get();
        idle(100);
        return activity;
    }

    private FlipCardView dealtCard(LearnBMActivity activity) {
        // The card just dealt is taken as the last child of contentLayout; this relies on each
        // dealt card being added on top of the earlier children.
        return (FlipCardView) activity.contentLayout.getChildAt(activity.contentLayout.getChildCount() - 1);
    }

    private Word stored(String hanzi) {
        AppModule module = new AppModule(app);
        DataRepository repository = module.provideDataRepository(module.getSharedPreferences(), app);
        // Reads the word by hanzi from level 1's list through a repository made here, apart from
        // the activity's own; a missing word gives null, and the caller's getter then throws.
        for (Word word : repository.getWords(1)) if (word.getHanzi().equals(hanzi)) return word;
        return null;
    }

    /**
     * Counts the opaque dark pixels of the text in the picture the card shows, and those of them
     * on the card's edge. The picture has a one-pixel transparent border around the card.
     */
    private static int[] textPixels(FlipCardView card) {
        // The cast assumes the card shows a BitmapDrawable.
        Bitmap picture = ((BitmapDrawable) card.getDrawable()).getBitmap();
        int[] text = new int[2];
        // Both loops start at 1 and stop before size - 1, which skips the one-pixel transparent
        // border, so 1 and size - 2 are the card's outermost rows and columns.
        for (int x = 1; x < picture.getWidth() - 1; x++) {
            for (int y = 1; y < picture.getHeight() - 1; y++) {
                int pixel = picture.getPixel(x, y);
                // Only fully opaque pixels darker than half luminance count, so anti-aliased
                // half-transparent text edges are left out.
                if (Color.alpha(pixel) == 255 && Color.luminance(pixel) < .5f) {
                    text[0]++;
                    // A dark pixel on the card's outermost row or column means text is cut by the
                    // edge; on a 100 by 80 picture those are x 1 or 98 and y 1 or 78.
                    if (x == 1 || y == 1 || x == picture.getWidth() - 2 || y == picture.getHeight() - 2) text[1]++;
                }
            }
        }
        return text;
    }

    @Test
    @Config(qualifiers = "xxxhdpi")
    public void theLauncherReopensADeckWhoseCardsAreDealtAndAnswered() {
        LearnBMActivity activity = openFromLauncher("L1 Hanzi by magic");
        assertEquals("L1 Hanzi by magic", activity.getSupportActionBar().getTitle());
        // All 16 level-1 words begin in the red group, matching the repository's 16 level-1 words.
        assertEquals(16, activity.model.countRed());

        activity.deal.performClick();
        idle(500);
        FlipCardView first = dealtCard(activity);
        // At this density the clue's set size is larger than the card: it is drawn smaller, whole.
        assertTrue(textPixels(first)[0] > 0);
        assertEquals(0, textPixels(first)[1]);
        // flipForward turns the card to its other face, and the same two checks are then repeated
        // on the answer side.
        first.flipForward(0);
        idle(1000);
        assertTrue(textPixels(first)[0] > 0);
        assertEquals(0, textPixels(first)[1]);
        // The hanzi is read before answering because the answered card view goes away.
        String known = first.getCard().getHanzi();
        activity.doKnow.performClick();
        idle(1000);
        // A known card moves from deck 0 to deck 1 in the hanzi column and is counted as orange.
        assertEquals(1, stored(known).getHanziDeck());
        assertEquals(1, activity.model.countOrange());

        // The next card is dealt when the answered one has gone.
        FlipCardView second = dealtCard(activity);
        assertTrue(second != first);
        String missed = second.getCard().getHanzi();
        activity.dontKnow.performClick();
        idle(1000);
        // A miss on a red card leaves its hanzi deck at 0.
        assertEquals(0, stored(missed).getHanziDeck());
        // The two groups still add up to the 16 cards, with one orange card and the missed one
        // back in red.
        assertEquals(16, activity.model.countRed() + activity.model.countOrange());
    }

    private static void touch(FlipCardView card, int action, float x) {
        // Event coordinates are in the view's own frame, so subtracting the current translation
        // keeps the finger at the same screen x while the card slides; y is half the card's
        // height.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x - card.getTranslationX(), card.getHeight() / 2f, 0);
        card.dispatchTouchEvent(event);
        // recycle() returns the event to the pool once the card has handled it.
        event.recycle();
    }

    /** A paused frame waits for the clock to move, so the clock moves a frame at a time. */
    private static void frames(long millis) {
        // Steps of 16 ms, about one frame at 60 Hz; frames(500) makes 32 steps, at times 0 to 496.
        for (long time = 0; time < millis; time += 16) idle(16);
    }

    /** Draws a progress bar to a picture. */
    private static Bitmap picture(ProgressView view) {
        // The view must already be laid out, because Bitmap.createBitmap throws for a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void aDragThatTheDrawerTakesOverPutsTheCardBackAndTheBarKeepsCounting() {
        // Frames wait for the clock, so the bar's animations run as on a device.
        ShadowChoreographer.setPaused(true);
        LearnBMActivity activity = openFromLauncher("L1 Hanzi by magic");
        activity.deal.performClick();
        idle(500);
        FlipCardView card = dealtCard(activity);
        float x = card.getWidth() / 2f;
        touch(card, MotionEvent.ACTION_DOWN, x);
        int missed = card.getSwipeDistance(false);
        // The two distances to the stacks are read after the down event; false is the missed stack
        // and true the known one.
        int known = card.getSwipeDistance(true);
        // Three quarters of the way to a stack previews the answer on the bar; back under a quarter
        // undoes it.
        touch(card, MotionEvent.ACTION_MOVE, x + known * 3 / 4f);
        touch(card, MotionEvent.ACTION_MOVE, x + known / 10f);
        frames(500);
        touch(card, MotionEvent.ACTION_MOVE, x + missed * 3 / 4f);
        touch(card, MotionEvent.ACTION_MOVE, x + missed / 10f);
        // ACTION_CANCEL is what a child receives when a parent such as the drawer intercepts the
        // gesture, and the card must then slide back to a translation of 0.
        touch(card, MotionEvent.ACTION_CANCEL, x + missed / 10f);
        frames(1000);
        // The card must have slid back to within half a pixel of 0.
        assertEquals(0, card.getTranslationX(), 0.5f);

        activity.doKnow.performClick();
        frames(1000);
        ProgressView shown = activity.mProgressView;
        // A bar built here straight from the final counts is laid out at the shown bar's size and
        // compared pixel for pixel, so any trace left by the two previews, or an animation stopped
        // short of the real counts, fails the test.
        ProgressView expected = new ProgressView(activity);
        LearnBMPresenter model = activity.model;
        assertEquals(1, model.countOrange());
        // One card is orange and the other three counts are 0.
        expected.setCounts(model.countRed(), 1, 0, 0, 0, model.getProgress());
        expected.layout(0, 0, shown.getWidth(), shown.getHeight());
        assertTrue(picture(expected).sameAs(picture(shown)));
    }

    @Test
    public void cardsMoveUpOneDeckAtATimeAndAMissSendsThemBack() {
        // This deck moves cards in the word deck column, which is checked below through
        // getWordDeck.
        LearnBMActivity activity = openFromLauncher("L1 Words by magic");
        LearnBMPresenter presenter = activity.model;
        activity.deal.performClick();
        idle(500);
        Card card = dealtCard(activity).getCard();
        for (int deck = 1; deck <= 4; deck++) {
            // Each correct answer raises the deck by exactly one: 1, 2, 3, then 4.
            presenter.markCorrect(card);
            assertEquals(deck, card.getDeck());
        }
        // Deck 4 is the top.
        presenter.markCorrect(card);
        assertEquals(4, card.getDeck());
        assertEquals(4, stored(card.getHanzi()).getWordDeck());
        // After the top deck is reached, the stored review time lies in the future.
        assertTrue(stored(card.getHanzi()).getWtime() > System.currentTimeMillis());

        presenter.markIncorrect(card);
        // A miss sends the card from deck 4 straight back to deck 0, not one deck down.
        assertEquals(0, card.getDeck());
        assertEquals(0, stored(card.getHanzi()).getWordDeck());
    }

    @Test
    public void theFailureLimitOffersTheWordPage() {
        LearnBMActivity activity = openFromLauncher("L1 Tones by magic");
        activity.deal.performClick();
        idle(500);
        Card card = dealtCard(activity).getCard();

        activity.model.markIncorrect(card);
        // After one miss no help dialog is shown yet.
        assertNull(activity.getFragmentManager().findFragmentByTag("extra_help"));
        activity.model.markIncorrect(card);
        // The dialog appears after the second miss; the idle lets the fragment transaction that
        // adds it run.
        idle(100);
        Fragment help = activity.getFragmentManager().findFragmentByTag("extra_help");
        assertNotNull(help);

        ((AlertDialog) ((DialogFragment) help).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WordPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(card.getHanzi(), page.getStringExtra("hanzi"));
    }

    @Test
    public void progressIsSavedUnderTheDeckTitleAndShowsInTheDrawer() {
        LearnBMActivity activity = openFromLauncher("L1 Hanzi by magic");
        LearnBMPresenter presenter = activity.model;
        assertEquals(ProgressLevel.Red, presenter.getProgress());
        // With 9 of 16 cards in orange, red is no longer more than half.
        for (int moved = 0; moved < 9; ) {
            Card card = presenter.deal();
            if (card.getDeck() == 0) {
                presenter.markCorrect(card);
                moved++;
            }
        }
        assertEquals(ProgressLevel.Orange, presenter.getProgress());
        // Progress is saved as the level's ordinal under the bare deck title; the default of -1
        // would show that nothing was saved.
        assertEquals(ProgressLevel.Orange.ordinal(), prefs.getInt("L1 Hanzi by magic", -1));
        assertEquals(shadowOf(activity.getDrawable(com.dramelor.hskmagic.R.drawable.orangering)).getCreatedFromResId(),
                com.dramelor.hskmagic.R.drawable.orangering);
        // The drawer shows the rings in their own colours, untinted.
        assertNull(((NavigationView) activity.findViewById(com.dramelor.hskmagic.R.id.navigation_view)).getItemIconTintList());
    }

    @Test
    public void lockedLevelsDealNoCardAndStudyTimeIsCounted() {
        // Level 3 is locked, so dealing adds no card.
        LearnBMActivity activity = openFromLauncher("L3 Words by magic");
        activity.deal.performClick();
        idle(100);
        // Only the one child that was there before remains, since no card is added.
        assertEquals(1, activity.contentLayout.getChildCount());

        idle(5000);
        // Study time is saved under the title with "time" appended: it is still 0 at five seconds
        // and 10 after ten seconds, so it is written in steps rather than continuously.
        assertEquals(0, prefs.getLong("L3 Words by magictime", 0));
        idle(5000);
        assertEquals(10, prefs.getLong("L3 Words by magictime", 0));
    }
}
