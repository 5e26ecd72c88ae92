// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bundles a coupon list with share info, an info text, and a supplier id and name.
 */
public class RedEnvelResult implements Serializable {
    /**
     * The list's own class must be Serializable too, or serializing the result fails; ArrayList
     * is.
     */
    private List<RedEnvelList> list;
    /**
     * If the held DiscountShare is not Serializable through ShareInfo, serializing the result
     * throws NotSerializableException; a null value serializes without error.
     */
    private DiscountShare shareInfo;
    private String info;
    /**
     * suppId and supplierName have separate setters, and nothing keeps them consistent.
     */
    private String suppId;
    private String supplierName;

    public List<RedEnvelList> getList() {
        return list;
    }

    public void setList(List<RedEnvelList> list) {
        this.list = list;
    }

    public DiscountShare getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(DiscountShare shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
