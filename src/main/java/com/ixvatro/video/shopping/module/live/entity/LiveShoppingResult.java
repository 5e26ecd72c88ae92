// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.live.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A Serializable pair of a count and a goodsList of LiveGoodsList. count is a separate int and is
 * not derived from the list, so the two can differ; goodsList stays null until set.
 */
public class LiveShoppingResult implements Serializable {
    private int count;
    private List<LiveGoodsList> goodsList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<LiveGoodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<LiveGoodsList> goodsList) {
        this.goodsList = goodsList;
    }
}
