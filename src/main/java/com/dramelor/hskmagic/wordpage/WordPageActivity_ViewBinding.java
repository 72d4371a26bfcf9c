/*
 * Sets WordPageActivity.wordsPager from the R.id.wordsPager view in source, and throws if that
 * view is missing or is not a ViewPager.
 */
package com.dramelor.hskmagic.wordpage;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramelor.hskmagic.R;

public class WordPageActivity_ViewBinding implements Unbinder
{
  public WordPageActivity_ViewBinding(WordPageActivity target, View source) {
    target.wordsPager = Utils.findRequiredViewAsType(source, R.id.wordsPager, "field 'wordsPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
