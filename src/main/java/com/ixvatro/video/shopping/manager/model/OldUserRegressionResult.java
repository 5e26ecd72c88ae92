/*
 * Groups three gift parts, products, coupon and zhibi, with an isOldCustomerBack flag. The getters
 * return each part as stored, so any part can be null and callers must check before reading it;
 * inside each part the getters supply "" or an empty list instead of null.
 */
package com.ixvatro.video.shopping.manager.model;

public class OldUserRegressionResult {
    private ProductsGift products;
    private ProductsGiftCoupon coupon;
    private ProductsGiftZb zhibi;
    private boolean isOldCustomerBack;

    public ProductsGift getProducts() {
        return products;
    }

    public void setProducts(ProductsGift products) {
        this.products = products;
    }

    public ProductsGiftCoupon getCoupon() {
        return coupon;
    }

    public void setCoupon(ProductsGiftCoupon coupon) {
        this.coupon = coupon;
    }

    public ProductsGiftZb getZhibi() {
        return zhibi;
    }

    public void setZhibi(ProductsGiftZb zhibi) {
        this.zhibi = zhibi;
    }

    public boolean isOldCustomerBack() {
        return isOldCustomerBack;
    }

    public void setOldCustomerBack(boolean oldCustomerBack) {
        isOldCustomerBack = oldCustomerBack;
    }
}
