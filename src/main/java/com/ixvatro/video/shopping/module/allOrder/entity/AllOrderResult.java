// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.allOrder.entity;

import com.ixvatro.video.shopping.module.refund.entity.OrdersList;

import java.util.List;

public class AllOrderResult {
    private List<OrdersList> orders;
    private boolean end;

    public List<OrdersList> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersList> orders) {
        this.orders = orders;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
