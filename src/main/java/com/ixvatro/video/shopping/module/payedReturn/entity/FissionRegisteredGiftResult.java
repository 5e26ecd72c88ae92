/*
 * Carries one gift coupon's details together with a FissionRegisShareInfoBean, as plain fields
 * with no logic. The coupon fields repeat names from CouponBean, but money here is a raw double
 * returned unchanged, while CouponBean.getMoney returns formatted text. Code that moves values
 * between the two types must handle that difference.
 */
package com.ixvatro.video.shopping.module.payedReturn.entity;

public class FissionRegisteredGiftResult {

    private double minOrderAmount;
    private String couponType;
    private String couponDesc;
    private String description;
    private double min_amount;
    private String useDate;
    private boolean isReceived;//是否已经领取
    private String couponName;
    private double money;
    private String couponId;
    /**
     * Share payload kept beside the coupon data; it stays null until set, and the getter does not
     * guard against that.
     */
    private FissionRegisShareInfoBean shareInfo;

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

    /**
     * The property appears as received to bean tools, since the getter is isReceived() and the
     * setter is setReceived().
     */
    public boolean isReceived() {
        return isReceived;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }

    /**
     * Returns the stored double as is, e.g. 5.0 stays 5.0, with no price formatting applied.
     */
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

    public FissionRegisShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(FissionRegisShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }
}
