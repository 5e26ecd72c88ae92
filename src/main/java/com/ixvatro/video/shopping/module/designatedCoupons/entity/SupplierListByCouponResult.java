/*
 * Holds one response of the coupon's shop list: the coupon itself, its list of shops and an end
 * flag. The class has only getters and setters, so callers decide what the end flag and an empty
 * or null shop list mean.
 */
package com.ixvatro.video.shopping.module.designatedCoupons.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.ixvatro.video.shopping.module.payedReturn.entity.CouponBean;

import java.util.List;

public class SupplierListByCouponResult {

    private CouponBean coupon;
    private boolean end;
    private List<HomeShopListBean> shopList;

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<HomeShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<HomeShopListBean> shopList) {
        this.shopList = shopList;
    }

}
