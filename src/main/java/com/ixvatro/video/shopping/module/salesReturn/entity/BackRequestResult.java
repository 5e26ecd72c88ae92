// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.salesReturn.entity;

import java.util.List;

/**
 * Holds the back info, its goods lines and the order id and amount; every field reads null until
 * set.
 */
public class BackRequestResult {
    private BackInfoBean backInfo;
    /**
     * Elements are the salesReturn GoodsListBean, which extends OrderDetailsResult.GoodsListBean
     * and so carries that class's fields.
     */
    private List<GoodsListBean> goodsList;
    /**
     * Amount kept as a String, neither parsed nor rounded here.
     */
    private String orderAmount;
    private String orderId;

    public BackInfoBean getBackInfo() {
        return backInfo;
    }

    public void setBackInfo(BackInfoBean backInfo) {
        this.backInfo = backInfo;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
