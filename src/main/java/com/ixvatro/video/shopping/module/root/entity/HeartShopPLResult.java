/*
 * Holds a page of PLListBean entries with a count string and the info and end flags.
 */
package com.ixvatro.video.shopping.module.root.entity;

import java.util.ArrayList;
import java.util.List;

public class HeartShopPLResult {
    private boolean info,end;
    private String num;
    private List<PLListBean> list;

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    /**
     * num stays a String, and null becomes "".
     */
    public String getNum() {
        return num==null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Never null: an unset list gives a new empty ArrayList, so anything appended to it is not
     * stored.
     */
    public List<PLListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<PLListBean> list) {
        this.list = list;
    }
}
