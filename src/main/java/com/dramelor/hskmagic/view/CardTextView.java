package com.dramelor.hskmagic.view;

import android.content.Context;
import android.widget.TextView;

/**
 * The text of one side of a FlipCardView, drawn into that card's bitmap.
 */
public class CardTextView extends TextView {

    public CardTextView(Context context) {
        super(context);
    }
}
