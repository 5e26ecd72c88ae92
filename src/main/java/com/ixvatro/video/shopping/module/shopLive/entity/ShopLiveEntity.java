/*
 * Mutable bean for one live camera source: device serial, display name, fallback image, camera
 * status text, an RTMP stream address, an orientation and two live flags. It has no logic, and
 * each getter returns its field unchanged. Unset strings therefore read as null and unset flags as
 * false.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class ShopLiveEntity {
    private String deviceSerial;
    private String name;
    private String defaultImage;
    /**
     * Status is kept as free text; nothing here validates or parses it.
     */
    private String camera_status;
    private String RTMPVideoUrl;
    private boolean isLiveDevice;


    /**
     * The accessors are named isIsLiving and setIsLiving, so bean introspection exposes the
     * property under the name isLiving rather than living.
     */
    public boolean isIsLiving() {
        return isLiving;
    }

    public void setIsLiving(boolean living) {
        isLiving = living;
    }

    private boolean isLiving;

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    private String orientation;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public String getCamera_status() {
        return camera_status;
    }

    public void setCamera_status(String camera_status) {
        this.camera_status = camera_status;
    }

    public String getRTMPVideoUrl() {
        return RTMPVideoUrl;
    }

    public void setRTMPVideoUrl(String RTMPVideoUrl) {
        this.RTMPVideoUrl = RTMPVideoUrl;
    }

    public boolean isIsLiveDevice() {
        return isLiveDevice;
    }

    public void setIsLiveDevice(boolean isLiveDevice) {
        this.isLiveDevice = isLiveDevice;
    }
}
