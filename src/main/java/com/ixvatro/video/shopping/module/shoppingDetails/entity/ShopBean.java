// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable shop record with id, name, address, logo, location, service phone, marks and a few
 * flags. Every field except crossBorder is a reference type, so any value left unset stays null
 * rather than taking a default.
 */
public class ShopBean implements Serializable {
    private String shopId;
    /**
     * Latitude and longitude are strings, so "31.23" needs Double.parseDouble before any distance
     * or map use. That call throws NumberFormatException on empty text and NullPointerException on
     * null.
     */
    private String latitude;
    private String longitude;
    private String shopName;
    private String shopAddress;
    private String shopLogo;
    /**
     * A primitive boolean: an unset value reads false, never null.
     */
    private boolean crossBorder;
    /**
     * The pause and start times are both strings; nothing here checks their format or that one
     * comes before the other.
     */
    private String videoShoppingPauseTime;
    private String videoShoppingStartTime;
    /**
     * Despite the "is" prefix this is a String, so its getter is
     * getIsSupportSevenDaysWithoutReason and any test must compare text, not a boolean.
     */
    private String isSupportSevenDaysWithoutReason;
    /**
     * Null until set. The getter returns the same list, so edits made by a caller change this
     * bean.
     */
    private List<String> shopMark;
    private String servicePhone;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public boolean isCrossBorder() {
        return crossBorder;
    }

    public void setCrossBorder(boolean crossBorder) {
        this.crossBorder = crossBorder;
    }

    public String getVideoShoppingPauseTime() {
        return videoShoppingPauseTime;
    }

    public void setVideoShoppingPauseTime(String videoShoppingPauseTime) {
        this.videoShoppingPauseTime = videoShoppingPauseTime;
    }

    public String getVideoShoppingStartTime() {
        return videoShoppingStartTime;
    }

    public void setVideoShoppingStartTime(String videoShoppingStartTime) {
        this.videoShoppingStartTime = videoShoppingStartTime;
    }

    public String getIsSupportSevenDaysWithoutReason() {
        return isSupportSevenDaysWithoutReason;
    }

    public void setIsSupportSevenDaysWithoutReason(String isSupportSevenDaysWithoutReason) {
        this.isSupportSevenDaysWithoutReason = isSupportSevenDaysWithoutReason;
    }

    public List<String> getShopMark() {
        return shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
