/*
 * Wraps a notice summary: a flag, an unread total and the category entries. The mark-read calls in
 * the fragments receive this type but do not read it.
 */
package com.ixvatro.video.shopping.module.message.entity;

import java.util.ArrayList;
import java.util.List;

public class NoticeMessage {

    private boolean info;
    private int unreadNum;
    private List<NoticeListInfoData> list;

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public List<NoticeListInfoData> getList() {
        // With no list set, a fresh empty list is returned, so adding to that result stores
        // nothing in this object.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<NoticeListInfoData> list) {
        this.list = list;
    }

}
