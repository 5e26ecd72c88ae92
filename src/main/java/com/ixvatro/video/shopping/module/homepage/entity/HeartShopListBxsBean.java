/*
 * Holds one item with start and end times, number, price, several text fields, goods, product and
 * supplier identifiers, and an optional nested device record. Almost every accessor passes its
 * field through unchanged and returns null when unset. getBuyComm and getShareComm instead parse
 * the stored text as a number on each read and format it to two decimals. The nested
 * DeviceInfoBean is a separate Serializable holder with a status, name, serial, default image and
 * RTMP address, reached only through getDeviceInfo and setDeviceInfo.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class HeartShopListBxsBean implements Serializable {

    /**
     * The field is the capitalised Id, and getId and setId read and write it directly.
     */
    private String Id;
    /**
     * starttime and endtime are longs that default to 0. Nothing here checks that endtime follows
     * starttime, and no unit is applied.
     */
    private long starttime;
    private long endtime;
    /**
     * number and price are kept as text and returned as stored. Unlike getBuyComm and
     * getShareComm, they may come back null.
     */
    private String number;
    private String price;
    private String levellimit;
    private String youhuifangshi;
    private String youhui;
    private String fanlifangshi;
    private String fanli;
    /**
     * buyComm and shareComm hold raw numeric text, and only their getters format it.
     */
    private String buyComm;
    private String shareComm;
    private String goods_id;
    private String activity;
    //动态布局中转参数
    private String supplier_id;
    private String product_id;
    private String huodongjieshao;
    private String sort_order;
    private String last_update;
    private String goods_number_bueyed;
    private String is_enabled;
    private String supplier_name;
    private String shoplogo;
    private String format_status;
    /**
     * deviceInfo has no default, so getDeviceInfo returns null when it is absent and callers must
     * check before reading the nested fields.
     */
    private DeviceInfoBean deviceInfo;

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

    public String getBuyComm() {
        // A new DecimalFormat is built on every call. With pattern 0.00, "3.456" becomes "3.46"
        // and "7" becomes "7.00", and the decimal separator comes from the default locale's
        // symbols.
        DecimalFormat format = new DecimalFormat("0.00");
        // A null field returns "0" rather than "0.00", so the unset case and a stored zero print
        // differently.
        if (buyComm != null) {
            // Double.parseDouble throws NumberFormatException on an empty or non-numeric string,
            // so only numeric text should be stored through setBuyComm.
            return format.format(Double.parseDouble(buyComm));
        } else {
            return "0";
        }
    }

    /**
     * The text is stored unformatted, and formatting runs again on every getBuyComm call.
     */
    public void setBuyComm(String buyComm) {
        this.buyComm = buyComm;
    }

    public String getShareComm() {
        // This formats the same way as getBuyComm: "12.5" becomes "12.50", null returns "0", and
        // non-numeric text throws NumberFormatException.
        DecimalFormat format = new DecimalFormat("0.00");
        if (shareComm != null) {
            return format.format(Double.parseDouble(shareComm));
        } else {
            return "0";
        }
    }

    public void setShareComm(String shareComm) {
        this.shareComm = shareComm;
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

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Being static, the class can be created and serialized without an enclosing
     * HeartShopListBxsBean instance.
     */
    public static class DeviceInfoBean implements Serializable{

        private String camera_status;
        private String name;
        private String deviceSerial;
        private String defaultImage;
        /**
         * Like every field in this nested class, this address is returned as stored, with no
         * empty-string fallback, so it reads null when unset.
         */
        private String RTMPVideoUrl;

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public void setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
        }

        public String getCamera_status() {
            return camera_status;
        }

        public void setCamera_status(String camera_status) {
            this.camera_status = camera_status;
        }

        public String getRTMPVideoUrl() {
            return RTMPVideoUrl;
        }

        public void setRTMPVideoUrl(String RTMPVideoUrl) {
            this.RTMPVideoUrl = RTMPVideoUrl;
        }
    }
}
