/*
 * Wraps one string result field, which is read back as an empty string when null.
 */
package com.ixvatro.video.shopping.module.exchange.entity;

public class ExChangeToZbResult {

    private String zhibi;

    public String getZhibi() {
        return zhibi == null ? "" : zhibi;
    }

    public void setZhibi(String zhibi) {
        this.zhibi = zhibi;
    }
}
