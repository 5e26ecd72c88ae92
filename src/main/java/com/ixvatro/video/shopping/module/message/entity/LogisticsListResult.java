// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.message.entity;

import java.util.List;

public class LogisticsListResult {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<LogisticsNotice> list;
    /**
     * A primitive, so an unset value reads as false, not null.
     */
    private boolean end;

    public List<LogisticsNotice> getList() {
        return list;
    }

    public void setList(List<LogisticsNotice> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
