/*
 * A WebView that loads bg.php from the shared API base URL over a transparent background and
 * animates itself whenever a page load finishes. Each constructor defers to init, so a view built
 * from code or from XML begins loading straight away.
 */
package com.Renromex.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Renromex.Config.TvApi;

public class MaxLogView extends WebView {
    private static final int SCROLL_DELAY = 100;
    /**
     * Fixed when the class first loads; reassigning TvApi.mApiUrl afterwards does not change the
     * page this view loads.
     */
    private static final String DEFAULT_URL = TvApi.mApiUrl + "bg.php";
    private Handler handler;
    private boolean isScrolling = false;

    public MaxLogView(Context context) {
        super(context);
        init();
    }

    public MaxLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Make the background transparent
        this.setBackgroundColor(Color.TRANSPARENT);
        // The hardware layer renders the view as a single composited layer, which suits a
        // transparent page animated over other content.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.getSettings().setJavaScriptEnabled(true);

        // Create fade-in animation
        final Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        // A zero duration makes the alpha change instant rather than a gradual fade.
        fadeIn.setDuration(0); // Animation duration in milliseconds

        // Set WebViewClient to handle WebView events
        this.setWebViewClient(new WebViewClient() {
            // Runs after every completed page load, not only the first, and restarts the shared
            // animation each time.
            @Override
            public void onPageFinished(WebView view, String url) {
                // Start fade-in animation when page is finished loading
                view.startAnimation(fadeIn);
            }
        });

        // Load the default URL
        this.loadUrl(DEFAULT_URL);
    }


}
