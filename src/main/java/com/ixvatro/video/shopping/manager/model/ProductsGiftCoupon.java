/*
 * Pairs a desc text with a list of CouponBean entries; a null desc reads as "" and a null list as
 * a new empty ArrayList that is not kept in the field.
 */
package com.ixvatro.video.shopping.manager.model;

import com.ixvatro.video.shopping.module.payedReturn.entity.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class ProductsGiftCoupon{
    private String desc;
    private List<CouponBean> list;

    public String getDesc() {
        return desc==null?"":desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<CouponBean> getList() {
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<CouponBean> list) {
        this.list = list;
    }
}
