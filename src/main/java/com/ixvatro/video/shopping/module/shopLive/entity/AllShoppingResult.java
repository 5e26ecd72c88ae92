/*
 * Carries a list of AllShoppingListBean entries together with a boolean end flag, both set and
 * read unchanged.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.util.List;

public class AllShoppingResult {

    private boolean end;
    private List<AllShoppingListBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    /**
     * Returns the field as stored, so it is null when never set.
     */
    public List<AllShoppingListBean> getList() {
        return list;
    }

    public void setList(List<AllShoppingListBean> list) {
        this.list = list;
    }

}
