// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.find.entity;

import java.io.Serializable;

/**
 * Holds a shop as mostly text fields. follow defaults to false, and every string is null until
 * set.
 */
public class FindShopInfo implements Serializable {
    private String shopId;
    /**
     * The getter for this boolean is isFollow, not getFollow.
     */
    private boolean follow;
    private String address;
    private String shopName;
    /**
     * latitude and longitude are kept as strings, so any distance or map calculation must parse
     * them first, and a null or non-numeric value fails there and not here.
     */
    private String latitude;
    private String longitude;
    private String shopLogo;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }
}
