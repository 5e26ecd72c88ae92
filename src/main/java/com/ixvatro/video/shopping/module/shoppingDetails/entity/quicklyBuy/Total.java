/*
 * Holds order totals as a plain mutable record: amounts are ints, display text sits in separate
 * format Strings, and every setter stores its argument unchanged while each getter returns it. No
 * method computes one field from another, so whoever fills an instance decides whether, say,
 * goods_amount_total agrees with goods_amount plus shipping_fee.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

public class Total {
    /**
     * The amount fields are ints starting at 0, so they hold only whole values; a fractional
     * amount narrowed to int loses its fraction, 12.5 becoming 12.
     */
    private int goods_price;
    private int market_price;
    private int real_goods_count;
    private int virtual_goods_count;
    private int discount_price;
    private int goods_amount;
    /**
     * saving_format and save_rate are Strings with no numeric twin here, so any calculation must
     * parse them; both are null until set.
     */
    private String saving_format;
    private String save_rate;
    /**
     * Each _format String is independent of its int counterpart: calling setGoods_price(100)
     * leaves goods_price_format at whatever it held before, null if never set.
     */
    private String goods_price_format;
    private String market_price_format;
    private String goods_amount_format;
    private String discount_price_format;
    /**
     * This fee is a separate field from the one in ShippingList; nothing in this class copies a
     * chosen option's fee into it.
     */
    private int shipping_fee;
    private String shipping_format;
    /**
     * goods_amount_total has its own setter and is not summed on read, so with goods_amount 90 and
     * shipping_fee 10 it still reads 0 until set.
     */
    private int goods_amount_total;
    private String goods_amount_total_format;
    public void setGoods_price(int goods_price) {
        this.goods_price = goods_price;
    }
    public int getGoods_price() {
        return goods_price;
    }

    public void setMarket_price(int market_price) {
        this.market_price = market_price;
    }
    public int getMarket_price() {
        return market_price;
    }

    public void setReal_goods_count(int real_goods_count) {
        this.real_goods_count = real_goods_count;
    }
    public int getReal_goods_count() {
        return real_goods_count;
    }

    public void setVirtual_goods_count(int virtual_goods_count) {
        this.virtual_goods_count = virtual_goods_count;
    }
    public int getVirtual_goods_count() {
        return virtual_goods_count;
    }

    public void setDiscount_price(int discount_price) {
        this.discount_price = discount_price;
    }
    public int getDiscount_price() {
        return discount_price;
    }

    public void setGoods_amount(int goods_amount) {
        this.goods_amount = goods_amount;
    }
    public int getGoods_amount() {
        return goods_amount;
    }

    public void setSaving_format(String saving_format) {
        this.saving_format = saving_format;
    }
    public String getSaving_format() {
        return saving_format;
    }

    public void setSave_rate(String save_rate) {
        this.save_rate = save_rate;
    }
    public String getSave_rate() {
        return save_rate;
    }

    public void setGoods_price_format(String goods_price_format) {
        this.goods_price_format = goods_price_format;
    }
    public String getGoods_price_format() {
        return goods_price_format;
    }

    public void setMarket_price_format(String market_price_format) {
        this.market_price_format = market_price_format;
    }
    public String getMarket_price_format() {
        return market_price_format;
    }

    public void setGoods_amount_format(String goods_amount_format) {
        this.goods_amount_format = goods_amount_format;
    }
    public String getGoods_amount_format() {
        return goods_amount_format;
    }

    public void setDiscount_price_format(String discount_price_format) {
        this.discount_price_format = discount_price_format;
    }
    public String getDiscount_price_format() {
        return discount_price_format;
    }

    public void setShipping_fee(int shipping_fee) {
        this.shipping_fee = shipping_fee;
    }
    public int getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_format(String shipping_format) {
        this.shipping_format = shipping_format;
    }
    public String getShipping_format() {
        return shipping_format;
    }

    public void setGoods_amount_total(int goods_amount_total) {
        this.goods_amount_total = goods_amount_total;
    }
    public int getGoods_amount_total() {
        return goods_amount_total;
    }

    public void setGoods_amount_total_format(String goods_amount_total_format) {
        this.goods_amount_total_format = goods_amount_total_format;
    }
    public String getGoods_amount_total_format() {
        return goods_amount_total_format;
    }

}
