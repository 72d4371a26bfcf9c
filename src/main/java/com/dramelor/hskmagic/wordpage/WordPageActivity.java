/*
 * Hosts a pager of word pages for one level, a search or the favourites; the mode comes from
 * intent extras, where a "level" of 0 means no level. onCreate binds views, injects the presenter
 * and only then attaches it, then sets the action bar title and deck name. showPosition builds a
 * WordPageAdapter sized to the word count and keeps the selected page in the inherited
 * currentPosition.
 */
package com.dramelor.hskmagic.wordpage;

import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.PagerActivity;
import com.dramelor.hskmagic.model.Word;

public class WordPageActivity extends PagerActivity implements WordPageContract {


    /**
     * Set by WordPageActivity_MembersInjector during the inject call in onCreate, and null before
     * that.
     */
    WordPagerPresenter presenter;

    ViewPager wordsPager;

    /**
     * Set only by showWord; onCreate reads it after attach, so it changes the title only if
     * showWord has run by then.
     */
    private boolean wordSelected;

    @Override
    protected WordPagerPresenter getPresenter() {
        return presenter;
    }

    public String getDrawName() {
        return getIntent().getStringExtra("draw_name");
    }

    @Override
    protected void onLevelUnlocked(int level) {
        super.onLevelUnlocked(level);
        // The adapter reports POSITION_NONE for every item, so this rebuilds all word pages and
        // each one checks its lock state again.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public String getPinyin() {
        return getIntent().getStringExtra("pinyin");
    }

    @Override
    public String getQuery() {
        return getIntent().getStringExtra("hanzi");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wordpage);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        ButterKnife.bind(this);
        ((HSKMagicApplication) getApplicationContext()).getComponent(getApplicationContext()).inject(this);

        setupDrawer();

        // The presenter is attached only after injection has filled presenter. Moving this above
        // the inject call would dereference a null field.
        presenter.attach(this);

        if (this.getWordListId() == 0) {
            if (!TextUtils.isEmpty(getQuery())) {
                getSupportActionBar().setTitle(getPinyin());
            } else {
                getSupportActionBar().setTitle(getString(R.string.browse_favorites));
            }
        } else {
            if (wordSelected) {
                getSupportActionBar().setTitle(presenter.getWord(0).getPinyin());
            } else {
                // Example: a level extra of 3 with no word selected gives "Browse level 3 words".
                getSupportActionBar().setTitle("Browse level " + this.getWordListId() + " words");
            }
        }
        setDeckName(getDrawName());
    }

    @Override
    public int getWordListId() {
        // Gives 0 when the extra is absent, which onCreate treats as search or favourites mode.
        return getIntent().getIntExtra("level", 0);
    }

    @Override
    public void showPosition(int startingPosition, int numberOfWords) {
        pagerAdapter = new WordPageAdapter(getSupportFragmentManager(), numberOfWords, startingPosition, getWordListId());
        wordsPager.setAdapter(pagerAdapter);
        // A negative start skips this, so the pager stays on its first page.
        if (startingPosition >=0) {
            wordsPager.setCurrentItem(startingPosition);
        }

        wordsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
    }



    @Override
    public void showWord(Word word) {
        wordSelected = true;
    }



}
