// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.findJc.entity;

import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;

import java.util.List;

/**
 * Holds the rows of one response plus an end flag. list is null until set, and end reads false
 * when it was never set.
 */
public class FindJcResult {
    private List<FindDiscoevryListBean> list;
    private boolean end;

    public List<FindDiscoevryListBean> getList() {
        return list;
    }

    public void setList(List<FindDiscoevryListBean> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
