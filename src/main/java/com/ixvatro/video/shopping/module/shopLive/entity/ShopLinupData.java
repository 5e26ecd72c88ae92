/*
 * Multi-item list entry holding one LiveShop and a list of T. getItemType returns the value given
 * to setItemType.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShopLinupData<T> implements MultiItemEntity {
    private LiveShop liveShop;
    private List<T> t;
    /**
     * Stays 0 unless setItemType is called.
     */
    private int itemType;

    public LiveShop getLiveShop() {
        return liveShop;
    }

    public void setLiveShop(LiveShop liveShop) {
        this.liveShop = liveShop;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        return itemType;
    }
}
