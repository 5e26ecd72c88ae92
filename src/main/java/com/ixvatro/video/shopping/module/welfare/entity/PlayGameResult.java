/*
 * Carries two strings, supplier_id and deviceSerial, and their getters return an empty string
 * instead of null.
 */
package com.ixvatro.video.shopping.module.welfare.entity;

public class PlayGameResult {

    private String supplier_id;
    private String deviceSerial;

    /**
     * The setter keeps null as given; only the getter substitutes the empty string.
     */
    public String getSupplier_id() {
        return supplier_id == null ? "" : supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getDeviceSerial() {
        return deviceSerial == null ? "" : deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
