// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.country.entity;

import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingListBean;

import java.util.List;

public class CountryShoppingData {
    private List<AllShoppingListBean> t;

    public List<AllShoppingListBean> getT() {
        return t;
    }

    public void setT(List<AllShoppingListBean> t) {
        this.t = t;
    }
}
