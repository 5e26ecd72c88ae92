// Stand-in for AgentWebX5's com.just.agentwebX5.LogUtils.
package com.just.agentwebX5;

import android.util.Log;

public class LogUtils {
    /**
     * Logs every call; the library's LogUtils logs only when its debug flag is on.
     */
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
