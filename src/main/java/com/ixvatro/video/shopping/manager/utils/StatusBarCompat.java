/*
 * Forwards to BaseActivity's static status-bar height, so callers that are not activities can use
 * it with any Context.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;

import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;

/**
 * Status bar height, as BaseActivity.getStatusBarHeight reads it.
 */
public class StatusBarCompat {

    public static int getStatusBarHeight(Context context) {
        return BaseActivity.getStatusBarHeight(context);
    }
}
