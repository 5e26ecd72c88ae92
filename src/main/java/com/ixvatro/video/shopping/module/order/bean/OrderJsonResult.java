/*
 * Holds the fields of a cart order submission: the cart record ids, address, payment choice,
 * balance use, payer info id, amount payable, one ShopsInfoBean per shop, and a useZB flag. Only
 * getPayUserInfoId and getSurplus are null-safe; the other getters return their fields as stored.
 */
package com.ixvatro.video.shopping.module.order.bean;

import java.util.List;

public class OrderJsonResult {


    /**
     * All cart ids travel in a single string, not as a list.
     */
    private String recIds; // 购物车IDs
    private String addressId;  //收货地址ID
    private String payment;
    private String surplus;  //使用余额
    private String payUserInfoId;

    private String amountpayable;
    /**
     * Per-shop details including a bonus id and a numeric balance amount, unlike the guide order's
     * shop entries.
     */
    private List<ShopsInfoBean> shopsInfo;
    private boolean useZB;

    public String getPayUserInfoId() {

        // A never-set payer id is returned as "", so a caller reading it gets an empty value
        // rather than null.
        return payUserInfoId == null ? "" :payUserInfoId;
    }

    public void setPayUserInfoId(String payUserInfoId) {
        this.payUserInfoId = payUserInfoId;
    }

    public String getSurplus()
    {
        // Same rule as the payer id: a null balance value reads as "", while the field itself
        // stays null.
        return surplus==null?"":surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public boolean isUseZB() {
        return useZB;
    }

    public void setUseZB(boolean useZB) {
        this.useZB = useZB;
    }

    public String getRecIds() {
        return recIds;
    }

    public void setRecIds(String recIds) {
        this.recIds = recIds;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getAmountpayable() {
        return amountpayable;
    }

    public void setAmountpayable(String amountpayable) {
        this.amountpayable = amountpayable;
    }


    public List<ShopsInfoBean> getShopsInfo() {
        return shopsInfo;
    }

    public void setShopsInfo(List<ShopsInfoBean> shopsInfo) {
        this.shopsInfo = shopsInfo;
    }
}
