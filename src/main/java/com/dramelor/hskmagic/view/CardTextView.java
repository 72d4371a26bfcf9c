/*
 * Before each draw, shrinks the text one pixel at a time until fits reports two things: every line
 * is narrower than the content width, and the whole text is no taller than the view. fits measures
 * with the width fixed and the height unbounded, which leaves a different measured size behind.
 * onDraw therefore measures once more at the laid-out bounds before drawing.
 */
package com.dramelor.hskmagic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The text of one side of a FlipCardView, drawn into that card's bitmap. The size that is set is
 * the largest the text is drawn at: where the text would not fit inside the bounds that the view
 * was laid out to, it is drawn smaller, until all of it fits.
 */
public class CardTextView extends TextView {

    public CardTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getTextSize();
        // Stops at 1 px, so text that cannot fit is drawn at 1 px. The reduced size stays set for
        // later draws, so the text never grows back by itself.
        while (size > 1 && !fits()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, --size);
        }
        // The gravity places the text in the measured box: it is the laid-out bounds again.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        super.onDraw(canvas);
    }

    /**
     * Lays the text out at the view's width, as it is drawn, and tells whether all of it stands
     * inside the view's bounds.
     */
    private boolean fits() {
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        Layout layout = getLayout();
        // getMeasuredHeight includes padding, as getHeight does, so both sides compare whole
        // heights.
        if (getMeasuredHeight() > getHeight())
            return false;
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // A line exactly as wide as the space counts as not fitting, so a single line that
            // fills the width still shrinks the text.
            if (layout.getLineWidth(i) >= width)
                return false;
        }
        return true;
    }
}
