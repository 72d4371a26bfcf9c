/*
 * Robolectric tests of the screens that extend DrawerActivity. They cover drawer navigation, the
 * one-time help dialog, search suggestions, the include-mode switch, favourite management,
 * purchases and the about dialog. Each test starts a screen through helpers that run the full
 * setup and then advance the main looper by 500 ms. It then checks the next started intent
 * recorded by the application shadow and the values left in the default shared preferences.
 * Several tests rely on order inside one test, since state stored by one screen is seen by the
 * next.
 */
package com.dramelor.hskmagic.activity;

import android.app.DialogFragment;
import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.di.AppModule;
import com.dramelor.hskmagic.falsefriends.FalseFriendsActivity;
import com.dramelor.hskmagic.grammarlist.GrammarListActivity;
import com.dramelor.hskmagic.learnbymagic.LearnBMActivity;
import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter;
import com.dramelor.hskmagic.model.Word;
import com.dramelor.hskmagic.repository.DataRepository;
import com.dramelor.hskmagic.wordpage.WordPageActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest {

    private HSKMagicApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = (HSKMagicApplication) RuntimeEnvironment.getApplication();
        // The same default preferences the screens write, read here to check what they stored.
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * 500 ms of main looper time lets posted work and short delays run before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Runs the whole setup lifecycle, then idles, so dialogs and posted work are already in place
     * on return.
     */
    private <T extends DrawerActivity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private LearnBMActivity deck(String title) {
        // The open_deck extra names the deck by its drawer title, such as "L2 Words by magic".
        return start(LearnBMActivity.class, new Intent(app, LearnBMActivity.class).putExtra("open_deck", title));
    }

    private GrammarListActivity grammarList() {
        // Every grammar list in these tests is level 1.
        return start(GrammarListActivity.class, new Intent(app, GrammarListActivity.class).putExtra("level", 1));
    }

    /**
     * Looks the id up in the navigation view's menu, so it returns null for an id not in that
     * menu.
     */
    private static MenuItem item(DrawerActivity activity, int id) {
        return ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(id);
    }

    private DataRepository repository() {
        // Built apart from any activity, from the module's own preferences and the application, to
        // read and change stored words directly.
        AppModule module = new AppModule(app);
        return module.provideDataRepository(module.getSharedPreferences(), app);
    }

    @Test
    public void aDrawerItemOpensItsScreenAndIsRemembered() {
        GrammarListActivity activity = grammarList();
        // Selecting the L2 tricky characters item starts FalseFriendsActivity with level 2 and
        // stores the item's title under last_open_draw. It also finishes the current screen.
        activity.onNavigationItemSelected(item(activity, R.id.l2_tricky_characters));
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FalseFriendsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("level", 0));
        assertEquals("L2 Tricky characters", prefs.getString("last_open_draw", null));
        assertTrue(activity.isFinishing());

        // A new grammar list is needed because the first one is finishing.
        activity = grammarList();
        activity.onNavigationItemSelected(item(activity, R.id.l1_words));
        idle();
        assertEquals("L1 Words by magic", shadowOf(app).getNextStartedActivity().getStringExtra("open_deck"));
    }

    @Test
    public void theHelpIsShownOnceWithADotAPage() {
        // The first grammar list started in this test shows the help dialog under the tag "help".
        DialogFragment help = (DialogFragment) grammarList().getFragmentManager().findFragmentByTag("help");
        assertNotNull(help);
        DotsIndicator dots = help.getDialog().findViewById(R.id.dots_indicator);
        // Three dots, one per help page.
        assertEquals(3, dots.getChildCount());
        ((ViewPager) help.getDialog().findViewById(R.id.viewpager)).setCurrentItem(2);
        // The dot for the current page, here page 2, is drawn larger than the others.
        assertTrue(dots.getChildAt(2).getScaleX() > dots.getChildAt(0).getScaleX());

        // A second start finds no help fragment, so the help shows only once.
        assertNull(grammarList().getFragmentManager().findFragmentByTag("help"));
    }

    @Test
    public void aChosenSuggestionOpensItsWordPage() {
        GrammarListActivity activity = grammarList();
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        idle();
        SearchView search = (SearchView) item(activity, R.id.action_search).getActionView();
        assertEquals(activity.getString(R.string.search_hint), search.getQueryHint());

        // The search view's adapter asks the provider so once the user types "chuzu".
        Uri typed = Uri.parse("content://com.dramelor.hskmagic.SuggestionsProvider/" + SearchManager.SUGGEST_URI_PATH_QUERY + "/chuzu");
        // Exactly one suggestion row matches "chuzu", and position 0 is that row.
        assertEquals(1, app.getContentResolver().query(typed, null, null, null, null).getCount());
        // Returns true when the click is handled, and it starts the word page for the suggested
        // word.
        assertTrue(activity.onSuggestionClick(0));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WordPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("出租车", page.getStringExtra("hanzi"));
        assertEquals("chūzūchē", page.getStringExtra("pinyin"));
    }

    @Test
    public void theIncludeModeSwitchReopensTheDeckWithTheOtherWordSet() {
        // With lower levels included, the L2 deck counts 16 words.
        LearnBMActivity activity = deck("L2 Words by magic");
        assertEquals(16, countWords(activity));
        activity.onNavigationItemSelected(item(activity, R.id.action_include_mode));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // List item 0 turns pref_include_lower_levels off, and the deck is started again under the
        // same title.
        dialog.getListView().performItemClick(null, 0, 0);
        idle();
        assertFalse(prefs.getBoolean("pref_include_lower_levels", true));

        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertEquals("L2 Words by magic", reopened.getStringExtra("open_deck"));
        // With lower levels excluded, the reopened L2 deck counts 0 words, down from 16.
        assertEquals(0, countWords(start(LearnBMActivity.class, reopened)));
    }

    private static int countWords(LearnBMActivity activity) {
        // Goes through the presenter so the count is the one the deck screen built.
        return ((LearnBMPresenter) ((DrawerActivity) activity).getPresenter()).countAll();
    }

    private ImageView star(String hanzi, String pinyin) {
        // Opens the word page for one word and returns its star, whose clicks toggle that word's
        // favourite flag.
        return start(WordPageActivity.class, new Intent(app, WordPageActivity.class)
                .putExtra("hanzi", hanzi).putExtra("pinyin", pinyin)).findViewById(R.id.fav_icon);
    }

    private static int shownStar(ImageView star) {
        // The drawable resource the star was last set from, used to tell star_on from star_off.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void manageFavouritesRemovesTheCheckedLevelsStars() {
        // One favourite is made through the word page and one through the repository, so both
        // paths end in the same stored set.
        star("茶", "chá").performClick();
        DataRepository repository = repository();
        repository.setFavourite("退休", "tuìxiū", true);
        GrammarListActivity activity = grammarList();
        activity.onNavigationItemSelected(item(activity, R.id.action_manage_favorites));
        idle();
        DialogFragment manage = (DialogFragment) activity.getFragmentManager().findFragmentByTag("manageDecks");
        ((CheckBox) manage.getDialog().findViewById(R.id.checkbox_l1_words)).performClick();
        assertEquals("Favorites: 1", ((TextView) manage.getDialog().findViewById(R.id.words_total)).getText().toString());

        ((AlertDialog) manage.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Here getWords(0) returns the starred words, so after removal only the retirement word is
        // left.
        List<Word> left = repository.getWords(0);
        assertEquals(1, left.size());
        assertEquals("退休", left.get(0).getHanzi());

        // The word page's star follows the removal, and a tap stars the word again.
        ImageView tea = star("茶", "chá");
        assertEquals(android.R.drawable.star_off, shownStar(tea));
        tea.performClick();
        assertEquals(android.R.drawable.star_on, shownStar(tea));
        // Re-starring tea brings the starred words back to 2, read through a fresh repository.
        assertEquals(2, repository().getWords(0).size());
    }

    @Test
    public void aPurchaseAttemptLeavesTheLevelLockedAndCanBeTriedAgain() {
        LearnBMActivity activity = deck("L3 Words by magic");
        // The value starts at 2, and it is checked again after each attempt to show that no
        // purchase changed it.
        assertEquals(2, HSKMagicApplication.getProblemFix());
        activity.purchaseLevel(2, 3);
        AlertDialog buy = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing item 1 sets purchasePending at once, and the idle that follows clears it.
        buy.getListView().performItemClick(null, 1, 1);
        assertTrue(activity.purchasePending);
        idle();
        assertFalse(activity.purchasePending);
        assertEquals(2, HSKMagicApplication.getProblemFix());
        // Level 3 is still shown as locked after the attempt.
        assertEquals("Level 3 (locked)", item(activity, R.id.level_3).getTitle().toString());

        // A second attempt with other levels is accepted, which shows the first one did not leave
        // the flow stuck.
        activity.purchaseLevel(3, 4);
        assertTrue(activity.purchasePending);
        idle();
        assertFalse(activity.purchasePending);
        assertEquals(2, HSKMagicApplication.getProblemFix());
    }

    @Test
    public void aboutShowsTheNameAndVersion() {
        GrammarListActivity activity = grammarList();
        activity.onNavigationItemSelected(item(activity, R.id.action_about));
        TextView header = ShadowDialog.getLatestDialog().findViewById(R.id.about_header);
        // The header joins the app name and version with a space.
        assertEquals("HSK Magic 1.0", header.getText().toString());
    }
}
