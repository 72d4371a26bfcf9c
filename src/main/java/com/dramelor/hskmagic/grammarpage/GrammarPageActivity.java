package com.dramelor.hskmagic.grammarpage;

import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.DeckPagerAdapter;
import com.dramelor.hskmagic.activity.PagerActivity;

/**
 * Pages through a level's grammar book, from the page tapped in the list.
 */
public class GrammarPageActivity extends PagerActivity implements GrammarPageView {

    GrammarPagePresenter presenter;
    private ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammarpage);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pager = findViewById(R.id.grammarPager);
        ((HSKMagicApplication) getApplicationContext()).getComponent(getApplicationContext()).inject(this);
        setupDrawer();

        setDeckName("L" + getBookId() + " Grammar");
        getSupportActionBar().setTitle(getDeckName());
        presenter.attachView(this);
    }

    @Override
    public int getBookId() {
        return getIntent().getIntExtra("level", 1);
    }

    @Override
    public void showPage(int pageIndex, final int pageTotal) {
        pagerAdapter = new DeckPagerAdapter(getSupportFragmentManager(), pageIndex) {
            @Override
            public Fragment getItem(int position) {
                return GrammarPageFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return pageTotal;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                currentFragment = (GrammarPageFragment) object;
            }
        };
        pager.setAdapter(pagerAdapter);
        if (pageIndex >= 0) {
            pager.setCurrentItem(pageIndex);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
    }

    @Override
    protected GrammarPagePresenter getPresenter() {
        return presenter;
    }
}
