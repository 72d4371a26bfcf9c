/*
 * Asks the user whether they want extra help with one card and, on yes, opens the word page for
 * that card. onCreateDialog reads the card, level and deck type from the fragment arguments into
 * fields and builds the question from them. onClick later fills the launch intent from the same
 * card and level, so the arguments must be set before the dialog is created.
 */
package com.dramelor.hskmagic.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.DrawerActivity;
import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter.DeckType;
import com.dramelor.hskmagic.model.Card;
import com.dramelor.hskmagic.wordpage.WordPageActivity;

public class ExtraHelpDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private View dialogView = null;
    private int level;
    private DeckType deckType;
    private Card card;

    @Override
    public void onClick(DialogInterface dialog, int which) {



        // Only the positive button acts here; the negative button has no listener and just closes
        // the dialog.
        if (which == AlertDialog.BUTTON_POSITIVE) {
            Intent intent = new Intent(getActivity(), WordPageActivity.class);
            intent.putExtra("hanzi", card.getHanzi());
            intent.putExtra("pinyin", card.getPinyin());
            intent.putExtra("level", level);
            intent.putExtra("sbow_web_stuff",true);
            ((DrawerActivity)getActivity()).suppressTimerSave();
            startActivity(intent);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialogView = getActivity().getLayoutInflater().inflate(R.layout.extra_help_dialog, null);

        card = (Card)getArguments().getSerializable("card");
        level =getArguments().getInt("level");
        // "deck_type" holds a DeckType ordinal, so it must lie between 0 and the number of
        // constants minus one.
        deckType = DeckType.values()[getArguments().getInt("deck_type")];

        String message = "Do you want extra help memorizing \"";
        // A HANZI deck quotes the characters and any other deck the pinyin, e.g. pinyin "ni hao"
        // gives: Do you want extra help memorizing "ni hao"?
        if (deckType == DeckType.HANZI){
            message += card.getHanzi();
        }else {
            message += card.getPinyin();
        }
        message   += "\"?";

        TextView messageView = dialogView.findViewById(R.id.help_text);
        messageView.setText(message);



        final AlertDialog.Builder builder = DrawerActivity.createDialogBuilderCompat(getActivity());
         builder.setTitle("Need help memorizing?");
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.dlg_yes, this);
        builder.setNegativeButton(R.string.dlg_not_now, null);


        return builder.create();
    }

}
