// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.pay;

/**
 * A flat holder of eleven String fields. All of them are null until set, and no setter checks or
 * changes what it is given.
 */
public class PayData {
    private String method;
    private String appid;
    /**
     * noncestr is kept exactly as set; nothing here generates it or checks its length.
     */
    private String noncestr;
    /**
     * packageValue and packagewx are independent fields, so setting one leaves the other as it
     * was; a caller must fill whichever one it later reads.
     */
    private String packageValue;
    private String packagewx;
    private String partnerid;
    private String payInfo;
    /**
     * paySign is stored as given; nothing in this class computes it or checks it against appid,
     * noncestr, timestamp or the other fields.
     */
    private String paySign;
    /**
     * prepayid and partnerid are plain text with no format enforced.
     */
    private String prepayid;
    private String signType;
    /**
     * timestamp is a String, not a number, so no range or unit is enforced here and comparing two
     * values must be done by the caller.
     */
    private String timestamp;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPackagewx() {
        return packagewx;
    }

    public void setPackagewx(String packagewx) {
        this.packagewx = packagewx;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
