// Stand-in for Qiniu RTC 2.x com.qiniu.droid.rtc.QNRTCEnv: process-wide set-up before engines are made.
package com.qiniu.droid.rtc;

import android.content.Context;

public class QNRTCEnv {
    private static Context sContext;

    public static void init(Context context) {
        // Only keeps a context, preferring the application context. The SDK's init also sets up
        // the SDK's runtime, which this stub has none of.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isInitialized() {
        return sContext != null;
    }
}
