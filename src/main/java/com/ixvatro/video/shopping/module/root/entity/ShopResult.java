// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

/**
 * Basic shop identity (id, name, logo) plus one flag; the Strings read null and crossBorder reads
 * false until set.
 */
public class ShopResult implements Serializable {
    private String shopId;
    private String shopName;
    private String shopLogo;
    /**
     * Primitive boolean, so a shop never given a value looks the same as one explicitly set to
     * false; a Boolean would be needed if the two must differ.
     */
    private boolean crossBorder;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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
}
