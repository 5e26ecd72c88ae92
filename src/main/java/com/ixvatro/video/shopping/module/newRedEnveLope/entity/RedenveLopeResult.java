// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.newRedEnveLope.entity;

import java.util.List;

/**
 * Pairs a list of BounList entries with an end flag that stays false until setEnd(true) is called.
 */
public class RedenveLopeResult {
    private List<BounList> list;
    private boolean end;

    public List<BounList> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself, not a copy, and a null list stays null.
     */
    public void setList(List<BounList> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
