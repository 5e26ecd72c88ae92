// Stand-in for Baidu Map SDK's com.baidu.mapapi.SDKInitializer: records that the map SDK was set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean sInitialized;
    private static CoordType sCoordType = CoordType.BD09LL;

    /**
     * The context is ignored and only a flag is set; the SDK's own initialize sets up its map
     * engine with it.
     */
    public static void initialize(Context context) {
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static CoordType getCoordType() {
        return sCoordType;
    }
}
