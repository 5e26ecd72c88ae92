// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Holds a supplier id and name, both Strings and null until set.
 */
public class ShopLiveJpushResult implements Serializable {
    /**
     * The underscore names carry into the accessors, so the bean properties are supplier_id and
     * supplier_name.
     */
    private String supplier_id;
    private String supplier_name;

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }
}
