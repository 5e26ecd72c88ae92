/*
 * A serializable record for one promotion entry, holding ids, a price, stock and sale counts as
 * strings, a start date, end date and remaining time as longs, and a nested PeriodInfoBean. Every
 * accessor stores or returns its value unchanged, with no parsing, null defaults or copying.
 * remainingTime is a separate field set through setRemainingTime; nothing here computes it from
 * start_date and end_date, so callers that need the three values to agree must set them together.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;

public class PreSecKillInfo implements Serializable {

    private String id;
    private String act_id;
    private String supplier_id;
    private String goods_id;
    private String period_id;
    private String add_time;
    /**
     * promote_price, goods_number, init_goods_num and sale_num are raw strings, so any arithmetic
     * on them needs the caller to parse them first, and an unset one reads back as null.
     */
    private String promote_price;
    private String goods_number;
    private String sort_order;
    private String init_goods_num;
    private String sale_num;
    private String act_name;
    /**
     * The two dates and remainingTime are longs that read as 0 until set, so an unset window has
     * both start and end at 0.
     */
    private long start_date;
    private long end_date;
    private String is_enabled;
    private String biz_time;
    /**
     * getPeriodInfo returns this nested object itself, not a copy, so edits made through it change
     * this record.
     */
    private PeriodInfoBean periodInfo;
    private long remainingTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPromote_price() {
        return promote_price;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public String getInit_goods_num() {
        return init_goods_num;
    }

    public void setInit_goods_num(String init_goods_num) {
        this.init_goods_num = init_goods_num;
    }

    public String getSale_num() {
        return sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(long end_date) {
        this.end_date = end_date;
    }

    public String getIs_enabled() {
        return is_enabled;
    }

    public void setIs_enabled(String is_enabled) {
        this.is_enabled = is_enabled;
    }

    public String getBiz_time() {
        return biz_time;
    }

    public void setBiz_time(String biz_time) {
        this.biz_time = biz_time;
    }

    public PeriodInfoBean getPeriodInfo() {
        return periodInfo;
    }

    public void setPeriodInfo(PeriodInfoBean periodInfo) {
        this.periodInfo = periodInfo;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }
}
