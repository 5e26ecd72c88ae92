/*
 * Gson target for the extMsg JSON a launched mini program returns. WXEntryActivity treats an
 * errCode of exactly "0000" as success and toasts errStr otherwise; both getters give "" when a
 * field is absent.
 */
package com.ixvatro.video.shopping.wxapi;

public class ExtraDataResult {
    /**
     * 微信小程序支付返回的结果
     */
    private String errCode;
    private String errStr;

    public String getErrCode() {
        return errCode == null ? "" : errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrStr() {
        return errStr == null ? "" : errStr;
    }

    public void setErrStr(String errStr) {
        this.errStr = errStr;
    }
}
