/*
 * Shows logo.php from the shared API base URL in a WebView with a transparent background, a
 * hardware layer and JavaScript enabled. Every constructor calls init to load it, and each
 * onPageFinished starts a zero-duration 0-to-1 alpha animation, which leaves the view fully opaque
 * right away.
 */
package com.telrelor.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telrelor.Config.MatrixApi;

public class MatrixLogView extends WebView {

    private static final int SCROLL_DELAY = 100; // speed animasi
    /**
     * Fixed at class load by joining mApiUrl and the file name with no separator, e.g. a base
     * ending in a slash gives .../logo.php; editing mApiUrl afterwards has no effect here.
     */
    private static final String DEFAULT_URL = MatrixApi.mApiUrl + "logo.php"; // ganti logview dengan filename logview.html/php
    private Handler handler;
    private boolean isScrolling = false;

    public MatrixLogView(Context context) {
        super(context);
        init();
    }

    public MatrixLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatrixLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        getSettings().setJavaScriptEnabled(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(0);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.startAnimation(animation);
            }
        });
        loadUrl(DEFAULT_URL);
    }

}
