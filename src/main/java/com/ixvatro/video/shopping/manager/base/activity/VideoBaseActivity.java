/*
 * Binds ZwVideoController playback for the subclass's getPageId to the lifecycle: start on resume,
 * stop on pause, release on destroy.
 */
package com.ixvatro.video.shopping.manager.base.activity;

import android.os.Handler;

import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;

public abstract class VideoBaseActivity extends BaseActivity {

    protected abstract String getPageId();

    @Override
    public void onResume() {
        super.onResume();
        // Start is posted to the main queue and runs after onResume returns, while stop and
        // release run at once, so a pause arriving right after resume can come before that start.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ZwVideoController.getInstance().start(getPageId());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        ZwVideoController.getInstance().stop(getPageId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ZwVideoController.getInstance().release(getPageId());
    }


}
