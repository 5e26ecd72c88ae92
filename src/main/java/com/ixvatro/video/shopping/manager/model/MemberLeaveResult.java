/*
 * Wraps a list of memberLeaveList entries; getList returns the field as stored, so callers must
 * handle null.
 */
package com.ixvatro.video.shopping.manager.model;

import java.util.List;

public class MemberLeaveResult {

    private List<memberLeaveList> list;

    public List<memberLeaveList> getList() {
        return list;
    }

    public void setList(List<memberLeaveList> list) {
        this.list = list;
    }
}
