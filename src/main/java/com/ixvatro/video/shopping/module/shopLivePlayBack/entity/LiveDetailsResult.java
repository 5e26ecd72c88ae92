/*
 * Pairs one LivePlayBackInfo with one LiveScheduleShopInfoBean. Both references start null and are
 * stored as given, with no check that they belong together.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.entity;

public class LiveDetailsResult {

    private LivePlayBackInfo liveInfo;
    private LiveScheduleShopInfoBean shopInfo;

    public LivePlayBackInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LivePlayBackInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public LiveScheduleShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(LiveScheduleShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }
}
