/*
 * Wraps one page of a live-buy list: the shop rows as HeartShopListBean objects and an end flag.
 * Both are plain fields with a getter and a setter.
 */
package com.ixvatro.video.shopping.module.livebuy.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;

import java.util.List;

public class LiveBuyResult {

    /**
     * list : [{"videoShoppingPauseTime":"string","videoShoppingStartTime":"string","shopOpeningTime":0,"shopClosingTime":0,"workingTime":"string","isWorking":true,"hasCounpon":true,"latitude":"string","longitude":"string","shopId":"string","shopLogo":"string","shopName":"string","address":"string","shopAddress":"string","productCount":{"materialCount":0,"videoCount":0},"followCount":{"fansCount":0,"likeCount":0,"visitorCount":0},"desScore":"string","serviceScore":"string","expressScore":"string","isFollow":true,"HIKVideoUrl":"string","RTMPVideoUrl":"string","LiveVideoUrl":"string","defaultImage":"string","isOnline":true,"deviceSerial":"string"}]
     * end : false
     */
    private boolean end;
    /**
     * Shop rows for this page; this is null if never set, so callers should check it before
     * iterating.
     */
    private List<HeartShopListBean> list;

    /**
     * True when the source reports that no further page follows.
     */
    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<HeartShopListBean> getList() {
        return list;
    }

    public void setList(List<HeartShopListBean> list) {
        this.list = list;
    }
}
