/*
 * Reads the app's own PackageInfo through the PackageManager on every call. The version getters
 * turn a failed lookup into 0 or an empty name instead of throwing.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, from its package info.
 */
public class SystemUtil {

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is the int field; on platforms with long version codes it holds the lower 32
        // bits.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Version code sent in the "version" request header.
     */
    public static int getAppVersionCode(Context context) {
        return getVersionCode(context);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
