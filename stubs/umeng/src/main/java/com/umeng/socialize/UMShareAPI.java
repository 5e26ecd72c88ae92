// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI. Neither WeChat nor QQ is installed here, so
// sign-in answers onStart then onError through the UMAuthListener on the main looper, unless a test's own
// call (setAuthResultForTest) gives the user data to answer with.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    static final int ACTION_GET_PLATFORM_INFO = 2;

    static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static UMShareAPI sInstance;
    static boolean sShareSucceedsForTest;
    private static Map<String, String> sAuthDataForTest;
    // UMConfigure.init (common 9.4.4) looks this field up to tell a share SDK it works with (7.1.0 or later)
    static boolean isZyb;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * The activity is ignored and no platform app is opened, unlike Umeng's getPlatformInfo, which
     * starts that platform's sign-in. The user data is copied at call time, so a later
     * setAuthResultForTest leaves this answer unchanged.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> data = sAuthDataForTest == null ? null : new HashMap<>(sAuthDataForTest);
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (data != null) {
                    listener.onComplete(platform, ACTION_GET_PLATFORM_INFO, data);
                } else {
                    listener.onError(platform, ACTION_GET_PLATFORM_INFO, new Throwable(notInstalled(platform)));
                }
            }
        });
    }

    /** Test entry: shares from now on report success (true) or the not-installed error (false). */
    public static void setShareResultForTest(boolean succeeds) {
        sShareSucceedsForTest = succeeds;
    }

    /** Test entry: sign-in answers onComplete with this user data; null restores the error. */
    public static void setAuthResultForTest(Map<String, String> data) {
        sAuthDataForTest = data;
    }

    static String notInstalled(SHARE_MEDIA platform) {
        return "没有安装应用 (" + platform + ")";
    }
}
