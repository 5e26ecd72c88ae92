/*
 * Wraps one batch of prize records with an end flag. getList returns the stored list as is, which
 * is null if it was never set.
 */
package com.ixvatro.video.shopping.module.winprize.entity;

import java.util.List;

public class WinPrizeResult {

    private boolean end;
    private List<WinPrizeList> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<WinPrizeList> getList() {
        return list;
    }

    public void setList(List<WinPrizeList> list) {
        this.list = list;
    }
}
