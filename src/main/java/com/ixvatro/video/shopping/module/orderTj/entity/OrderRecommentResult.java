/*
 * Pairs an order's details with the recommendation block shown beside it, through plain getters
 * and setters. Both fields stay null until set. Java serialization of the pair also needs each
 * non-null field's type to be serializable.
 */
package com.ixvatro.video.shopping.module.orderTj.entity;

import com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult;

import java.io.Serializable;

public class OrderRecommentResult implements Serializable {

    private RecommendBean recommend;
    private OrderDetailsResult orderInfo;

    public OrderDetailsResult getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderDetailsResult orderInfo) {
        this.orderInfo = orderInfo;
    }

    public RecommendBean getRecommend() {
        return recommend;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }

}
