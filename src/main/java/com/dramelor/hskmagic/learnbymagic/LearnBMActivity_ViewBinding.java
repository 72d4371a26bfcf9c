/*
 * Looks up each required view of the activity's layout in source by resource id, casts it to the
 * expected widget type and stores it on the matching target field. The deal button is the only
 * view that also gets a listener; its debounced clicks are forwarded to target.onDeal. unbind is
 * empty and clears none of the bound fields.
 */
package com.dramelor.hskmagic.learnbymagic;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.view.ProgressView;

// Binds LearnBMActivity's views and the deal click handler
public class LearnBMActivity_ViewBinding implements Unbinder {
    public LearnBMActivity_ViewBinding(final LearnBMActivity target, View source) {
        // Butter Knife's required lookup throws an IllegalStateException that includes the quoted
        // description when the id is absent or the view has another type, so a layout change
        // surfaces at bind time.
        target.colorImage = Utils.findRequiredViewAsType(source, R.id.colorImage, "field 'colorImage'", ImageView.class);
        // The field grayImage is bound to the id greyImage; the two spellings differ and must both
        // be kept when renaming.
        target.grayImage = Utils.findRequiredViewAsType(source, R.id.greyImage, "field 'grayImage'", ImageView.class);
        target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
        target.photoAttrib = Utils.findRequiredViewAsType(source, R.id.photo_attribution, "field 'photoAttrib'", TextView.class);
        target.photoLink = Utils.findRequiredViewAsType(source, R.id.photo_link, "field 'photoLink'", TextView.class);
        target.dontKnow = Utils.findRequiredViewAsType(source, R.id.dont_know, "field 'dontKnow'", FloatingActionButton.class);
        // deal is fetched once as a plain View so the same instance serves both the typed field
        // and the click listener.
        View dealView = Utils.findRequiredView(source, R.id.deal, "field 'deal' and method 'onDeal'");
        target.deal = Utils.castView(dealView, R.id.deal, "field 'deal'", FloatingActionButton.class);
        // DebouncingOnClickListener passes a click on to doClick only when no other debounced
        // click was accepted just before, so quick repeat taps reach onDeal once.
        dealView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDeal(clickedView);
            }
        });
        target.doKnow = Utils.findRequiredViewAsType(source, R.id.do_know, "field 'doKnow'", FloatingActionButton.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'contentLayout'", ViewGroup.class);
        // ProgressView is the app's own view class; the cast fails here if the layout uses another
        // type under this id.
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressView'", ProgressView.class);
        target.mColorCodesTextView = Utils.findRequiredViewAsType(source, R.id.tone_color_codes, "field 'mColorCodesTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
