/*
 * Two varargs helpers that dismiss each PopupWindow or Dialog passed in, in argument order.
 */
package com.ixvatro.video.shopping.module.shopLive.utils;

import android.app.Dialog;
import android.widget.PopupWindow;

/**
 * Closes whatever of the given popups and dialogs is open; null entries are skipped.
 */
public class DialogUtils {

    public static void popupDismiss(PopupWindow... popupWindows) {
        // A null array returns at once. isShowing is checked first, so closed popups are left
        // alone and dismiss is not called on them.
        if (popupWindows == null) {
            return;
        }
        for (PopupWindow popupWindow : popupWindows) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Same rules as popupDismiss: a null array or null entries are skipped, and only showing
     * dialogs are dismissed.
     */
    public static void dialogDismiss(Dialog... dialogs) {
        if (dialogs == null) {
            return;
        }
        for (Dialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
