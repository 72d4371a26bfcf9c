/*
 * Fills WordPageFragment's view fields from source by id, and throws when a view is missing or has
 * the wrong type. It also wires four click handlers: play, minimize, maximize and favourite.
 */
package com.dramelor.hskmagic.wordpage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramelor.hskmagic.R;
import com.viewpagerindicator.TitlePageIndicator;

public class WordPageFragment_ViewBinding implements Unbinder
{
  public WordPageFragment_ViewBinding(WordPageFragment target, View source) {
    target.titleHanzi = Utils.findRequiredViewAsType(source, R.id.title_hanzi, "field 'titleHanzi'", TextView.class);
    target.titlePinyin = Utils.findRequiredViewAsType(source, R.id.title_pinyin, "field 'titlePinyin'", TextView.class);
    target.titleEnglish = Utils.findRequiredViewAsType(source, R.id.title_english, "field 'titleEnglish'", TextView.class);
    target.wordsCircle = Utils.findRequiredViewAsType(source, R.id.circle_words, "field 'wordsCircle'", TextView.class);
    target.hanziCircle = Utils.findRequiredViewAsType(source, R.id.circle_hanzi, "field 'hanziCircle'", TextView.class);
    target.tonesCircle = Utils.findRequiredViewAsType(source, R.id.circle_tones, "field 'tonesCircle'", TextView.class);
    View view;
    // Play, minimize, maximize and favourite are each looked up once, as a plain view for the
    // click listener and then cast into the field.
    view = Utils.findRequiredView(source, R.id.play, "field 'wordPlayButton' and method 'wordPlayClicked'");
    target.wordPlayButton = Utils.castView(view, R.id.play, "field 'wordPlayButton'", ImageView.class);
    // ButterKnife's debouncing listener drops a repeat click within the same frame, so a double
    // tap cannot start two purchases or audio plays.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wordPlayClicked();
      }
    });
    target.linksPager = Utils.findRequiredViewAsType(source, R.id.linksPager, "field 'linksPager'", ViewPager.class);
    target.linkPageTitles = Utils.findRequiredViewAsType(source, R.id.link_titles, "field 'linkPageTitles'", TitlePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.minimize, "field 'minimizeButton' and method 'onClickMin'");
    target.minimizeButton = Utils.castView(view, R.id.minimize, "field 'minimizeButton'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maximize, "field 'maximizeButton' and method 'onClickMax'");
    target.maximizeButton = Utils.castView(view, R.id.maximize, "field 'maximizeButton'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMax(p0);
      }
    });
    target.webStuff = Utils.findRequiredViewAsType(source, R.id.web_stuff, "field 'webStuff'", ViewGroup.class);
    target.appStuff = Utils.findRequiredViewAsType(source, R.id.app_stuff, "field 'appStuff'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.fav_icon, "field 'favIcon' and method 'favIconClicked'");
    target.favIcon = Utils.castView(view, R.id.fav_icon, "field 'favIcon'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView for favIconClicked, which updates that view's star
        // icon.
        target.favIconClicked(Utils.castParam(p0, "doClick", 0, "favIconClicked", 0, ImageView.class));
      }
    });
    // levelText and minimax are only looked up, with no click handling.
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", TextView.class);
    target.minimax = Utils.findRequiredViewAsType(source, R.id.minimax, "field 'minimax'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
