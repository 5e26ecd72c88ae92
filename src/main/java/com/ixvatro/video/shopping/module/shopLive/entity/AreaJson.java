// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Names one camera by device serial and camera number, both as Strings and null until set.
 */
public class AreaJson implements Serializable {
    /**
     * Text here, while ProductPresetIndexResult holds cameraNo as an int, so moving values between
     * them needs Integer.parseInt.
     */
    private String cameraNo;
    private String deviceSerial;

    public String getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(String cameraNo) {
        this.cameraNo = cameraNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
