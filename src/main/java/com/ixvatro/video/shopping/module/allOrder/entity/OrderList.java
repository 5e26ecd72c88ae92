/*
 * Holds one order as shown in the order list: shop details, numeric state and status text, the
 * goods in it, payment fields and three money amounts. The amounts are stored as doubles but their
 * getters return strings formatted by PriceUtils.getPrice, so each getter and setter pair uses
 * different types. The payer-name and consignee-ID getters turn null into an empty string, and
 * AllOrderFragment copies both into payment data. The fragment also reads orderState,
 * isGuideOrder, supplier_status, payId and goodsList to decide what a click or button does.
 */
package com.ixvatro.video.shopping.module.allOrder.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

import java.util.List;

public class OrderList {

    private String orderId;
    private String shopId;
    private String shopName;
    private String shopLogo;
    /**
     * AllOrderFragment compares this with 100 to choose between cancelling and refunding, and
     * between fetching guide data and opening order details.
     */
    private int orderState;
    private String orderStatusDesc;
    private boolean hasBackOrder;//是否申请退货
    private int goodsNum;
    private double orderAmount;
    private List<OrderGoodsList> goodsList;//商品清单
    /**
     * The fragment opens the shop only when this is exactly the string "1"; null, empty or any
     * other value shows a closed-shop toast.
     */
    private String supplier_status;// 0 下架 、1 上架
    /**
     * Must be empty or an integer string, because orderPay passes it to Integer.parseInt when it
     * is not empty.
     */
    private String payId;// 支付方式

    /**
     * Because the field starts with "is", its accessors are isGuideOrder and setGuideOrder rather
     * than getIsGuideOrder.
     */
    private boolean isGuideOrder;

    private double moneyPaid;//已付款
    private double needPayAmount;//待支付

    private String consigneeIdNo ;//consigneeIdNo收件人身份证号
    private String payUserName ; //payUserName付款人姓名


    /**
     * Returns the stored double formatted as text, while setMoneyPaid takes a raw double, so
     * callers read a string but write a number.
     */
    public String getMoneyPaid() {
        return PriceUtils.getPrice(moneyPaid);
    }

    public void setMoneyPaid(double moneyPaid) {
        this.moneyPaid = moneyPaid;
    }

    public String getNeedPayAmount() {
        return PriceUtils.getPrice(needPayAmount);
    }

    public void setNeedPayAmount(double needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    /**
     * Never returns null, so the value copied into the payment Kjdslist is at least an empty
     * string.
     */
    public String getConsigneeIdNo() {
        return consigneeIdNo == null ? "" : consigneeIdNo;
    }

    public void setConsigneeIdNo(String consigneeIdNo) {
        this.consigneeIdNo = consigneeIdNo;
    }

    public String getPayUserName() {
        return payUserName == null ? "" : payUserName;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public boolean isGuideOrder() {
        return isGuideOrder;
    }

    public void setGuideOrder(boolean guideOrder) {
        isGuideOrder = guideOrder;
    }

    public String getSupplier_status() {
        return supplier_status;
    }

    public void setSupplier_status(String supplier_status) {
        this.supplier_status = supplier_status;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public boolean isHasBackOrder() {
        return hasBackOrder;
    }

    public void setHasBackOrder(boolean hasBackOrder) {
        this.hasBackOrder = hasBackOrder;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getOrderAmount() {
        return PriceUtils.getPrice(orderAmount);
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * Returns the stored list itself; child clicks index into it with childPosition to get the
     * clicked item's order id.
     */
    public List<OrderGoodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderGoodsList> goodsList) {
        this.goodsList = goodsList;
    }

}
