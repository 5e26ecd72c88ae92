/*
 * Wraps a single AppPayRequestBean under appPayRequest; the getter returns it as stored, null
 * until set.
 */
package com.ixvatro.video.shopping.manager.model;

public class WechatResponseDataBean {

    private AppPayRequestBean appPayRequest;

    public AppPayRequestBean getAppPayRequest() {
        return appPayRequest;
    }

    public void setAppPayRequest(AppPayRequestBean appPayRequest) {
        this.appPayRequest = appPayRequest;
    }
}
