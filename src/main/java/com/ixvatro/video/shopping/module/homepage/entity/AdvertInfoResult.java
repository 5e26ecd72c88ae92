/*
 * Holds one advert entry: its slot code, image address and two pairs of jump type and jump value
 * strings. Values go in through setters and come out through getters. Each getter turns a null
 * field into an empty string, so readers need no null check, while each setter stores whatever it
 * is given, null included.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

/**
 * 广告详情
 */
public class AdvertInfoResult {

    private String jump_type;//跳转类型
    private String jump_value;//跳转类型值
    private String ad_code;//广告版位
    private String imgurl;//广告图片
    /**
     * act and value are separate fields from jump_type and jump_value, so setting one pair leaves
     * the other pair reading as empty.
     */
    private String act;//跳转类型
    private String value;//跳转类型值

    public String getJump_type() {
        return jump_type == null ? "" : jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value == null ? "" : jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public String getAd_code() {
        return ad_code == null ? "" : ad_code;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getAct() {
        return act == null ? "" : act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
