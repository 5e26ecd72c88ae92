// Stand-in for ShareInstall's com.sh.sdk.shareinstall.ShareInstall. There is no attribution server:
// install parameters answer "" and a wake-up (an intent carrying a link) answers "", unless a test's own
// call (setInstallParamsForTest / setWakeUpParamsForTest) gives the JSON to answer with. Answers come on
// the main looper. The run counts as the first after install until setFirstInstallForTest(false).
package com.sh.sdk.shareinstall;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sh.sdk.shareinstall.listener.AppGetInstallListener;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

public class ShareInstall {
    private static final ShareInstall sInstance = new ShareInstall();
    private static String sInstallParams;
    private static String sWakeUpParams;
    private static boolean sFirstInstall = true;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ShareInstall() {
    }

    public static ShareInstall getInstance() {
        return sInstance;
    }

    public void getInstallParams(final AppGetInstallListener listener) {
        final String params = sInstallParams != null ? sInstallParams : "";
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetInstallFinish(params);
            }
        });
    }

    /** Answers only when the intent carries a link or a test gave wake-up parameters. */
    public void getWakeUpParams(Intent intent, final AppGetWakeUpListener listener) {
        boolean hasLink = intent != null && intent.getData() != null;
        if (!hasLink && sWakeUpParams == null) {
            return;
        }
        final String params = sWakeUpParams != null ? sWakeUpParams : "";
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetWakeUpFinish(params);
            }
        });
    }

    public boolean isFirstInstall() {
        return sFirstInstall;
    }

    /** Test entry: the install parameters to answer with (null for none). */
    public static void setInstallParamsForTest(String json) {
        sInstallParams = json;
    }

    /** Test entry: the wake-up parameters to answer with (null for none). */
    public static void setWakeUpParamsForTest(String json) {
        sWakeUpParams = json;
    }

    /** Test entry: whether this run counts as the first after install. */
    public static void setFirstInstallForTest(boolean firstInstall) {
        sFirstInstall = firstInstall;
    }
}
