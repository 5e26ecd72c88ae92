/*
 * One page of products: end tells PartnerProductActivity whether another page exists, and list
 * holds this page's rows. getList returns the list as stored, with no null fallback.
 */
package com.ixvatro.video.shopping.module.partnerlist.model;

import java.util.List;

public class PartmerProdcutResult {
    private boolean end;
    private List<PartmerProdcutList> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<PartmerProdcutList> getList() {
        return list;
    }

    public void setList(List<PartmerProdcutList> list) {
        this.list = list;
    }
}
