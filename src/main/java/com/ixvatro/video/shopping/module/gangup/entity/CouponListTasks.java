/*
 * Holds one coupon entry as plain fields, each with a getter and setter and no logic or
 * validation, so amounts may be negative and strings null. GangUpLeaderTasksResult carries a list
 * of these in its couponList.
 */
package com.ixvatro.video.shopping.module.gangup.entity;

import com.ixvatro.video.shopping.module.shoppingDetails.entity.WebShareInfoBean;

public class CouponListTasks {

    private String couponId;
    private double money;
    /**
     * Independent of min_amount below: the two threshold fields are stored and returned
     * separately, so setting one leaves the other at its default 0.0.
     */
    private double minOrderAmount;
    private String couponType;
    private String couponName;
    private String couponDesc;
    /**
     * Kept as an int rather than a boolean; the class gives its values no meaning, and an unset
     * instance reports 0.
     */
    private int isReceived;
    /**
     * Separate from couponDesc; neither setter copies into the other, so both must be set if both
     * are read.
     */
    private String description;
    private double min_amount;
    private String useDate;
    /**
     * The setter stores the given object reference and the getter returns that same reference, so
     * changes made through either are seen by both.
     */
    private WebShareInfoBean shareInfo;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMinOrderAmount() {
        return minOrderAmount;
    }

    public void setMinOrderAmount(double minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(double min_amount) {
        this.min_amount = min_amount;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public WebShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(WebShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }
}
