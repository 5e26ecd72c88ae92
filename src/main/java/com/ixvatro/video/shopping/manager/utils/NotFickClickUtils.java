/*
 * Two fixed windows over ClickUtils.isFastDoubleClick, 500 ms for isFastClick and 1000 ms for
 * isFastDoubleClick, with the view id passed on unchanged.
 */
package com.ixvatro.video.shopping.manager.utils;

/**
 * Double-tap guard per view id, on ClickUtils' clock: true means "too soon, ignore this click".
 */
public class NotFickClickUtils {

    private static final long FAST_CLICK_INTERVAL = 500;
    private static final long FAST_DOUBLE_CLICK_INTERVAL = 1000;

    public static boolean isFastClick(int viewId) {
        return ClickUtils.isFastDoubleClick(viewId, FAST_CLICK_INTERVAL);
    }

    public static boolean isFastDoubleClick(int viewId) {
        return ClickUtils.isFastDoubleClick(viewId, FAST_DOUBLE_CLICK_INTERVAL);
    }
}
