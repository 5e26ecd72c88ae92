/*
 * Describes one configurable home-page entry: ids, a jump type and value, several image or link
 * fields, display text, and sort and size values, all kept as Strings. Every getter returns "" for
 * null, so a missing field and an empty one look the same to callers. The class is Serializable
 * and all its fields are Strings, so serializing an instance does not fail on its members.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import java.io.Serializable;

public class HomeModularListBean implements Serializable {

    private String ad_id;
    private String position_id;
    /**
     * jump_type and jump_value are opaque Strings; nothing here interprets them or checks that
     * they go together.
     */
    private String jump_type;
    private String jump_value;
    private String ad_code;
    private String position_desc;
    private String ad_name;
    /**
     * imgurl, src and url are separate fields; no code here picks one over another.
     */
    private String imgurl;
    private String act;
    private String value;
    private String src;
    private String url;
    private String text;
    /**
     * sort, weight and height are text, not numbers. A caller that parses them gets "" when the
     * value is missing, and Integer.parseInt("") throws NumberFormatException.
     */
    private String sort;
    private String weight;
    private String height;

    public String getAd_id() {
        return ad_id==null?"":ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getPosition_id() {
        return position_id==null?"":position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public String getJump_type() {
        return jump_type==null?"":jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value==null?"":jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public String getAd_code() {
        return ad_code==null?"":ad_code;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
    }

    public String getPosition_desc() {
        return position_desc==null?"":position_desc;
    }

    public void setPosition_desc(String position_desc) {
        this.position_desc = position_desc;
    }

    public String getAd_name() {
        return ad_name==null?"":ad_name;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }

    public String getImgurl() {
        return imgurl==null?"":imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getAct() {
        return act==null?"":act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getValue() {
        return value==null?"":value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSrc() {
        return src==null?"":src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text==null?"":text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSort() {
        return sort==null?"":sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getWeight() {
        return weight==null?"":weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height==null?"":height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
