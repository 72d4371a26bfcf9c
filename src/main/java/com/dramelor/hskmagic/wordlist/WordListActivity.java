/*
 * Shows the words that WordListPresenter returns for the level given in the intent extra, where 0,
 * the default, means the favourites. showWords reloads the whole list and sets a new adapter. It
 * runs in onCreate and again on each DataChangedEvent while the favourites list is shown; the
 * activity stays registered on EventBus from onCreate until onDestroy. Tapping a row starts
 * WordPageActivity with the same level, the deck name and the row's position, and the hanzi and
 * pinyin views go along as shared elements. onSharedElementPosition puts the views of a given row
 * under the same two names.
 */
package com.dramelor.hskmagic.wordlist;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dramelor.hskmagic.ComponentHolder;
import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.HSKListActivity;
import com.dramelor.hskmagic.event.DataChangedEvent;
import com.dramelor.hskmagic.model.Word;
import com.dramelor.hskmagic.view.DividerDecoration;
import com.dramelor.hskmagic.wordpage.WordPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Map;

/**
 * Browses a level's words, or with level 0 the favourites, a row each with hanzi, pinyin and
 * English. Tapping a row opens the word pages at that word.
 */
public class WordListActivity extends HSKListActivity {

    /**
     * Set by WordListActivity_MembersInjector during the inject call in onCreate, before showWords
     * reads it; the injector assigns it directly, which needs package visibility.
     */
    WordListPresenter presenter;
    /**
     * showWords replaces this list as a whole; the adapter reads it by position, so the list and
     * the adapter must change together.
     */
    private List<Word> words;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Views are bound and the presenter injected before showWords, which calls presenter.
        ButterKnife.bind(this);
        ((HSKMagicApplication) getApplicationContext()).getComponent(getApplicationContext()).inject(this);
        setupDrawer();

        setDeckName(getIntent().getStringExtra("draw_name"));
        getSupportActionBar().setTitle(getDeckName());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(getResources().getDrawable(R.drawable.divider)));
        showWords();
        // Registered after the first showWords, so no event can arrive before the list exists. It
        // is unregistered in onDestroy so that events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private int getLevel() {
        // A missing extra gives 0, the favourites list.
        return getIntent().getIntExtra("level", 0);
    }

    private void showWords() {
        words = presenter.getWords(getLevel());
        recyclerView.setAdapter(new WordAdapter());
    }

    /**
     * The favourites list shows a word as soon as it is starred or unstarred.
     */
    @Subscribe
    public void onDataChanged(DataChangedEvent event) {
        // For any other level the event is ignored and the list is not reloaded.
        if (getLevel() == 0) showWords();
    }

    @Override
    protected ComponentHolder getPresenter() {
        return presenter;
    }

    @Override
    protected void onSharedElementPosition(Map<String, View> sharedElements, int position) {
        // Null when that row is not bound, in which case no shared element is given for it.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            sharedElements.put("trans_hanzi", ((WordHolder) holder).hanzi);
            sharedElements.put("trans_pinyin", ((WordHolder) holder).pinyin);
        }
    }

    private void openWord(WordHolder holder) {
        Intent intent = new Intent(this, WordPageActivity.class);
        intent.putExtra("level", getLevel());
        intent.putExtra("draw_name", getDeckName());
        // The row's current position, which the word pages use as the one to start on. It is also
        // the index into words, because the adapter shows words in list order.
        intent.putExtra("starting_position", holder.getAdapterPosition());
        // These transition names match the keys that onSharedElementPosition fills.
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this,
                Pair.create((View) holder.hanzi, "trans_hanzi"), Pair.create((View) holder.pinyin, "trans_pinyin")).toBundle());
    }

    static class WordHolder extends RecyclerView.ViewHolder {
        TextView hanzi, pinyin, english;

        WordHolder(View row) {
            super(row);
            hanzi = row.findViewById(R.id.row_hanzi);
            pinyin = row.findViewById(R.id.row_pinyin);
            english = row.findViewById(R.id.row_english);
        }
    }

    private class WordAdapter extends RecyclerView.Adapter<WordHolder> {
        @Override
        public WordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The listener keeps the holder rather than a fixed position, so a rebound row opens
            // the word it shows now.
            final WordHolder holder = new WordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.word_row, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWord(holder);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(WordHolder holder, int position) {
            // Rows follow the list's order; a new list needs a new adapter, which showWords sets.
            Word word = words.get(position);
            holder.hanzi.setText(word.getHanzi());
            holder.pinyin.setText(word.getPinyin());
            holder.english.setText(word.getEnglish());
        }

        @Override
        public int getItemCount() {
            return words.size();
        }
    }
}
