/*
 * Serializable holder of a goods id, an order id, rec ids as one string and a list of order goods
 * beans, so it can travel as an Intent or Bundle extra. All fields start null.
 */
package com.ixvatro.video.shopping.module.orderDetails.entity;

import java.io.Serializable;
import java.util.List;

public class GradeShoppingO implements Serializable {

    private String goodsId;
    private String orderid;
    /**
     * Java serialization writes each list element too, so GoodsListBean must be serializable
     * whenever this list is non-empty.
     */
    private List<OrderDetailsResult.GoodsListBean> goodsList;
    private String recIds;
    public String getRecIds() {
        return recIds;
    }

    public void setRecIds(String recIds) {
        this.recIds = recIds;
    }
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public List<OrderDetailsResult.GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderDetailsResult.GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
