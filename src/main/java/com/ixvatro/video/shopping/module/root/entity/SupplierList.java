// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

/**
 * One element of LiveUniteActivity's supplierList, a single item despite the name; it must stay
 * Serializable for that list to be written by Java serialization.
 */
public class SupplierList implements Serializable {
    private String shopLogo;
    private String shopName;

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
