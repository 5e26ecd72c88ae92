// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.order.bean;

/**
 * Mutable holder of eight values: an int orderId, a boolean pin and six strings. Setters store
 * values without checks, so orderId is 0 and pin is false until set.
 */
public class CommitOrderResult {
    /**
     * orderId is an int while orderSn and parentId are strings, so comparing them needs a
     * conversion, for example String.valueOf(orderId).
     */
    private int orderId;
    /**
     * payment and totalAmount are text, and nothing here checks that they are numeric or that one
     * relates to the other.
     */
    private String payment;
    private String totalAmount;
    private String orderSn;
    private String parentId;
    private boolean pin;
    private String productName;
    private String remark;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isPin() {
        return pin;
    }

    public void setPin(boolean pin) {
        this.pin = pin;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
