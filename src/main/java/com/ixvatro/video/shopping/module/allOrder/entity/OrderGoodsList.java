// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.allOrder.entity;

/**
 * Plain holder for one ordered item. The accessors do no checks, parsing or conversion, so
 * numeric-looking values stay as the Strings they were set to.
 */
public class OrderGoodsList {
    private String order_id;
    private String goods_thumb;
    private String goodsLabel;
    private String goods_name;
    private String extension_code;
    private String beansPayMethod;
    /**
     * A String, so the count is not parsed or checked here.
     */
    private String beans_num;
    /**
     * The only int among the price fields; it reads 0 when never set, which cannot be told apart
     * from a real 0.
     */
    private int goodsPriceOne;
    /**
     * Kept as a String next to the int goodsPriceOne; the two are not derived from each other
     * anywhere in this class.
     */
    private String goodsPrice;
    private String goods_attr;
    /**
     * The quantity stays a String, so arithmetic on it needs parsing by the caller.
     */
    private String goods_number;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getExtension_code() {
        return extension_code;
    }

    public void setExtension_code(String extension_code) {
        this.extension_code = extension_code;
    }

    public String getBeansPayMethod() {
        return beansPayMethod;
    }

    public void setBeansPayMethod(String beansPayMethod) {
        this.beansPayMethod = beansPayMethod;
    }

    public String getBeans_num() {
        return beans_num;
    }

    public void setBeans_num(String beans_num) {
        this.beans_num = beans_num;
    }

    public int getGoodsPriceOne() {
        return goodsPriceOne;
    }

    public void setGoodsPriceOne(int goodsPriceOne) {
        this.goodsPriceOne = goodsPriceOne;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }
}
