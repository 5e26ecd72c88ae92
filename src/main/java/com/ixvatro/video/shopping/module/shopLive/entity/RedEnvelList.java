// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Holds one coupon: id, name, type, descriptions, amount, usage date, shop name and a received
 * marker, every field a String.
 */
public class RedEnvelList implements Serializable {
    /**
     * The amount as text; new BigDecimal("5.00") keeps scale 2, while null throws
     * NullPointerException.
     */
    private String money;
    private String couponDesc;
    /**
     * A String, not a boolean, so callers compare its text instead of testing it; null until set.
     */
    private String isReceived;
    private String couponName;
    /**
     * The type as text; compare it with equals, since == on Strings compares references.
     */
    private String couponType;
    /**
     * Kept apart from couponDesc; the two are independent fields with separate setters.
     */
    private String description;
    private String couponId;
    /**
     * A date as unparsed text, so ordering by it needs parsing with a known format.
     */
    private String useDate;
    private String shopName;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getIsReceived() {
        return isReceived;
    }

    public void setIsReceived(String isReceived) {
        this.isReceived = isReceived;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
