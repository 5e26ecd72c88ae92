/*
 * Carries the values gathered for a jump into a shop or product screen: product and shop ids, the
 * jump source, an optional task id, orientation, exchange and activity ids, a preset slot, a play
 * address and a payment info object. It is a plain Serializable holder with no logic beyond the
 * accessors. Only getBeansNum and getExchId turn null into an empty string; every other String
 * getter can return null.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.module.exchange.entity.BeansBuyInfo;

import java.io.Serializable;

public class ShopSkipResult implements Serializable {

    private String productId;//商品id
    private String shopId;//店铺id
    private String skipClassName;//从哪里跳转
    private String partnerTasksId;//跳转是时候任务id 有的话
    private String orientation;//设备横屏还是竖屏
    private boolean isLiveSkip;
    private String beansNum;//房币数量

    private String actId;//活动Id
    private String exchId;//兑换的Id
    private int presetIndex;//预设位
    /**
     * As a field of a Serializable class, this object is serialized along with it, so a non-null
     * value whose type is not Serializable makes serialization throw NotSerializableException.
     */
    private BeansBuyInfo mBeansBuyInfo;//我的房币支付信息
    private String playUrl;//播放地址
    private int position;
    /**
     * Starts as true, unlike the other flags, so a result that never calls setOpenGangUp reads as
     * open.
     */
    private boolean isOpenGangUp=true;
    private boolean liveIntent;

    public String getBeansNum() {
        // Callers get "" rather than null when no count was set, so string operations on the
        // result need no null check.
        return beansNum==null?"":beansNum;
    }

    public void setBeansNum(String beansNum) {
        this.beansNum = beansNum;
    }

    public BeansBuyInfo getBeansBuyInfo() {
        return mBeansBuyInfo;
    }

    public void setBeansBuyInfo(BeansBuyInfo beansBuyInfo) {
        mBeansBuyInfo = beansBuyInfo;
    }

    public String getExchId() {
        // Same null-to-empty rule as getBeansNum.
        return exchId==null?"":exchId;
    }

    public void setExchId(String exchId) {
        this.exchId = exchId;
    }

    public boolean isLiveIntent() {
        return liveIntent;
    }

    public void setLiveIntent(boolean liveIntent) {
        this.liveIntent = liveIntent;
    }

    public boolean isOpenGangUp() {
        return isOpenGangUp;
    }

    public void setOpenGangUp(boolean openGangUp) {
        // The setter drops the is prefix of the field, matching the isOpenGangUp getter.
        isOpenGangUp = openGangUp;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSkipClassName() {
        return skipClassName;
    }

    public void setSkipClassName(String skipClassName) {
        this.skipClassName = skipClassName;
    }

    public String getPartnerTasksId() {
        return partnerTasksId;
    }

    public void setPartnerTasksId(String partnerTasksId) {
        this.partnerTasksId = partnerTasksId;
    }

    public boolean isLiveSkip() {
        return isLiveSkip;
    }

    public void setLiveSkip(boolean liveSkip) {
        isLiveSkip = liveSkip;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }
}
