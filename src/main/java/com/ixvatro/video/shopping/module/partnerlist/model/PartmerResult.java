/*
 * One page of PartmerList entries with the same end flag; unlike the row getters, getList returns
 * null when no list was set.
 */
package com.ixvatro.video.shopping.module.partnerlist.model;

import java.util.List;

public class PartmerResult {
    private boolean end;
    private List<PartmerList> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<PartmerList> getList() {
        return list;
    }

    public void setList(List<PartmerList> list) {
        this.list = list;
    }
}
