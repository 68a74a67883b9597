/*
 * A WebView that loads sport.php from the shared API base URL and, after each page load finishes,
 * scrolls down one pixel every 100 ms until the content's bottom is visible. A self-reposting
 * Runnable does the scrolling, isScrolling stops a second chain from starting, and stopScrolling,
 * also run on detach, cancels it.
 */
package com.Renromex.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Renromex.Config.TvApi;

public class MaxWebView extends WebView {
    private static final int SCROLL_DELAY = 100;
    private static final String DEFAULT_URL = TvApi.mApiUrl + "sport.php";
    private Handler handler;
    private boolean isScrolling = false;

    public MaxWebView(Context context) {
        super(context);
        init();
    }

    public MaxWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The client is installed before loadUrl, so the very first page's finish callback already
        // starts scrolling.
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                scrollToBottom();
            }
        });
        // Make the background transparent
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.getSettings().setJavaScriptEnabled(true);

        // Load the default URL
        this.loadUrl(DEFAULT_URL);
    }

    public void scrollToBottom() {
        // onPageFinished can fire more than once, and this flag keeps a second chain of callbacks
        // from running alongside the first.
        if (!isScrolling) {
            handler = new Handler();
            isScrolling = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentScrollY = getScrollY();
                    int height = getHeight();
                    // Content height is in page units, so scaling converts it to view pixels; for
                    // example, height 1000 at scale 1.5 gives 1500, and with a 600-pixel-high view
                    // the loop stops at scrollY 900.
                    int maxScroll = (int) (getContentHeight() * getScale());

                    // Check if we reached the end of the screen
                    if (currentScrollY + height < maxScroll) {
                        // Scroll a small amount (1 pixel) and keep scrolling
                        scrollBy(0, 1);
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        // Clearing the flag lets the next finished page load start a new scroll.
                        isScrolling = false; // Stop scrolling
                    }
                }
            }, SCROLL_DELAY); // Initial delay before scrolling starts
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending callbacks are cancelled before detaching, so the Runnable stops scrolling a view
        // that has left the window.
        stopScrolling();
        super.onDetachedFromWindow();
    }

    public void stopScrolling() {
        if (isScrolling) {
            if (handler != null) {
                // A null token removes every pending Runnable and message on this handler, which
                // ends the reposting chain.
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }


}
