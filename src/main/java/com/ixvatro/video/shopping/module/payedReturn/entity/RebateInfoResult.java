/*
 * Holds an int count named zhibi and a list of RebateCouponListBean, the element type
 * OrderCouponListResult also uses and PayedReturnYHQAdapter displays; both start unset.
 */
package com.ixvatro.video.shopping.module.payedReturn.entity;

import java.util.List;

public class RebateInfoResult {

    private int zhibi;
    private List<RebateCouponListBean> couponList;

    public int getZhibi() {
        return zhibi;
    }

    public void setZhibi(int zhibi) {
        this.zhibi = zhibi;
    }

    public List<RebateCouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<RebateCouponListBean> couponList) {
        this.couponList = couponList;
    }


}
