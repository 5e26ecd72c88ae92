/*
 * One page of goods plus an end flag, which defaults to false. Unlike the other list holders,
 * getGoodsList returns null when no list was set.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import java.util.List;

public class HomeLikeProductListBean {
    private boolean end;
    private List<HomeLikeGoodsListBean> goodsList;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<HomeLikeGoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<HomeLikeGoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
