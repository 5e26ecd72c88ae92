/*
 * Keeps click times in static fields: one shared time for isFastClick and one time per view id for
 * isFastDoubleClick. Both methods are synchronized on the class, so concurrent clicks read and
 * update the times one at a time.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.SparseArray;

/**
 * Guards against double taps, and copies text to the clipboard.
 */
public class ClickUtils {

    /**
     * Minimum gap between two accepted clicks, in ms.
     */
    private static final int MIN_DELAY_TIME = 500;

    /**
     * Starts at 0, so the first isFastClick call always passes.
     */
    private static long lastClickTime;

    private static final SparseArray<Long> lastViewClickTimes = new SparseArray<>();

    /**
     * True when at least 500 ms passed since the last accepted click, i.e. the click may go on.
     */
    public static synchronized boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        boolean flag = (currentClickTime - lastClickTime) >= MIN_DELAY_TIME;
        // Only accepted clicks move the time. For example: accepted at 1000, refused at 1300,
        // accepted again at 1500.
        if (flag) {
            lastClickTime = currentClickTime;
        }
        return flag;
    }

    /**
     * True when the view with this id was clicked less than interval ms ago (a double tap to
     * ignore). Each id keeps its own time.
     */
    public static synchronized boolean isFastDoubleClick(int viewId, long interval) {
        long time = System.currentTimeMillis();
        Long last = lastViewClickTimes.get(viewId);
        // A refused tap does not update the stored time. With interval 500 and taps every 300 ms,
        // every other tap passes.
        if (last != null && time - last < interval) {
            return true;
        }
        lastViewClickTimes.put(viewId, time);
        return false;
    }

    /**
     * Puts the text on the clipboard and says so.
     */
    public static void copy(String content, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        // "text" is only the clip's label; the pasted text is content.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", content));
        ToastUtils.showToast(context, "复制成功");
    }
}
