/*
 * Holds one page of the member-list reply: its rows and a flag telling whether this is the last
 * page. Unlike the row getters, getList returns a null list unchanged.
 */
package com.ixvatro.video.shopping.module.partner.model;

import java.util.List;

public class MemeberSuppResult {
    private boolean end;
    private List<MemberSuppList> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<MemberSuppList> getList() {
        return list;
    }

    public void setList(List<MemberSuppList> list) {
        this.list = list;
    }
}
