// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig: the app ids of the share platforms.
package com.umeng.socialize;

/**
 * setWeixin and setQQZone keep only the app id and drop the secret or key, unlike Umeng's
 * PlatformConfig, which keeps both for the platform's settings.
 */
public class PlatformConfig {
    private static String sWeixinId;
    private static String sQQZoneId;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinId = appId;
    }

    public static void setQQZone(String appId, String appKey) {
        sQQZoneId = appId;
    }

    public static String getWeixinId() {
        return sWeixinId;
    }

    public static String getQQZoneId() {
        return sQQZoneId;
    }
}
