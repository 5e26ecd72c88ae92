/*
 * Holds a picture URL and a parameter string. Both getters return an empty string instead of null,
 * so callers need no null check.
 */
package com.ixvatro.video.shopping.module.login.loginbean;

public class PlatFormActivityList {

    private String picUrl;
    private String param;

    public String getPicUrl() {
        return picUrl == null ? "" : picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getParam() {
        return param == null ? "" :param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
