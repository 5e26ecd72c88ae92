/*
 * Holds one entry of a user's list as plain fields, each with a getter and setter and no logic or
 * checks. Most values are strings; the two times are longs, four numbers are int or double, and
 * four fields are nested objects. MyTreasureSaleShopAdapter reads the supplier name, logo, times,
 * price and goodsInfo to draw a row. CompletedFragment reads Id, supplier_status and supplier_id
 * to decide where a tap leads.
 */
package com.ixvatro.video.shopping.module.myTreasureSale.entity;

import com.ixvatro.video.shopping.module.shoppingDetails.entity.BxsShareInfoBean;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;

public class UserBxsListBean {

        /**
         * CompletedFragment passes this to MyTreasureSaleDetailsActivity when a row card is
         * tapped. setId can assign it without this because the capitalised field name differs from
         * the parameter.
         */
        private String Id;
        /**
         * Seconds, not milliseconds: the adapter multiplies by 1000 before formatting, so a stored
         * 86400 becomes 86400000 ms.
         */
        private long starttime;
        /**
         * Same unit as starttime; the adapter prints it as the end of the yyyy.MM.dd range.
         */
        private long endtime;
        private String number;
        /**
         * Kept as a string and printed unchanged inside the adapter's commission label.
         */
        private String price;
        private String levellimit;
        private String youhuifangshi;
        private String youhui;
        private String fanlifangshi;
        private String fanli;
        private String goods_id;
        private String activity;
        /**
         * CompletedFragment hands this to ShopLiveActivity only when supplier_status equals "1".
         */
        private String supplier_id;
        private String product_id;
        private String huodongjieshao;
        private String sort_order;
        private String last_update;
        private String goods_number_bueyed;
        private String is_enabled;
        /**
         * Shown as the row's shop name, which is also one of the clickable views.
         */
        private String supplier_name;
        /**
         * Passed with an empty string appended to GlideUtils.loadCircleImage, so a null value
         * arrives as the string null.
         */
        private String shoplogo;
        private String format_status;
        /**
         * Compared as a string: only exactly "1" opens the shop; null, empty or any other value
         * shows a toast instead.
         */
        private String supplier_status;
        private BxsShareInfoBean bxsShareInfo;
        /**
         * Primitive fields read as 0 when never set, while unset string and object fields stay
         * null.
         */
        private int bkge;
        private double buyComm;
        private double shareComm;
        private int bxs_rank;
        private DeviceInfoBean deviceInfo;
        /**
         * The adapter reads product name, description, sale price and image from this object
         * without a null check.
         */
        private GoodsInfoBean goodsInfo;
        /**
         * Reuses a nested type from QuicklyBuyResult rather than declaring one for this bean.
         */
        private QuicklyBuyResult.ShopListBean.ShopInfoBean shopInfo;

    public String getSupplier_status() {
        return supplier_status;
    }

    public void setSupplier_status(String supplier_status) {
        this.supplier_status = supplier_status;
    }

    public QuicklyBuyResult.ShopListBean.ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(QuicklyBuyResult.ShopListBean.ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getFormat_status() {
        return format_status;
    }

    public void setFormat_status(String format_status) {
        this.format_status = format_status;
    }

    public int getBkge() {
        return bkge;
    }

    public void setBkge(int bkge) {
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

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Returns the stored reference, so a caller's changes to it show up in this bean.
     */
    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public BxsShareInfoBean getBxsShareInfo() {
        return bxsShareInfo;
    }

    public void setBxsShareInfo(BxsShareInfoBean bxsShareInfo) {
        this.bxsShareInfo = bxsShareInfo;
    }
}
