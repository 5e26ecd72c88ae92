/*
 * Groups a shop id, a list of UserLineUpInfoResult entries and a RecommendBean in a Serializable
 * holder; getList returns null when no list was set, with no empty-list default.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.module.lineup.entity.RecommendBean;

import java.io.Serializable;
import java.util.List;

public class UserLineUpListResult implements Serializable{

    private String shopId;//店铺id
    /**
     * Serializing this object also serializes the list and each of its entries.
     */
    private List<UserLineUpInfoResult> list;
    private RecommendBean recommend;


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<UserLineUpInfoResult> getList() {
        return list;
    }

    public void setList(List<UserLineUpInfoResult> list) {
        this.list = list;
    }

    public RecommendBean getRecommend() {
        return recommend;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }
}
