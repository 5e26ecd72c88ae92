/*
 * Holds the single SharedPreferences handle in a static field, which the private constructor fills
 * when getInstance runs. putData and getData reach the handle through getPreferences, which
 * creates the instance from BaseApplication's instance on first use. Both pass the type switch to
 * putValue and getValue, which SPUtils shares. The type of the value or default picks the typed
 * accessor, so a key must be read with a default of the type it was written with; any other type
 * throws ClassCastException.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvatro.video.shopping.manager.base.application.BaseApplication;

/**
 * The app's key-value store ("saveData"). App calls getInstance(this, "saveData") at start; the
 * static putData/getData open the store themselves when that has not happened yet. SPUtils works
 * on the same file.
 */
public class SharedPreferencesUtil {

    public static final String FILE_NAME = "saveData";

    /**
     * Both statics live for the process once set; the constructor, not getInstance, assigns
     * mSharedPreferences.
     */
    private static SharedPreferencesUtil instance;
    private static SharedPreferences mSharedPreferences;

    private SharedPreferencesUtil(Context context, String fileName) {
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context, String fileName) {
        // Only the first call creates the instance; later calls return it whatever fileName they
        // pass, so the store is the file named first.
        if (instance == null) {
            instance = new SharedPreferencesUtil(context, fileName);
        }
        return instance;
    }

    private static SharedPreferences getPreferences() {
        if (mSharedPreferences == null) {
            // getInstance is called for its side effect of setting mSharedPreferences; this needs
            // BaseApplication.getInstance to already return the running application.
            getInstance(BaseApplication.getInstance(), FILE_NAME);
        }
        return mSharedPreferences;
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long (anything else as its String form) and
     * returns whether the write reached the disk.
     */
    public static boolean putData(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        putValue(editor, key, value);
        // commit writes on the calling thread, which is why it can return a result; SPUtils.put
        // uses apply instead.
        return editor.commit();
    }

    /**
     * Reads the value under key with the type of defValue, or defValue when there is none.
     */
    public static Object getData(String key, Object defValue) {
        return getValue(getPreferences(), key, defValue);
    }

    static void putValue(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A Double, or any other type, is stored as its String form; null is stored as the
            // string "null", since that is what String.valueOf gives for a null Object.
            editor.putString(key, String.valueOf(value));
        }
    }

    static Object getValue(SharedPreferences sp, String key, Object defValue) {
        if (defValue instanceof String) {
            return sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        }
        // A Double or other default reads the key as a String, so a Double 1.5 saved earlier comes
        // back as "1.5"; a null default returns null when the key is missing.
        return sp.getString(key, defValue == null ? null : String.valueOf(defValue));
    }
}
