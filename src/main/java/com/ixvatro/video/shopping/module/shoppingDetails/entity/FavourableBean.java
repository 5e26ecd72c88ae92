/*
 * A serializable holder pairing a list of FavourableGoodsBean with a list of
 * FavourableDiscountsBean; both lists are stored and returned by reference, read as null until
 * set, and nothing here links entries across the two.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;
import java.util.List;

public class FavourableBean implements Serializable {
    private List<FavourableGoodsBean> goods;
    private List<FavourableDiscountsBean> discounts;

    public List<FavourableGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<FavourableGoodsBean> goods) {
        this.goods = goods;
    }

    public List<FavourableDiscountsBean> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<FavourableDiscountsBean> discounts) {
        this.discounts = discounts;
    }

}
