// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.refundDetails.entity;

/**
 * One goods line of a refund's detail, held in RefundDetailsResult.OrderBean's goods_list; three
 * Strings with plain accessors.
 */
public class BackGoodsListBean {
    private String goods_name;
    private String goods_thumb;
    /**
     * A count kept as text; a caller needing the number must parse it and cope with null or
     * non-numeric values.
     */
    private String back_goods_number;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getBack_goods_number() {
        return back_goods_number;
    }

    public void setBack_goods_number(String back_goods_number) {
        this.back_goods_number = back_goods_number;
    }
}
