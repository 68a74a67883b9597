/*
 * Application class that keeps itself in a static field when created and fills two static version
 * fields on demand. versionCheck and loadVersion each look up this package's info and fall back to
 * 0 or "" when the lookup fails. Until they are called, the fields keep those same defaults.
 */
package com.nornefen.player.parent.apps;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PurpleApp extends Application {
    /**
     * Null until onCreate has run.
     */
    public static PurpleApp instance;
    public static String version_name = "";
    public static long version_code = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void versionCheck() {
        PackageInfo packageInfo = packageInfo();
        version_code = packageInfo == null ? 0 : packageInfo.getLongVersionCode();
    }

    public void loadVersion() {
        PackageInfo packageInfo = packageInfo();
        version_name = packageInfo == null ? "" : packageInfo.versionName;
    }

    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
