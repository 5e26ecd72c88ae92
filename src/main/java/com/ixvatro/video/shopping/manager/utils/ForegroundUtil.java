/*
 * Counts started activities through the lifecycle callbacks: a start adds one, a stop takes one
 * away, and isForeground is true while the count is above 0. When one activity opens another, the
 * new one starts before the old one stops, so the count stays above 0 during the switch.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks whether any of the app's activities is started, i.e. the app is in the foreground.
 */
public class ForegroundUtil implements Application.ActivityLifecycleCallbacks {

    private static ForegroundUtil instance;

    private int startedCount = 0;

    public static ForegroundUtil init(Application application) {
        // Registers only once, however often init is called.
        if (instance == null) {
            instance = new ForegroundUtil();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * Null before init.
     */
    public static ForegroundUtil get() {
        return instance;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Activities started before registration can still stop later; the floor at 0 keeps them
        // from pushing the count below zero.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
