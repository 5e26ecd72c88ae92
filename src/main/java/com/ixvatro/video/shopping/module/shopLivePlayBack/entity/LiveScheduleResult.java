/*
 * Gathers the parts of one schedule result: shop information, an OnShelvesListBean wrapping
 * LivingForeshowResult items, a list of LivingResult and a list of LiveCountResult. The setters
 * keep the given list objects themselves, so later changes a caller makes to those lists show
 * through the getters. Any part never set reads as null.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.entity;

import java.util.List;

public class LiveScheduleResult {

    private LiveScheduleShopInfoBean shopInfo;
    private OnShelvesListBean onShelvesList;
    private List<LivingResult> livingList;
    private List<LiveCountResult> planList;

    public LiveScheduleShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(LiveScheduleShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public OnShelvesListBean getOnShelvesList() {
        return onShelvesList;
    }

    public void setOnShelvesList(OnShelvesListBean onShelvesList) {
        this.onShelvesList = onShelvesList;
    }

    public List<LivingResult> getLivingList() {
        return livingList;
    }

    public void setLivingList(List<LivingResult> livingList) {
        this.livingList = livingList;
    }

    public List<LiveCountResult> getPlanList() {
        return planList;
    }

    public void setPlanList(List<LiveCountResult> planList) {
        this.planList = planList;
    }
}
