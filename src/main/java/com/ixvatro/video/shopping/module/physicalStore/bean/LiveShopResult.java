/*
 * One page of shop entries, with an end flag marking whether more pages exist; the list may be
 * null when unset.
 */
package com.ixvatro.video.shopping.module.physicalStore.bean;

import java.util.List;

public class LiveShopResult {
    private boolean end;
    private List<LiveShopListBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<LiveShopListBean> getList() {
        return list;
    }

    public void setList(List<LiveShopListBean> list) {
        this.list = list;
    }
}
