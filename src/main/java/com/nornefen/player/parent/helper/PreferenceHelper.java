/*
 * Wrapper over one private SharedPreferences file holding the device identity, the panel's app
 * info and words, the login and the parsed M3U list. Objects are stored as JSON strings through
 * Gson and read back the same way, while plain values are stored directly. Every setter uses
 * apply, which updates the in-memory values at once and writes to disk in the background. A read
 * right after a write in the same process therefore sees the new value.
 */
package com.nornefen.player.parent.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nornefen.player.parent.parentmodel.AppInfoModel;
import com.nornefen.player.parent.parentmodel.M3UChannelModel;
import com.nornefen.player.parent.parentmodel.WordModels;

import java.util.List;

public class PreferenceHelper {
    /**
     * Changing this name makes every stored value unreachable, including the device id, so the
     * next start creates a new identity.
     */
    public static final String PREF_NAME = "vuuser4k_preferences";
    private static final String KEY_APP_INFO = "app_info";
    private static final String KEY_WORD_MODEL = "word_model";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_DEVICE_KEY = "device_key";
    private static final String KEY_PORTAL_TYPE = "portal_type";
    private static final String KEY_LAST_PLAYLIST_DATE = "last_playlist_date";
    private static final String KEY_PLAYLIST_POSITION = "playlist_position";
    private static final String KEY_SERVER_URL = "server_url";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_M3U_CHANNELS = "m3u_channels";

    /**
     * Within one process, getSharedPreferences returns the same object for a name, so every helper
     * instance sees the same data.
     */
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public AppInfoModel getSharedPreferenceAppInfo() {
        // With nothing stored, getString gives null and fromJson returns null, which MainActivity
        // takes as "never loaded".
        return gson.fromJson(preferences.getString(KEY_APP_INFO, null), AppInfoModel.class);
    }

    public void setSharedPreferenceAppInfo(AppInfoModel appInfoModel) {
        // A null model is written as the text "null", which reads back as null.
        preferences.edit().putString(KEY_APP_INFO, gson.toJson(appInfoModel)).apply();
    }

    public WordModels getSharedPreferenceWordModel() {
        return gson.fromJson(preferences.getString(KEY_WORD_MODEL, null), WordModels.class);
    }

    public void setSharedPreferenceWordModel(WordModels wordModels) {
        preferences.edit().putString(KEY_WORD_MODEL, gson.toJson(wordModels)).apply();
    }

    public String getSharedPreferenceDeviceID() {
        // The empty default is what MainActivity uses to detect the first run.
        return preferences.getString(KEY_DEVICE_ID, "");
    }

    public void setSharedPreferenceDeviceID(String deviceId) {
        preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    public String getSharedPreferenceDeviceKey() {
        return preferences.getString(KEY_DEVICE_KEY, "");
    }

    public void setSharedPreferenceDeviceKey(String deviceKey) {
        preferences.edit().putString(KEY_DEVICE_KEY, deviceKey).apply();
    }

    public void setSharedPreferencePortalType(String portalType) {
        preferences.edit().putString(KEY_PORTAL_TYPE, portalType).apply();
    }

    public void setSharedPreferenceLastPlaylistDate(long date) {
        preferences.edit().putLong(KEY_LAST_PLAYLIST_DATE, date).apply();
    }

    public int getSharedPreferencePlaylistPosition() {
        // 0 when no position was ever saved.
        return preferences.getInt(KEY_PLAYLIST_POSITION, 0);
    }

    public void setSharedPreferencePlaylistPosition(int position) {
        preferences.edit().putInt(KEY_PLAYLIST_POSITION, position).apply();
    }

    public void setSharedPreferenceServerUrl(String serverUrl) {
        preferences.edit().putString(KEY_SERVER_URL, serverUrl).apply();
    }

    public void setSharedPreferenceUsername(String username) {
        preferences.edit().putString(KEY_USERNAME, username).apply();
    }

    public void setSharedPreferencePassword(String password) {
        preferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    public void setSharedPreferenceM3UChannels(List<M3UChannelModel> channels) {
        // The whole list is kept as one JSON array string, rewritten in full on each save.
        preferences.edit().putString(KEY_M3U_CHANNELS, gson.toJson(channels)).apply();
    }
}
