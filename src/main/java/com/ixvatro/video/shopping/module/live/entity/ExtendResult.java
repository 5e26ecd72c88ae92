/*
 * Holds a set of optional values: mute and top flags, a title, a shop name, a list of similar
 * shops, an activity id, awards, a nested LiveShoppingDetailsResult, and a code with a message.
 * Most String getters and getShopList replace null with an empty string or a fresh empty list, so
 * callers can read them without null checks. Two pairs of accessors share one field each.
 */
package com.ixvatro.video.shopping.module.live.entity;

import java.util.ArrayList;
import java.util.List;

public class ExtendResult {

  private String isBroadcast;//string 是否置顶1：是，2：否
  private List<String> shopList;//相似商家

  public String getIsBroadcast() {
    return isBroadcast == null ? "" : isBroadcast;
  }

  public void setIsBroadcast(String isBroadcast) {
    this.isBroadcast = isBroadcast;
  }

  /**
   * The empty list created for null is not stored in shopList, so items added to it are lost. Call
   * setShopList to keep a list.
   */
  public List<String> getShopList() {
    return shopList == null ? new ArrayList<>() : shopList;
  }

  public void setShopList(List<String> shopList) {
    this.shopList = shopList;
  }

  public String getLiveUniteActivityId() {
    return liveUniteActivityId == null ? "" : liveUniteActivityId;
  }

  public void setLiveUniteActivityId(String liveUniteActivityId) {
    this.liveUniteActivityId = liveUniteActivityId;
  }

  private String liveUniteActivityId;//string 是否联盟直播1：是，2：否

  public String getIsMute() {
    return isMute == null ? "" : isMute;
  }

  public void setIsMute(String isMute) {
    this.isMute = isMute;
  }

  private String isMute;//string 是否禁言1：是，2：否
  private int code;
  private String tidings;

  public String getAwards() {
    return awards == null ? "" : awards;
  }

  public void setAwards(String awards) {
    this.awards = awards;
  }

  private String awards;

  public String getTitle() {
    return title == null ? "" : title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getShopName() {
    return shopName == null ? "" : shopName;
  }

  public void setShopName(String shopName) {
    this.shopName = shopName;
  }

  private String title;
  private String shopName;

  /**
   * Reads and writes the same isBroadcast field as getIsBroadcast and setIsBroadcast, so each pair
   * sees the other's changes.
   */
  public String getIsBroadast() {
    return isBroadcast == null ? "" : isBroadcast;
  }

  public void setIsBroadast(String isBroadast) {
    this.isBroadcast = isBroadast;
  }

  private String liveId;

  public String getLiveId() {
    return liveId == null ? "" : liveId;
  }

  public void setLiveId(String liveId) {
    this.liveId = liveId;
  }

  /**
   * isShow : 1 商品ID：0时隐藏 goods_id : 0 商品ID goods_title : aaa 商品名称 selling_price : 0
   * 商品价格 cover : aaa 商品缩略图
   */
  private LiveShoppingDetailsResult goods_info;

  public LiveShoppingDetailsResult getGoods_info() {
    return goods_info;
  }

  public void setGoods_info(LiveShoppingDetailsResult goods_info) {
    this.goods_info = goods_info;
  }

  /**
   * Unlike getIsMute, this parses the stored text with Integer.parseInt. It throws
   * NumberFormatException when isMute is null, empty or not a whole number, and "1" gives 1.
   * setMute and setIsMute both write this same field.
   */
  public int isMute() {
    return Integer.parseInt(isMute);
  }

  public void setMute(String mute) {
    isMute = mute;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getTidings() {
    return tidings == null ? "" : tidings;
  }

  public void setTidings(String tidings) {
    this.tidings = tidings;
  }
}
