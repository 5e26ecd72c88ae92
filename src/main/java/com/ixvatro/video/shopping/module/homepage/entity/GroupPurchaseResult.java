/*
 * Holds a list of products plus an end flag. getList() returns a new empty list while none is set.
 * end stays false unless set.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import com.ixvatro.video.shopping.module.shoppingDetails.entity.Product;

import java.util.ArrayList;
import java.util.List;

public class GroupPurchaseResult {

    /**
     * Defaults to false, so an unset result reads as not ended.
     */
    private boolean end;
    private List<Product> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<Product> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<Product> list) {
        this.list = list;
    }
}
