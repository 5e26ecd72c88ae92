/*
 * Pairs one shop's header (a ShopBean) with its list of ProductList entries and a button-mode
 * flag. Both object fields are null until set.
 */
package com.ixvatro.video.shopping.module.shopCart.newentity;

import java.util.List;

public class CartList {
    private ShopBean ShoppingCartShop;
    private List<ProductList> productList;
    /**
     * Starts true; nothing here ties its value to the product list.
     */
    private boolean isBtnStatus = true;//编辑、完成状态

    public boolean isBtnStatus() {
        return isBtnStatus;
    }

    public void setBtnStatus(boolean btnStatus) {
        isBtnStatus = btnStatus;
    }

    public ShopBean getShoppingCartShop() {
        return ShoppingCartShop;
    }

    public void setShoppingCartShop(ShopBean shoppingCartShop) {
        ShoppingCartShop = shoppingCartShop;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }
}
