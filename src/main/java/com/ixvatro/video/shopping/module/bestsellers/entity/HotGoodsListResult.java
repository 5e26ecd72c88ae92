// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.bestsellers.entity;

import java.util.List;

/**
 * Holds a list of hot goods entries and an end flag; end reads false and list null until set, and
 * getList returns the held list itself, not a copy.
 */
public class HotGoodsListResult {
    private boolean end;
    private List<HotGoodsResultList> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<HotGoodsResultList> getList() {
        return list;
    }

    public void setList(List<HotGoodsResultList> list) {
        this.list = list;
    }
}
