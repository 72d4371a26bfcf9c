/*
 * Looks up the total text view and the four level check boxes by id inside the given root view and
 * assigns them to the dialog's fields. Each lookup fails with an error when the id is missing or
 * the view has another type, and the quoted field name is used in that error.
 */
package com.dramelor.hskmagic.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramelor.hskmagic.R;

public class ManageFavoritesDialog_ViewBinding implements Unbinder {
  public ManageFavoritesDialog_ViewBinding(ManageFavoritesDialog target, View source) {
    target.wordsTotal = Utils.findRequiredViewAsType(source, R.id.words_total, "field 'wordsTotal'", TextView.class);
    target.words1CheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_l1_words, "field 'words1CheckBox'", CheckBox.class);
    target.words2CheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_l2_words, "field 'words2CheckBox'", CheckBox.class);
    target.words3CheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_l3_words, "field 'words3CheckBox'", CheckBox.class);
    target.words4CheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_l4_words, "field 'words4CheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
