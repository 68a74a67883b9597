/*
 * Runs the app end to end under Robolectric against the panel URL from the panel system property.
 * It points all three API base fields at that URL and restores a saved device id and key into
 * preferences. It then starts MainActivity and polls the main looper until that activity starts
 * another one. From the captured intent it builds XCChangePlaylistActivity, prints its visible
 * texts, QR URL and playlist entries, and draws the window into a PNG. The device properties are
 * loaded before MainActivity is created and written back right after it, so later runs reuse them.
 */
package com.nornefen.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.PanelUrl;
import com.Renromex.Config.TvApi;
import com.nornefen.player.parent.helper.PreferenceHelper;
import com.nornefen.player.parent.parentmodel.AppInfoModel;
import com.nornefen.player.xc.activities.XCChangePlaylistActivity;
import com.telrelor.Config.MatrixApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Starts the app under Robolectric against a panel, follows it into the playlist screen, prints what
 * that screen shows and saves it as target/playlist-screen.png.
 * Run: mvn test -Dtest=StartApp -Dpanel=http://127.0.0.1:PORT/app/api/
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class StartApp {

    /**
     * Throws only on I/O or other exceptions; a start that never leaves MainActivity is reported
     * on standard output and the method returns normally.
     */
    @Test
    public void start() throws Exception {
        // Without -Dpanel the default local URL is used; the same string goes to all three static
        // URL fields, so each API client reaches one server.
        String panel = System.getProperty("panel", "http://127.0.0.1:8080/app/api/");
        PanelUrl._panelUrl = panel;
        TvApi.mApiUrl = panel;
        MatrixApi.mApiUrl = panel;

        // the device keeps its id and key from one run to the next, as a real one does
        Properties device = new Properties();
        // The path is relative to the working directory, which is the project root under mvn, so
        // the file sits beside the PNG in target.
        File deviceFile = new File("target/start-device.properties");
        PreferenceHelper preferenceHelper = new PreferenceHelper(RuntimeEnvironment.getApplication());
        // On a first run there is no file, so the preferences start empty and the values
        // MainActivity leaves there are what gets saved below.
        if (deviceFile.exists()) {
            try (FileInputStream in = new FileInputStream(deviceFile)) {
                device.load(in);
            }
            preferenceHelper.setSharedPreferenceDeviceID(device.getProperty("mac"));
            preferenceHelper.setSharedPreferenceDeviceKey(device.getProperty("key"));
        }

        // setup() drives the activity through create, start and resume, so the values read back on
        // the next lines are those present after the start screen is up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        device.setProperty("mac", preferenceHelper.getSharedPreferenceDeviceID());
        device.setProperty("key", preferenceHelper.getSharedPreferenceDeviceKey());
        try (FileOutputStream out = new FileOutputStream(deviceFile)) {
            device.store(out, "the device of StartApp");
        }
        Intent next = null;
        // Up to 3000 turns of 10 ms, about 30 seconds plus idle time; each turn runs pending
        // main-looper tasks so results posted from background work are delivered, then checks
        // whether an activity was started.
        for (int i = 0; i < 3000 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("The start stayed: " + ((TextView) main.findViewById(R.id.txt_check_network)).getText());
            return;
        }
        // Building with the captured intent hands its extras to the playlist screen as the app
        // would.
        XCChangePlaylistActivity screen = Robolectric.buildActivity(XCChangePlaylistActivity.class, next).setup().get();
        System.out.println("Playlist screen");
        for (int id : new int[]{R.id.str_mac_address, R.id.txt_mac_address, R.id.str_device_key, R.id.txt_device_key,
                R.id.str_mac_trial, R.id.str_trial, R.id.txt_description, R.id.notiTitle, R.id.notiContent,
                R.id.str_link, R.id.txt_version, R.id.txt_add}) {
            TextView view = screen.findViewById(id);
            // Only views that are visible and hold text are printed, so hidden or empty fields do
            // not appear in the output.
            if (view.getVisibility() == View.VISIBLE && view.getText().length() > 0) {
                System.out.println("  " + screen.getResources().getResourceEntryName(id) + ": " + view.getText());
            }
        }
        System.out.println("  QR: " + shadowOf(screen.image_qr).getLastLoadedUrl());
        for (AppInfoModel.UrlModel urlModel : screen.urlModelList) {
            System.out.println("  playlist: " + urlModel.getName() + " -> " + urlModel.getUrl());
        }

        // The decor view has been laid out by setup(), so its size follows the screen set by the
        // Config qualifiers; at mdpi one dp is one pixel, so the image is at most 960 by 540
        // pixels.
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/playlist-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/playlist-screen.png");
    }
}
