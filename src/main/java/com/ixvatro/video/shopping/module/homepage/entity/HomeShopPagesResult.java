/*
 * Carries one page of shop entries and an end flag; unlike the shop entry's own list getters,
 * getShopList returns null when no list was set, so callers must check before iterating.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import java.io.Serializable;
import java.util.List;

public class HomeShopPagesResult implements Serializable {

    /**
     * 商店列表
     */
    private List<HomeShopListBean> shopList;
    private boolean end;

    public List<HomeShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<HomeShopListBean> shopList) {
        this.shopList = shopList;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
