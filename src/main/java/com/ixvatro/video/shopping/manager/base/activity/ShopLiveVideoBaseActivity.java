/*
 * Drives ZwVideoController for the subclass's getPageId: start on resume only when getFirstPlay is
 * true, stop on pause, release on destroy.
 */
package com.ixvatro.video.shopping.manager.base.activity;

import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;

public abstract class ShopLiveVideoBaseActivity extends BaseActivity {

    protected abstract String getPageId();
    protected abstract boolean getFirstPlay();

    @Override
    public void onResume() {
        super.onResume();
        // Only start is gated, so with getFirstPlay false, pause still stops and destroy still
        // releases this page id.
        if (getFirstPlay()) {
            ZwVideoController.getInstance().start(getPageId());
        }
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
