/*
 * Shared helpers: one switches an activity to immersive full screen, the other fetches a URL's
 * body as UTF-8 text with fixed timeouts. readUrl blocks, so the callers shown run it on worker
 * threads.
 */
package com.nornefen.player.parent.utils;

import android.app.Activity;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Utils {
    public static void FullScreenCall(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Reads a page over HTTP; any answer but 200 is an error. Not for the main thread. */
    public static String readUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 10 s to connect and 30 s for each read; going past either throws SocketTimeoutException,
        // which is an IOException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        try {
            // Any code but 200 throws, including other 2xx codes such as 204.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The whole body is held in memory and decoded as UTF-8, whatever charset the
                // server declares.
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs on both success and error.
            connection.disconnect();
        }
    }
}
