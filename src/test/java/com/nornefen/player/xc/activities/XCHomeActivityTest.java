/*
 * Checks the home screen under Robolectric. Each web widget on it loads a page under
 * MatrixApi.mApiUrl, the two image views hold drawables, and its change-playlist button starts the
 * playlist screen marked as opened from home, finishing home. It also checks the two scrolling web
 * views: once their page finishes, they step down to the end of the content and stop there. They
 * also stop early when asked to or when removed from their parent.
 */
package com.nornefen.player.xc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.Renromex.Config.TvApi;
import com.Renromex.web.MaxWebView;
import com.nornefen.player.parent.parentmodel.WordModels;
import com.telrelor.Config.MatrixApi;
import com.telrelor.web.MatrixBackView;
import com.telrelor.web.MatrixLogView;
import com.telrelor.web.MatrixMsgView;
import com.telrelor.web.MatrixQrView;
import com.telrelor.web.MatrixViewAds;
import com.telrelor.web.MatrixWebView;
import com.obvidor.Task.mATVView;
import com.obvidor.Task.mATVViewBG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XCHomeActivityTest {

    /**
     * Breadth-first walk that uses the list as a queue, appending children while the index
     * advances, so the view nearest the root wins; the test fails when no view matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (type.isInstance(views.get(i))) return type.cast(views.get(i));
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int c = 0; c < group.getChildCount(); c++) views.add(group.getChildAt(c));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void homeShowsItsWidgetsAndItsButtonOpensThePlaylistsFromHome() {
        XCHomeActivity home = Robolectric.buildActivity(XCHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // Each widget's URL is the API base followed by its own page name.
        assertEquals(MatrixApi.mApiUrl + "bg.php", shadowOf(find(root, MatrixBackView.class)).getLastLoadedUrl());
        assertEquals(MatrixApi.mApiUrl + "logo.php", shadowOf(find(root, MatrixLogView.class)).getLastLoadedUrl());
        assertEquals(MatrixApi.mApiUrl + "sport.php", shadowOf(find(root, MatrixWebView.class)).getLastLoadedUrl());
        assertEquals(MatrixApi.mApiUrl + "msg.php", shadowOf(find(root, MatrixMsgView.class)).getLastLoadedUrl());
        assertEquals(MatrixApi.mApiUrl + "qr.php", shadowOf(find(root, MatrixQrView.class)).getLastLoadedUrl());
        assertEquals(MatrixApi.mApiUrl + "backdrop.php", shadowOf(find(root, MatrixViewAds.class)).getLastLoadedUrl());
        assertTrue(find(root, mATVView.class).getDrawable() != null);
        assertTrue(find(root, mATVViewBG.class).getDrawable() != null);

        Button change = home.findViewById(com.telrelor.vuuser4k.R.id.btn_change_playlist);
        assertEquals(new WordModels().getChange_playlist(), change.getText().toString());
        change.performClick();
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(XCChangePlaylistActivity.class.getName(), intent.getComponent().getClassName());
        // The is_home extra makes the playlist screen return home on back or on picking the
        // current list.
        assertTrue(intent.getBooleanExtra("is_home", false));
        assertTrue(home.isFinishing());
    }

    /** A page 60 pixels high at its scale; Robolectric's WebView has no height of its own. */
    private static void scrollsToTheEndAndStops(WebView view, String apiUrl, Runnable scrollToBottom, Runnable stopScrolling) {
        // Puts the view into a live activity's window; the later removeView check needs it to have
        // a parent.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        // Robolectric never finishes page loads on its own, so the client's onPageFinished is
        // called directly with the loaded URL to start scrolling.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        // After 5 seconds the view has moved but not reached the end; after 60 more it sits at the
        // end, content height times scale, 60 × 1 for one view and 30 × 2 for the other.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(view.getScrollY() > 0 && view.getScrollY() < 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(60, view.getScrollY());

        // Starts again from the top, then stops after one second; the position must hold for the
        // next 10 seconds.
        view.scrollTo(0, 0);
        scrollToBottom.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        stopScrolling.run();
        int stoppedAt = view.getScrollY();
        assertTrue(stoppedAt > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(stoppedAt, view.getScrollY());

        // Removing the view from its parent must stop the scrolling as well.
        scrollToBottom.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) view.getParent()).removeView(view);
        int detachedAt = view.getScrollY();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(detachedAt, view.getScrollY());
        // Scrolling never reloads: the URL is still the sport page loaded under the given API
        // base.
        assertEquals(apiUrl + "sport.php", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void sportViewsScrollOnePixelAStepToTheEndOfTheirPageAndStop() {
        // Supplies the content height and scale that Robolectric's WebView lacks.
        MatrixWebView matrix = new MatrixWebView(RuntimeEnvironment.getApplication()) {
            @Override
            public int getContentHeight() {
                return 60;
            }

            @Override
            public float getScale() {
                return 1f;
            }
        };
        scrollsToTheEndAndStops(matrix, MatrixApi.mApiUrl, matrix::scrollToBottom, matrix::stopScrolling);
        // 30 at scale 2 gives the same 60-pixel end as the first view, so one helper checks both.
        MaxWebView max = new MaxWebView(RuntimeEnvironment.getApplication()) {
            @Override
            public int getContentHeight() {
                return 30;
            }

            @Override
            public float getScale() {
                return 2f;
            }
        };
        scrollsToTheEndAndStops(max, TvApi.mApiUrl, max::scrollToBottom, max::stopScrolling);
    }
}
