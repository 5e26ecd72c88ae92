// Stand-in for AgentWebX5's com.just.agentwebX5.AgentWebX5Utils: clearing what web pages left behind.
package com.just.agentwebX5;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebViewDatabase;

import java.io.File;

public class AgentWebX5Utils {
    private static final String TAG = "AgentWebX5Utils";

    /** Clears cookies, web storage, form data and the WebView cache directories. */
    public static void clearWebViewAllCache(Context context) {
        try {
            CookieManager.getInstance().removeAllCookie();
            WebStorage.getInstance().deleteAllData();
            WebViewDatabase.getInstance(context).clearFormData();
            WebViewDatabase.getInstance(context).clearHttpAuthUsernamePassword();
        } catch (Throwable e) {
            // the X5 core may be unavailable; the cache directories below are cleared anyway
            Log.e(TAG, "clearWebViewAllCache: " + e);
        }
        deleteContents(new File(context.getCacheDir(), "org.chromium.android_webview"));
        deleteContents(new File(context.getFilesDir().getParentFile(), "app_webview"));
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
