// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.hdpYC.entity;

import java.util.List;

/**
 * Holds one response: its HdpLogResult rows and an end flag. list is null and end is false until
 * they are set.
 */
public class HdpabNormalResult {
    private List<HdpLogResult> list;
    private boolean end;

    public List<HdpLogResult> getList() {
        return list;
    }

    public void setList(List<HdpLogResult> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
