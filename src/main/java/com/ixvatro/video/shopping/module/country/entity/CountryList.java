/*
 * Carries one entry of a list result, with its XunHangInfo entries and Weather, as private fields
 * with getters and setters. Every String getter turns an unset field into an empty string, and
 * getXunhang turns an unset list into an empty one, so readers need no null checks. Setters store
 * what they receive unchanged, null included. getWeatherinfo is the only object getter that passes
 * null through, and the two primitive fields fall back to Java defaults.
 */
package com.ixvatro.video.shopping.module.country.entity;

import java.util.ArrayList;
import java.util.List;

public class CountryList {

    private String id;
    private String supplier_id;
    private String name;
    private String deviceSerial;
    private String default_video;
    private String rtmp_hd;
    private String description;
    private String img;
    private String longitude;
    private String latitude;
    private String shopName;
    private String tongdao;
    /**
     * Defaults to false until setPlayCameraVideo is called; the accessor pair uses the is/set form
     * instead of get/set.
     */
    private boolean isPlayCameraVideo;
    /**
     * A primitive, so an unset value reads back from getCruise_time as 0 rather than null.
     */
    private long cruise_time;
    private List<XunHangInfo> xunhang;

    private String proEnvStartTime;
    private String proEnvEndTime;

    private Weather weatherinfo;

    public boolean isPlayCameraVideo() {
        return isPlayCameraVideo;
    }

    public void setPlayCameraVideo(boolean playCameraVideo) {
        isPlayCameraVideo = playCameraVideo;
    }

    public String getProEnvStartTime() {
        // Same null-to-empty pattern as the other String getters: after setProEnvStartTime(null)
        // this returns "", so callers cannot tell an unset value from an empty one.
        return proEnvStartTime == null ? "" : proEnvStartTime;
    }

    public void setProEnvStartTime(String proEnvStartTime) {
        this.proEnvStartTime = proEnvStartTime;
    }

    public String getProEnvEndTime() {
        return proEnvEndTime == null ? "" : proEnvEndTime;
    }

    public void setProEnvEndTime(String proEnvEndTime) {
        this.proEnvEndTime = proEnvEndTime;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getCruise_time() {
        return cruise_time;
    }

    public void setCruise_time(long cruise_time) {
        this.cruise_time = cruise_time;
    }

    /**
     * When no list was set, this builds a new empty ArrayList on every call, so items added to
     * that returned list are not kept; to attach entries, build a list and pass it to setXunhang.
     * A list that was set is returned as the same reference, so changes to it show through this
     * object.
     */
    public List<XunHangInfo> getXunhang() {
        if (xunhang == null) {
            return new ArrayList<XunHangInfo>();
        } else {
            return xunhang;
        }
    }

    public void setXunhang(List<XunHangInfo> xunhang) {
        this.xunhang = xunhang;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSupplier_id() {
        return supplier_id == null ? "" : supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTongdao() {
        return tongdao == null ? "" : tongdao;
    }

    public void setTongdao(String tongdao) {
        this.tongdao = tongdao;
    }

    public String getDeviceSerial() {
        return deviceSerial == null ? "" : deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDefault_video() {
        return default_video == null ? "" : default_video;
    }

    public void setDefault_video(String default_video) {
        this.default_video = default_video;
    }

    public String getRtmp_hd() {
        return rtmp_hd == null ? "" : rtmp_hd;
    }

    public void setRtmp_hd(String rtmp_hd) {
        this.rtmp_hd = rtmp_hd;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Unlike the String getters, this returns null when no Weather was set, so callers must check
     * before reading its fields.
     */
    public Weather getWeatherinfo() {
        return weatherinfo;
    }

    public void setWeatherinfo(Weather weatherinfo) {
        this.weatherinfo = weatherinfo;
    }
}
