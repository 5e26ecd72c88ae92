/*
 * A serializable record with ids, an int start and end time, a price, several plain text fields,
 * commission strings and an attached device described by the nested DeviceInfoBean. Most accessors
 * store and return values unchanged; a few reshape values on the way out: hasJoined, OnelevelCount
 * and isFull read as "" instead of null, price goes through PriceUtils.getPrice, and buyComm and
 * shareComm are parsed and reformatted to two decimals with DecimalFormat. The setters for these
 * take the raw form, a double or unformatted text, so a value read back through its getter can
 * differ from what was set.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

public class BxsInfoBean implements Serializable {
    /**
     * The field is spelled Id with a capital letter while its accessors are getId and setId; setId
     * can assign it without this. because the parameter id does not shadow it.
     */
    private String    Id;
    /**
     * starttime and endtime are plain ints with no conversion or range check applied here.
     */
    private int       starttime;
    private int       endtime;
    private String    number;
    private double    price;
    private String    levellimit;
    private String    youhuifangshi;
    private String    youhui;
    private String    fanlifangshi;
    private String    fanli;
    private String    goods_id;
    private String    activity;
    private String    supplier_id;
    private String    product_id;
    private String    huodongjieshao;
    private String    sort_order;
    private String    last_update;
    private String    goods_number_bueyed;
    private String    is_enabled;
    private String    supplier_name;
    private String    shoplogo;
    private String    format_status;
    /**
     * bkge and bxs_rank are ints, so both read as 0 until set.
     */
    private int bkge;
    private String buyComm;
    private String shareComm;
    private int bxs_rank;
    private DeviceInfoBean deviceInfo;
    private String OnelevelCount;
    private String isFull;
    private String hasJoined;

    /**
     * Turns null into "" so callers can compare or display the value without a null check; any
     * value that was actually set, including "", comes back unchanged, and getOnelevelCount and
     * getIsFull follow the same rule.
     */
    public String getHasJoined() {
        return hasJoined==null?"":hasJoined;
    }

    public void setHasJoined(String hasJoined) {
        this.hasJoined = hasJoined;
    }

    public String getOnelevelCount() {
        return OnelevelCount==null?"":OnelevelCount;
    }

    public void setOnelevelCount(String OnelevelCount) {
        this.OnelevelCount = OnelevelCount;
    }

    public String getIsFull() {
        return isFull==null?"":isFull;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getStarttime() {
        return starttime;
    }

    public void setStarttime(int starttime) {
        this.starttime = starttime;
    }

    public int getEndtime() {
        return endtime;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Returns the string from PriceUtils.getPrice rather than the stored double; there is no raw
     * getter for price, and an unset price is formatted from 0.0.
     */
    public String getPrice() {
        return PriceUtils.getPrice(price);
    }

    public void setPrice(double price) {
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

    /**
     * Declared static so it needs no enclosing BxsInfoBean instance and can be serialized on its
     * own; it keeps the camera serial, name, default image, status and stream URL as plain strings
     * with no conversion.
     */
    public static class DeviceInfoBean implements Serializable{

        private String deviceSerial;
        private String name;
        private String defaultImage;
        private String camera_status;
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

    /**
     * Parses the stored text as a double and formats it with the pattern "0.00", which always
     * gives at least one integer digit and exactly two fraction digits: "3" becomes "3.00", "0.5"
     * becomes "0.50" and "12.3456" becomes "12.35", with the decimal separator taken from the
     * default locale's symbols.
     */
    public String getBuyComm() {
        DecimalFormat df = new DecimalFormat("0.00");
        // Only null is handled; text that Double.parseDouble can't read, such as "" or "abc",
        // makes this getter throw NumberFormatException.
        if(buyComm != null){
            return df.format(Double.parseDouble(buyComm));
        }
        // An unset commission yields "0" rather than "0.00", so null and a stored "0" give
        // different strings.
        return "0";
    }

    public void setBuyComm(String buyComm) {
        this.buyComm = buyComm;
    }

    /**
     * Uses the same parse-and-format steps as getBuyComm, with the same "0" result for null and
     * the same NumberFormatException for unparsable text; a new DecimalFormat is built on every
     * call.
     */
    public String getShareComm() {
        DecimalFormat df = new DecimalFormat("0.00");
        if(shareComm != null){
            return df.format(Double.parseDouble(shareComm));
        }
        return "0";
    }

    public void setShareComm(String shareComm) {
        this.shareComm = shareComm;
    }

    public int getBxs_rank() {
        return bxs_rank;
    }

    public void setBxs_rank(int bxs_rank) {
        this.bxs_rank = bxs_rank;
    }

    /**
     * Returns the stored nested object itself, not a copy, and it is null until setDeviceInfo is
     * called.
     */
    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
