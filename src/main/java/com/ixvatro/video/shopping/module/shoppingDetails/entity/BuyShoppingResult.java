/*
 * Holds the result of a purchase step: two amounts stored as doubles but returned only as strings
 * from PriceUtils.getPrice, plus the selected attribute count, thumbnail and attribute text, each
 * kept unchanged.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class BuyShoppingResult {
    private double preferentialAmount; //优惠总金额
    private double result;
    private int goods_attr_number;
    private String goods_attr_thumb;
    private String goods_attr;

    /**
     * No getter returns the raw double, so a caller that needs the amount as a number gets only
     * the PriceUtils.getPrice string, and an unset amount is formatted from 0.0.
     */
    public String getPreferentialAmount() {
        return PriceUtils.getPrice(preferentialAmount);
    }

    public void setPreferentialAmount(double preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public String getResult() {
        return PriceUtils.getPrice(result);
    }

    public void setResult(double result) {
        this.result = result;
    }

    public int getGoods_attr_number() {
        return goods_attr_number;
    }

    public void setGoods_attr_number(int goods_attr_number) {
        this.goods_attr_number = goods_attr_number;
    }

    public String getGoods_attr_thumb() {
        return goods_attr_thumb;
    }

    public void setGoods_attr_thumb(String goods_attr_thumb) {
        this.goods_attr_thumb = goods_attr_thumb;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }
}
