/*
 * Plain holder that pairs one LiveShop with a list of QueueShopList entries. Each field is stored
 * and returned as given, with no copying and no null handling.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.util.List;

public class Recommend {
    private LiveShop liveShop;

    public LiveShop getLiveShop() {
        return liveShop;
    }

    public void setLiveShop(LiveShop liveShop) {
        this.liveShop = liveShop;
    }

    public List<QueueShopList> getShopList() {
        return shopList;
    }

    public void setShopList(List<QueueShopList> shopList) {
        this.shopList = shopList;
    }

    private List<QueueShopList> shopList;

}
