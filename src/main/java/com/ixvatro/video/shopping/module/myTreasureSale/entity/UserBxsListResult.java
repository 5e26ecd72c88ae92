/*
 * Carries one page of a list response: its entries and an end flag. CompletedFragment copies the
 * flag, and once it is true load-more stops sending requests.
 */
package com.ixvatro.video.shopping.module.myTreasureSale.entity;

import java.util.List;

public class UserBxsListResult {

    private boolean end;
    private List<UserBxsListBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<UserBxsListBean> getList() {
        return list;
    }

    public void setList(List<UserBxsListBean> list) {
        this.list = list;
    }
}
