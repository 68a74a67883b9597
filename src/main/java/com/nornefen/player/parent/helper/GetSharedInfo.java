/*
 * Static helpers that read stored preferences, check whether the device is in television UI mode,
 * and recognise XUI playlist links. Each call builds a new PreferenceHelper over the same
 * preference file.
 */
package com.nornefen.player.parent.helper;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.nornefen.player.parent.parentmodel.WordModels;

import java.util.regex.Pattern;

public class GetSharedInfo {
    // an XUI playlist link: http://host:port/playlist/USER/PASS/m3u_plus
    private static final Pattern XUI_LINK = Pattern.compile("^https?://[^/]+/playlist/[^/]+/[^/]+/[^/]+$");

    public static int getPlaylistPosition(Context context) {
        return new PreferenceHelper(context).getSharedPreferencePlaylistPosition();
    }

    public static WordModels getWordModel(Context context) {
        WordModels wordModels = new PreferenceHelper(context).getSharedPreferenceWordModel();
        // When no words are stored, a new WordModels is returned, so callers never get null.
        return wordModels == null ? new WordModels() : wordModels;
    }

    public static boolean isTVDevice(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean checkXUILink(String url) {
        return XUI_LINK.matcher(url).matches();
    }
}
