/*
 * Serializable holder for the recommendation part of a queue result: a live shop, a channel and a
 * list of queue shops. Plain getters and setters store and return the given references as they
 * are, and each field stays null until it is set.
 */
package com.ixvatro.video.shopping.module.lineup.entity;

import com.ixvatro.video.shopping.module.orderTj.entity.ChannelBean;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopListBean;
import com.ixvatro.video.shopping.module.shopLive.entity.QueueShopList;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements Serializable {

    private LiveShopListBean liveShop;
    private ChannelBean channel;
    private List<QueueShopList> shopList;

    public LiveShopListBean getLiveShop() {
        return liveShop;
    }

    public void setLiveShop(LiveShopListBean liveShop) {
        this.liveShop = liveShop;
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public List<QueueShopList> getShopList() {
        return shopList;
    }

    public void setShopList(List<QueueShopList> shopList) {
        this.shopList = shopList;
    }
}
