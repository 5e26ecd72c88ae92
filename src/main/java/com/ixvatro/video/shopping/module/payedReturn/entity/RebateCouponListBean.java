/*
 * Pairs one CouponBean with a supplier id; PayedReturnYHQAdapter reads getCoupon() without a null
 * check, so rendered items need coupon set.
 */
package com.ixvatro.video.shopping.module.payedReturn.entity;

public class RebateCouponListBean {

    private CouponBean coupon;
    private String suppId;


    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

}
