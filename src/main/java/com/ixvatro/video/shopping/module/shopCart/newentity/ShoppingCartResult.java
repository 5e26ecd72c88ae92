// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopCart.newentity;

import java.util.List;

public class ShoppingCartResult {
    private List<Object> cartList;
    private String total;
    private String info;

    public List<Object> getCartList() {
        return cartList;
    }

    public void setCartList(List<Object> cartList) {
        this.cartList = cartList;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
