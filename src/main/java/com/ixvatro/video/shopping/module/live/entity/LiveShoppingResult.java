// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.live.entity;

import java.util.List;

public class LiveShoppingResult {
    private int count;
    private List<Object> goodsList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Object> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Object> goodsList) {
        this.goodsList = goodsList;
    }
}
