/*
 * Drives two hold-to-act buttons. Pressing btn_video_big or btn_video_small sets activity.isTouch
 * and calls yuntaiStart with command 8 or 9 respectively and speed argument 1. Lifting or
 * cancelling the touch calls stopYuntai. Both calls go through the activity's publicYunUtils, so
 * the activity must have it ready before the buttons are touched.
 */
package com.ixvatro.video.shopping.module.shopLive.monitor;

import android.view.MotionEvent;
import android.view.View;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;

public class ButtonListenerMonitor implements View.OnClickListener, View.OnTouchListener {


    private ShopLiveActivity activity;
    LiveInfo liveInfo;

    public ButtonListenerMonitor(ShopLiveActivity activity, LiveInfo liveInfo) {
        this.activity = activity;
        this.liveInfo = liveInfo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.btn_video_big:

                // Cancel is treated like release, so the running command also stops when the
                // gesture is taken away from the button.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    activity.publicYunUtils.stopYuntai();

                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.isTouch = true;
                    activity.publicYunUtils.yuntaiStart(8, 1);
                }
                break;
            case R.id.btn_video_small:

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    activity.publicYunUtils.stopYuntai();

                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.isTouch = true;
                    activity.publicYunUtils.yuntaiStart(9, 1);
                }
                break;

        }
        // Returning false leaves the event unconsumed, so the button's own pressed-state and click
        // handling still run.
        return false;
    }


}
