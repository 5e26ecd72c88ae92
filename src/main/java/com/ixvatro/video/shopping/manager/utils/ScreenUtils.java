/*
 * Static helpers for screen geometry and window styling. The size getters read the resources'
 * DisplayMetrics, and dp2px and px2dp scale by its density. The window helpers change flags on an
 * Activity's window or on a PopupWindow. Nothing is cached, so each call reflects the current
 * configuration.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

/**
 * Screen sizes, dp/px conversion and window modes.
 */
public class ScreenUtils {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 is 27.5 + 0.5, cast to 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same as dp2px.
     */
    public static int dptopx(Context context, int dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * px to dp, rounded to the nearest dp.
     */
    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // 30px at density 2.75 is 10.91 + 0.5, which the cast turns into 11dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Resource metrics describe the area given to the app, which can be smaller than the
        // physical display that getScreenHeightPixels reads.
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * Same as getScreenHeight.
     */
    public static int getSceenHeight(Context context) {
        return getScreenHeight(context);
    }

    /**
     * Full physical height of the display, system bars included.
     */
    public static int getScreenHeightPixels(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            // Without a window service, the app-area height is returned instead of the real
            // display height.
            return getScreenHeight(context);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Height of the view; a view not laid out yet is measured without constraints first.
     */
    public static int getMeasureHeight(View view) {
        if (view == null) {
            return 0;
        }
        // A laid-out view reports its real height; 0 means it has not been laid out yet or is
        // empty, and falls through to a measure.
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        // UNSPECIFIED lets the view take its natural size, ignoring the parent's width, so content
        // that wraps may measure differently than it will lay out.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    /**
     * White with the given opacity, 0 (clear) to 1 (opaque), for headers that fade in on scroll.
     */
    public static int getAlphaColor(float fraction) {
        if (fraction < 0f) {
            fraction = 0f;
        } else if (fraction > 1f) {
            fraction = 1f;
        }
        // The cast truncates, so 0.5 gives alpha 127 (255 × 0.5 = 127.5), not 128.
        return Color.argb((int) (255 * fraction), 255, 255, 255);
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void setHalfTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays content under the status bar while keeping
            // insets stable. The translucent flag is cleared because setStatusBarColor has no
            // effect while it is set.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before Lollipop the status bar colour cannot be set, so the translucent flag alone
            // lets content run under the bar.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Hides the status bar for the activity.
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Lets the popup cover the status bar too.
     */
    public static void popupWindowFullScreen(PopupWindow popupWindow) {
        if (popupWindow == null) {
            return;
        }
        // With clipping off, the popup may be placed outside the screen's decor bounds, e.g. over
        // the status bar.
        popupWindow.setClippingEnabled(false);
        try {
            // setLayoutInScreenEnabled is reached by reflection; any failure is only printed,
            // leaving clipping off but the layout mode unchanged.
            Method method = PopupWindow.class.getDeclaredMethod("setLayoutInScreenEnabled", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
