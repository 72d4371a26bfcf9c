package com.dramelor.hskmagic.wordpage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dramelor.hskmagic.R;
import com.viewpagerindicator.TitlePageIndicator;

/**
 * Binds WordPageFragment's fields from its page layout and sends clicks on play, minimize,
 * maximize and fav_icon to its handlers.
 */
public class WordPageFragment_ViewBinding implements Unbinder
{
  public WordPageFragment_ViewBinding(WordPageFragment target, View source) {
    target.titleHanzi = butterknife.a.b_2.b(source, R.id.title_hanzi, "field 'titleHanzi'", TextView.class);
    target.titlePinyin = butterknife.a.b_2.b(source, R.id.title_pinyin, "field 'titlePinyin'", TextView.class);
    target.titleEnglish = butterknife.a.b_2.b(source, R.id.title_english, "field 'titleEnglish'", TextView.class);
    // Binding runs in onCreateView, before sentence views that reuse the circle_words and play ids
    // are added. These fields therefore get the page's own title views.
    target.wordsCircle = butterknife.a.b_2.b(source, R.id.circle_words, "field 'wordsCircle'", TextView.class);
    target.hanziCircle = butterknife.a.b_2.b(source, R.id.circle_hanzi, "field 'hanziCircle'", TextView.class);
    target.tonesCircle = butterknife.a.b_2.b(source, R.id.circle_tones, "field 'tonesCircle'", TextView.class);
    View view;
    // For views with a click handler the view is looked up once, then cast to the field type and
    // given a listener.
    view = butterknife.a.b_2.a(source, R.id.play, "field 'wordPlayButton' and method 'wordPlayClicked'");
    target.wordPlayButton = butterknife.a.b_2.a(view, R.id.play, "field 'wordPlayButton'", ImageView.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        // The clicked view is ignored. wordPlayClicked then buys or plays depending on lock state.
        target.wordPlayClicked();
      }
    });
    target.linksPager = butterknife.a.b_2.b(source, R.id.linksPager, "field 'linksPager'", ViewPager.class);
    target.linkPageTitles = butterknife.a.b_2.b(source, R.id.link_titles, "field 'linkPageTitles'", TitlePageIndicator.class);
    view = butterknife.a.b_2.a(source, R.id.minimize, "field 'minimizeButton' and method 'onClickMin'");
    target.minimizeButton = butterknife.a.b_2.a(view, R.id.minimize, "field 'minimizeButton'", ImageView.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.onClickMin(p0);
      }
    });
    view = butterknife.a.b_2.a(source, R.id.maximize, "field 'maximizeButton' and method 'onClickMax'");
    target.maximizeButton = butterknife.a.b_2.a(view, R.id.maximize, "field 'maximizeButton'", ImageView.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.onClickMax(p0);
      }
    });
    target.webStuff = butterknife.a.b_2.b(source, R.id.web_stuff, "field 'webStuff'", ViewGroup.class);
    target.appStuff = butterknife.a.b_2.b(source, R.id.app_stuff, "field 'appStuff'", ViewGroup.class);
    view = butterknife.a.b_2.a(source, R.id.fav_icon, "field 'favIcon' and method 'favIconClicked'");
    target.favIcon = butterknife.a.b_2.a(view, R.id.fav_icon, "field 'favIcon'", ImageView.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        // The clicked view is cast to ImageView because favIconClicked swaps its star image.
        target.favIconClicked(butterknife.a.b_2.a(p0, "doClick", 0, "favIconClicked", 0, ImageView.class));
      }
    });
    target.levelText = butterknife.a.b_2.b(source, R.id.level_text, "field 'levelText'", TextView.class);
    target.minimax = butterknife.a.b_2.b(source, R.id.minimax, "field 'minimax'", ViewGroup.class);
  }
}
