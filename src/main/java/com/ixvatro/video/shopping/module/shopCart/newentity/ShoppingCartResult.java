// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopCart.newentity;

import java.util.List;

/**
 * Groups a cart response: a list of CartList entries, a Total and an int info, all through plain
 * accessors.
 */
public class ShoppingCartResult {
    private List<CartList> cartList;
    private Total total;
    private int info;

    /**
     * Returns the stored list reference, null until set, so callers must check it before
     * iterating.
     */
    public List<CartList> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartList> cartList) {
        this.cartList = cartList;
    }

    public Total getTotal() {
        return total;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }
}
