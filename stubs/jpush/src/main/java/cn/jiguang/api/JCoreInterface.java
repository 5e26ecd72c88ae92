// Stand-in for JCore's cn.jiguang.api.JCoreInterface.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    private static boolean sWakeEnable = true;

    public static void setWakeEnable(Context context, boolean enable) {
        sWakeEnable = enable;
    }

    public static boolean isWakeEnable() {
        return sWakeEnable;
    }
}
