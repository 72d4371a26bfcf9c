/*
 * Robolectric tests of the grammar screens. The first follows one path from the default deck to
 * the grammar list, a grammar page and the web viewer, checking each intent. The second checks
 * that the examples panel state set on one page is still in force after moving to another page.
 * Screens are built from the recorded intents and given 500 ms of main looper time to settle.
 */
package com.dramelor.hskmagic.grammarpage;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.DeckPagerAdapter;
import com.dramelor.hskmagic.activity.WebViewActivity;
import com.dramelor.hskmagic.grammarlist.GrammarListActivity;
import com.dramelor.hskmagic.learnbymagic.LearnBMActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrammarPagesTest {

    /**
     * Read once per test instance, and each test gets its own instance.
     */
    private final HSKMagicApplication app = (HSKMagicApplication) RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void theDefaultFirstDeckListsLevelOneGrammarAndATitleOpensItsPage() {
        // Marks the help as already shown so no help dialog covers the list.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("help_shown", true).commit();
        // With no open_deck extra, the deck screen goes straight on to the level 1 grammar list.
        Robolectric.buildActivity(LearnBMActivity.class, new Intent(app, LearnBMActivity.class)).setup();
        Intent listIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(GrammarListActivity.class.getName(), listIntent.getComponent().getClassName());
        GrammarListActivity list = Robolectric.buildActivity(GrammarListActivity.class, listIntent).setup().get();
        idle();
        RecyclerView titles = list.findViewById(R.id.recyclerView);
        // Level 1 lists three grammar titles, and position 1 is the yes-no question entry.
        assertEquals(3, titles.getAdapter().getItemCount());
        View second = titles.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Yes-no questions with 吗", ((TextView) second).getText().toString());

        second.performClick();
        Intent pageIntent = shadowOf(app).getNextStartedActivity();
        // The clicked row's adapter position is passed on as starting_position.
        assertEquals(1, pageIntent.getIntExtra("starting_position", -1));
        GrammarPageActivity pages = Robolectric.buildActivity(GrammarPageActivity.class, pageIntent).setup().get();
        idle();
        ViewPager pager = pages.findViewById(R.id.grammarPager);
        assertEquals(1, pager.getCurrentItem());
        View page = ((DeckPagerAdapter) pager.getAdapter()).getCurrentFragment().getView();
        assertEquals("Yes-no questions with 吗", ((TextView) page.findViewById(R.id.grammar_title)).getText().toString());
        assertEquals("你好吗？", ((TextView) page.findViewById(R.id.example_hanzi)).getText().toString());
        ViewGroup links = page.findViewById(R.id.grammar_links);
        // The page holds four link views, and link 1 is the lesson link.
        assertEquals(4, links.getChildCount());

        links.getChildAt(1).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        // The URL travels in the extra named by WebViewActivity.extraUrl, and the viewer loads
        // that same URL.
        assertEquals("https://chinesepod.com/lesson-redirect?v3id=QW1012", web.getStringExtra(WebViewActivity.extraUrl));
        WebViewActivity viewer = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("ChinesePod lesson", viewer.getSupportActionBar().getTitle());
        assertEquals("https://chinesepod.com/lesson-redirect?v3id=QW1012",
                shadowOf((WebView) viewer.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theExamplesPanelIsKeptInStepAcrossPages() {
        GrammarPageActivity pages = Robolectric.buildActivity(GrammarPageActivity.class,
                new Intent(app, GrammarPageActivity.class).putExtra("level", 1).putExtra("starting_position", 0)).setup().get();
        idle();
        ViewPager pager = pages.findViewById(R.id.grammarPager);
        View first = ((DeckPagerAdapter) pager.getAdapter()).getCurrentFragment().getView();
        // Maximize is tapped twice on the first page before moving on.
        first.findViewById(R.id.maximize).performClick();
        first.findViewById(R.id.maximize).performClick();
        pager.setCurrentItem(1);
        idle();
        View second = ((DeckPagerAdapter) pager.getAdapter()).getCurrentFragment().getView();
        // Both pages hide app_stuff after the move, so the panel state set on one page is applied
        // to the other.
        assertEquals(View.GONE, first.findViewById(R.id.app_stuff).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.app_stuff).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.web_stuff).getVisibility());
    }
}
