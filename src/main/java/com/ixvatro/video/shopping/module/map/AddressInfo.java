// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.map;

import java.io.Serializable;

/**
 * Holds a shop's location and contact details as plain strings; being Serializable with only
 * String fields, it can be passed whole, for example as an Intent extra.
 */
public class AddressInfo implements Serializable {
    /**
     * Latitude and longitude stay as text, so any map code must parse them into numbers itself; a
     * value never set stays null.
     */
    private String latitude;
    private String longitude;
    private String shopAddress;
    private String shopName;
    private String phone;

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

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
