/*
 * Holds one treasure's details as plain mutable fields, each with a getter and setter. Times are
 * longs, most other values are strings, three commission-like figures are doubles, the rank is an
 * int, and device and goods info are nested beans. No field is validated or derived: every getter
 * returns exactly what was last set, and object fields stay null until set.
 */
package com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity;

public class MyTreasureDetailsBean {
    /**
     * The field name starts with a capital letter while the accessors are getId and setId. A tool
     * that reads fields by name and one that reads accessors therefore see different names, and
     * renaming either side changes what that tool sees.
     */
    private String Id;
    /**
     * Start and end times are plain longs with no unit or time zone attached here. They read as 0
     * when never set, and nothing here checks that starttime is not after endtime.
     */
    private long starttime;
    private long endtime;
    /**
     * Values such as number and price are strings, so any arithmetic needs parsing by the caller.
     * An empty or non-numeric value is stored and returned unchanged.
     */
    private String number;
    private String price;
    private String levellimit;
    private String youhuifangshi;
    private String youhui;
    private String fanlifangshi;
    private String fanli;
    private String goods_id;
    private String activity;
    private String huodongjieshao;
    private String sort_order;
    private String last_update;
    private String goods_number_bueyed;
    /**
     * is_enabled, format_status and supplier_status are strings, so this class places no limit on
     * their values.
     */
    private String is_enabled;
    private String product_id;
    /**
     * bkge, buyComm and shareComm are doubles that default to 0.0 when never set. An absent value
     * cannot be told apart from a real zero, and the same holds for bxs_rank, which defaults to 0.
     */
    private double bkge;
    private double buyComm;
    private double shareComm;
    private int bxs_rank;
    private String shoplogo;
    private String supplier_name;
    private String supplier_id;
    private String format_status;

    /**
     * These accessors come before the supplier_status field declaration. Java permits this,
     * because field order inside a class does not affect access from methods.
     */
    public String getSupplier_status() {
        return supplier_status;
    }

    public void setSupplier_status(String supplier_status) {
        this.supplier_status = supplier_status;
    }

    private String supplier_status;

    /**
     * Both nested beans stay null until set, so the results of getDeviceInfo and getGoodsInfo need
     * a null check before their members are read.
     */
    private MyTreasureDeviceInfoBean deviceInfo;
    private MyTreasureGoodsInfoBean goodsInfo;

    public String getFormat_status() {
        return format_status;
    }

    public void setFormat_status(String format_status) {
        this.format_status = format_status;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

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

    public String getGoods_number_bueyed() {
        return goods_number_bueyed;
    }

    public void setGoods_number_bueyed(String goods_number_bueyed) {
        this.goods_number_bueyed = goods_number_bueyed;
    }

    public String getIs_enabled() {
        return is_enabled;
    }

    public void setIs_enabled(String is_enabled) {
        this.is_enabled = is_enabled;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    /**
     * The double getters return the stored value with no rounding, so any display formatting is
     * left to the caller.
     */
    public double getBkge() {
        return bkge;
    }

    public void setBkge(double bkge) {
        this.bkge = bkge;
    }

    public double getBuyComm() {
        return buyComm;
    }

    public void setBuyComm(double buyComm) {
        this.buyComm = buyComm;
    }

    public double getShareComm() {
        return shareComm;
    }

    public void setShareComm(double shareComm) {
        this.shareComm = shareComm;
    }

    public int getBxs_rank() {
        return bxs_rank;
    }

    public void setBxs_rank(int bxs_rank) {
        this.bxs_rank = bxs_rank;
    }

    public MyTreasureDeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(MyTreasureDeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Returns the same instance that setGoodsInfo stored, not a copy, so changes made through it
     * show in this bean.
     */
    public MyTreasureGoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(MyTreasureGoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

}
