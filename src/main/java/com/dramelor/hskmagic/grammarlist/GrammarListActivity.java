package com.dramelor.hskmagic.grammarlist;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dramelor.hskmagic.ComponentHolder;
import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.HSKListActivity;
import com.dramelor.hskmagic.grammarpage.GrammarPageActivity;
import com.dramelor.hskmagic.model.GrammarBook;
import com.dramelor.hskmagic.view.DividerDecoration;

import java.util.Map;

/**
 * Lists the page titles of a level's grammar book. Tapping one opens the grammar pages there.
 */
public class GrammarListActivity extends HSKListActivity {

    GrammarListPresenter presenter;
    private GrammarBook book;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        ((HSKMagicApplication) getApplicationContext()).getComponent(getApplicationContext()).inject(this);
        setupDrawer();

        int level = getIntent().getIntExtra("level", 1);
        // The drawer's title for this list, as openDeck compares it.
        setDeckName("L" + level + " Grammar");
        getSupportActionBar().setTitle(getDeckName());
        book = presenter.getGrammarBook(level);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(getResources().getDrawable(R.drawable.divider)));
        recyclerView.setAdapter(new TitleAdapter());
        showHelpOnce();
    }

    @Override
    protected ComponentHolder getPresenter() {
        return presenter;
    }

    @Override
    protected void onSharedElementPosition(Map<String, View> sharedElements, int position) {
    }

    private void openPage(int position) {
        Intent intent = new Intent(this, GrammarPageActivity.class);
        intent.putExtra("level", getIntent().getIntExtra("level", 1));
        intent.putExtra("starting_position", position);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    private class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.english_list_row, parent, false)) { };
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPage(holder.getAdapterPosition());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(book.pages[position].title);
        }

        @Override
        public int getItemCount() {
            return book.pages.length;
        }
    }
}
