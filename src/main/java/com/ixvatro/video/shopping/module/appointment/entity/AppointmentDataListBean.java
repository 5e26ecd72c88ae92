/*
 * Holds one appointment order record as plain mutable fields, with a getter and setter for each.
 * The fields carry ids, goods details, supplier and user contact data, money amounts, a series of
 * times and two status strings. No method here validates, converts or derives anything. Every
 * setter stores its argument as given and every getter returns the stored value, so nulls and any
 * string format pass straight through unchanged.
 */
package com.ixvatro.video.shopping.module.appointment.entity;

public class AppointmentDataListBean {
    /**
     * The id is a String, so leading zeros or non-numeric values are kept exactly as set.
     */
    private String id;
    private String sn;
    private String user_id;
    private String supplier_id;
    private String goods_name;
    private String goods_image;
    private String goods_number;
    private String supplier_name;
    /**
     * Both money amounts are Strings, so nothing is rounded or parsed here. Any arithmetic needs
     * the caller to parse them first, and a null or malformed amount only fails at that point.
     */
    private String prepay_money;
    private String total_money;
    private String user_name;
    private String mobile_phone;
    /**
     * The times are primitive longs, so a time that was never set reads as 0 rather than null, and
     * a caller cannot tell it apart from a stored 0. This class does not fix their unit.
     */
    private long add_time;
    private long cancel_time;
    private long prepay_time;
    private long make_start_time;
    private long make_end_time;
    private long real_make_time;
    private long done_time;
    /**
     * Status is a free-form String; no set of allowed values is checked here.
     */
    private String status;
    private String goods_remark;
    /**
     * live_status is also an unchecked String, separate from status, with its getter and setter
     * placed first.
     */
    private String live_status;

    public String getLive_status() {
        return live_status;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_remark() {
        return goods_remark;
    }

    public void setGoods_remark(String goods_remark) {
        this.goods_remark = goods_remark;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getPrepay_money() {
        return prepay_money;
    }

    public void setPrepay_money(String prepay_money) {
        this.prepay_money = prepay_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public long getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(long cancel_time) {
        this.cancel_time = cancel_time;
    }

    public long getPrepay_time() {
        return prepay_time;
    }

    public void setPrepay_time(long prepay_time) {
        this.prepay_time = prepay_time;
    }

    public long getMake_start_time() {
        return make_start_time;
    }

    public void setMake_start_time(long make_start_time) {
        this.make_start_time = make_start_time;
    }

    public long getMake_end_time() {
        return make_end_time;
    }

    public void setMake_end_time(long make_end_time) {
        this.make_end_time = make_end_time;
    }

    public long getReal_make_time() {
        return real_make_time;
    }

    public void setReal_make_time(long real_make_time) {
        this.real_make_time = real_make_time;
    }

    public long getDone_time() {
        return done_time;
    }

    public void setDone_time(long done_time) {
        this.done_time = done_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
