/*
 * Holds the string fields of one app payment request, such as prepayid, noncestr, timestamp, sign
 * and package, each with a getter and setter. Every getter maps a null field to "", so callers can
 * pass the values straight into string building or maps without null checks.
 */
package com.ixvatro.video.shopping.manager.model;

import com.google.gson.annotations.SerializedName;

public class AppPayRequestZ {

    private String prepayid;
    private String noncestr;
    /**
     * Kept as a String, not a number, so the value passes through exactly as received.
     */
    private String timestamp;
    private String sign;
    private String appScheme;
    private String minipath;
    private String miniuser;
    private String msgType;
    /**
     * Gson reads and writes this field under the JSON key "package", which cannot be a Java field
     * name because package is a reserved word; getPackages and setPackages still use the Java
     * name.
     */
    @SerializedName("package")
    private String packages;

    public String getMiniuser() {
        return miniuser == null ? "" : miniuser;
    }

    public void setMiniuser(String miniuser) {
        this.miniuser = miniuser;
    }

    public String getMsgType() {
        return msgType == null ? "" : msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getPackages() {
        return packages == null ? "" : packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getMinipath() {
        return minipath == null ? "" : minipath;
    }

    public void setMinipath(String minipath) {
        this.minipath = minipath;
    }

    public String getAppScheme() {
        return appScheme == null ? "" : appScheme;
    }

    public void setAppScheme(String appScheme) {
        this.appScheme = appScheme;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPrepayid() {
        return prepayid == null ? "" : prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr == null ? "" : noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
