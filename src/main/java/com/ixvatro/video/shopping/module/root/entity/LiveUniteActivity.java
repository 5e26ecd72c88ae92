// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;
import java.util.List;

public class LiveUniteActivity implements Serializable {
    private List<Object> supplierList;

    public List<Object> getSupplierList() {
        return supplierList;
    }

    public void setSupplierList(List<Object> supplierList) {
        this.supplierList = supplierList;
    }
}
