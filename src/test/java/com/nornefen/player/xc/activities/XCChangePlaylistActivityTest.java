/*
 * Checks the playlist-choosing screen under Robolectric. Each test stores app info, device id, key
 * and playlist position in preferences and opens the screen. It then clicks items, sends keys or
 * waits for loads, and asserts on views, toasts, saved preferences, dialogs and the next started
 * activity. A TestServer started before every test answers the player API and an M3U list, so
 * loads go over real HTTP. Helpers poll the main looper, look up dialog fragments by tag and read
 * the shared preferences directly by key.
 */
package com.nornefen.player.xc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.nornefen.player.R;
import com.nornefen.player.TestServer;
import com.nornefen.player.parent.helper.PreferenceHelper;
import com.nornefen.player.parent.parentmodel.AppInfoModel;
import com.nornefen.player.parent.parentmodel.M3UChannelModel;
import com.nornefen.player.parent.parentmodel.WordModels;
import com.obvidor.veeepeeen.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class XCChangePlaylistActivityTest {
    /**
     * One day in milliseconds; date offsets use it directly, while setUp divides by 1000 because
     * the player API gives expiry in seconds.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Expected screen texts are taken from a fresh WordModels, so the assertions follow its
     * default words instead of copying them.
     */
    private final WordModels words = new WordModels();
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Seconds since the epoch, 30 days ahead, so the default account answer counts as active
        // and not expired.
        long future = System.currentTimeMillis() / 1000 + 30 * DAY / 1000;
        server.pages.put("/player_api.php", "{\"user_info\":{\"auth\":1,\"status\":\"Active\",\"exp_date\":\"" + future + "\"}}");
        // The first entry has a logo, a group, a name that itself contains a comma and an option
        // line before its URL; the second has only a name. The M3U test expects the name to be
        // everything after the first comma ("News, Weather") and the option line not to be taken
        // as the stream URL.
        server.pages.put("/list.m3u", "#EXTM3U\n#EXTINF:-1 tvg-logo=\"http://logo/1.png\" group-title=\"News\",News, Weather\n"
                + "#EXTVLCOPT:http-user-agent=tv\nhttp://stream/1\n#EXTINF:-1,Plain\nhttp://stream/2\n");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Formats only the calendar date in the local time zone; the offset is in milliseconds, so 3 *
     * DAY gives the date three days from now.
     */
    private static String date(long offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset));
    }

    /**
     * Links a and b become {"name":"List 0","url":"a"},{"name":"List 1","url":"b"}, so item names
     * count from 0. The app info, device id, key and position are stored before setup() because
     * the tests read them off the screen as soon as it is open.
     */
    private XCChangePlaylistActivity open(long expiryOffset, int isTrial, boolean isHome, int position, String... links) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < links.length; i++) {
            result.append(i == 0 ? "" : ",").append("{\"name\":\"List ").append(i).append("\",\"url\":\"").append(links[i]).append("\"}");
        }
        String json = "{\"result\":[" + result + "],\"expired_date\":\"" + date(expiryOffset) + "\",\"is_trial\":" + isTrial
                + ",\"qr_url\":\"http://panel/upload\",\"qr_url_short\":\"panel/upload\",\"note_title\":\"Hello\",\"note_content\":\"Notes here\"}";
        PreferenceHelper preferenceHelper = new PreferenceHelper(RuntimeEnvironment.getApplication());
        preferenceHelper.setSharedPreferenceAppInfo(new Gson().fromJson(json, AppInfoModel.class));
        preferenceHelper.setSharedPreferenceDeviceID("02:11:22:33:44:55");
        preferenceHelper.setSharedPreferenceDeviceKey("123456");
        preferenceHelper.setSharedPreferencePlaylistPosition(position);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XCChangePlaylistActivity.class).putExtra("is_home", isHome);
        return Robolectric.buildActivity(XCChangePlaylistActivity.class, intent).setup().get();
    }

    /**
     * Defaults to a trial (is_trial 1) that ends in three days, not opened from home, with the
     * first playlist saved.
     */
    private XCChangePlaylistActivity openWith(String... links) {
        return open(3 * DAY, 1, false, 0, links);
    }

    private static String text(XCChangePlaylistActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void pick(XCChangePlaylistActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so this
        // works only for items on screen, as with the short lists used here.
        activity.recycler_playlist.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits for a load to hand its result to the screen. */
    private static void awaitLoad(XCChangePlaylistActivity activity) throws InterruptedException {
        // Up to 1000 steps of 10 ms, about 10 seconds; the loop ends once the progress bar is no
        // longer VISIBLE, and the assert then requires GONE, so INVISIBLE would fail the test.
        for (int i = 0; i < 1000 && activity.progress_bar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.progress_bar.getVisibility());
    }

    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Fragment dialog(XCChangePlaylistActivity activity, String tag) {
        // Idling first runs work posted by load callbacks, so a dialog shown from one is
        // committed; executePendingTransactions then finishes it before the lookup, which yields
        // null when no fragment has the tag.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void retry(Fragment noConnection) {
        noConnection.getView().findViewById(R.id.btn_retry).performClick();
    }

    private static SharedPreferences preferences() {
        // Reads the same store PreferenceHelper writes, so tests can check raw keys such as
        // portal_type and server_url.
        return RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceHelper.PREF_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void showsDeviceTrialNotesQrAndPlaylists() {
        // The saved position 1 of three links must come back as the selected item, drawn activated
        // and named "List 1".
        XCChangePlaylistActivity activity = open(3 * DAY, 1, false, 1, "http://a/1.m3u", "http://a/2.m3u", "http://a/3.m3u");
        assertEquals("02:11:22:33:44:55", text(activity, R.id.txt_mac_address));
        assertEquals("123456", text(activity, R.id.txt_device_key));
        assertEquals(words.getTv_is_trial(), text(activity, R.id.str_mac_trial));
        assertEquals(words.getStr_trial_description(), text(activity, R.id.str_trial));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.str_trial).getVisibility());
        assertEquals("Hello", text(activity, R.id.notiTitle));
        assertEquals("Notes here", text(activity, R.id.notiContent));
        assertEquals("panel/upload", text(activity, R.id.str_link));
        assertEquals("v1.0", text(activity, R.id.txt_version));
        // The QR request ends with the upload URL and the device key joined by "|".
        assertTrue(shadowOf(activity.image_qr).getLastLoadedUrl().endsWith("?url=http://panel/upload|123456"));
        assertEquals(3, activity.recycler_playlist.getAdapter().getItemCount());
        assertEquals(1, activity.recycler_playlist.getSelectedPosition());
        assertTrue(activity.recycler_playlist.findViewHolderForAdapterPosition(1).itemView.isActivated());
        assertEquals("List 1", ((TextView) activity.recycler_playlist.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void statusFollowsTrialFlagAndExpiryDate() {
        // is_trial 2 shows activated, an expired date shows expired even with the trial flag, and
        // a trial flag with an expiry 60 days out shows activated; the trial line is hidden in the
        // first two cases.
        XCChangePlaylistActivity activated = open(3 * DAY, 2, false, 0, "http://a/1.m3u");
        assertEquals(words.getMac_activated(), text(activated, R.id.str_mac_trial));
        assertEquals(words.getEnjoy_tv(), text(activated, R.id.txt_description));
        assertEquals(View.GONE, activated.findViewById(R.id.str_trial).getVisibility());

        XCChangePlaylistActivity expired = open(-2 * DAY, 1, false, 0, "http://a/1.m3u");
        assertEquals(words.getTv_mac_expired(), text(expired, R.id.str_mac_trial));
        assertEquals(View.GONE, expired.findViewById(R.id.str_trial).getVisibility());

        XCChangePlaylistActivity farExpiry = open(60 * DAY, 1, false, 0, "http://a/1.m3u");
        assertEquals(words.getMac_activated(), text(farExpiry, R.id.str_mac_trial));
    }

    @Test
    public void opensWithNoSavedAppInfo() {
        // With no app info saved the screen still shows the device id, an empty list and no QR
        // load.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).setSharedPreferenceDeviceID("02:11:22:33:44:55");
        XCChangePlaylistActivity activity = Robolectric.buildActivity(XCChangePlaylistActivity.class).setup().get();
        assertEquals("02:11:22:33:44:55", text(activity, R.id.txt_mac_address));
        assertEquals(0, activity.recycler_playlist.getAdapter().getItemCount());
        assertNull(shadowOf(activity.image_qr).getLastLoadedUrl());
    }

    @Test
    public void xtreamLinkLogsInSavesPlaylistAndOpensHome() throws Exception {
        // For a get.php link the part before the path is saved as server_url and the username and
        // password come from its query; the login query holds exactly those two, so the type
        // parameter is not passed on.
        XCChangePlaylistActivity activity = openWith("http://a/1.m3u", server.url() + "/get.php?username=joe&password=pw1&type=m3u_plus");
        pick(activity, 1);
        // portal_type is already set at the click, before the load finishes.
        assertEquals("xc", preferences().getString("portal_type", null));
        awaitLoad(activity);
        assertEquals("username=joe&password=pw1", server.lastQuery.get("/player_api.php"));
        assertEquals(server.url(), preferences().getString("server_url", null));
        assertEquals("joe", preferences().getString("username", null));
        assertEquals("pw1", preferences().getString("password", null));
        assertEquals(1, preferences().getInt("playlist_position", -1));
        assertTrue(preferences().getLong("last_playlist_date", 0) > 0);
        assertEquals(XCHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void xuiLinkLogsInWithCredentialsFromItsPath() throws Exception {
        // A link whose path is /playlist/user/password/type gives the same login request as the
        // query form.
        XCChangePlaylistActivity activity = openWith(server.url() + "/playlist/ann/pw2/m3u_plus");
        pick(activity, 0);
        awaitLoad(activity);
        assertEquals("username=ann&password=pw2", server.lastQuery.get("/player_api.php"));
        assertEquals("xc", preferences().getString("portal_type", null));
        assertEquals(XCHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void m3uLinkKeepsItsEntriesAndOpensHome() throws Exception {
        XCChangePlaylistActivity activity = openWith(server.url() + "/list.m3u");
        pick(activity, 0);
        awaitLoad(activity);
        assertEquals("m3u", preferences().getString("portal_type", null));
        assertEquals(words.getPlaylist_reloaded_successfully(), ShadowToast.getTextOfLatestToast());
        // The parsed channels are stored as a JSON array under m3u_channels.
        M3UChannelModel[] channels = new Gson().fromJson(preferences().getString("m3u_channels", null), M3UChannelModel[].class);
        assertEquals(2, channels.length);
        assertEquals("News, Weather", channels[0].name);
        assertEquals("News", channels[0].group);
        assertEquals("http://logo/1.png", channels[0].logo);
        assertEquals("http://stream/1", channels[0].url);
        assertEquals("Plain", channels[1].name);
        assertEquals("http://stream/2", channels[1].url);
        assertEquals(XCHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void failedLoadsShowWhyAndTheNoConnectionDialogWhoseRetryClearsTheSelection() throws Exception {
        // Three failing cases: a login with auth 0, an HTML page instead of a list, and a path the
        // server answers with 404. The first two show the user-incorrect toast; the 404 shows no
        // toast, but all three open the no-connection dialog.
        server.pages.put("/player_api.php", "{\"user_info\":{\"auth\":0}}");
        server.pages.put("/bad.m3u", "<html>not a list</html>");
        XCChangePlaylistActivity activity = openWith(server.url() + "/get.php?username=joe&password=bad",
                server.url() + "/bad.m3u", server.url() + "/missing.m3u");
        pick(activity, 0);
        awaitLoad(activity);
        assertEquals(words.getUser_incorrect(), ShadowToast.getTextOfLatestToast());
        // Retry closes the dialog, clears the selection to -1 and keeps the screen open.
        retry(dialog(activity, "fragment_no_connection"));
        assertEquals(-1, activity.playlist_position);
        assertNull(dialog(activity, "fragment_no_connection"));
        assertFalse(activity.isFinishing());

        // Clears earlier toasts so the next check sees only the toast from the next load.
        ShadowToast.reset();
        pick(activity, 1);
        awaitLoad(activity);
        assertEquals(words.getUser_incorrect(), ShadowToast.getTextOfLatestToast());
        retry(dialog(activity, "fragment_no_connection"));

        ShadowToast.reset();
        pick(activity, 2);
        awaitLoad(activity);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog(activity, "fragment_no_connection"));
        assertNull(nextStarted());
    }

    @Test
    public void expiredAccountIsRefused() throws Exception {
        // An exp_date of 1000 seconds lies far in the past, so the login is refused as expired
        // even though auth is 1.
        server.pages.put("/player_api.php", "{\"user_info\":{\"auth\":1,\"status\":\"Active\",\"exp_date\":\"1000\"}}");
        XCChangePlaylistActivity activity = openWith(server.url() + "/get.php?username=joe&password=pw1");
        pick(activity, 0);
        awaitLoad(activity);
        assertEquals(words.getAccount_expired(), ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog(activity, "fragment_no_connection"));
    }

    @Test
    public void pickWhileLoadingSaysSoAndChangesNothing() throws Exception {
        XCChangePlaylistActivity activity = openWith(server.url() + "/list.m3u", server.url() + "/get.php?username=joe&password=pw1");
        pick(activity, 0);
        // A second pick while the first load runs only shows a toast; the later checks show the
        // second link is never requested and the saved type and position come from the first pick.
        pick(activity, 1);
        assertEquals(words.getPlaylist_is_loading(), ShadowToast.getTextOfLatestToast());
        awaitLoad(activity);
        assertNull(server.lastQuery.get("/player_api.php"));
        assertEquals("m3u", preferences().getString("portal_type", null));
        assertEquals(0, preferences().getInt("playlist_position", -1));
    }

    @Test
    public void backShowsExitDialogWhoseNoClosesIt() {
        XCChangePlaylistActivity activity = openWith("http://a/1.m3u");
        // dispatchKeyEvent returns true because back is consumed; the screen shows the exit dialog
        // and does not finish.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Fragment exit = dialog(activity, "fragment_exit");
        assertEquals(words.getExit(), ((TextView) exit.getView().findViewById(R.id.txt_header)).getText().toString());
        assertEquals(words.getStr_yes(), ((TextView) exit.getView().findViewById(R.id.btn_ok)).getText().toString());
        exit.getView().findViewById(R.id.btn_cancel).performClick();
        assertNull(dialog(activity, "fragment_exit"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fromHomeBackAndPickingTheCurrentPlaylistReturnHome() {
        // Opened from home, back starts the home screen and finishes instead of asking to exit.
        XCChangePlaylistActivity back = open(3 * DAY, 1, true, 1, "http://a/1.m3u", server.url() + "/list.m3u");
        back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(XCHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(back.isFinishing());

        XCChangePlaylistActivity same = open(3 * DAY, 1, true, 1, "http://a/1.m3u", server.url() + "/list.m3u");
        // Picking the playlist already saved (position 1) returns home at once: no progress bar
        // and no request for its list.
        pick(same, 1);
        assertEquals(XCHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(same.isFinishing());
        assertEquals(View.GONE, same.progress_bar.getVisibility());
        assertNull(server.lastQuery.get("/list.m3u"));
    }

    @Test
    public void dpadRightAtTheEndOfARowStaysInTheGrid() {
        // Four items in the three-column phone grid, so position 2 ends the first row; DPAD_RIGHT
        // there is consumed and focus does not leave it.
        XCChangePlaylistActivity activity = openWith("http://a/0", "http://a/1", "http://a/2", "http://a/3");
        View end = activity.recycler_playlist.findViewHolderForAdapterPosition(2).itemView;
        end.requestFocus();
        assertEquals(2, activity.focused_position);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertTrue(end.hasFocus());
    }

    @Test
    public void gridUsesThreeColumnsOnPhones() {
        GridLayoutManager phone = (GridLayoutManager) openWith("http://a/0").recycler_playlist.getLayoutManager();
        assertEquals(3, phone.getSpanCount());
    }

    @Test
    public void gridOnTvKeepsLeanbackLayout() {
        // In television mode the list does not use a GridLayoutManager, and the saved position 2
        // is still restored as selected.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        XCChangePlaylistActivity activity = open(3 * DAY, 1, false, 2, "http://a/0", "http://a/1", "http://a/2", "http://a/3");
        assertFalse(activity.recycler_playlist.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, activity.recycler_playlist.getSelectedPosition());
    }

    @Test
    public void vpnButtonOpensTheLogin() {
        XCChangePlaylistActivity activity = openWith("http://a/0");
        // The button's id comes from another package's R class; it starts LoginActivity with the
        // extra "hanglogin" holding the same text.
        activity.findViewById(com.telrelor.vuuser4k.R.id.hax_login).performClick();
        Intent intent = nextStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("hanglogin", intent.getStringExtra("hanglogin"));
    }
}
