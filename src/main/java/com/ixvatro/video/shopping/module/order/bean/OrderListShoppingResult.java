/*
 * Wraps a list of OrderShoppingBean, which declares no fields; the list stays null until
 * setOrderShopping is called.
 */
package com.ixvatro.video.shopping.module.order.bean;

import java.util.List;

public class OrderListShoppingResult {

    private List<OrderShoppingBean> orderShopping;

    public List<OrderShoppingBean> getOrderShopping() {
        return orderShopping;
    }

    public void setOrderShopping(List<OrderShoppingBean> orderShopping) {
        this.orderShopping = orderShopping;
    }


}
