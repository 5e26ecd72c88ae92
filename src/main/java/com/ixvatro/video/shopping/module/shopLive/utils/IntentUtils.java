/*
 * Navigation helpers for live and playback screens. intentLive records the shop id and the calling
 * activity's class name in a LiveSkipResult and starts LiveActivity with it. The playback helpers
 * come in pairs: the ShopLiveActivity versions first call stopVideoAndSaveTape, then navigate
 * exactly like the BaseActivity versions.
 */
package com.ixvatro.video.shopping.module.shopLive.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.find.entity.ScheduleInfoResult;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.LivePlayBackActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;

public class IntentUtils {
    /**
     * description: 店铺跳转直播
     */
    public static void intentLive(Context context, String suppId) {
        // A non-Activity context does nothing, because the caller's intent is read and
        // startActivity is called on the activity.
        if (context instanceof Activity) {
            Activity baseActivity = (Activity) context;
            LiveSkipResult liveSkipResult = new LiveSkipResult();
            liveSkipResult.setShopId(suppId);
            liveSkipResult.setSkipName(baseActivity.getIntent().getComponent().getClassName());
            Intent intent = new Intent(context, LiveActivity.class);
            // The receiving screen must read the extra under this same key.
            intent.putExtra("activity_intent_Tag", liveSkipResult);
            baseActivity.startActivity(intent);
        }
    }

    /**
     * description: 大卖家回放
     */
    public static void intentLiveBack(ShopLiveActivity baseActivity, String suppId, ScheduleInfoResult data) {
        // Stopping runs before navigation. Java picks the overload by the argument's declared
        // type, so only a reference typed as ShopLiveActivity gets this step.
        baseActivity.stopVideoAndSaveTape();
        //记录来源
        SkipLivePlayBack skipLivePlayBack = new SkipLivePlayBack();
        skipLivePlayBack.setSuppId(suppId);
        // data must be non-null, since its live id is read without a check.
        skipLivePlayBack.setLiveId(data.getLiveId());
        skipLivePlayBack.setPackageName(baseActivity.getIntent().getComponent().getClassName());
        baseActivity.setIntentClass(LivePlayBackActivity.class, skipLivePlayBack);
    }

    /**
     * description: 大卖家回放列表
     */
    public static void intentPlayBackList(ShopLiveActivity baseActivity, String suppId, ScheduleInfoResult data) {
        baseActivity.stopVideoAndSaveTape();
        baseActivity.setIntentLiveClass(PlayBackListActivity.class, suppId, data.getLiveId());
    }


    /**
     * description: 大卖家回放
     */
    public static void intentLiveBack(BaseActivity baseActivity, String suppId, ScheduleInfoResult data) {
        //记录来源
        SkipLivePlayBack skipLivePlayBack = new SkipLivePlayBack();
        skipLivePlayBack.setSuppId(suppId);
        skipLivePlayBack.setLiveId(data.getLiveId());
        // This builds the same source record as the ShopLiveActivity overload but leaves video
        // playback untouched.
        skipLivePlayBack.setPackageName(baseActivity.getIntent().getComponent().getClassName());
        baseActivity.setIntentClass(LivePlayBackActivity.class, skipLivePlayBack);
    }

    /**
     * description: 大卖家回放列表
     */
    public static void intentPlayBackList(BaseActivity baseActivity, String suppId, ScheduleInfoResult data) {
        baseActivity.setIntentLiveClass(PlayBackListActivity.class, suppId, data.getLiveId());
    }
}
