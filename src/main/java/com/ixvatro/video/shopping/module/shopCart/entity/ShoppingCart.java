/*
 * Holds the cart as a list of ShoppingCartBean entries; the same list object is stored and
 * returned, and it is null until set.
 */
package com.ixvatro.video.shopping.module.shopCart.entity;

import java.util.List;

public class ShoppingCart {
    private List<ShoppingCartBean> shoppingCartBeanList;

    public List<ShoppingCartBean> getShoppingCartBeanList() {
        return shoppingCartBeanList;
    }

    public void setShoppingCartBeanList(List<ShoppingCartBean> shoppingCartBeanList) {
        this.shoppingCartBeanList = shoppingCartBeanList;
    }
}
