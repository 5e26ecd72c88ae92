/*
 * One page of discovery entries. The list holds the beans, and end is false until setEnd is
 * called.
 */
package com.ixvatro.video.shopping.module.find.entity;

import java.util.List;

public class FindDiscoevryResult {

    private boolean end;
    private List<FindDiscoevryListBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<FindDiscoevryListBean> getList() {
        return list;
    }

    public void setList(List<FindDiscoevryListBean> list) {
        this.list = list;
    }
}
