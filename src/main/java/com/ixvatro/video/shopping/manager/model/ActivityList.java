/*
 * Holds one activity entry: a numeric adId, six string fields and a visibility flag, with a getter
 * and setter for each. Every String getter turns a null field into "", so callers can compare or
 * concatenate the values without null checks.
 */
package com.ixvatro.video.shopping.manager.model;

public class ActivityList {

    /**
     * Primitive int, so an entry whose adId was never set reads as 0 rather than null.
     */
    private int adId;
    private String jump_type;
    private String jump_value;
    private String ad_code;
    private String imgurl;
    private String act;
    private String value;

    /**
     * Plain boolean, so it reads false until setVis is called; its accessor pair is isVis and
     * setVis rather than a get prefix.
     */
    private boolean isVis;

    public boolean isVis() {
        return isVis;
    }

    public void setVis(boolean vis) {
        isVis = vis;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }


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
