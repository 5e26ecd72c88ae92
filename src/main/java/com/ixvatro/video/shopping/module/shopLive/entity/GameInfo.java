/*
 * Holds one game record: a UserInfo, ids, a device serial, a picture, camera position values, a
 * demo url, status, add time and rule text. Every field apart from userInfo is a String, and each
 * String getter returns "" instead of null. Callers can therefore render the values without null
 * checks, but they cannot tell an unset field from an empty one.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.module.welfare.entity.UserInfo;

public class GameInfo {

    private UserInfo userInfo;
    private String   id;
    private String   supplier_id;
    private String   deviceSerial;
    private String   picture;
    /**
     * Elevation, azimuth and zoom are kept as text here, unlike the ints in AbsoluteZoomResult, so
     * any numeric use needs parsing, and Integer.parseInt throws on the "" returned for an unset
     * value.
     */
    private String   elevation;
    private String   azimuth;
    private String   zoom;
    private String gameDemoUrl;
    private String   status;
    private String   add_time;
    private String   rule;

    public String getGameDemoUrl() {
        return gameDemoUrl==null?"":gameDemoUrl;
    }

    public void setGameDemoUrl(String gameDemoUrl) {
        this.gameDemoUrl = gameDemoUrl;
    }

    public String getRule() {
        return rule==null?"":rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * Returned as stored and may be null.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSupplier_id() {
        return supplier_id==null?"":supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getDeviceSerial() {
        return deviceSerial==null?"":deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getPicture() {
        return picture==null?"":picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getElevation() {
        return elevation==null?"":elevation;
    }

    public void setElevation(String elevation) {
        this.elevation = elevation;
    }

    public String getAzimuth() {
        return azimuth==null?"":azimuth;
    }

    public void setAzimuth(String azimuth) {
        this.azimuth = azimuth;
    }

    public String getZoom() {
        return zoom==null?"":zoom;
    }

    public void setZoom(String zoom) {
        this.zoom = zoom;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returned as the stored text; no date parsing or formatting is applied.
     */
    public String getAdd_time() {
        return add_time==null?"":add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
    
}
