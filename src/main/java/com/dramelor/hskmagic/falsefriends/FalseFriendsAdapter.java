/*
 * Shows a list of strings one per row, in either plain or red-circle style. The style is fixed in
 * the constructor and applied each time a row view is created. Each bind then sets the text, a
 * line limit and the row's visibility.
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

import java.util.List;

public class FalseFriendsAdapter extends RecyclerView.Adapter<FalseFriendsAdapter.TextViewHolder> {

    public static class TextViewHolder extends RecyclerView.ViewHolder{
        public TextView label;

        public TextViewHolder(TextView itemView) {
            super(itemView);
            label = itemView;
        }

    }

    private List<String> words;
    private TextColor color = TextColor.BLACK;
    public enum TextColor {BLACK, RED }

    public FalseFriendsAdapter(List<String> words, TextColor color) {
        this.words = words;
        this.color = color;
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, final int position) {
        holder.label.setText(words.get(position));
        // Allows one line per comma- or semicolon-separated part: "to go, to walk; leave" splits
        // into 3 parts, so the row shows at most 3 lines. Empty text still counts as 1.
        int lines = holder.label.getText().toString().split(",|;").length;
        holder.label.setMaxLines(lines);
        // Empty rows become INVISIBLE rather than GONE, so they keep their space. Recycled views
        // need the VISIBLE branch to undo this.
        if (holder.label.getText().length()==0) {
            holder.label.setVisibility(View.INVISIBLE);
        } else {
            holder.label.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.english_list_row, parent, false);
        TextViewCompat.setAutoSizeTextTypeWithDefaults((TextView) view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // RED affects every row of this adapter, because it is applied once per created view and
        // not on each bind.
        if (color == TextColor.RED ) {
            view.setBackgroundResource(R.drawable.red_circle);
            ((TextView) view).setTextColor(Color.BLACK);
        }
        return new TextViewHolder((TextView) view);
    }

    @Override
    public int getItemCount() {
        return this.words.size();
    }

}
