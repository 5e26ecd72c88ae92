/*
 * Reuses ShareDialog and only moves and resizes its window. super.onCreate runs first, so the
 * parent has set up its content before the window is anchored to the end edge and centred
 * vertically. The window is then given a wrap-content height.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ixvatro.video.shopping.manager.dialog.ShareDialog;

/**
 * The share dialog of the live room in landscape: ShareDialog (same targets, same statistics,
 * same showdiloag calls) placed along the right edge at 40% of the screen width, so the video
 * stays visible.
 */
public class LandShareDialog extends ShareDialog {

    public LandShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 40% of the current screen width, e.g. 0.40 * 1920 = 768 px in landscape.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.40);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
