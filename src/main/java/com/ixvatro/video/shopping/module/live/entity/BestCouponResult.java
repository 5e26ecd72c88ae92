/*
 * Holds one coupon's details as plain fields with getters and setters, and is Serializable so the
 * whole object can be passed around, for example as the bestCoupon carried by JoinLiveResult. None
 * of its getters replaces null. String fields read back as null until they are set, numeric fields
 * start at zero, and the received flag starts at false.
 */
package com.ixvatro.video.shopping.module.live.entity;

import java.io.Serializable;

public class BestCouponResult implements Serializable {

  /**
   * couponName : string 优惠券名称 couponType : string 优惠券类型 money : 1 优惠券面额 minOrderAmount : 1 最小 订单金额
   */


  public String getCouponName() {
    return couponName;
  }

  public void setCouponName(String couponName) {
    this.couponName = couponName;
  }

  private String couponName;

  public String getAliasName() {
    return aliasName;
  }

  public void setAliasName(String aliasName) {
    this.aliasName = aliasName;
  }

  private String aliasName;//string 别名

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  private String remarks;//备注

  /**
   * The three is* flags are Strings rather than booleans. Per their field notes they hold "1" or
   * "2", so they must be compared as text, and null means the value was never set.
   */
  public String getIsFissionRegisteredGift() {
    return isFissionRegisteredGift;
  }

  public void setIsFissionRegisteredGift(String isFissionRegisteredGift) {
    this.isFissionRegisteredGift = isFissionRegisteredGift;
  }

  public String getIsRebatePlatform() {
    return isRebatePlatform;
  }

  public void setIsRebatePlatform(String isRebatePlatform) {
    this.isRebatePlatform = isRebatePlatform;
  }

  public String getIsSouceSupplier() {
    return isSouceSupplier;
  }

  public void setIsSouceSupplier(String isSouceSupplier) {
    this.isSouceSupplier = isSouceSupplier;
  }

  private String isFissionRegisteredGift;//string 是否裂变平台注册礼券1：是，2：否
  private String isRebatePlatform;//string 是否返利平台注册礼券1：是，2：否
  private String isSouceSupplier;//string 是否从供应链平台获取 1：是，2：否

  public String getCouponId() {
    return couponId;
  }

  public void setCouponId(String couponId) {
    this.couponId = couponId;
  }

  private String couponId;

  /**
   * The getter is named isReceived and the setter setReceived; both work on the isReceived field.
   * It defaults to false, which per its note means not yet received.
   */
  public boolean isReceived() {
    return isReceived;
  }

  public void setReceived(boolean received) {
    isReceived = received;
  }

  private boolean isReceived;//boolean false false：未领取，true：已领取 （列表页和详情页）

  /**
   * money and minOrderAmount are doubles that start at 0.0, so an unset minimum order amount
   * cannot be told apart from a minimum of zero.
   */
  public double getMoney() {
    return money;
  }

  public void setMoney(double money) {
    this.money = money;
  }

  public double getMinOrderAmount() {
    return minOrderAmount;
  }

  public void setMinOrderAmount(double minOrderAmount) {
    this.minOrderAmount = minOrderAmount;
  }

  public String getCouponType() {
    return couponType;
  }

  public void setCouponType(String couponType) {
    this.couponType = couponType;
  }

  private double money;
  private double minOrderAmount;
  private String couponType;

  public String getCouponDesc() {
    return couponDesc;
  }

  public void setCouponDesc(String couponDesc) {
    this.couponDesc = couponDesc;
  }

  private String couponDesc;//string 优惠劵文案

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  private String description;//string 优惠劵文案

  public double getMin_amount() {
    return min_amount;
  }

  public void setMin_amount(double min_amount) {
    this.min_amount = min_amount;
  }

  private double min_amount;//0 使用条件

  public String getUseDate() {
    return useDate;
  }

  public void setUseDate(String useDate) {
    this.useDate = useDate;
  }

  private String useDate;//使用日期

  /**
   * preferential is held as a float, unlike the double money and min_amount fields, so it keeps
   * fewer significant digits.
   */
  public float getPreferential() {
    return preferential;
  }

  public void setPreferential(float preferential) {
    this.preferential = preferential;
  }

  private float preferential;//优惠券面额
}
