/*
 * Turns fullscreen on or off for an activity window; any other context is ignored.
 */
package com.ixvatro.video.shopping.module.shopLive.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/*
 * 全面屏隐藏下面的状态栏 或者打开下面的状态栏
 */
public class FullUtils {


    public static void isFull(Context context, boolean isFull) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // 设置全屏
            if (isFull) {
                // The attributes are read, changed and written back so that other window flags are
                // kept. FLAG_LAYOUT_NO_LIMITS is added with fullscreen and cleared again when
                // leaving it.
                WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
                attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                activity.getWindow().setAttributes(attr);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            } else {
                WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
                attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().setAttributes(attr);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

}
