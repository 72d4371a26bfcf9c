/*
 * Shows words as tappable rows, each the word's hanzi followed by a ▶ marker, all in the
 * red-circle style with black text. Tapping a row passes that row's Word to the
 * OnWordClickListener given in the constructor.
 */
package com.dramelor.hskmagic.falsefriends;

import android.graphics.Color;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.model.Word;

import java.util.List;

public class WordClickAdapter extends RecyclerView.Adapter<WordClickAdapter.WordViewHolder> {

    public static class WordViewHolder extends RecyclerView.ViewHolder{
        public TextView label;

        public WordViewHolder(TextView itemView) {
            super(itemView);
            label = itemView;
        }

    }

    private List<Word> words;
    private OnWordClickListener listener;

    public WordClickAdapter(List<Word> words, OnWordClickListener listener) {
        this.words = words;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, final int position) {
        final Word word = words.get(position);
        // The marker is part of the text, so auto-sizing counts it along with the hanzi.
        holder.label.setText(word.getHanzi()+"▶");
        holder.label.setMaxLines(1);
        // Each bind attaches a new listener and replaces the one from the view's previous row, so
        // a recycled view reports the word bound to it now.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWordClick(word);
            }
        });

    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.english_list_row, parent, false);
        TextViewCompat.setAutoSizeTextTypeWithDefaults((TextView) view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Unlike FalseFriendsAdapter, every row gets this style here, with no flag to choose.
        view.setBackgroundResource(R.drawable.red_circle);
        ((TextView) view).setTextColor(Color.BLACK);

        return new WordViewHolder((TextView) view);
    }

    @Override
    public int getItemCount() {
        return this.words.size();
    }


    public interface OnWordClickListener {
        void onWordClick(Word word);
    }
}
