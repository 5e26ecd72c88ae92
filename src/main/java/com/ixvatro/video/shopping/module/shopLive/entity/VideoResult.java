/*
 * Holds the state of one live video session: user, group and supplier ids, queue and call numbers,
 * stream and supplier video addresses, camera number and device serial, lock and timing values,
 * pan and tilt offsets, two playback flags and a GameInfo object. Most values pass through
 * unchanged. getCall_number and getSupplierVideo turn null into "", and getCameraNo converts its
 * stored String to an int.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import android.text.TextUtils;

public class VideoResult {

    private String user_id;
    private String initscreen;
    private String group_id;
    private String queue_number;//前面排队的人数
    private String supplier_area;
    private String supplier_id;
    private String RTMPVideoUrl;//RTMP视频地址
    private String show_index;
    private String is_live;
    private String operating_time;
    /**
     * Kept as a String even though getCameraNo returns an int, so the setter and getter take
     * different types.
     */
    private String cameraNo;//摄像头号
    private String deviceSerial;//设备序列号
    private String workingTime;//用户停留时间
    private String lockUserId;//占卡的用户ID
    private String call_number;//用户排队号
    private String supplierVideo;//厂商视频地址
    /**
     * Doubles, so when unset they read as 0.0; the getters return them unchanged.
     */
    private double POffset;//水平偏移量
    private double TOffset;//垂直偏移量

    /**
     * Both flags default to false; their setters drop the is prefix, as setPlaySupplierVideo and
     * setStandardVideo.
     */
    private boolean isPlaySupplierVideo;
    private boolean isStandardVideo;

    private GameInfo gameInfo;

    /**
     * Returns the stored GameInfo itself, or null when none was set.
     */
    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public double getPOffset() {
        return POffset;
    }

    public void setPOffset(double POffset) {
        this.POffset = POffset;
    }

    public double getTOffset() {
        return TOffset;
    }

    public void setTOffset(double TOffset) {
        this.TOffset = TOffset;
    }

    public boolean isStandardVideo() {
        return isStandardVideo;
    }

    public void setStandardVideo(boolean standardVideo) {
        isStandardVideo = standardVideo;
    }

    public String getCall_number() {
        // Null becomes "" so the value can be shown or compared without a null check; queue_number
        // has no such default and can return null.
        return call_number==null?"":call_number;
    }

    public void setCall_number(String call_number) {
        this.call_number = call_number;
    }

    public boolean isPlaySupplierVideo() {
        return isPlaySupplierVideo;
    }

    public void setPlaySupplierVideo(boolean playSupplierVideo) {
        isPlaySupplierVideo = playSupplierVideo;
    }

    public String getSupplierVideo() {
        // Same null-to-empty rule as getCall_number.
        return supplierVideo==null?"":supplierVideo;
    }

    public void setSupplierVideo(String supplierVideo) {
        this.supplierVideo = supplierVideo;
    }

    public String getLockUserId() {
        // Returned as stored, null included; no comparison with user_id is made here.
        return lockUserId;
    }

    public void setLockUserId(String lockUserId) {
        this.lockUserId = lockUserId;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    public String getRTMPVideoUrl() {
        return RTMPVideoUrl;
    }

    public void setRTMPVideoUrl(String RTMPVideoUrl) {
        this.RTMPVideoUrl = RTMPVideoUrl;
    }

    public int getCameraNo() {
        // TextUtils.isEmpty is true for both null and "", so either gives 0 below.
        if(!TextUtils.isEmpty(cameraNo)){
           // Integer.parseInt throws NumberFormatException on any non-integer text: "3" gives 3,
           // but "3 " or "3.0" throw, and the exception is not caught here.
           return Integer.parseInt(cameraNo);
        }
        return 0;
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

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getInitscreen() {
        return initscreen;
    }

    public void setInitscreen(String initscreen) {
        this.initscreen = initscreen;
    }

    public String getIs_live() {
        return is_live;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    public String getOperating_time() {
        return operating_time;
    }

    public void setOperating_time(String operating_time) {
        this.operating_time = operating_time;
    }

    public String getQueue_number() {
        return queue_number;
    }

    public void setQueue_number(String queue_number) {
        this.queue_number = queue_number;
    }

    public String getShow_index() {
        return show_index;
    }

    public void setShow_index(String show_index) {
        this.show_index = show_index;
    }

    public String getSupplier_area() {
        return supplier_area;
    }

    public void setSupplier_area(String supplier_area) {
        this.supplier_area = supplier_area;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
