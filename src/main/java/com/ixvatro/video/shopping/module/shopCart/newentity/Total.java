// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopCart.newentity;

/**
 * The cart totals: the quick-buy Total with the cart's goods count.
 */
public class Total extends com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.Total {
    private String goods_number;

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }
}
