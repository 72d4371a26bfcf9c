package com.dramelor.hskmagic.grammarpage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.TransitionFragment;
import com.dramelor.hskmagic.activity.WebViewActivity;
import com.dramelor.hskmagic.event.PageEvent;
import com.dramelor.hskmagic.model.ExampleSentence;
import com.dramelor.hskmagic.model.GrammarPage;
import com.dramelor.hskmagic.model.LanguageLink;
import com.dramelor.hskmagic.view.DisplayState;
import com.dramelor.hskmagic.view.FlipCardView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Collections;
import java.util.List;

/**
 * One grammar page: its title, its example sentences (a tap plays one) and its links (a tap opens
 * the link's page).
 */
public class GrammarPageFragment extends TransitionFragment implements SentenceAudioView {

    SentenceAudioPresenter presenter;
    SharedPreferences preferences;
    private int pageIndex;
    private TextView title;
    private View examples;
    private View links;
    private View minimizeButton;
    private View maximizeButton;

    public static GrammarPageFragment newInstance(int pageIndex) {
        GrammarPageFragment fragment = new GrammarPageFragment();
        Bundle args = new Bundle();
        args.putInt("page_index", pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    private GrammarPagePresenter getPagePresenter() {
        return ((GrammarPageActivity) getActivity()).getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.grammar_page, container, false);
        ((HSKMagicApplication) getActivity().getApplicationContext()).getComponent(getActivity().getApplicationContext()).inject(this);
        presenter.attachView(this);
        pageIndex = getArguments().getInt("page_index");
        final int level = ((GrammarPageActivity) getActivity()).getBookId();
        GrammarPage page = getPagePresenter().getPage(pageIndex);

        title = (TextView) root.findViewById(R.id.grammar_title);
        title.setText(page.title);
        examples = root.findViewById(R.id.app_stuff);
        links = root.findViewById(R.id.web_stuff);
        ViewGroup exampleList = (ViewGroup) root.findViewById(R.id.grammar_examples);
        for (final ExampleSentence sentence : page.examples) {
            View holder = inflater.inflate(R.layout.sentence_example, exampleList, false);
            ((TextView) holder.findViewById(R.id.example_hanzi)).setText(Html.fromHtml(FlipCardView.formatMarkup(sentence.hanzi)));
            ((TextView) holder.findViewById(R.id.example_pinyin)).setText(Html.fromHtml(FlipCardView.formatMarkup(sentence.pinyin)));
            ((TextView) holder.findViewById(R.id.example_english)).setText(Html.fromHtml(FlipCardView.formatMarkup(sentence.english)));
            holder.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.playSentence(sentence, level);
                }
            });
            exampleList.addView(holder);
        }
        ViewGroup linkList = (ViewGroup) root.findViewById(R.id.grammar_links);
        for (final LanguageLink link : page.links) {
            TextView row = (TextView) inflater.inflate(R.layout.english_list_row, linkList, false);
            row.setText(link.title);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setCompoundDrawablesWithIntrinsicBounds(link.getImageResource(), 0, 0, 0);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra(WebViewActivity.extraUrl, link.getFullUrl());
                    intent.putExtra(WebViewActivity.extraTitle, link.title);
                    startActivity(intent);
                }
            });
            linkList.addView(row);
        }

        minimizeButton = root.findViewById(R.id.minimize);
        maximizeButton = root.findViewById(R.id.maximize);
        minimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPanelState(getPagePresenter().getPanelState() == DisplayState.MAXIMIZED ? DisplayState.NORMAL : DisplayState.MINIMIZED);
            }
        });
        maximizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPanelState(getPagePresenter().getPanelState() == DisplayState.MINIMIZED ? DisplayState.NORMAL : DisplayState.MAXIMIZED);
            }
        });
        updateViewMode(getPagePresenter().getPanelState());
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void setPanelState(DisplayState state) {
        updateViewMode(state);
        getPagePresenter().setPanelState(state, pageIndex);
    }

    /**
     * Every other page follows the panel state that one page changed.
     */
    @Subscribe
    public void onPanelChanged(PageEvent event) {
        if (event.getPageIndex() != pageIndex) {
            updateViewMode(getPagePresenter().getPanelState());
        }
    }

    /**
     * Minimised shows the examples alone, maximised the links alone, normal both.
     */
    private void updateViewMode(DisplayState state) {
        examples.setVisibility(state == DisplayState.MAXIMIZED ? View.GONE : View.VISIBLE);
        links.setVisibility(state == DisplayState.MINIMIZED ? View.GONE : View.VISIBLE);
        minimizeButton.setVisibility(state == DisplayState.MINIMIZED ? View.INVISIBLE : View.VISIBLE);
        maximizeButton.setVisibility(state == DisplayState.MAXIMIZED ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected List<View> getSharedElementViews() {
        return Collections.<View>singletonList(title);
    }
}
