/*
 * Assigns seven views of the quiz screen to the activity's fields by id: the progress view, the
 * controller and radicals buttons, the vertical pager, the button frame, the completion text and
 * the content frame. The lookups run inside the source view passed in, so the activity's layout
 * must be inflated first. Each lookup fails with an error naming the quoted field when an id is
 * missing or the view has another type.
 */
package com.dramelor.hskmagic.falsefriends;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.view.ProgressView;
import com.dramelor.hskmagic.view.VerticalViewPager;

public class FalseFriendsActivity_ViewBinding implements Unbinder {
  public FalseFriendsActivity_ViewBinding(FalseFriendsActivity target, View source) {
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressView.class);
    target.controllerButton = Utils.findRequiredViewAsType(source, R.id.controller, "field 'controllerButton'", FloatingActionButton.class);
    target.radicalsButton = Utils.findRequiredViewAsType(source, R.id.radicals, "field 'radicalsButton'", FloatingActionButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vertical_pager, "field 'viewPager'", VerticalViewPager.class);
    target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", FrameLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
