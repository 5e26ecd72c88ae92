// Stand-in for EZOpenSDK's com.videogo.openapi.EZOpenSDK. No camera cloud is reachable here: players
// made for a device report a play failure through their Handler, unless a test has put the device
// online with setDeviceOnline; picture-quality changes answer false.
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
    private final Set<String> mOnlineDevices = new HashSet<>();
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

    /** Test entry: a device that plays (success and video-size messages) instead of failing. */
    public synchronized void setDeviceOnline(String deviceSerial, boolean online) {
        if (online) {
            mOnlineDevices.add(deviceSerial);
        } else {
            mOnlineDevices.remove(deviceSerial);
        }
    }

    synchronized boolean isDeviceOnline(String deviceSerial) {
        return mOnlineDevices.contains(deviceSerial);
    }
}
