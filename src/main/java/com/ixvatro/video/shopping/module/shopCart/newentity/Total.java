// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopCart.newentity;

/**
 * The cart totals of the selected lines as the server computes them: the amount as display text
 * (it may have cents, e.g. "39.90") and the goods count.
 */
public class Total {
    /**
     * Null until set; new BigDecimal("39.90") keeps it exact at scale 2, which a double parse does
     * not guarantee.
     */
    private String goods_amount;
    /**
     * A count stored as a String, so Integer.parseInt("3") gives 3, but null throws
     * NumberFormatException.
     */
    private String goods_number;

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }
}
