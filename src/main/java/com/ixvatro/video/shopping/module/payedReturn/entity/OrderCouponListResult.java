/*
 * Groups one FissionRegisteredGiftResult with a list of RebateCouponListBean, the element type
 * PayedReturnYHQAdapter renders; each part stays null until its setter runs, and the getters
 * return the stored references.
 */
package com.ixvatro.video.shopping.module.payedReturn.entity;

import java.util.List;

public class OrderCouponListResult {

    private FissionRegisteredGiftResult fissionRegisteredGift;
    private List<RebateCouponListBean> rebateCouponList;

    public List<RebateCouponListBean> getRebateCouponList() {
        return rebateCouponList;
    }

    public void setRebateCouponList(List<RebateCouponListBean> rebateCouponList) {
        this.rebateCouponList = rebateCouponList;
    }


    public FissionRegisteredGiftResult getFissionRegisteredGift() {
        return fissionRegisteredGift;
    }

    public void setFissionRegisteredGift(FissionRegisteredGiftResult fissionRegisteredGift) {
        this.fissionRegisteredGift = fissionRegisteredGift;
    }


}
