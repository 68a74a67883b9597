/*
 * Robolectric tests for the start screen against a local TestServer, whose pages map paths to
 * replies and whose lastQuery records the query received for each path. setUp points PanelUrl at
 * that server before any activity is built, since the request reads it at start. start builds the
 * activity, then sleeps and drains the main looper until the activity finishes or its status text
 * changes. That lets the posted result of the background request run. The three cases are a good
 * answer, no answer with an app info already stored, and no answer with none stored.
 */
package com.nornefen.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.PanelUrl;
import com.google.gson.Gson;
import com.nornefen.player.parent.helper.GetSharedInfo;
import com.nornefen.player.parent.helper.PreferenceHelper;
import com.nornefen.player.parent.parentmodel.AppInfoModel;
import com.nornefen.player.xc.activities.XCChangePlaylistActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Carries one playlist entry, every app-info field, and a words object whose change_playlist
     * and exit values are checked after start.
     */
    private static final String ANSWER = "{\"result\":[{\"name\":\"Joe\",\"url\":\"http://iptv/get.php?username=joe&password=pw1\"}],"
            + "\"expired_date\":\"2030-01-01\",\"is_trial\":1,\"qr_url\":\"http://panel/upload\",\"qr_url_short\":\"panel/upload\","
            + "\"note_title\":\"Hi\",\"note_content\":\"Note\",\"words\":{\"change_playlist\":\"Switch list\",\"exit\":\"\"}}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // With this base, the request arrives at /app/api/device_info.php, the key used in pages
        // and lastQuery.
        PanelUrl._panelUrl = server.url() + "/app/api/";
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.txt_check_network);
        String wait = activity.getString(R.string.text_please_wait);
        // At most 1000 rounds of 10 ms, about 10 s; idling after each sleep runs the posted
        // onDeviceInfo, and the loop stops once the activity finishes or the text leaves "please
        // wait".
        for (int i = 0; i < 1000 && !activity.isFinishing() && status.getText().toString().equals(wait); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static Intent nextStarted() {
        // Returns null when no activity was started, which the last test relies on.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startRegistersTheDeviceOnceStoresTheAnswerAndOpensThePlaylists() throws Exception {
        server.pages.put("/app/api/device_info.php", ANSWER);
        MainActivity activity = start();
        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        String mac = preferenceHelper.getSharedPreferenceDeviceID();
        String key = preferenceHelper.getSharedPreferenceDeviceKey();
        assertTrue(mac.matches("([0-9A-F]{2}:){5}[0-9A-F]{2}"));
        assertTrue(key.matches("\\d{6}"));
        // Ties the request to the stored id and key, showing both were sent.
        assertEquals("mac=" + mac + "&device_key=" + key, server.lastQuery.get("/app/api/device_info.php"));
        assertEquals("Joe", preferenceHelper.getSharedPreferenceAppInfo().getResult().get(0).getName());
        assertEquals("Switch list", GetSharedInfo.getWordModel(activity).getChange_playlist());
        assertEquals("Exit", GetSharedInfo.getWordModel(activity).getExit());
        assertEquals(XCChangePlaylistActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Preferences persist between starts within a test, so the second start reuses the id and
        // key and sends the same query.
        start();
        assertEquals(mac, preferenceHelper.getSharedPreferenceDeviceID());
        assertEquals("mac=" + mac + "&device_key=" + key, server.lastQuery.get("/app/api/device_info.php"));
    }

    @Test
    public void withoutAnAnswerAStoredAppInfoIsUsed() throws Exception {
        // Stored before start while no page is served, so the request fails and the stored info
        // alone lets the screen move on.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).setSharedPreferenceAppInfo(new Gson().fromJson(ANSWER, AppInfoModel.class));
        MainActivity activity = start();
        assertEquals(XCChangePlaylistActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAnswerOrAStoredAppInfoItSaysNoConnectionAndStays() throws Exception {
        // With no page and nothing stored, the text changes to no connection, which also ends the
        // polling loop.
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.no_connection),
                ((TextView) activity.findViewById(R.id.txt_check_network)).getText().toString());
        // Nothing was started and the activity stays open.
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());
    }
}
