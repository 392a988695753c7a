/*
 * Lays a horizontal progress bar across the top of the web view and drives it from an internal
 * chrome client installed in init. A client passed to setWebChromeClient is only stored, never
 * installed. The internal client forwards just the progress and title callbacks to that stored
 * client.
 */
package com.telmevel.e_carry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A web view with a thin progress bar along its top while a page loads.
 */
public class ProgressWebView extends WebView {

    private ProgressBar mProgressBar;
    private WebChromeClient mChromeClient;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView's absolute-layout params: full width, 3 dp high (6 px at density 2), placed at x
        // 0, y 0.
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * context.getResources().getDisplayMetrics().density), 0, 0));
        addView(mProgressBar);
        // Calls the superclass setter, because this class's own setWebChromeClient would only
        // store the client.
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible below 100 and is hidden once loading reaches 100.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                mProgressBar.setProgress(newProgress);
                if (mChromeClient != null) {
                    mChromeClient.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (mChromeClient != null) {
                    mChromeClient.onReceivedTitle(view, title);
                }
            }
        });
    }

    /** The client still hears progress and titles; the bar follows the progress. */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        mChromeClient = client;
    }
}
