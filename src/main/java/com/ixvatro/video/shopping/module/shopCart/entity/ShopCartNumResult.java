/*
 * Holds one int cart count, zero until set, behind a getter and setter.
 */
package com.ixvatro.video.shopping.module.shopCart.entity;

public class ShopCartNumResult {
    private int cartNum;

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }
}
