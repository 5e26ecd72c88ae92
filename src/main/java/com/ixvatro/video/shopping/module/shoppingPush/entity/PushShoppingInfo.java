// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingPush.entity;

/**
 * Thirteen string fields with plain getters and setters. Unlike the other entity classes here, it
 * does not implement Serializable, so it cannot go where a Serializable is required, such as an
 * Intent extra.
 */
public class PushShoppingInfo {
    private String cat_id;
    private String goods_brief;
    private String goods_image;
    private String goods_name;
    /**
     * Text like every field here. Nothing parses or range-checks it, so "abc" or an empty string
     * is stored as readily as "10".
     */
    private String goods_number;
    private String goods_video;
    /**
     * goods_weight and weight_unit are separate strings; nothing ties a weight to its unit, so
     * changing one leaves the other as it was.
     */
    private String goods_weight;
    /**
     * is_shibo and is_shipping are strings, not booleans, so callers compare them as text.
     */
    private String is_shibo;
    private String is_shipping;
    /**
     * market_price and shop_price are both text and unrelated here. No order between them is
     * checked, and arithmetic on them needs both parsed first, e.g. "99.00" and "79.00".
     */
    private String market_price;
    private String shop_price;
    private String supplier_id;
    private String weight_unit;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getGoods_brief() {
        return goods_brief;
    }

    public void setGoods_brief(String goods_brief) {
        this.goods_brief = goods_brief;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_video() {
        return goods_video;
    }

    public void setGoods_video(String goods_video) {
        this.goods_video = goods_video;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getIs_shibo() {
        return is_shibo;
    }

    public void setIs_shibo(String is_shibo) {
        this.is_shibo = is_shibo;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getWeight_unit() {
        return weight_unit;
    }

    public void setWeight_unit(String weight_unit) {
        this.weight_unit = weight_unit;
    }
}
