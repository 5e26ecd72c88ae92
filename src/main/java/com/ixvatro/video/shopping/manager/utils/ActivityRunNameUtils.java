/*
 * Asks ActivityManager for the single most recent running task and returns the class name of its
 * top activity. It falls back to "" at each step that yields nothing.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Class name of the activity on top of the app's task, or "" when it cannot be read.
 */
public class ActivityRunNameUtils {

    public static String getRunningActivityName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return "";
        }
        // Since Android 5.0 this list only covers the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return "";
        }
        ComponentName topActivity = tasks.get(0).topActivity;
        return topActivity == null ? "" : topActivity.getClassName();
    }
}
