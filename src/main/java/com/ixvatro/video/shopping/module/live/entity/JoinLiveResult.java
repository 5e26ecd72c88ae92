/*
 * Gathers many values in one object: shop identity, address and coordinates, working hours,
 * several video addresses, start and end times, share info, labels, a nested JoinLiveBean, and
 * coupon and draw flags with a BestCouponResult. It only has getters and setters. Four getters
 * replace null: getLiveRoleUrl, getLiveDescribes, getShopMark and getMatchSaleList. The rest
 * return whatever was set, including every nested object getter, so those can be null.
 */
package com.ixvatro.video.shopping.module.live.entity;

import java.util.ArrayList;
import java.util.List;

public class JoinLiveResult {

  /**
   * follow, status and isWorking are primitives, so they read false until set, and false cannot be
   * told apart from a value that was never sent.
   */
  private boolean follow;
  private boolean status;
  private String address;
  /**
   * latitude and longitude are Strings, so any numeric use needs parsing, and both getters may
   * return null.
   */
  private String latitude;
  private String longitude;
  private String workingTime;
  private boolean isWorking;

  public String getLiveRoleUrl() {
    return liveRoleUrl == null ? "" : liveRoleUrl;
  }

  public void setLiveRoleUrl(String liveRoleUrl) {
    this.liveRoleUrl = liveRoleUrl;
  }

  private String liveRoleUrl;

  public String getLiveDescribes() {
    return liveDescribes == null ? "" : liveDescribes;
  }

  public void setLiveDescribes(String liveDescribes) {
    this.liveDescribes = liveDescribes;
  }

  private String liveDescribes;

  /**
   * Returns a new empty list, which is not stored, when shopMark is null. getMatchSaleList does
   * the same, so changes made to such a returned list are lost.
   */
  public List<String> getShopMark() {
    return shopMark == null ? new ArrayList<>() : shopMark;
  }

  public void setShopMark(List<String> shopMark) {
    this.shopMark = shopMark;
  }

  private List<String> shopMark;//array types 店铺标签类型 1： 联盟商家 2：即将开业
  private boolean hasAlliance;
  private boolean isSynthese;
  private boolean hasMatchSale;

  public boolean isHasAlliance() {
    return hasAlliance;
  }

  public void setHasAlliance(boolean hasAlliance) {
    this.hasAlliance = hasAlliance;
  }

  /**
   * The boolean fields isSynthese and isWorking have setters named setSynthese and setWorking,
   * without the is prefix.
   */
  public boolean isSynthese() {
    return isSynthese;
  }

  public void setSynthese(boolean synthese) {
    isSynthese = synthese;
  }

  public boolean isHasMatchSale() {
    return hasMatchSale;
  }

  public void setHasMatchSale(boolean hasMatchSale) {
    this.hasMatchSale = hasMatchSale;
  }

  public List<String> getMatchSaleList() {
    return matchSaleList == null ? new ArrayList<>() : matchSaleList;
  }

  public void setMatchSaleList(List<String> matchSaleList) {
    this.matchSaleList = matchSaleList;
  }

  private List<String> matchSaleList;

  public LiveUniteActivityBean getLiveUniteActivity() {
    return liveUniteActivity;
  }

  public void setLiveUniteActivity(LiveUniteActivityBean liveUniteActivity) {
    this.liveUniteActivity = liveUniteActivity;
  }

  private LiveUniteActivityBean liveUniteActivity;

  private SbgShareInfo sbgShareInfo;

  public SbgShareInfo getSbgShareInfo() {
    return sbgShareInfo;
  }

  public void setSbgShareInfo(SbgShareInfo sbgShareInfo) {
    this.sbgShareInfo = sbgShareInfo;
  }


  public String getShopId() {
    return shopId;
  }

  public void setShopId(String shopId) {
    this.shopId = shopId;
  }

  public String getShopLogo() {
    return shopLogo;
  }

  public void setShopLogo(String shopLogo) {
    this.shopLogo = shopLogo;
  }

  public String getShopName() {
    return shopName;
  }

  public void setShopName(String shopName) {
    this.shopName = shopName;
  }

  private String shopId;
  private String shopLogo;

  /**
   * Four video addresses sit side by side: the HIK, RTMP and live video addresses here, and the
   * RTMP address inside the nested JoinLiveBean. This class does not choose between them.
   */
  public String getHIKVideoUrl() {
    return HIKVideoUrl;
  }

  public void setHIKVideoUrl(String HIKVideoUrl) {
    this.HIKVideoUrl = HIKVideoUrl;
  }

  public String getRTMPVideoUrl() {
    return RTMPVideoUrl;
  }

  public void setRTMPVideoUrl(String RTMPVideoUrl) {
    this.RTMPVideoUrl = RTMPVideoUrl;
  }

  public String getLiveVideoUrl() {
    return LiveVideoUrl;
  }

  public void setLiveVideoUrl(String liveVideoUrl) {
    LiveVideoUrl = liveVideoUrl;
  }

  public String getDeviceSerial() {
    return deviceSerial;
  }

  public void setDeviceSerial(String deviceSerial) {
    this.deviceSerial = deviceSerial;
  }

  public String getDefaultImage() {
    return defaultImage;
  }

  public void setDefaultImage(String defaultImage) {
    this.defaultImage = defaultImage;
  }

  private String HIKVideoUrl; //HIKVideoUrl 海康视频地址
  private String RTMPVideoUrl; //RTMP视频地址
  private String LiveVideoUrl; //直播视频地址
  private String deviceSerial; //设备编号
  private String defaultImage; //默认图

  public boolean isFollow() {
    return follow;
  }

  public void setFollow(boolean follow) {
    this.follow = follow;
  }

  public boolean isStatus() {
    return status;
  }

  public void setStatus(boolean status) {
    this.status = status;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public String getWorkingTime() {
    return workingTime;
  }

  public void setWorkingTime(String workingTime) {
    this.workingTime = workingTime;
  }

  public boolean isWorking() {
    return isWorking;
  }

  public void setWorking(boolean working) {
    isWorking = working;
  }

  /**
   * liveStartTime and liveEndTime start at 0, and nothing here checks that the end time comes
   * after the start.
   */
  public long getLiveStartTime() {
    return liveStartTime;
  }

  public void setLiveStartTime(long liveStartTime) {
    this.liveStartTime = liveStartTime;
  }

  public long getLiveEndTime() {
    return liveEndTime;
  }

  public void setLiveEndTime(long liveEndTime) {
    this.liveEndTime = liveEndTime;
  }

  public JoinRoomShare getShopShareInfo() {
    return shopShareInfo;
  }

  public void setShopShareInfo(JoinRoomShare shopShareInfo) {
    this.shopShareInfo = shopShareInfo;
  }

  private String shopName;//店铺 名称
  private long liveStartTime;
  private long liveEndTime;
  private JoinRoomShare shopShareInfo;

  /**
   * The nested bean is stored in a field named Live, with a capital letter. getLive returns null
   * until setLive is called.
   */
  public JoinLiveBean getLive() {
    return Live;
  }

  public void setLive(JoinLiveBean live) {
    Live = live;
  }

  public String getLiveId() {
    return liveId;
  }

  public void setLiveId(String liveId) {
    this.liveId = liveId;
  }

  private JoinLiveBean Live;
  private String liveId;//直播ID

  /**
   * hasCounpon and hasluckDraw default to false when never set. Per their notes, false is the
   * state shown without the falling ball, so an unset flag reads the same as that state.
   */
  public boolean isHasCounpon() {
    return hasCounpon;
  }

  public void setHasCounpon(boolean hasCounpon) {
    this.hasCounpon = hasCounpon;
  }

  /**
   * Unlike getShopMark, this returns winningSpeech as stored, so it can be null.
   */
  public List<String> getWinningSpeech() {
    return winningSpeech;
  }

  public void setWinningSpeech(List<String> winningSpeech) {
    this.winningSpeech = winningSpeech;
  }

  public boolean isHasluckDraw() {
    return hasluckDraw;
  }

  public void setHasluckDraw(boolean hasluckDraw) {
    this.hasluckDraw = hasluckDraw;
  }

  /**
   * Returns the nested BestCouponResult as set, or null. That class's own getters do not replace
   * null either.
   */
  public BestCouponResult getBestCoupon() {
    return bestCoupon;
  }

  public void setBestCoupon(BestCouponResult bestCoupon) {
    this.bestCoupon = bestCoupon;
  }

  private boolean hasCounpon; //boolean 是否有优惠劵优先展示 false是（展示不掉落小球）
  private List<String> winningSpeech; //array 中奖通知消息
  private boolean hasluckDraw; //boolean 是否有抽奖false是（展示不掉落小球）
  private BestCouponResult bestCoupon;
}
