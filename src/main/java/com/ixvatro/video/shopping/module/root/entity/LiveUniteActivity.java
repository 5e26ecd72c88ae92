// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable wrapper for a SupplierList list; SupplierList also implements Serializable, so the
 * elements can be written as long as the list's own type is serializable.
 */
public class LiveUniteActivity implements Serializable {
    private List<SupplierList> supplierList;

    public List<SupplierList> getSupplierList() {
        return supplierList;
    }

    public void setSupplierList(List<SupplierList> supplierList) {
        this.supplierList = supplierList;
    }
}
