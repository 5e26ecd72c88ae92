/*
 * Holds one activity record whose fields are all kept as Strings, including the start and end
 * times, number, price, level limit, sort order and enabled flag, plus an attached GoodsInfo
 * object. No getter converts, trims or defaults its value, so a field never set returns null and a
 * numeric or time field must be parsed by the caller.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class Treasule {

    /**
     * The capitalized name is why setId needs this.Id: its parameter has the same name and would
     * otherwise assign to itself.
     */
    private String Id;
    private String starttime;
    private String endtime;
    private String number;
    private String price;
    private String levellimit;
    private String youhuifangshi;
    private String youhui;
    private String fanlifangshi;
    private String fanli;
    private String goods_id;
    private String activity;
    private String supplier_id;
    private String product_id;
    private String huodongjieshao;
    private String sort_order;
    private String last_update;
    private String is_enabled;
    /**
     * The only non-String field; getGoodsInfo returns the stored object itself, so changes made
     * through it affect this record.
     */
    private GoodsInfo goodsInfo;

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * Returned as the raw String that was set; no date format is checked here.
     */
    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Price stays a String; unlike TimesScoreList, it is not passed through PriceUtils, so the
     * caller sees the text exactly as set.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLevellimit() {
        return levellimit;
    }

    public void setLevellimit(String levellimit) {
        this.levellimit = levellimit;
    }

    public String getYouhuifangshi() {
        return youhuifangshi;
    }

    public void setYouhuifangshi(String youhuifangshi) {
        this.youhuifangshi = youhuifangshi;
    }

    public String getYouhui() {
        return youhui;
    }

    public void setYouhui(String youhui) {
        this.youhui = youhui;
    }

    public String getFanlifangshi() {
        return fanlifangshi;
    }

    public void setFanlifangshi(String fanlifangshi) {
        this.fanlifangshi = fanlifangshi;
    }

    public String getFanli() {
        return fanli;
    }

    public void setFanli(String fanli) {
        this.fanli = fanli;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getHuodongjieshao() {
        return huodongjieshao;
    }

    public void setHuodongjieshao(String huodongjieshao) {
        this.huodongjieshao = huodongjieshao;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public String getIs_enabled() {
        // The enabled flag is a String, not a boolean, so any value set, including null, is
        // returned unchanged and must be compared by the caller.
        return is_enabled;
    }

    public void setIs_enabled(String is_enabled) {
        this.is_enabled = is_enabled;
    }
}
