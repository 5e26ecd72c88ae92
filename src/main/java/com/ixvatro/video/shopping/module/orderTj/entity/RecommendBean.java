/*
 * Serializable recommendation block holding one live shop, one channel and a list of shop entries.
 * Each is read and written through plain getters and setters. The list is stored and returned as
 * the same reference, so edits through either side are shared. Any field stays null until it is
 * set.
 */
package com.ixvatro.video.shopping.module.orderTj.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopListBean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements Serializable {

    private LiveShopListBean liveShop;
    private ChannelBean channel;
    private List<HomeShopListBean> shopList;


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

    public List<HomeShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<HomeShopListBean> shopList) {
        this.shopList = shopList;
    }

}
