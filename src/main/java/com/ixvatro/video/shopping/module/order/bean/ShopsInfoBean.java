/*
 * Describes one shop within a cart order: the recharge balance to use, shop id, shipping method
 * id, pickup point, bonus id and remarks. The balance is a primitive double, so it reads 0.0 when
 * never set, while every string field reads null.
 */
package com.ixvatro.video.shopping.module.order.bean;

public class ShopsInfoBean {
    /**
     * Numeric, where the order-level surplus is a string; an entry sent without setting it still
     * carries 0.0.
     */
    private double useRechargeBalance; //使用余额
    private String shopId;
    private String shippingId;
    private String pickupPoint;
    private String bonusId;
    private String orderRemarks;

    public double getUseRechargeBalance() {
        return useRechargeBalance;
    }

    public void setUseRechargeBalance(double useRechargeBalance) {
        this.useRechargeBalance = useRechargeBalance;
    }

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

    public String getBonusId() {
        return bonusId;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }
}
