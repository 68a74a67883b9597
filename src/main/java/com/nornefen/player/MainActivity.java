/*
 * Launch screen that gives the device a lasting random identity on first run, asks the panel for
 * device info, and then moves on to the playlist screen. onCreate stores an id and a six-digit key
 * only when no id is stored yet, so later launches reuse both. The request runs on a shared
 * background thread, and its answer, or null on any failure, is posted back to the main thread.
 * onDeviceInfo then stores the parsed app info and words. It goes on to the playlist screen when
 * that works, or when an app info from an earlier run is still stored.
 */
package com.nornefen.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.PanelUrl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nornefen.player.parent.helper.PreferenceHelper;
import com.nornefen.player.parent.parentmodel.AppInfoModel;
import com.nornefen.player.parent.parentmodel.WordModels;
import com.nornefen.player.parent.utils.Utils;
import com.nornefen.player.xc.activities.XCChangePlaylistActivity;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends Activity {
    /**
     * Static, so requests from repeated launches share one worker thread and run one after
     * another.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private PreferenceHelper preferenceHelper;
    private TextView txt_check_network;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Utils.FullScreenCall(this);
        txt_check_network = findViewById(R.id.txt_check_network);
        txt_check_network.setText(R.string.text_please_wait);
        preferenceHelper = new PreferenceHelper(this);
        // An empty stored id marks the first run; id and key are written together so both exist
        // from then on.
        if (preferenceHelper.getSharedPreferenceDeviceID().isEmpty()) {
            preferenceHelper.setSharedPreferenceDeviceID(makeMacAddress());
            // nextInt(900000) gives 0..899999, so the key is 100000..999999 and always has six
            // digits; for example, 42 becomes "100042".
            preferenceHelper.setSharedPreferenceDeviceKey(String.valueOf(100000 + random.nextInt(900000)));
        }
        String mac = preferenceHelper.getSharedPreferenceDeviceID();
        String deviceKey = preferenceHelper.getSharedPreferenceDeviceKey();
        executor.execute(() -> {
            String answer;
            try {
                // Both values are URL-encoded, so the colons of the id are sent as %3A; any
                // exception, including a reply other than 200, leaves answer null.
                answer = Utils.readUrl(PanelUrl._panelUrl + "device_info.php?mac=" + URLEncoder.encode(mac, "UTF-8")
                        + "&device_key=" + URLEncoder.encode(deviceKey, "UTF-8"));
            } catch (Exception e) {
                answer = null;
            }
            String finalAnswer = answer;
            handler.post(() -> onDeviceInfo(finalAnswer));
        });
    }

    private void onDeviceInfo(String answer) {
        // The answer can arrive after the activity has ended; then nothing is stored or started.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        try {
            // A null answer or one that is not a JSON object throws here and falls into the catch.
            JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
            Gson gson = new Gson();
            preferenceHelper.setSharedPreferenceAppInfo(gson.fromJson(json, AppInfoModel.class));
            preferenceHelper.setSharedPreferenceWordModel(gson.fromJson(json.get("words"), WordModels.class));
        } catch (Exception e) {
            // After a failed parse, an app info from an earlier run is enough to continue; only
            // when none is stored does the screen show no connection and stay.
            if (preferenceHelper.getSharedPreferenceAppInfo() == null) {
                txt_check_network.setText(R.string.no_connection);
                return;
            }
        }
        startActivity(new Intent(this, XCChangePlaylistActivity.class));
        finish();
    }

    /** A locally administered, unicast MAC-form id. */
    private String makeMacAddress() {
        byte[] bytes = new byte[6];
        random.nextBytes(bytes);
        // Worked example: a first byte of 0xA7 becomes 0xA4 after the mask and 0xA6 after the OR.
        bytes[0] = (byte) ((bytes[0] & 0xFC) | 0x02);
        StringBuilder mac = new StringBuilder();
        for (byte b : bytes) {
            // %02X prints a negative byte as its unsigned value, so 0xA6 becomes "A6"; the
            // separator goes only before the second and later pairs, giving 17 characters.
            mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02X", b));
        }
        return mac.toString();
    }
}
