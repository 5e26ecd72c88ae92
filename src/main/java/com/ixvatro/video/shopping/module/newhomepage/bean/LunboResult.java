// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.newhomepage.bean;

import java.util.List;

public class LunboResult {
    private List<Object> goodsTagList;
    private List<Object> shopTagList;
    private List<Object> adBanner;
    private List<Object> noticeList;

    public List<Object> getGoodsTagList() {
        return goodsTagList;
    }

    public void setGoodsTagList(List<Object> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public List<Object> getShopTagList() {
        return shopTagList;
    }

    public void setShopTagList(List<Object> shopTagList) {
        this.shopTagList = shopTagList;
    }

    public List<Object> getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(List<Object> adBanner) {
        this.adBanner = adBanner;
    }

    public List<Object> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<Object> noticeList) {
        this.noticeList = noticeList;
    }
}
