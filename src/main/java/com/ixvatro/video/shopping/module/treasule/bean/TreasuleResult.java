/*
 * Wraps a list of TreasuleListBean entries with an end flag. getList returns the stored list,
 * which is null until setList is called, and end defaults to false.
 */
package com.ixvatro.video.shopping.module.treasule.bean;

import java.util.List;

public class TreasuleResult {
    private java.util.List<TreasuleListBean> list;

    private boolean end;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<TreasuleListBean> getList() {
        return list;
    }

    public void setList(List<TreasuleListBean> list) {
        this.list = list;
    }
}
