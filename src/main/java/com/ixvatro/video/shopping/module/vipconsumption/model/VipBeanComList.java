/*
 * Holds one consumption record as three strings. Each getter substitutes an empty string for null,
 * so the list adapter can display the fields directly.
 */
package com.ixvatro.video.shopping.module.vipconsumption.model;

import java.io.Serializable;

public class VipBeanComList implements Serializable {

    private String time;
    private String money;
    private String goodsName;

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
