/*
 * Carries one shop's part of a guide order: its shop id, shipping method id, pickup point and
 * remarks. All four are strings that stay null until set, and there is no bonus or balance field
 * here.
 */
package com.ixvatro.video.shopping.module.order.bean;

public class GuideShopsInfoBean {
    private String shopId;
    private String shippingId;
    private String pickupPoint;
    private String orderRemarks;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShippingId() {
        return shippingId;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public String getPickupPoint() {
        return pickupPoint;
    }

    public void setPickupPoint(String pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }
}
