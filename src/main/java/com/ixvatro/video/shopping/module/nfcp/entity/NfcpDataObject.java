/*
 * Groups a shop category list with a trace-source classification result, both held by reference
 * and exposed through plain getters and setters.
 */
package com.ixvatro.video.shopping.module.nfcp.entity;

import java.util.List;

public class NfcpDataObject {
    private List<ShopCategaryResult> shopCategory;
    private NfcpClassifyResult traceSource;

    public List<ShopCategaryResult> getShopCategory() {
        return shopCategory;
    }

    public void setShopCategory(List<ShopCategaryResult> shopCategory) {
        this.shopCategory = shopCategory;
    }

    public NfcpClassifyResult getTraceSource() {
        return traceSource;
    }

    public void setTraceSource(NfcpClassifyResult traceSource) {
        this.traceSource = traceSource;
    }
}
