// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.order.bean;

public class OrderSetResultListBean {
    private String shippingList;
    private Object orderInfo;

    public String getShippingList() {
        return shippingList;
    }

    public void setShippingList(String shippingList) {
        this.shippingList = shippingList;
    }

    public Object getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(Object orderInfo) {
        this.orderInfo = orderInfo;
    }
}
