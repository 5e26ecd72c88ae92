/*
 * Maps sensor angles to one of three requested orientations and applies the result to the activity
 * only when it differs from the last one applied. Events arrive only while the listener is enabled
 * through the base class.
 */
package com.ixvatro.video.shopping.module.webView;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

/**
 * Turns a web page between portrait and landscape as the phone is turned, for pages (videos,
 * live) that fix their own orientation. Nothing changes while the system's auto-rotate is off.
 */
public class OrientationEventListenerImpl extends OrientationEventListener {

    private final Activity activity;
    private int lastOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public OrientationEventListenerImpl(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN || activity.isFinishing()) {
            return;
        }
        // A missing auto-rotate setting reads as 0, which counts as off.
        if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
            return;
        }
        int requested;
        // Each target is a 20-degree window of ±10 around 0, 90 and 270, with the bounds excluded;
        // angles between the windows, such as 45, keep the current orientation. For example, 95
        // gives reverse landscape and 275 gives landscape.
        if (orientation > 350 || orientation < 10) {
            requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (orientation > 80 && orientation < 100) {
            requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (orientation > 260 && orientation < 280) {
            requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (requested != lastOrientation) {
            lastOrientation = requested;
            activity.setRequestedOrientation(requested);
        }
    }
}
