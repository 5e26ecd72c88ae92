// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Describes a shop in a queue list: id, name, logo, a list of mark strings and a hasShopActive
 * flag.
 */
public class QueueShopList implements Serializable {
    /**
     * Its reader is isHasShopActive, so bean tools see the property as hasShopActive; false until
     * set.
     */
    private boolean hasShopActive;
    private String shopLogo;
    /**
     * The getter and setter pass the list reference through unchanged, so a caller's edits change
     * the stored marks; null until set.
     */
    private List<String> shopMark;
    private String shopName;
    private String shopId;

    public boolean isHasShopActive() {
        return hasShopActive;
    }

    public void setHasShopActive(boolean hasShopActive) {
        this.hasShopActive = hasShopActive;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public List<String> getShopMark() {
        return shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
