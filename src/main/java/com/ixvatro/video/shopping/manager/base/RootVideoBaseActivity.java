/*
 * Ties the shared ZwVideoController singleton to this activity's lifecycle: resume queues a start,
 * pause stops and destroy releases. Each call picks its page id at call time from
 * HeartFragmentController: HOMETREASULEPAGE when isVisBle is false, HEARTSHOPPAGE when it is true.
 */
package com.ixvatro.video.shopping.manager.base;

import android.os.Handler;

import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.module.root.controller.HeartFragmentController;

public abstract class RootVideoBaseActivity extends BaseActivity {

    protected abstract String getPageId();


    @Override
    public void onResume() {
        super.onResume();

        // When isVisShopBrie is true no start is queued, yet onPause and onDestroy below still
        // call stop and release without this check.
        if (HeartFragmentController.getInstance().isVisShopBrie()) {
            return;
        }

        // A new Handler on the main thread's Looper runs start only after onResume returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // isVisBle is read when the runnable runs; stop and release repeat the same
                // choice, so they reach the started page only if isVisBle has not changed.
                ZwVideoController.getInstance().start(!HeartFragmentController.getInstance().isVisBle() ? VideoPageIdConfig.HOMETREASULEPAGE : VideoPageIdConfig.HEARTSHOPPAGE);
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        ZwVideoController.getInstance().stop(!HeartFragmentController.getInstance().isVisBle() ? VideoPageIdConfig.HOMETREASULEPAGE : VideoPageIdConfig.HEARTSHOPPAGE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ZwVideoController.getInstance().release(!HeartFragmentController.getInstance().isVisBle() ? VideoPageIdConfig.HOMETREASULEPAGE : VideoPageIdConfig.HEARTSHOPPAGE);
    }
}
