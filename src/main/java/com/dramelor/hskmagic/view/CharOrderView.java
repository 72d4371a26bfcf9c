/*
 * Shows a draggable column of character strings beside English, pinyin and context columns, and
 * draws a grid and answer lines over them. setupViews inflates the layout, gives each list a
 * vertical layout manager and attaches the drag helper to the character list only.
 * setCharacterLists must run before drawing or checking, because onDraw and checkAnswers read the
 * adapters it installs. getCurrentCharOrder reads back the order left after dragging. checkAnswers
 * compares a target order with it, fills matchedPairs and calls invalidate so onDraw adds red
 * lines; clicks on context words go to the presenter.
 */
package com.dramelor.hskmagic.view;

import android.support.v4.util.Pair;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.falsefriends.CharListAdapter;
import com.dramelor.hskmagic.falsefriends.FalseFriendsAdapter;
import com.dramelor.hskmagic.falsefriends.FalseFriendsPresenter;
import com.dramelor.hskmagic.falsefriends.WordClickAdapter;
import com.dramelor.hskmagic.model.Word;

import java.util.ArrayList;
import java.util.List;

public class CharOrderView extends ConstraintLayout implements WordClickAdapter.OnWordClickListener, CharListAdapter.OnStartDragListener {

    RecyclerView charsList;
    RecyclerView englishList;
    RecyclerView pinyinList;
    RecyclerView contextList;
    CharListAdapter charAdapter;
    FalseFriendsPresenter presenter;
    /**
     * Filled by checkAnswers, which clears it first, and cleared by setCharacterLists. Each entry
     * produces one red connecting line in onDraw.
     */
    List<Pair<Integer, Integer> > matchedPairs = new ArrayList<>();
    /**
     * Allows only vertical drags on the character list, and only while dragEnabled is true; when
     * it is false, getMovementFlags returns 0 so no drag starts, and onMove refuses any move.
     */
    ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {
        @Override
        public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder fromViewHolder,
                          RecyclerView.ViewHolder toViewHolder) {


            if (dragEnabled) {
                // Positions come from the view holders' current adapter positions; returning true
                // tells ItemTouchHelper the held item now sits at the target's position.
                charAdapter.onItemMove(fromViewHolder.getAdapterPosition(),
                        toViewHolder.getAdapterPosition());
                return true;
            } else {
                return false;
            }


        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (dragEnabled) {
                // flags for the idle and the drag state, both up and down
                int idleFlags = ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
                // Up and down for the drag state, with the idle flags added; no swipe directions
                // are given, which is why onSwiped is empty.
                int flags = ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP | ItemTouchHelper.DOWN)
                        | idleFlags;
                return flags;
            } else {
                return 0;
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }


    };

    ItemTouchHelper touchHelper;
    private Paint paint = new Paint();
    private boolean dragEnabled = true;

    public CharOrderView(Context context) {
        super(context);
        setupViews();
    }

    public List<String> getCurrentCharOrder() {
        List<String> order = new ArrayList<>();
        for (int i = 0; i < charsList.getAdapter().getItemCount(); i++)
            order.add(((CharListAdapter) charsList.getAdapter()).getItem(i));
        return order;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setARGB(255, 240, 216, 180);
        paint.setStyle(Paint.Style.FILL);
        int i;
        // 48 dp converted to pixels, rounded by adding 0.5 before truncation: at density 2.0 this
        // is 96.5, giving 96, quartered below to 24 px, the gap between list edges and the nearby
        // vertical lines.
        int cellWidth = (int) (48 * getContext().getResources().getDisplayMetrics().density + 0.5);

        // A quarter of this first laid-out character row's height is the margin above and below
        // the shaded area, so at least one row must be laid out before drawing.
        View row = charsList.getChildAt(0);
        // For example, with the list at y 300 and rows 100 px high, the shade starts at 275.
        float shadeMarginY = charsList.getY() - row.getHeight() * 0.25f;

        // shade
        canvas.drawRect(0, shadeMarginY, getWidth(),
                (float) (pinyinList.getY() + pinyinList.getHeight() + row.getHeight() * 0.25),
            paint);


        // vertical lines
        paint.setStyle(Paint.Style.STROKE);

        paint.setColor(Color.DKGRAY);

        cellWidth /= 4;

        // vertical line through the character list
        float lineX = charsList.getX() + charsList.getWidth() * 0.5f;
        canvas.drawLine(lineX, shadeMarginY,
                lineX, charsList.getY() + charsList.getHeight() + row.getHeight() * 0.25f,
                paint);

        // vertical line through the pinyin list
        lineX = pinyinList.getX() + pinyinList.getWidth() * 0.5f;
        canvas.drawLine(lineX, shadeMarginY,
                lineX, charsList.getY() + charsList.getHeight() + row.getHeight() * 0.25f,
                paint);

        // english
        lineX = englishList.getX() + englishList.getWidth() * 0.5f;
        canvas.drawLine(lineX, shadeMarginY,
                lineX, charsList.getY() + charsList.getHeight() + row.getHeight() * 0.25f,
                paint);

        // context
        lineX = contextList.getX() + contextList.getWidth() * 0.5f;
        // The context column's centre line appears only once checkAnswers has recorded pairs.
        if (matchedPairs.size() > 0)
            canvas.drawLine(lineX, shadeMarginY,
                lineX, charsList.getY() + charsList.getHeight() + row.getHeight() * 0.25f,
                paint);


        // vertical lines right of the character list and left of the pinyin list
        float edgeX = charsList.getX() + charsList.getWidth();
        canvas.drawLine( edgeX + cellWidth, shadeMarginY,
                edgeX + cellWidth, pinyinList.getY() + pinyinList.getHeight() + row.getHeight() * 0.25f, paint);
        canvas.drawLine( pinyinList.getX() - cellWidth, shadeMarginY,
                pinyinList.getX() - cellWidth, pinyinList.getY() + pinyinList.getHeight() + row.getHeight() * 0.25f, paint);

        // horizontal lines through the centre of each English row
        edgeX =  pinyinList.getX() - cellWidth;
        // Loops over the pinyin item count but reads English children by the same index, so both
        // lists are expected to lay out the same number of rows; y is offset by the character
        // list's top, not the English list's.
        for (i = 0; i < pinyinList.getAdapter().getItemCount(); i++) {
            // Reassigning row here means the margin lines below use the last English row's height,
            // not the first character row's.
            row = englishList.getChildAt(i);
            float y =  row.getTop() + row.getHeight() * 0.5f + charsList.getTop();
            canvas.drawLine( edgeX, y,
                    getWidth(), y, paint);
        }

        // margin above character list
        float y = charsList.getY() - row.getHeight() * 0.25f;
        canvas.drawLine( 0, y,
                getWidth(), y, paint);

        // margin below pinyin list
        y = pinyinList.getY() + pinyinList.getHeight() + row.getHeight() * 0.25f;
        canvas.drawLine( 0, y,
                getWidth(), y, paint);

        // horizontal lines through the centre of each character row
        Log.e("CCV.draw", "charsList itemCount= " + charsList.getAdapter().getItemCount());
        // Each character row gets a line from the left edge to one quarter-cell past the character
        // list's right edge.
        for (i = 0; i < charsList.getAdapter().getItemCount(); i++) {
            Log.e("CCV.draw", "charsList getChild at " + i);

            View childAt = charsList.getChildAt(i);
            float boundTopY = charsList.getTop() + childAt.getTop();
            lineX = charsList.getX() + charsList.getWidth() + cellWidth;
            float verticalCenterLine = boundTopY + childAt.getHeight() * 0.5f;
            canvas.drawLine( 0, verticalCenterLine,
                    lineX, verticalCenterLine, paint);
        }

        // Pair i joins pinyin row i to the character row held in the pair's second value, where
        // checkAnswers found the i-th target string; with target [b, a] and characters [a, b],
        // pinyin row 0 links to character row 1.
        paint.setColor(Color.RED);
        // connecting lines between words-to-connect
        for (i = 0; i < matchedPairs.size(); i++) {
            View c1 = charsList.getChildAt(matchedPairs.get(i).second);
            View c2 = pinyinList.getChildAt(i);
            lineX = charsList.getX() + charsList.getWidth();
            canvas.drawLine( lineX,
                    c1.getTop() + c1.getHeight() * 0.5f + charsList.getTop(),
                    pinyinList.getX(),
                    c2.getTop() + c2.getHeight() * 0.5f + charsList.getTop(), paint);
        }
    }

    public void setDragging(boolean enable) {
        this.dragEnabled = enable;
    }

    public void setFalseFriendsPresenter(FalseFriendsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Copies the words into a new list, makes this view the click listener and shows the column;
     * setCharacterLists hides it again.
     */
    public void setUpContextAdapter(List<Word> words) {
        ArrayList<Word> wordsCh = new ArrayList<>(words);
        WordClickAdapter wordsAdapter = new WordClickAdapter(wordsCh, this);
        contextList.setAdapter(wordsAdapter);
        contextList.setVisibility(VISIBLE);
    }
    
    /**
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default; onDraw
     * overrides the colour and style set here but keeps the 5 px stroke width. setZ exists only
     * from Lollipop, hence the version check.
     */
    private void setupViews() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.chinese_chess, this);
        contextList = root.findViewById(R.id.context_list);
        charsList = root.findViewById(R.id.chars_list);
        englishList = root.findViewById(R.id.english_list);
        pinyinList = root.findViewById(R.id.pinyin_list);

        charsList.setLayoutManager(new LinearLayoutManager(getContext()));
        englishList.setLayoutManager(new LinearLayoutManager(getContext()));
        pinyinList.setLayoutManager(new LinearLayoutManager(getContext()));
        contextList.setLayoutManager(new LinearLayoutManager(getContext()));
        touchHelper  = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(charsList);
        setWillNotDraw(false);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            this.setZ(20);
    }

    /**
     * Copies each list so later edits by the caller don't reach the adapters, clears matchedPairs
     * so no red lines remain from a previous round, and hides the context column with INVISIBLE,
     * which keeps its layout space.
     */
    public void setCharacterLists(List<String> chars, List<String> pinyin, List<String> english) {


        ArrayList<String> englishCh = new ArrayList<>(english);
        ArrayList<String> pinyinCh = new ArrayList<>(pinyin);
        ArrayList<String> charsCh = new ArrayList<>(chars);

        FalseFriendsAdapter englishAdapter = new FalseFriendsAdapter(englishCh, FalseFriendsAdapter.TextColor.BLACK);
        FalseFriendsAdapter pinyinAdapter = new FalseFriendsAdapter(pinyinCh, FalseFriendsAdapter.TextColor.BLACK);
        charAdapter = new CharListAdapter(charsCh, this);


        this.matchedPairs.clear();
        this.charsList.setAdapter(charAdapter);
        this.englishList.setAdapter(englishAdapter);
        this.pinyinList.setAdapter(pinyinAdapter);

        this.contextList.setVisibility(INVISIBLE);
    }

    @Override
    public void onWordClick(Word word) {
        // setFalseFriendsPresenter must have been called first, since presenter is used without a
        // check.
        presenter.onWordSelected(word);
    }
    /**
     * For each target index i, takes the first character position j holding an equal string and
     * records (i, j); with duplicates, every copy pairs with the lowest such position. The result
     * is true only if every position already holds its target. Target [a, b, c] against characters
     * [a, c, b] gives pairs (0,0), (1,2), (2,1) and returns false. The adapter is searched only up
     * to order.size(), so both are expected to have equal length.
     */
    public boolean checkAnswers(List<String> order) {
        boolean correct = true;
        matchedPairs.clear();
        for (int i = 0; i < order.size(); i++) {
            for (int j = 0; j < order.size(); j++) {
                if (order.get(i).equals(charAdapter.getItem(j))) {
                    matchedPairs.add(new Pair<>(i, j));
                    break;
                }
            }
            Log.i("CCV checkAnswers", i + " " + order.get(i) + " " + charAdapter.getItem( matchedPairs.get(i).second));
            if (!charAdapter.getItem(i).equals(order.get(i)))
                correct = false;
        }
        invalidate();
        return correct;
    }

    @Override
    public void onStartDrag(CharListAdapter.CharViewHolder viewHolder) {
        // Called by the character adapter to begin a drag from a row; ItemTouchHelper still
        // consults getMovementFlags, so nothing moves while dragging is disabled.
        touchHelper.startDrag(viewHolder);
    }
}
