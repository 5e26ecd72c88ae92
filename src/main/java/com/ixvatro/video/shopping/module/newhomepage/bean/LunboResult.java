// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.newhomepage.bean;

public class LunboResult {
    private String goodsTagList;
    private String shopTagList;
    private String adBanner;
    private String noticeList;

    public String getGoodsTagList() {
        return goodsTagList;
    }

    public void setGoodsTagList(String goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public String getShopTagList() {
        return shopTagList;
    }

    public void setShopTagList(String shopTagList) {
        this.shopTagList = shopTagList;
    }

    public String getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(String adBanner) {
        this.adBanner = adBanner;
    }

    public String getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(String noticeList) {
        this.noticeList = noticeList;
    }
}
