/*
 * Shows one word as a page: hanzi, pinyin and English titles, deck circles, example sentences with
 * audio, a favourite star and a second pager of reference web pages. newInstance stores the word
 * position, and onViewCreated uses it after injection to fetch the Word from the activity's
 * presenter and fill the views. The panel display state (minimized, normal or maximized) is held
 * by the activity's presenter; a min or max click updates this page and stores the new state with
 * this page's index. Other pages apply the shared state when a PageEvent arrives in
 * onPanelChanged. The lock check decides whether play sounds audio or starts a level purchase, and
 * whether sentences and links appear.
 */
package com.dramelor.hskmagic.wordpage;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.DrawerActivity;
import com.dramelor.hskmagic.activity.TransitionFragment;
import com.dramelor.hskmagic.event.PageEvent;
import com.dramelor.hskmagic.model.ExampleSentence;
import com.dramelor.hskmagic.model.LanguageLink;
import com.dramelor.hskmagic.model.Word;
import com.dramelor.hskmagic.ui.CardStyles;
import com.dramelor.hskmagic.view.DisplayState;
import com.dramelor.hskmagic.view.EmbeddedWebView;
import com.dramelor.hskmagic.view.FlipCardView;
import com.viewpagerindicator.TitlePageIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class WordPageFragment extends TransitionFragment implements WordPageView {

    private int startingPosition;
    /**
     * Index of this page's word in the activity's presenter; it is also passed with each panel
     * state change so onPanelChanged can skip the page that made it.
     */
    private int wordPosition;
    /**
     * Injected in onViewCreated, so it is null in onCreate and onCreateView.
     */
    WordPagePresenter presenter;
    SharedPreferences preferences;
    /**
     * These views are filled by WordPageFragment_ViewBinding when onCreateView binds the root.
     */
    TextView titleHanzi;
    TextView titlePinyin;
    TextView titleEnglish;
    TextView wordsCircle;
    TextView hanziCircle;
    TextView tonesCircle;
    ImageView wordPlayButton;
    ViewPager linksPager;
    ImageView minimizeButton;
    ImageView maximizeButton;
    ViewGroup webStuff;
    ViewGroup appStuff;
    ImageView favIcon;
    TextView levelText;
    ViewGroup minimax;

    /**
     * Null until onViewCreated; isLocked, showLinks and the click handlers dereference it.
     */
    private Word currentWord;
    /**
     * Mirrors the star icon; it starts false and onViewCreated sets it only when the word is
     * already a favourite.
     */
    private boolean favorited;
    /**
     * Its visibility doubles as the "links shown" flag read by isLinksHidden.
     */
    TitlePageIndicator linkPageTitles;

    /**
     * Every value goes into the arguments bundle, so it survives the fragment being recreated;
     * onCreate and onViewCreated read it back from there.
     */
    public static WordPageFragment newInstance(int startingPosition, int wordPosition, boolean singleWord, int level) {
        WordPageFragment fragment =  new WordPageFragment();
        Bundle args = new Bundle();
        args.putInt("word_position", wordPosition);
        args.putInt("starting_position", startingPosition);
        args.putBoolean("single_word", singleWord);
        args.putInt("level", level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached to container, because the pager adds the returned view itself.
        View root = inflater.inflate(R.layout.word_page, container, false);

        // Fills every view field before onViewCreated reads them.
        ButterKnife.bind(this, root);

        // Registers for PageEvents delivered to onPanelChanged. onDestroyView removes the registration
        // again.
        EventBus.getDefault().register(this);
        return root;
    }

    /**
     * GONE is set only by hideLinks and cleared by showLinks, so this reports whether the links
     * pager is in use.
     */
    private boolean isLinksHidden() {
        return linkPageTitles.getVisibility() == View.GONE;
    }

    /**
     * A locked word gets an empty list, so its pager still has its two fixed pages (count 0 + 2).
     */
    private void showLinks() {
        if (currentWord.isLocked()) {
            linksPager.setAdapter(new LinksPagerAdapter(new ArrayList<LanguageLink>()));
        } else {
            linksPager.setAdapter(new LinksPagerAdapter(currentWord.getLinks()));
        }
        // Keeps up to two pages on each side alive, so their web views are not reloaded on every
        // swipe.
        linksPager.setOffscreenPageLimit(2);
        linkPageTitles.setViewPager(linksPager);
        linkPageTitles.setVisibility(View.VISIBLE);
    }

    /**
     * With level 0 (search or favourites) the word's own lock flag counts; otherwise, as in level
     * mode, any level above getProblemFix() is locked. Example: level 3 when getProblemFix()
     * returns 2 is locked whatever the word says.
     */
    private boolean isLocked() {
        int level = getArguments().getInt("level");
        return (level == 0 && currentWord.isLocked()) || level > HSKMagicApplication.getProblemFix();
    }

    private void hideLinks() {
        // Clearing the adapter removes the loaded web pages along with the titles.
        linksPager.setAdapter(null);
        linkPageTitles.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView(), pairing with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance, so both keys are present.
        Bundle args = getArguments();
        this.startingPosition = args.getInt("starting_position");
        this.wordPosition = args.getInt("word_position");
    }

    @Override
    protected List<View> getSharedElementViews() {
        // Returns only the title views that overlap the window's decor view; the pinyin brings the
        // three deck circles with it.
        List<View> views = new ArrayList<>();
        if (isViewOverlapping(getActivity().getWindow().getDecorView(),
                titleHanzi)) {
            views.add(titleHanzi);
        }

        if (isViewOverlapping(getActivity().getWindow().getDecorView(),
                titlePinyin)) {
            views.add(titlePinyin);
            views.add(wordsCircle);
            views.add(hanziCircle);
            views.add(tonesCircle);
        }
        return views;
    }

    /**
     * Flips the local flag and icon first, then stores the new state through the presenter, keyed
     * on the current word.
     */
    public void favIconClicked(ImageView v) {

        if (favorited) {
            favorited = false;
            v.setImageResource(android.R.drawable.star_off);
            presenter.setFavorite(currentWord,false);
        } else {
            favorited = true;
            v.setImageResource(android.R.drawable.star_on);
            presenter.setFavorite(currentWord,true);
        }
    }

    /**
     * From MINIMIZED this goes back to NORMAL; from NORMAL or MAXIMIZED it goes to MAXIMIZED.
     */
    public void onClickMax(View v) {

        if (((WordPageActivity)getActivity()).getPresenter().getPanelState() == DisplayState.MINIMIZED) {
            updateViewMode(DisplayState.NORMAL);
            ((WordPageActivity)getActivity()).getPresenter().setPanelState(DisplayState.NORMAL, wordPosition);
        } else {
            updateViewMode(DisplayState.MAXIMIZED);
            ((WordPageActivity)getActivity()).getPresenter().setPanelState(DisplayState.MAXIMIZED, wordPosition);
        }
    }

    /**
     * Mirror of onClickMax: from MAXIMIZED back to NORMAL, otherwise to MINIMIZED.
     */
    public void onClickMin(View v) {

        if (((WordPageActivity)getActivity()).getPresenter().getPanelState() == DisplayState.MAXIMIZED) {
            updateViewMode(DisplayState.NORMAL);
            ((WordPageActivity)getActivity()).getPresenter().setPanelState(DisplayState.NORMAL, wordPosition);
        } else {
            updateViewMode(DisplayState.MINIMIZED);
            ((WordPageActivity)getActivity()).getPresenter().setPanelState(DisplayState.MINIMIZED, wordPosition);
        }
    }

    @Subscribe
    public void onPanelChanged(PageEvent event) {
        // The page whose index matches already updated itself in its click handler, so only the
        // other pages read the shared state.
        if (event.getPageIndex() != wordPosition) {
            updateViewMode(((WordPageActivity)getActivity()).getPresenter().getPanelState());
        }
    }

    /**
     * When locked, the level to buy is the argument level, or the word's own level in level-0
     * mode. Example: argument 0 and word level 5 only shows the toast; argument 3 calls
     * purchaseLevel(getProblemFix(), 3). When unlocked it plays the word's audio.
     */
    public void wordPlayClicked(){
        if (isLocked()) {
            int unlockedLevel = HSKMagicApplication.getProblemFix();
            int levelToUnlock = getArguments().getInt("level");
            if (levelToUnlock == 0) {
                levelToUnlock = currentWord.getLevel();
            }
            if (levelToUnlock > 4) {
                Toast.makeText(getActivity(), getString(R.string.level_5_not_available_message), Toast.LENGTH_LONG).show();
            } else {
                ((DrawerActivity)getActivity()).purchaseLevel(unlockedLevel, levelToUnlock);
            }
        } else {
            presenter.playWordAudio(currentWord);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        ((HSKMagicApplication) getActivity().getApplicationContext()).getComponent(getActivity().getApplicationContext()).inject(this);
        final int wordPosition = getArguments().getInt("word_position");
        // The activity's presenter must already hold the words, since this page has only its
        // index.
        currentWord = ((WordPageActivity) getActivity()).getPresenter().getWord(wordPosition);
        // Binds the word before attaching this view.
        presenter.bindWord(currentWord);
        presenter.attachView(this);

        titleHanzi.setText(currentWord.getHanzi());
        titlePinyin.setText(currentWord.getPinyin());
        titleEnglish.setText(currentWord.getEnglish());

        // The star is only switched on here; if the word is not a favourite the icon stays as the
        // layout sets it.
        boolean fav = presenter.isFavorite(currentWord);
        if (fav) {
            favIcon.setImageResource(android.R.drawable.star_on);
            favorited = true;
        }

        boolean multiSentence = currentWord.getNoOfSentences() > 1;
        if (isLocked()) {
            wordPlayButton.setImageResource(R.drawable.unlock);
            // Hide minimize maximize buttons
            minimax.setVisibility(View.GONE);
        } else {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Sentence views go into page_content from child index 3 onward, in list order, after
            // the first three children.
            int index = 3;
            ViewGroup cardContent = view.findViewById(R.id.page_content);
            int i = 0;
            for (final ExampleSentence sentence : currentWord.getSentences()) {
                // Inflated without a parent; addView below attaches it.
                ViewGroup sentenceHolder = (ViewGroup) inflater.inflate(R.layout.sentence_example, null);

                sentenceHolder.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.playSentenceAudio(sentence, currentWord);
                    }
                });

                TextView english = sentenceHolder.findViewById(R.id.example_english);
                // Sentence text is formatted by FlipCardView.formatMarkup and then rendered as
                // HTML.
                english.setText(Html.fromHtml(FlipCardView.formatMarkup(sentence.english)));
                TextView hanzi = sentenceHolder.findViewById(R.id.example_hanzi);
                hanzi.setText(Html.fromHtml(FlipCardView.formatMarkup(sentence.hanzi)));
                TextView pinyin = sentenceHolder.findViewById(R.id.example_pinyin);
                pinyin.setText(Html.fromHtml(FlipCardView.formatMarkup(sentence.pinyin)));

                // i advances only here, so with several sentences each one gets the deck circle
                // for its own index: 0, 1, 2 and so on.
                if (multiSentence) {
                    TextView circle  = sentenceHolder.findViewById(R.id.circle_words);
                    CardStyles.setCircleBackground(circle, currentWord.getWordDeckForSentenceIndex(i++));
                    circle.setVisibility(View.VISIBLE);
                }
                cardContent.addView(sentenceHolder,index++);
            }
        }
        // Sets the visibility of the panels for the current display state
        updateViewMode(((WordPageActivity)getActivity()).getPresenter().getPanelState());

        // Level 0 has no deck circles, so a "Level n" label replaces them; for example a level 2
        // word shows "Level 2".
        if (getArguments().getInt("level") == 0) {
            hanziCircle.setVisibility(View.INVISIBLE);
            wordsCircle.setVisibility(View.INVISIBLE);
            tonesCircle.setVisibility(View.INVISIBLE);
            levelText.setVisibility(View.VISIBLE);
            levelText.setText("Level " + currentWord.getLevel());
        } else {
            CardStyles.setCircleBackground(hanziCircle, currentWord.getHanziDeck());

            // An unlocked word with several sentences shows its word circle on each sentence
            // instead of in the title.
            if (multiSentence && !isLocked()) {
                // Remove the words circle from the title, it will only be shown in sentences
                wordsCircle.setVisibility(View.INVISIBLE);
            } else {
                CardStyles.setCircleBackground(wordsCircle, currentWord.getWordDeck());
            }
            CardStyles.setCircleBackground(tonesCircle, currentWord.getToneDeck());
        }

        // Transition names need API 21; they match the views returned by getSharedElementViews.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            titleHanzi.setTransitionName("trans_hanzi");
            titlePinyin.setTransitionName("trans_pinyin");
            wordsCircle.setTransitionName("trans_word_circle1");
            hanziCircle.setTransitionName("trans_hanzi_circle");
            tonesCircle.setTransitionName("trans_tone_circle");
        }
           // Links load unless the panel is minimized or the word is locked.
           if (((WordPageActivity)getActivity()).getPresenter().getPanelState() != DisplayState.MINIMIZED && !isLocked()) {
                showLinks();
            }

        // Starts the activity's postponed enter transition only after every view is filled, so the
        // shared elements show their final content.
        getActivity().supportStartPostponedEnterTransition();
    }

    /**
     * MINIMIZED shows only the app panel and drops the links; MAXIMIZED shows only the web panel
     * and leaves the links as they are; NORMAL shows both panels and loads the links only when
     * they are hidden.
     */
    public void updateViewMode(DisplayState panelState) {

        if (panelState == DisplayState.MINIMIZED) {
            webStuff.setVisibility(View.GONE);
            appStuff.setVisibility(View.VISIBLE);
            minimizeButton.setVisibility(View.INVISIBLE);
            maximizeButton.setVisibility(View.VISIBLE);
            hideLinks();
        } else if(panelState == DisplayState.MAXIMIZED) {
            appStuff.setVisibility(View.GONE);
            webStuff.setVisibility(View.VISIBLE);
            maximizeButton.setVisibility(View.INVISIBLE);
            minimizeButton.setVisibility(View.VISIBLE);
        } else if(panelState == DisplayState.NORMAL) {
            appStuff.setVisibility(View.VISIBLE);
            webStuff.setVisibility(View.VISIBLE);
            maximizeButton.setVisibility(View.VISIBLE);
            minimizeButton.setVisibility(View.VISIBLE);
            if (isLinksHidden()) {
                showLinks();
            }
        }
    }

    /**
     * Pages 0 to links.size() - 1 show the word's links, followed by two fixed lookup pages.
     * Example: with 2 links, pages 0 and 1 are links and pages 2 and 3 are the fixed ones.
     */
    private class LinksPagerAdapter extends PagerAdapter {

        private List<LanguageLink> links;

        public LinksPagerAdapter(List<LanguageLink> links) {
            this.links = links;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View webView = LayoutInflater.from(getContext()).inflate(R.layout.link_page, container, false);

            // Loading spinner to display while external links are loading.
            final EmbeddedWebView web = webView.findViewById(R.id.web_view);
            final ProgressBar spinner = webView.findViewById(R.id.loading_spinner);
            // Tints the loading spinner.
            spinner.getIndeterminateDrawable().setColorFilter(0xff800000, PorterDuff.Mode.MULTIPLY);
            // The web view is revealed, and the spinner hidden, only after the page finishes
            // loading.
            web.setWebViewListener(new EmbeddedWebView.PageLoadListener() {
                @Override
                public void onPageLoaded() {
                    spinner.setVisibility(View.GONE);
                    web.setVisibility(View.VISIBLE);
                }
            });

            web.getSettings().setJavaScriptEnabled(true);
            // Indexes currentWord.getLinks(), not the adapter's list.
            if (position < links.size()) {
                web.setUrlAndLoad(currentWord.getLinks().get(position).getFullUrl());
            }
            // The two fixed pages look up the word's hanzi.
            if (position == links.size()) {
                web.setUrlAndLoad("http://www.rtega.be/chmn/index.php?c=" + currentWord.getHanzi());
            } else if (position == links.size() + 1) {
                web.setUrlAndLoad("http://ce.linedict.com/dict.html#/cnen/example?query=" + currentWord.getHanzi());
            }
            // Returns the view itself, so isViewFromObject can compare by identity.
            container.addView(webView);
            return webView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return links.size() + 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position < links.size()) {
                // Link pages are titled by link type; the two fixed pages have fixed titles.
                return links.get(position).type == LanguageLink.Type.CHINESE_POD ? "ChinesePod" : "AllSet";
            } else if (position == links.size()) {
                return "Char Mnemonics";
            } else {
                return "LINE-Dict";
            }
        }
    }
}
