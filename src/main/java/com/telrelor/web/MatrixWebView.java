/*
 * Displays sport.php from the shared API base URL in a transparent, JavaScript-enabled WebView
 * and, after each page load, creeps it down one pixel every SCROLL_DELAY ms until the bottom
 * shows. scrollToBottom and stopScrolling share the handler and isScrolling fields.
 */
package com.telrelor.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telrelor.Config.MatrixApi;

public class MatrixWebView extends WebView {

    private static final int SCROLL_DELAY = 100; // speed animasi
    private static final String DEFAULT_URL = MatrixApi.mApiUrl + "sport.php"; // ganti link dengan filename link.js/html/php
    private Handler handler;
    private boolean isScrolling = false;

    public MatrixWebView(Context context) {
        super(context);
        init();
    }

    public MatrixWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatrixWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Set before loadUrl so the first page finish also starts the scroll.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                scrollToBottom();
            }
        });
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        getSettings().setJavaScriptEnabled(true);
        loadUrl(DEFAULT_URL);
    }

    public void scrollToBottom() {
        // Calls made while a loop runs are ignored, so repeated page finishes never start a second
        // loop.
        if (!isScrolling) {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one.
            handler = new Handler();
            isScrolling = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int scrollY = getScrollY();
                    int viewHeight = getHeight();
                    // Content height times scale gives screen pixels. Example: 1000 at scale 1.5
                    // is 1500, so with height 800 the loop stops at scrollY 700, about 70 seconds
                    // later.
                    int contentHeight = (int) (getContentHeight() * getScale());

                    if (scrollY + viewHeight < contentHeight) {
                        scrollBy(0, 1);
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        isScrolling = false;
                    }
                }
            }, SCROLL_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending steps so the loop does not keep scrolling a detached view.
        stopScrolling();
        super.onDetachedFromWindow();
    }

    public void stopScrolling() {
        if (isScrolling) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }
}
