/*
 * Shows a paged help dialog whose pages come from the HelpPage enum. onCreateDialog inflates a
 * layout that holds a ViewPager and a dots indicator, gives the pager a HelpPagerAdapter, and then
 * links the indicator to that pager. The adapter maps each page position to the enum constant with
 * that ordinal, so the order of the constants is the order of the pages.
 */
package com.dramelor.hskmagic.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.activity.DrawerActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class HelpDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private View dialogView = null;
    private ViewPager viewPager;

    /**
     * Each constant pairs a tab title with the layout inflated for its page; positions 0, 1 and 2
     * are NEW, LBM and ADV.
     */
    public enum HelpPage {

        NEW("New", R.layout.help1),
        LBM("By Magic", R.layout.help2),
        ADV("Advanced",R.layout.help3);


        private String mTitle;

        private int mLayoutResId;

        HelpPage(String title, int layoutResId) {
            this.mTitle = title;
            this.mLayoutResId = layoutResId;
        }

        public int getLayoutResId() {
            return mLayoutResId;
        }

        public String getTitle() {
            return mTitle;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialogView = getActivity().getLayoutInflater().inflate(R.layout.help_dialog, null);
        DotsIndicator dotsIndicator = dialogView.findViewById(R.id.dots_indicator);
        viewPager = dialogView.findViewById(R.id.viewpager);
        HelpPagerAdapter adapter = new HelpPagerAdapter(getActivity());
        viewPager.setAdapter(adapter);
        dotsIndicator.setViewPager(viewPager);


        final AlertDialog.Builder builder = DrawerActivity.createDialogBuilder(getActivity());
        builder.setIcon(R.drawable.ic_launcher2);
        builder.setView(dialogView);
        builder.setTitle("How to use HSK Magic");

        builder.setPositiveButton(android.R.string.ok, this);

        return builder.create();
    }

    /**
     * Builds each page view on demand from the enum. The view itself serves as the page key, which
     * is why isViewFromObject compares by identity.
     */
    private class HelpPagerAdapter extends PagerAdapter {

        private Context context;

        public HelpPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The count follows the enum, so adding a constant adds a page without other changes
            // here.
            return HelpPage.values().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return HelpPage.values()[position].getTitle();
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            HelpPage page = HelpPage.values()[position];
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with attachToRoot false and then added by hand, because the pager expects
            // instantiateItem to add the view to the container itself and return its key.
            ViewGroup layout = (ViewGroup) inflater.inflate(page.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Undoes the addView in instantiateItem when the pager drops a page.
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
