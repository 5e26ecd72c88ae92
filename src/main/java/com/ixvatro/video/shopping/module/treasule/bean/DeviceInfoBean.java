/*
 * Holds one device's camera fields as plain strings with a getter and setter each. Every getter
 * turns a null field into an empty string, so callers can use the result without a null check.
 */
package com.ixvatro.video.shopping.module.treasule.bean;

public class DeviceInfoBean {
    private String deviceSerial;
    private String name;
    private String defaultImage;
    private String camera_status;
    private String RTMPVideoUrl;

    public String getDeviceSerial() {
        // An unset or null serial reads back as "", so an empty result cannot tell a missing
        // serial from one set to "".
        return deviceSerial == null ? "" : deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDefaultImage() {
        return defaultImage == null ? "" : defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public String getCamera_status() {
        return camera_status == null ? "" : camera_status;
    }

    public void setCamera_status(String camera_status) {
        this.camera_status = camera_status;
    }

    public String getRTMPVideoUrl() {
        return RTMPVideoUrl == null ? "" : RTMPVideoUrl;
    }

    public void setRTMPVideoUrl(String RTMPVideoUrl) {
        this.RTMPVideoUrl = RTMPVideoUrl;
    }
}
