/*
 * Holds two strings, shops and goods, behind plain getters and setters. MyResult carries it as its
 * collectInfo.
 */
package com.ixvatro.video.shopping.module.my.entity;

public class CollectInfo {
    private String shops;

    public String getShops() {
        return shops;
    }

    public void setShops(String shops) {
        this.shops = shops;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    private String goods;

}
