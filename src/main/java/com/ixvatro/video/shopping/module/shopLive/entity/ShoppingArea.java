/*
 * Holds one shopping area entry: a nested list of AreaList items, a stream URL, a camera number
 * and device serial, a checked flag, supplier and area names and images, and a numeric aid. Apart
 * from getAreaList, all accessors store and return values unchanged, so null Strings pass through.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.util.ArrayList;
import java.util.List;

public class ShoppingArea {
    /**
     * May stay null; read it through getAreaList to avoid null checks.
     */
    private List<AreaList> areaList;
    private String RTMPVideoUrl;
    private int cameraNo;//摄像头号
    private String deviceSerial;//设备序列号

    /**
     * Defaults to false; the getter and setter drop the is prefix, as isCheck and setCheck.
     */
    private boolean isCheck;
    private String  supplier_areaname;
    private String  area_name;
    private String  area_image;
    private String  supplier_img;
    private String  supplier_id;


    private int aid;

    public List<AreaList> getAreaList() {

        // A null field yields a fresh empty ArrayList that is not stored, so items added to it are
        // lost; call setAreaList to keep a list. A list that was set is returned itself, so
        // changes made to it show up here.
        return areaList==null?new ArrayList<AreaList>():areaList;
    }

    public void setAreaList(List<AreaList> areaList) {
        this.areaList = areaList;
    }

    public String getRTMPVideoUrl() {
        return RTMPVideoUrl;
    }

    public void setRTMPVideoUrl(String RTMPVideoUrl) {
        this.RTMPVideoUrl = RTMPVideoUrl;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getSupplier_areaname() {
        return supplier_areaname;
    }

    public void setSupplier_areaname(String supplier_areaname) {
        this.supplier_areaname = supplier_areaname;
    }

    public String getSupplier_img() {
        return supplier_img;
    }

    public void setSupplier_img(String supplier_img) {
        this.supplier_img = supplier_img;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getArea_image() {
        return area_image;
    }

    public void setArea_image(String area_image) {
        this.area_image = area_image;
    }
}
