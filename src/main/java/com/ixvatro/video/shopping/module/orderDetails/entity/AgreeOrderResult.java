/*
 * Response holder pairing an info string with a list of AgreeOrderBean orders. It has plain
 * accessors and no defaults, so both stay null until set.
 */
package com.ixvatro.video.shopping.module.orderDetails.entity;

import java.util.List;

public class AgreeOrderResult {

    private String info;
    private List<AgreeOrderBean> orders;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<AgreeOrderBean> getOrders() {
        return orders;
    }

    public void setOrders(List<AgreeOrderBean> orders) {
        this.orders = orders;
    }

}
