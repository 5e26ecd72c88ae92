/*
 * Carries the target of a jump into a live view: a jump type code, device serial, shop, display
 * name, live id and unite id. It is Serializable plain state; only getUniteId turns null into an
 * empty string, and the other getters return stored values as is.
 */
package com.ixvatro.video.shopping.module.live.entity;

import java.io.Serializable;

public class LiveSkipResult implements Serializable {

    /**
     * An int code with no values defined here; it reads 0 when unset.
     */
    private int jumpType;
    private String deviceSerial;
    private String shopId;
    private String skipName;
    private String liveId;

    private String uniteId;

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSkipName() {
        return skipName;
    }

    public void setSkipName(String skipName) {
        this.skipName = skipName;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getUniteId() {
        return uniteId == null ? "" : uniteId;
    }

    public void setUniteId(String uniteId) {
        this.uniteId = uniteId;
    }
}
