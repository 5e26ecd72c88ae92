/*
 * Wraps one ShoppingCart under a single data field, stored and returned as is.
 */
package com.ixvatro.video.shopping.module.shopCart.entity;

public class Datas {
    private ShoppingCart data;

    public ShoppingCart getData() {
        return data;
    }

    public void setData(ShoppingCart data) {
        this.data = data;
    }
}
