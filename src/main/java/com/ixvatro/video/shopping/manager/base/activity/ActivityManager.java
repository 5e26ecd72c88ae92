/*
 * Keeps one process-wide list of open activities behind a lazily created singleton. Activities
 * register themselves when created and unregister when they finish. removeActivityorMain and
 * clearActivities walk a copy of the list and call finish on each entry, so the list can shrink
 * during the walk without breaking the loop.
 */
package com.ixvatro.video.shopping.manager.base.activity;

import android.app.Activity;

import com.ixvatro.video.shopping.module.RootActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the app's open activities. BaseActivity adds itself in onCreate and removes itself when
 * it closes; the exit dialog finishes them all.
 */
public class ActivityManager {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile ActivityManager instance;

    /**
     * Holds activities in registration order.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // A null activity or one already in the list is ignored, so each activity appears at most
        // once.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every registered activity except the main screen (RootActivity), so the main
     * screen is left alone at the bottom of the stack.
     */
    public void removeActivityorMain() {
        // A copy is walked because finish may call back into removeActivity, as
        // BaseTransultAcitivity does, and that changes the list.
        List<Activity> copy = new ArrayList<>(activities);
        for (Activity activity : copy) {
            if (!(activity instanceof RootActivity)) {
                activities.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes every registered activity and empties the stack.
     */
    public void clearActivities() {
        List<Activity> copy = new ArrayList<>(activities);
        // The list is emptied first, so removeActivity calls made from finish find nothing left to
        // remove.
        activities.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
