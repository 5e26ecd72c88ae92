/*
 * Holds one page of records from the server: the entries, and an end flag telling whether further
 * pages exist.
 */
package com.ixvatro.video.shopping.module.record.entity;

import java.util.List;

public class RecordResult {

    private boolean end;
    private List<RecordResultListBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<RecordResultListBean> getList() {
        return list;
    }

    public void setList(List<RecordResultListBean> list) {
        this.list = list;
    }

}
