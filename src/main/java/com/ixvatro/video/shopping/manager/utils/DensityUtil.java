/*
 * Gives callers a dip2px name for the dp-to-pixel conversion held in ScreenUtils.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;

/**
 * dp to px, the same conversion as ScreenUtils.dp2px.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtils.dp2px(context, dpValue);
    }
}
