/*
 * Row model for a multi-type list. A multi-item adapter reads getItemType to choose a layout for
 * each row, and it returns whatever setItemType stored. Each row can carry several optional
 * payloads: a list of T, a shop, a channel, a live shop, order details or a marker object. It also
 * holds independent playback flags. Nothing links a payload to a type, so the code that builds
 * rows must fill the payload that its chosen type's layout reads. Every reference field starts
 * null and every flag starts false.
 */
package com.ixvatro.video.shopping.module.orderTj.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopListBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrderTJData<K, T> implements MultiItemEntity {

    private List<T> t;
    /**
     * Stays 0 until set, so a row built without setItemType reports type 0.
     */
    private int itemType;
    /**
     * Each flag is stored on its own; setting one never changes another.
     */
    private boolean isPlay;
    private boolean isGuangjie;
    private HomeShopListBean homeShopListBean;
    private ChannelBean channelBean;
    private LiveShopListBean liveBuyListResult;
    private OrderDetailsResult orderDetailsResult;
    private OrderTJDataObject orderTJDataObject;
    private boolean video;
    private boolean videoPlay;


    public OrderDetailsResult getOrderDetailsResult() {
        return orderDetailsResult;
    }

    public void setOrderDetailsResult(OrderDetailsResult orderDetailsResult) {
        this.orderDetailsResult = orderDetailsResult;
    }

    public LiveShopListBean getLiveBuyListResult() {
        return liveBuyListResult;
    }

    public void setLiveBuyListResult(LiveShopListBean liveBuyListResult) {
        this.liveBuyListResult = liveBuyListResult;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public HomeShopListBean getHomeShopListBean() {
        return homeShopListBean;
    }

    public void setHomeShopListBean(HomeShopListBean homeShopListBean) {
        this.homeShopListBean = homeShopListBean;
    }


    public boolean isGuangjie() {
        return isGuangjie;
    }

    /**
     * The setter drops the "is" prefix but writes the isGuangjie field.
     */
    public void setGuangjie(boolean guangjie) {
        isGuangjie = guangjie;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this row.
     */
    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public OrderTJDataObject getOrderTJDataObject() {
        return orderTJDataObject;
    }

    public void setOrderTJDataObject(OrderTJDataObject orderTJDataObject) {
        this.orderTJDataObject = orderTJDataObject;
    }


    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isVideoPlay() {
        return videoPlay;
    }

    public void setVideoPlay(boolean videoPlay) {
        this.videoPlay = videoPlay;
    }
}
