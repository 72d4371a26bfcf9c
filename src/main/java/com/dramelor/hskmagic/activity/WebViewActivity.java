/*
 * Shows a single page in a WebView, with its address and toolbar title taken from intent extras. A
 * progress bar shows until that page finishes, and links to other addresses open through an
 * ACTION_VIEW intent.
 */
package com.dramelor.hskmagic.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dramelor.hskmagic.R;

public class WebViewActivity extends AppCompatActivity {
    /**
     * Keys under which the launching intent supplies the page address and title.
     */
    public static String extraUrl = "url";
    public static String extraTitle = "title";
    private String url;
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(extraUrl);
        String title = getIntent().getStringExtra(extraTitle);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.loading);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the starting address, compared ignoring case, reveals the web view, so a
                // page that finishes under another address keeps the spinner showing.
                if (url.equalsIgnoreCase(WebViewActivity.this.url)) {
                    webView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any address that differs returns true, which stops the WebView from loading it
                // and hands it to another app.
                if (!url.equalsIgnoreCase(WebViewActivity.this.url)) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Assumes the theme provides a support action bar; a missing title extra leaves the title
        // null.
        getSupportActionBar().setTitle(title);


    }
}
