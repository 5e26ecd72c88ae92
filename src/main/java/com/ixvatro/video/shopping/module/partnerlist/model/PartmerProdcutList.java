/*
 * Holds one product line as four strings. Each getter gives an empty string for null, so
 * PartnerProductListAdapter can bind the values directly.
 */
package com.ixvatro.video.shopping.module.partnerlist.model;

public class PartmerProdcutList {
    private String goodsName;
    private String goodsPrice;
    private String goodsNumber;
    private String payTime;

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice == null ? "" : goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * The quantity stays a string and is shown as received in tv_partner_num.
     */
    public String getGoodsNumber() {
        return goodsNumber == null ? "" : goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
