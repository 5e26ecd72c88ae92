/*
 * Holds shared constants: the monitoring SDK key and secret, which App's SDK setup reads, and two
 * cache key names.
 */
package com.ixvatro.video.shopping.manager.application;

public class AppContents {
    /**
     * 监控App Key
     */
    public static String EZ_OPEN_APP_KEY = "YOUR_EZ_OPEN_APP_KEY";
    /**
     * 监控Secret Key
     */
    public static String EZ_SECRET = "YOUR_EZ_SECRET";

    public static final String CACHE_PHOTO = "CACHE_PHOTO";

    public static final String CACHE_VIDEO = "CACHE_VIDEO";

}
