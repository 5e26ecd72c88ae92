// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Holds the same seven values as DrawImageList (camera serial, ids, pan, tilt and zoom) in a
 * separate class with no shared supertype, so a value of one cannot be assigned to the other.
 */
public class DrawImg implements Serializable {
    private String deviceSerial;
    private String goodsId;
    private String id;
    /**
     * Defaults to 0.0f, as tilt does, so an unset position reads as pan 0 and tilt 0.
     */
    private float pan;
    private String shopId;
    private float tilt;
    /**
     * Held as a String, so "1.5" must go through Float.parseFloat to become 1.5f before it can be
     * combined with pan and tilt.
     */
    private String zoom;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getPan() {
        return pan;
    }

    public void setPan(float pan) {
        this.pan = pan;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public float getTilt() {
        return tilt;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
    }

    public String getZoom() {
        return zoom;
    }

    public void setZoom(String zoom) {
        this.zoom = zoom;
    }
}
