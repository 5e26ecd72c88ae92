/*
 * Reports a ShopLiveResult after loading or an error code and message, and forwards item clicks
 * from the lists. Each click callback passes the BaseQuickAdapter, the clicked view and the
 * position.
 */
package com.ixvatro.video.shopping.module.shopLive.interfaces;

import android.view.View;

import com.ixvatro.video.shopping.module.find.entity.ScheduleInfoResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnRecyclerViewDataListener {
    void onRecyclerData(ShopLiveResult result);
   void onRecyclerError(int code, String errorMsg);

    void onRecyclerArtZoneShoppingClick(BaseQuickAdapter adapter, View view, int position);

    void onRecyclerArtZoneShowProductClick(BaseQuickAdapter adapter, View view, int position);

    void onRecyclerSeeMoreClick(BaseQuickAdapter adapter, View view, int position);

    void onRecyclerArtZoneResumtClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * Both playback callbacks also receive the ScheduleInfoResult that belongs to the click.
     */
    void onRecyclerLivePlayBackClick(BaseQuickAdapter adapter, View view, int position, ScheduleInfoResult item);

    void onRecyclerLivePlayBackListClick(BaseQuickAdapter adapter, View view, int position,ScheduleInfoResult scheduleInfoResult);

    void onRecyclerTreasureClick(BaseQuickAdapter adapter, View view, int position);
}
