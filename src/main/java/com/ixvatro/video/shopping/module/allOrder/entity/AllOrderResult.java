// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.allOrder.entity;

import java.util.List;

/**
 * Pairs one list of orders with the flag end; the list stays null until set and end reads false
 * until set.
 */
public class AllOrderResult {
    private List<OrderList> orders;
    private boolean end;

    public List<OrderList> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderList> orders) {
        this.orders = orders;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
