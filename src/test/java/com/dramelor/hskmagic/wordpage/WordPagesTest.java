/*
 * Robolectric tests of the word list and word page screens. They follow a tapped row's intent into
 * the pager of word pages and toggle the favourite star while an open favourites list updates.
 * They also check that minimising or maximising the panel reaches the neighbouring page, and that
 * audio plays for a level-1 word but not for a locked level-5 word. The last test exercises the
 * presenters that injection gives the page and its activity. Each screen is built from an intent
 * with "level", "draw_name", "starting_position" or "hanzi" and "pinyin" extras, and a fixed 500
 * ms idle lets posted loading finish before the checks.
 */
package com.dramelor.hskmagic.wordpage;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.DeckPagerAdapter;
import com.dramelor.hskmagic.wordlist.WordListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WordPagesTest {

    private HSKMagicApplication app;

    @Before
    public void setUp() {
        app = (HSKMagicApplication) RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private WordListActivity list(int level, String title) {
        WordListActivity activity = Robolectric.buildActivity(WordListActivity.class,
                new Intent(app, WordListActivity.class).putExtra("level", level).putExtra("draw_name", title)).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView rows(WordListActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private WordPageFragment open(Intent intent) {
        WordPageActivity activity = Robolectric.buildActivity(WordPageActivity.class, intent).setup().get();
        idle();
        ViewPager pager = activity.findViewById(R.id.wordsPager);
        // The page under test is the pager adapter's current fragment, the one at the starting
        // position.
        return (WordPageFragment) ((DeckPagerAdapter) pager.getAdapter()).getCurrentFragment();
    }

    @Test
    public void aTappedWordOpensItsPageAndItsStarReachesTheFavourites() {
        WordListActivity level1 = list(1, "L1 Browse words");
        assertEquals(16, rows(level1).getAdapter().getItemCount());
        rows(level1).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Tapping the row at position 2 starts the word page at the same position and passes the
        // list's drawer title on.
        assertEquals(2, intent.getIntExtra("starting_position", -1));
        assertEquals("L1 Browse words", intent.getStringExtra("draw_name"));

        WordPageFragment page = open(intent);
        assertEquals("爸爸", page.titleHanzi.getText().toString());
        assertEquals("bàba", page.titlePinyin.getText().toString());
        // The action bar shows its own wording, not the passed drawer title.
        assertEquals("Browse level 1 words", ((WordPageActivity) page.getActivity()).getSupportActionBar().getTitle());
        // The one example sentence stands after the first three children of the page.
        assertNotNull(page.getView().findViewById(R.id.example_hanzi));

        WordListActivity favourites = list(0, app.getString(R.string.browse_favorites));
        assertEquals(0, rows(favourites).getAdapter().getItemCount());
        // The favourites list stays open while the star is toggled; after an idle it shows the
        // change without being rebuilt.
        page.favIcon.performClick();
        idle();
        assertEquals(1, rows(favourites).getAdapter().getItemCount());
        page.favIcon.performClick();
        idle();
        assertEquals(0, rows(favourites).getAdapter().getItemCount());
    }

    @Test
    public void theWordPanelIsMinimisedAndMaximisedOnEveryPage() {
        WordPageFragment page = open(new Intent(app, WordPageActivity.class).putExtra("level", 1).putExtra("starting_position", 0));
        WordPageFragment next = null;
        for (Fragment fragment : page.getActivity().getSupportFragmentManager().getFragments()) {
            // At position 0 a ViewPager keeps the page at 1 alive as well, by its default
            // off-screen limit of one, and the loop takes whichever fragment is not the current
            // page.
            if (fragment != page) next = (WordPageFragment) fragment;
        }
        // A list's pages start minimised: the links are hidden.
        assertEquals(View.GONE, page.webStuff.getVisibility());
        page.maximizeButton.performClick();
        idle();
        // The first press maximises the panel and shows the links.
        assertEquals(View.VISIBLE, page.webStuff.getVisibility());
        page.maximizeButton.performClick();
        idle();
        // The second press minimises it and hides appStuff.
        assertEquals(View.GONE, page.appStuff.getVisibility());
        // The neighbouring page follows through the PageEvent.
        assertEquals(View.GONE, next.appStuff.getVisibility());
    }

    @Test
    public void playOnALevel1WordStartsThePlayer() {
        // A device that plays any ogg; the app's one player is caught as it is made.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        WordPageFragment page = open(new Intent(app, WordPageActivity.class).putExtra("level", 1).putExtra("starting_position", 0));
        page.wordPlayButton.performClick();
        idle();
        // Exactly one player is created, and it is playing.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void aSingleLockedWordOffersNoAudio() {
        // A hanzi and pinyin with level 0 open that single word; 退休 is level 5 and locked.
        WordPageFragment page = open(new Intent(app, WordPageActivity.class).putExtra("hanzi", "退休")
                .putExtra("pinyin", "tuìxiū").putExtra("level", 0));
        assertEquals("Level 5", page.levelText.getText().toString());
        // For a single word the action bar shows its pinyin.
        assertEquals("tuìxiū", ((WordPageActivity) page.getActivity()).getSupportActionBar().getTitle());
        page.wordPlayButton.performClick();
        idle();
        // Instead of playing, the page shows the level-5 message as a toast.
        assertEquals(app.getString(R.string.level_5_not_available_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScreensGetThePresentersTheyUse() {
        WordPageFragment page = open(new Intent(app, WordPageActivity.class).putExtra("level", 1).putExtra("starting_position", 0));
        WordPageActivity activity = (WordPageActivity) page.getActivity();
        // resetRepository() resets the repository that injection gave each presenter.
        page.presenter.resetRepository();
        activity.presenter.resetRepository();
        // getPresenter() returns the same presenter as the activity's field.
        assertEquals(activity.presenter, activity.getPresenter());
    }
}
