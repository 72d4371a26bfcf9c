/*
 * Lets the user tick up to four levels, shows how many favorites those levels hold, and removes
 * the favorites of the ticked levels on OK. In onCreateDialog the repository is injected and the
 * views are bound before the first updateTotal call, which needs both. After that, each check box
 * click recomputes the total, and the OK handler reads the same four flags.
 */
package com.dramelor.hskmagic.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.DrawerActivity;
import com.dramelor.hskmagic.repository.DataRepository;

public class ManageFavoritesDialog extends DialogFragment implements DialogInterface.OnClickListener, View.OnClickListener {
    /**
     * Left package-private so the view binding and the members injector in this package can assign
     * these fields directly.
     */
    TextView wordsTotal;
    CheckBox words1CheckBox;
    CheckBox words2CheckBox;
    CheckBox words3CheckBox;
    CheckBox words4CheckBox;
    DataRepository favorites;
    private View dialogView = null;


    /**
     * Passes the four check states in order from level 1 to 4, e.g. only boxes 1 and 3 ticked
     * gives getFavsTotalByLevel(true, false, true, false).
     */
    private void updateTotal(){
        wordsTotal.setText("Favorites: "+favorites.getFavsTotalByLevel(words1CheckBox.isChecked(),
                words2CheckBox.isChecked(),
                words3CheckBox.isChecked(),
                words4CheckBox.isChecked()));

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == AlertDialog.BUTTON_POSITIVE) {
            // With no box ticked, nothing is removed and no toast appears.
            if (words1CheckBox.isChecked()||words2CheckBox.isChecked()||words3CheckBox.isChecked()||words4CheckBox.isChecked()) {
                favorites.removeFavsByLevel(words1CheckBox.isChecked(),words2CheckBox.isChecked(),
                        words3CheckBox.isChecked(),words4CheckBox.isChecked());
                Toast.makeText(getActivity(), "Removing favorites", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialogView = getActivity().getLayoutInflater().inflate(R.layout.manage_dialog, null);
        ((HSKMagicApplication)getActivity().getApplicationContext()).getComponent(
                getActivity().getApplicationContext()).inject(this);
        // Binding must follow the inflate, since the views are looked up inside dialogView, and
        // must come before the listeners below are attached to the check boxes.
        ButterKnife.bind(this,dialogView);

        words1CheckBox.setOnClickListener(this);
        words2CheckBox.setOnClickListener(this);
        words3CheckBox.setOnClickListener(this);
        words4CheckBox.setOnClickListener(this);

        final AlertDialog.Builder builder = DrawerActivity.createDialogBuilderCompat(getActivity());
        builder.setIcon(R.drawable.ic_launcher2);
        // Shows the count for the check states the layout starts with.
        updateTotal();
        builder.setTitle("Manage favorites");
        builder.setView(dialogView);
        builder.setPositiveButton(android.R.string.ok, this);
        builder.setNegativeButton(android.R.string.cancel, null);

        return builder.create();
    }

    @Override
    public void onClick(View v) {

        updateTotal();

    }
}
