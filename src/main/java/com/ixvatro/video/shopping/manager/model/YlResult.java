/*
 * Holds two optional response parts, WechatResponseData and AlipayResponseData, each set and read
 * independently. The getters return them as stored, so either can be null and callers must check
 * it before reaching the nested appPayRequest.
 */
package com.ixvatro.video.shopping.manager.model;

public class YlResult {

    private WechatResponseDataBean WechatResponseData;
    private AlipayResponseDataBean AlipayResponseData;

    public WechatResponseDataBean getWechatResponseData() {
        return WechatResponseData;
    }

    public void setWechatResponseData(WechatResponseDataBean WechatResponseData) {
        this.WechatResponseData = WechatResponseData;
    }

    public AlipayResponseDataBean getAlipayResponseData() {
        return AlipayResponseData;
    }

    public void setAlipayResponseData(AlipayResponseDataBean AlipayResponseData) {
        this.AlipayResponseData = AlipayResponseData;
    }


}
