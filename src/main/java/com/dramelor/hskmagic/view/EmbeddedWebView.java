package com.dramelor.hskmagic.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A custom WebView that is embedded into a container. Links are followed inside the view until the first page
 * has loaded (except PDFs), the sign-in and free dashboard pages always load inside the view, and every other
 * link is handed to an external app.
 */
public class EmbeddedWebView extends WebView {

    public EmbeddedWebView(Context context) {
        super(context);
        initWebView();
    }

    public EmbeddedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public EmbeddedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    public EmbeddedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        initWebView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Asks every ancestor not to intercept the rest of this gesture, so a scrolling container
        // around the view cannot take over drags meant for the page.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    private PageLoadListener listener;

    public void setUrlAndLoad (String url) {
        loadUrl(url);
    }

    public void setWebViewListener (PageLoadListener listener)
    {
        this.listener=listener;
    }

    /**
     * Every constructor ends here, so each instance gets the custom client whichever way it is
     * built.
     */
    private void initWebView () {
        setWebViewClient(new EmbeddedWebViewClient());
    }

    private class EmbeddedWebViewClient extends WebViewClient {
        /**
         * Set once and never cleared, so in-view loading of ordinary links only applies up to the
         * first finished page.
         */
        private boolean pageLoaded;

        @Override
        public void onPageFinished (WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, not only the first, so the listener can be notified
            // many times.
            if (listener != null) listener.onPageLoaded();
            pageLoaded = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading (WebView view, String url) {
            // Loads in the view either before the first page finishes (PDF links excepted) or when
            // the URL exactly matches one of the two listed pages; every other URL goes to an
            // external app.
            if ((!pageLoaded && !url.endsWith(".pdf")) || url.equals("https://chinesepod.com/accounts/signin") || url.equals("https://chinesepod.com/dashboard/free")) {
                view.loadUrl(url);
                return true;
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    getContext().startActivity(intent);

                    return true;
                } catch (ActivityNotFoundException e) {
                    // Returning false lets the WebView load the URL itself when no app can open
                    // it.
                    return false;
                }
            }
        }
    }

    /**
     * Listen for Page loading events
     */
    public interface PageLoadListener
    {
        /**
         * Event thrown when the URL has loaded into the WebView
         */
        public void onPageLoaded();
    }
}
