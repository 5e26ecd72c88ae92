// Stand-in for EZOpenSDK's com.videogo.openapi.EZPlayer. It decodes nothing; it answers through the
// Handler given to setHandler with the messages the app reads: play success (102) then the video size
// (134, "width:height") for a device played with the access token set, or play failure (103, an
// ErrorInfo) without a token or for a device that can't be reached.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

public class EZPlayer {
    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    public static final int MSG_REALPLAY_PLAY_FAIL = 103;
    public static final int MSG_VIDEO_SIZE_CHANGED = 134;
    /** The error a player reports for a device it can't reach. */
    public static final int ERROR_DEVICE_UNREACHABLE = 400022;
    /** The error a player reports when no (or an empty) access token is set. */
    public static final int ERROR_ACCESS_TOKEN = 110002;

    private final EZOpenSDK mSdk;
    private final String mDeviceSerial;
    private final int mCameraNo;
    private Handler mHandler;
    private SurfaceHolder mSurfaceHolder;
    private boolean mPlaying;
    private boolean mRecording;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        mSdk = sdk;
        mDeviceSerial = deviceSerial;
        mCameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        mSurfaceHolder = holder;
    }

    public boolean startRealPlay() {
        if (mHandler == null) {
            return false;
        }
        String token = mSdk.getAccessToken();
        if (token == null || token.isEmpty()) {
            mPlaying = false;
            mHandler.obtainMessage(MSG_REALPLAY_PLAY_FAIL,
                    new ErrorInfo(ERROR_ACCESS_TOKEN, "no access token")).sendToTarget();
        } else if (mSdk.reach(mDeviceSerial)) {
            mPlaying = true;
            mHandler.obtainMessage(MSG_REALPLAY_PLAY_SUCCESS).sendToTarget();
            mHandler.obtainMessage(MSG_VIDEO_SIZE_CHANGED, "1280:720").sendToTarget();
        } else {
            mPlaying = false;
            mHandler.obtainMessage(MSG_REALPLAY_PLAY_FAIL,
                    new ErrorInfo(ERROR_DEVICE_UNREACHABLE, "device " + mDeviceSerial + " can't be reached")).sendToTarget();
        }
        return true;
    }

    public boolean stopRealPlay() {
        mPlaying = false;
        mRecording = false;
        return true;
    }

    public boolean pausePlayback() {
        mPlaying = false;
        return true;
    }

    public boolean stopPlayback() {
        mPlaying = false;
        mRecording = false;
        return true;
    }

    public void release() {
        mPlaying = false;
        mRecording = false;
        mHandler = null;
        mSurfaceHolder = null;
    }

    /** Bytes received so far: none, as no stream is read. */
    public long getStreamFlow() {
        return 0;
    }

    /** No frame is decoded, so there is nothing to capture. */
    public Bitmap capturePicture() {
        return null;
    }

    /**
     * Always false in this stub: nothing is written to the path and mRecording is never set, so
     * stopLocalRecord here also always answers false. EZOpenSDK's player instead records the
     * playing stream to that file.
     */
    public boolean startLocalRecordWithFile(String path) {
        return false;
    }

    public boolean stopLocalRecord() {
        boolean wasRecording = mRecording;
        mRecording = false;
        return wasRecording;
    }
}
