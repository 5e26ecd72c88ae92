/*
 * Answers connectivity questions from ConnectivityManager's active network: a lazily created
 * singleton serves the application-wide check, while the static methods take any Context and
 * return false whenever no Context, no manager or no active network is found.
 */
package com.ixvatro.video.shopping.manager.http.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixvatro.video.shopping.manager.base.application.BaseApplication;

/**
 * Network state of the device, read from ConnectivityManager.
 */
public class NetWorkUtil {

    private static volatile NetWorkUtil instance;

    private NetWorkUtil() {
    }

    public static NetWorkUtil getInstance() {
        // Double-checked locking; instance is volatile so no thread sees a half-built object.
        if (instance == null) {
            synchronized (NetWorkUtil.class) {
                if (instance == null) {
                    instance = new NetWorkUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Whether the application has a connected network.
     */
    public boolean isConnected() {
        return isNetworkConnected(BaseApplication.getInstance());
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * True when the active network is Wi-Fi.
     */
    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A connected mobile or other network type returns false; only a connected TYPE_WIFI
        // network returns true.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        // The service is asked of getApplicationContext, so an Activity context gives the same
        // answer.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        return manager.getActiveNetworkInfo();
    }
}
