/*
 * Runs a character-ordering quiz: each card is a CharOrderView in which the user drags characters
 * into order, and a floating controller button checks the answer. A presenter supplies the cards
 * and tracks progress, and the activity mirrors its counts in a progress view and an action-bar
 * summary. A vertical pager holds the current card at page 0 and, after an answer, the next card
 * at page 1; reaching page 1 drops page 0 and resets the controller. The button handler, the page
 * listener and restartQuiz share the quizStarted flag and the cardView field, so the order in
 * which they update them matters.
 */
package com.dramelor.hskmagic.falsefriends;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dramelor.hskmagic.DeckManager.ProgressLevel;
import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.DrawerActivity;
import com.dramelor.hskmagic.ui.CardStyles;
import com.dramelor.hskmagic.view.CharOrderView;
import com.dramelor.hskmagic.view.ProgressSummaryView;
import com.dramelor.hskmagic.view.ProgressView;
import com.dramelor.hskmagic.view.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class FalseFriendsActivity extends DrawerActivity implements FalseFriendsContext {
    /**
     * True once the current card is answered and the next card sits at page 1; while true, the
     * controller button scrolls to that page instead of checking again.
     */
    boolean quizStarted;
    private DecelerateInterpolator interpolator = new DecelerateInterpolator();


    public interface FalseFriendsCallbacks {

    }

    ProgressView progressView;
    FloatingActionButton controllerButton;
    FloatingActionButton radicalsButton;
    VerticalViewPager viewPager;
    FrameLayout buttons;
    TextView complete;
    ViewGroup contentFrame;

    CardPagerAdapter pagerAdapter;
    private ProgressSummaryView summaryView;
    FalseFriendsPresenter presenter;
    /**
     * Holds the card created last, since only createCardView assigns it. After an answer it points
     * at the new card at page 1, not the answered one, and it stays so when page 0 is dropped.
     */
    CharOrderView cardView;


    private void showNextCard() {
        // Called from onCreate with a new adapter and from restartQuiz after the list is cleared,
        // so the new card becomes page 0.
        pagerAdapter.addCard(createCardView(), 0);

        // Study time is read from the preference key made of the deck name plus "time", with 0 as
        // the default.
        studyTime = preferences.getLong(deckName + "time", 0);
        controllerButton.setImageResource(R.drawable.question);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The drawable is mutated before tinting, so the tint, which is the colour of the
            // current card's deck, stays on this button's copy.
            controllerButton.getDrawable().mutate().setTint(CardStyles.getDeckColor(presenter.getCurrentCard().getDeckNo()));
        }
    }

    /**
     * setupRound must run first, because chars, pinyin and meanings are read from the newly
     * loaded card. Dragging is switched on so the user can reorder the characters.
     */
    private CharOrderView createCardView(){
        cardView = new CharOrderView(this);
        cardView.setFalseFriendsPresenter(presenter);
        presenter.setupRound();
        cardView.setCharacterLists(presenter.getShuffledChars(), presenter.getPinyinList(), presenter.getEnglishMeanings());

        cardView.setDragging(true);
        return cardView;
    }


    private boolean isLocked() {
        // Locked when the intent's level exceeds HSKMagicApplication.getProblemFix(), e.g. level 3
        // against 2 is locked and level 2 against 2 is not.
        return getLevel() > HSKMagicApplication.getProblemFix();
    }



    private void showRateBar() {
        Snackbar mySnackbar = Snackbar.make(contentFrame, "Would you like to rate this app?", Snackbar.LENGTH_LONG);
        // 10000 ms replaces the LENGTH_LONG duration given to make.
        mySnackbar.setDuration(10000);
        mySnackbar.setAction("Rate", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is set only when Rate is tapped, so a bar the user ignores shows again
                // on a later qualifying progress change.
                preferences.edit().putBoolean("pref_shown_rate_bar", true).apply();
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // No market app installed; ignore
                }
            }
        });
        mySnackbar.show();
    }


    @Override
    public String getDeckName() {
        return getIntent().getStringExtra("draw_name");
    }


    @Override
    protected void updateUnlockedLevel(int newLevel) {
        super.updateUnlockedLevel(newLevel);
        controllerButton.setImageDrawable(getResources().getDrawable(R.drawable.question));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            controllerButton.getDrawable().mutate().setTint(CardStyles.getDeckColor(presenter.getCurrentCard().getDeckNo()));
        }
    }

    @Override
    public String getKeyPrefix() {
        return getDeckName();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_falsefriends);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Binding must follow setContentView, since the views are found in the inflated layout.
        ButterKnife.bind(this);
        // Fetched before injection. If present, this retained presenter replaces the field's
        // injected value below, so the state it holds carries across a configuration change.
        FalseFriendsPresenter savedPresenter = (FalseFriendsPresenter) getLastCustomNonConfigurationInstance();

        ((HSKMagicApplication) getApplicationContext()).getComponent(
                getApplicationContext()).inject(this);
        setupDrawer();

        if (savedPresenter != null) {
            presenter = savedPresenter;
        }
        presenter.setListener(this);
        pagerAdapter = new CardPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        // A finished deck opens on the completion screen with no card; otherwise the first card is
        // built.
        if (presenter.getProgress() == ProgressLevel.Complete) {
            showComplete(true);
            studyTime = preferences.getLong(deckName + "time", 0);
        } else {
            showNextCard();
        }
        summaryView = new ProgressSummaryView(this);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(summaryView);
        setDeckName(getDeckName());
        getSupportActionBar().setTitle(getDeckName());
        // This must come after the summary view is created, because onTimerTick writes progress
        // and time into it. Passing true also replays the progress reset animation.
        onTimerTick(true);

        complete.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.animate().setInterpolator(interpolator).scaleX(0.7f).scaleY(0.7f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.animate().setInterpolator(interpolator).scaleX(1f).scaleY(1f);
                    restartQuiz(v);
                }
                // Consuming every event, including ACTION_DOWN, is what lets the view receive the
                // later ACTION_UP that triggers the restart.
                return true;
            }
        });

        radicalsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FalseFriendsActivity.this, CheatSheetActivity.class);

                FalseFriendsActivity.this.startActivity(intent);
            }
        });
        // A locked level shows the unlock icon in place of the question mark.
        if (isLocked()) {
            controllerButton.setImageResource(R.drawable.unlock);
        }
        controllerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLocked()) {
                    // The getProblemFix value and the current level go to purchaseLevel, and no
                    // quiz action follows in this branch.
                    int purchaseLevel = HSKMagicApplication.getProblemFix();
                    int currentLevel = getLevel();
                        purchaseLevel(purchaseLevel, currentLevel);

                } else {
                    if (quizStarted) {
                        // The answered card is at page 0 and the next one at page 1; scrolling
                        // there sets off the reset in the page listener.
                        viewPager.setCurrentItem(1);
                    }else {
                        List<String> results = presenter.getChars();
                        // cardView is still the answered card here. It is checked against the
                        // presenter's chars, then given the words the presenter finds for the
                        // order the user chose.
                        boolean correctAnswer = cardView.checkAnswers(results);
                        cardView.setUpContextAdapter(
                                presenter.findWordsFor(cardView.getCurrentCharOrder())
                        );

                        if (correctAnswer) {
                            presenter.markCorrect(presenter.getCurrentCard());
                        } else {
                            presenter.markIncorrect(presenter.getCurrentCard());
                        }
                        presenter.logDecks();
                        // The five colour counts and the overall progress are refreshed right
                        // after the card is marked.
                        progressView.setCounts(
                                presenter.countRed(),
                                presenter.countOrange(),
                                presenter.countYellow(),
                                presenter.countGreen(),
                                presenter.countBlue(),
                                presenter.getProgress());
                        progressView.invalidate();

                        controllerButton.setImageResource(R.drawable.restart);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            controllerButton.getDrawable().mutate().setTint(CardStyles.getDeckColor(presenter.getCurrentCard().getDeckNo()));
                        }
                        // Dragging is turned off on the answered card before createCardView below
                        // reassigns cardView to the next card.
                        cardView.setDragging(false);
                        quizStarted = true;

                        onTimerTick(false);
                        // Once the deck is Complete, no next card is built, so no page 1 follows
                        // the final answer.
                        if(presenter.getProgress()!= ProgressLevel.Complete) {
                            pagerAdapter.addCard(createCardView(),1);
                            viewPager.invalidate();
                        }
                    }

                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public boolean wasOnSecondPage;

            @Override
            public void onPageScrollStateChanged(int state) {
                // Resets only after onPageSelected has reported page 1. Landing on 0 without visiting page 1
                // keeps the card.
                if (state == ViewPager.SCROLL_STATE_IDLE && wasOnSecondPage){
                    quizStarted = false;
                    // Removing page 0 moves the next card to index 0. getItemPosition then reports
                    // that new index, so the pager shifts the card rather than rebuilding it.
                    pagerAdapter.removeCard(0);
                    controllerButton.setImageResource(R.drawable.question);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The presenter's current card is now the one loaded by the last
                        // setupRound, which is the card now at page 0.
                        controllerButton.getDrawable().mutate().setTint(CardStyles.getDeckColor(presenter.getCurrentCard().getDeckNo()));
                    }
                    wasOnSecondPage=false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1)wasOnSecondPage = true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_restart) {
            // The menu item runs the same restart as tapping the completion view.
            restartQuiz(null);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are re-read from the presenter on every resume and the reset animation is
        // replayed.
        progressView.setCounts(
                presenter.countRed(),
                presenter.countOrange(),
                presenter.countYellow(),
                presenter.countGreen(),
                presenter.countBlue(),
                presenter.getProgress());

        progressView.animateReset();
    }

    private void showComplete(boolean b) {
        if (b) {
            buttons.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            complete.setVisibility(View.VISIBLE);
        } else {
            buttons.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
        }
        // The options menu is rebuilt whenever the completion state flips.
        invalidateOptionsMenu();
    }

    @Override
    protected void onTimerTick(boolean activityJustResumed) {
        progressView.setCounts(
                presenter.countRed(),
                presenter.countOrange(),
                presenter.countYellow(),
                presenter.countGreen(),
                presenter.countBlue(),
                presenter.getProgress());
        // Only a call with true replays the reset animation; the call made after each answer
        // passes false.
        if (activityJustResumed)
            progressView.animateReset();

        summaryView.setProgress(presenter.getProgress());
        summaryView.setTime(studyTime);
        progressView.invalidate();
    }

    @Override
    public int getLevel() {
        // The level comes from the launching intent and is 0 when absent.
        return getIntent().getIntExtra("level", 0);
    }

    /**
     * Progress, time, the answered flag and the pager's cards are cleared before showNextCard
     * adds a new card at page 0.
     */
    private void restartQuiz(View completeView) {
        studyTime = 0;
        quizStarted = false;
        // Clearing the list directly sends no change notice. The addCard call inside showNextCard
        // below calls notifyDataSetChanged, and getItemPosition returns POSITION_NONE for the
        // views that were dropped.
        pagerAdapter.cardViews.clear();
        presenter.resetProgress();
        updateMenu();
        showComplete(false);
        onTimerTick(true);
        showNextCard();
        // This must follow showNextCard, which sets the question icon that this check may replace.
        if (isLocked()) {
            controllerButton.setImageResource(R.drawable.unlock);
        }
    }

    @Override
    public void onProgressChanged() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for one second on each progress change.
        long milliseconds = 1000;
        v.vibrate(milliseconds);


        progressView.setCounts(
                presenter.countRed(),
                presenter.countOrange(),
                presenter.countYellow(),
                presenter.countGreen(),
                presenter.countBlue(),
                presenter.getProgress());
        progressView.animateReset();
        // Levels are compared by ordinal, so any level declared at or after Green qualifies, until
        // the user has tapped Rate.
        if (presenter.getProgress().ordinal() >= ProgressLevel.Green.ordinal() && !preferences.getBoolean("pref_shown_rate_bar", false)) {
            showRateBar();
        }
        if (presenter.getProgress() == ProgressLevel.Complete) {
            showComplete(true);
            onTimerTick(false);
        }
        updateMenu();
    }

    @Override
    public void onFailureLimit() {

    }

    /**
     * Holds the card views in page order. A card's page index is its list index, and the view
     * itself is the page key.
     */
    class CardPagerAdapter extends PagerAdapter {


        List<CharOrderView> cardViews = new ArrayList<>();

        public CardPagerAdapter(Context context) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            CharOrderView layout = cardViews.get(position);
            collection.addView(layout);
            return layout;
        }

        public void removeCard(int page){
            cardViews.remove(page);
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return cardViews.size();
        }

        public void addCard(CharOrderView card, int position) {
            // Inserting shifts later cards up by one index; removeCard shifts them back down.
            cardViews.add(position, card);
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {

            // Returning the current index, or POSITION_NONE for a removed view, lets
            // notifyDataSetChanged move the pages that are kept and destroy the ones dropped. The
            // default answer would leave stale pages in place.
            if (cardViews.contains(object)){
                return cardViews.indexOf(object);
            }else {
                return POSITION_NONE;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
