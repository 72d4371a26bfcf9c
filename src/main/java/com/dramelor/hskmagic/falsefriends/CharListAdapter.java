/*
 * Shows one character per row in a RecyclerView and lets the user reorder the rows by dragging.
 * Pressing a row hands its holder to the OnStartDragListener, which starts the drag. While the
 * drag runs, onItemMove is called, reorders the list in place and tells the view about the move.
 * The adapter keeps the caller's list rather than a copy, so after dragging that list holds the
 * user's order.
 */
package com.dramelor.hskmagic.falsefriends;

import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramelor.hskmagic.R;

import java.util.Collections;
import java.util.List;

public class CharListAdapter extends RecyclerView.Adapter<CharListAdapter.CharViewHolder> implements FalseFriendsActivity.FalseFriendsCallbacks {

    public static class CharViewHolder extends RecyclerView.ViewHolder{
        public TextView label;

        public CharViewHolder(TextView itemView) {
            super(itemView);
            label = itemView;
        }

    }

    private List<String> chars;
    private OnStartDragListener touchListener;

    public CharListAdapter(List<String> chars, OnStartDragListener touchListener) {
        this.chars = chars;
        this.touchListener = touchListener;
    }

    /**
     * Reads from the same list that onItemMove reorders, so after a drag it returns the character
     * now shown at that row.
     */
    public String getItem(int position)
    {
        return chars.get(position);
    }

    @Override
    public void onBindViewHolder(final CharViewHolder holder, final int position) {
        holder.label.setText(chars.get(position));
        holder.label.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press starts the drag and consumes the event; moves and lifts
                // return false, so other handlers still receive them.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchListener.onStartDrag(holder);
                } else {
                    return false;
                }
                return true;
            }
        });
    }


    /**
     * Moves one item by swapping neighbours step by step, so the items in between shift by one
     * place instead of two items trading places. Moving 1 to 3 in [a,b,c,d] swaps (1,2) and then
     * (2,3), giving [a,c,d,b]. It always returns true.
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(chars, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(chars, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return this.chars.size();
    }

    @Override
    public CharViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.char_list_row, parent, false);
        TextViewCompat.setAutoSizeTextTypeWithDefaults((TextView) view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        return new CharViewHolder((TextView) view);
    }

    public interface OnStartDragListener {
        void onStartDrag(CharViewHolder holder);
    }
}
