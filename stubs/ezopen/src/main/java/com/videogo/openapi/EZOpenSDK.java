// Stand-in for EZOpenSDK's com.videogo.openapi.EZOpenSDK. Players made for a device play it (report
// success through their Handler) once the app has set an access token; without one, or for a device
// a test took offline with setDeviceOnline(serial, false), they report a play failure. No stream is
// decoded; picture-quality changes answer false.
package com.videogo.openapi;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public class EZOpenSDK {
    private static EZOpenSDK sInstance;
    private static boolean sShowLog;
    private static boolean sP2PEnabled;

    private final Application mApplication;
    private final String mAppKey;
    /** Devices a player has reached. */
    private final Set<String> mOnlineDevices = new HashSet<>();
    private final Set<String> mOfflineDevices = new HashSet<>();
    private String mAccessToken;

    private EZOpenSDK(Application application, String appKey) {
        mApplication = application;
        mAppKey = appKey;
    }

    public static void showSDKLog(boolean show) {
        sShowLog = show;
    }

    public static void enableP2P(boolean enable) {
        sP2PEnabled = enable;
    }

    public static synchronized boolean initLib(Application application, String appKey) {
        if (sInstance == null) {
            sInstance = new EZOpenSDK(application, appKey);
        }
        return true;
    }

    public static synchronized EZOpenSDK getInstance() {
        if (sInstance == null) {
            sInstance = new EZOpenSDK(null, null);
        }
        return sInstance;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    /** Answers false: the device can't be reached to change its picture quality. */
    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) {
        return false;
    }

    /** Test entry: a device taken offline reports "device unreachable" instead of playing. */
    public synchronized void setDeviceOnline(String deviceSerial, boolean online) {
        if (online) {
            mOfflineDevices.remove(deviceSerial);
        } else {
            mOfflineDevices.add(deviceSerial);
            mOnlineDevices.remove(deviceSerial);
        }
    }

    /** Whether a player reaches this device; a device reached is kept as online. */
    synchronized boolean reach(String deviceSerial) {
        if (deviceSerial == null || deviceSerial.isEmpty() || mOfflineDevices.contains(deviceSerial)) {
            return false;
        }
        mOnlineDevices.add(deviceSerial);
        return true;
    }
}
