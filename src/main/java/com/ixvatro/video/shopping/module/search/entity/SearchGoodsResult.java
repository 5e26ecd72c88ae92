// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.search.entity;

import java.util.List;

/**
 * One page of SearchGoodsListBean results plus end; list is null until set and end reads false, so
 * check the list for null before iterating.
 */
public class SearchGoodsResult {
    private List<SearchGoodsListBean> list;
    private boolean end;

    public List<SearchGoodsListBean> getList() {
        return list;
    }

    public void setList(List<SearchGoodsListBean> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
