/*
 * Butter Knife binding that looks up the recycler view in the source view and assigns it to the
 * activity's field; unbinding does nothing.
 */
package com.dramelor.hskmagic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramelor.hskmagic.R;

public class HSKListActivity_ViewBinding implements Unbinder {

  @UiThread
  public HSKListActivity_ViewBinding(HSKListActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
