// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Locates a product on a camera: device serial, an int camera number, an int show index and a
 * product type text.
 */
public class ProductPresetIndexResult implements Serializable {
    private String deviceSerial;
    /**
     * An int here, while AreaJson keeps cameraNo as text, so Integer.parseInt("2") gives 2 when
     * moving a value between them.
     */
    private int cameraNo;
    /**
     * Zero when unset, so a missing index reads as index 0.
     */
    private int show_index;
    private String product_type;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public int getShow_index() {
        return show_index;
    }

    public void setShow_index(int show_index) {
        this.show_index = show_index;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }
}
