/*
 * Holds one live entry's settings: a goods list, screen orientation, live and programme flags,
 * device serial and camera status, a name, a default image and an RTMP address. It is Serializable
 * and is nested in JoinLiveResult. Only getGoodsList guards against null; every other getter
 * returns its field as stored.
 */
package com.ixvatro.video.shopping.module.live.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JoinLiveBean implements Serializable {


  private List<HeartShopListsBean> goodsList;

  /**
   * The empty list returned for null is a new object that is not kept, so adding to it does not
   * change goodsList.
   */
  public List<HeartShopListsBean> getGoodsList() {
    return goodsList == null ? new ArrayList<>() : goodsList;
  }

  public void setGoodsList(List<HeartShopListsBean> goodsList) {
    this.goodsList = goodsList;
  }

  /**
   * orientation is text, so its "1" and "2" codes must be compared as strings, and an unset value
   * comes back as null.
   */
  public String getOrientation() {
    return orientation;
  }

  public void setOrientation(String orientation) {
    this.orientation = orientation;
  }

  private String orientation; //1. 横屏 2.竖屏

  public boolean isLiving() {
    return isLiving;
  }

  public void setLiving(boolean living) {
    isLiving = living;
  }

  public boolean isProgram() {
    return isProgram;
  }

  public void setProgram(boolean program) {
    isProgram = program;
  }

  public boolean isLiveDevice() {
    return isLiveDevice;
  }

  public void setLiveDevice(boolean liveDevice) {
    isLiveDevice = liveDevice;
  }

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
  /**
   * camera_status holds the raw text code listed in its field note, and nothing in this class
   * checks it against those values.
   */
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

  private boolean isLiving; //直播
  private boolean isProgram; //节目单
  private boolean isLiveDevice; //是否支持直播
  private String deviceSerial; //设备编号
  private String name; //主播名称
  private String defaultImage; //默认图
  private String camera_status; //camera_status状态：1.使用中，0.待机中(正常显示)，9.不启用(设备不显示)
  private String RTMPVideoUrl; //RTMP视频地址

}
