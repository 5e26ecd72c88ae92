/*
 * Opens SharedPreferences through the application context and forwards typed reads and writes. put
 * and get share SharedPreferencesUtil's putValue and getValue on its file, while putLong and
 * getLong call the store directly on that same file. The boolean pair works on a file the caller
 * names. Every write here uses apply, so, unlike SharedPreferencesUtil.putData, it returns before
 * the data reaches disk.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Context-taking front of the same store SharedPreferencesUtil uses ("saveData"), plus flags in a
 * named file (getBoolean/putBoolean).
 */
public class SPUtils {

    private static SharedPreferences getSp(Context context) {
        return getSp(context, SharedPreferencesUtil.FILE_NAME);
    }

    private static SharedPreferences getSp(Context context, String fileName) {
        // MODE_PRIVATE limits the file to this app; each call looks the file up again by name.
        return context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long under key.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        SharedPreferencesUtil.putValue(editor, key, value);
        // apply queues the disk write and returns at once; reads in this process already see the
        // new value.
        editor.apply();
    }

    /**
     * The value under key with the type of defaultObject, or defaultObject when there is none.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        return SharedPreferencesUtil.getValue(getSp(context), key, defaultObject);
    }

    public static void putLong(Context context, String key, long value) {
        getSp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSp(context).getLong(key, defValue);
    }

    /**
     * A flag kept in its own file; false when never set.
     */
    public static boolean getBoolean(Context context, String fileName, String key) {
        return getSp(context, fileName).getBoolean(key, false);
    }

    /**
     * getBoolean reads a missing key as false, so storing false cannot be told apart from never
     * storing.
     */
    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        getSp(context, fileName).edit().putBoolean(key, value).apply();
    }
}
