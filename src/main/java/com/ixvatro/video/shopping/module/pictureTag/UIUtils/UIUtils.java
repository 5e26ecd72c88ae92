/*
 * A static-only helper, so nothing needs to be created or set up before calling dip2Px.
 */
package com.ixvatro.video.shopping.module.pictureTag.UIUtils;

import android.content.Context;

import com.ixvatro.video.shopping.manager.utils.ScreenUtils;

/**
 * dp to px for the picture-tag views, the conversion of ScreenUtils.dp2px.
 */
public class UIUtils {

    /**
     * No rounding or clamping is added here; the value from ScreenUtils.dp2px comes back as a
     * float.
     */
    public static float dip2Px(Context context, float dp) {
        return ScreenUtils.dp2px(context, dp);
    }
}
