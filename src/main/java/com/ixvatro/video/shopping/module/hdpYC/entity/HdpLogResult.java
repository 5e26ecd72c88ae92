/*
 * Holds one exception record, as shown by both list adapters and as read by the fragments for the
 * number to dial. Every String getter returns an empty string instead of null. Callers can
 * therefore pass results straight to text views or TextUtils.isEmpty without a null check.
 */
package com.ixvatro.video.shopping.module.hdpYC.entity;

public class HdpLogResult {

    private String call_number;
    private String supplier_name;
    private String supplier_id;
    /**
     * The number the fragments dial when a row is tapped. If it is null or empty, tapping the row
     * does nothing.
     */
    private String mobile;

    private String deviceSerial;
    private String exceptionTime;
    /**
     * A primitive, so an unset value reads 0, which DeviceLogAdapter shows as its case-0 label.
     */
    private int live_type;

    public int getLive_type() {
        return live_type;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public String getDeviceSerial() {
        return deviceSerial == null ? "" : deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getExceptionTime() {
        return exceptionTime == null ? "" : exceptionTime;
    }

    public void setExceptionTime(String exceptionTime) {
        this.exceptionTime = exceptionTime;
    }

    public String getCall_number() {
        return call_number == null ? "" : call_number;
    }

    public void setCall_number(String call_number) {
        this.call_number = call_number;
    }

    public String getSupplier_name() {
        return supplier_name == null ? "" : supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_id() {
        return supplier_id == null ? "" : supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
