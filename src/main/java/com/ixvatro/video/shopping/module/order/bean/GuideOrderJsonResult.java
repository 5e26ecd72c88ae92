/*
 * Holds the fields of an order submission: the delivery address, payment choice, balance use,
 * amount payable, one GuideShopsInfoBean per shop, and a useZB flag. It has no logic; every getter
 * returns its field as stored, so unset strings and the list stay null and useZB stays false.
 */
package com.ixvatro.video.shopping.module.order.bean;

import java.util.List;

public class GuideOrderJsonResult {


    private String addressId;  //收货地址ID
    private String payment;
    private String surplus;  //使用余额
    private String amountpayable;
    /**
     * One entry per shop, each carrying that shop's shipping choice, pickup point and remarks.
     */
    private List<GuideShopsInfoBean> shopsInfo;
    private boolean useZB;

    public boolean isUseZB() {
        return useZB;
    }

    public void setUseZB(boolean useZB) {
        this.useZB = useZB;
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

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getAmountpayable() {
        return amountpayable;
    }

    public void setAmountpayable(String amountpayable) {
        this.amountpayable = amountpayable;
    }


    public List<GuideShopsInfoBean> getShopsInfo() {
        return shopsInfo;
    }

    public void setShopsInfo(List<GuideShopsInfoBean> shopsInfo) {
        this.shopsInfo = shopsInfo;
    }
}
