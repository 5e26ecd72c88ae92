/*
 * Pairs an order's totals (TotalBean) with a list of OrderSetResultListBean entries. Both fields
 * stay null until set, and no method checks for null.
 */
package com.ixvatro.video.shopping.module.order.bean;

import java.util.List;

public class OrderSetResult {

    private TotalBean total;
    private List<OrderSetResultListBean> list;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public List<OrderSetResultListBean> getList() {
        return list;
    }

    public void setList(List<OrderSetResultListBean> list) {
        this.list = list;
    }
}
