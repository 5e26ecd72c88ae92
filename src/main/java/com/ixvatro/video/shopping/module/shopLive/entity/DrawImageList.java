// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Records a camera position for a goods item: device serial, shop and goods ids, pan and tilt as
 * floats, and zoom as text. DrawImg has the same field set, but neither extends the other, so
 * converting between them means copying each field.
 */
public class DrawImageList implements Serializable {
    private String goodsId;
    /**
     * 0.0f when unset, which cannot be told apart from a stored 0.
     */
    private float pan;
    private float tilt;
    private String deviceSerial;
    private String id;
    private String shopId;
    /**
     * Text, unlike pan and tilt; any numeric use needs Float.parseFloat, which throws on null.
     */
    private String zoom;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public float getPan() {
        return pan;
    }

    public void setPan(float pan) {
        this.pan = pan;
    }

    public float getTilt() {
        return tilt;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getZoom() {
        return zoom;
    }

    public void setZoom(String zoom) {
        this.zoom = zoom;
    }
}
