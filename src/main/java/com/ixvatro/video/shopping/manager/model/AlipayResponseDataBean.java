/*
 * Wraps a single AppPayRequestZ; the getter returns it as stored, so it is null until
 * setAppPayRequest runs.
 */
package com.ixvatro.video.shopping.manager.model;

public class AlipayResponseDataBean {

    private AppPayRequestZ appPayRequest;

    public AppPayRequestZ getAppPayRequest() {
        return appPayRequest;
    }

    public void setAppPayRequest(AppPayRequestZ appPayRequest) {
        this.appPayRequest = appPayRequest;
    }
}
