/*
 * Holds one shop entry from a live-buy list response: opening hours, pause state, coupon flag,
 * location, names, address, scores, follow state, video addresses, device serial and tags. Every
 * field is reached through a plain getter and setter, with no validation or conversion. The class
 * is Serializable, so any nested type such as ShopShareInfoBean must also be Serializable for Java
 * serialization of an instance to succeed.
 */
package com.ixvatro.video.shopping.module.livebuy.entity;

import java.io.Serializable;
import java.util.List;

public class LiveBuyListResult implements Serializable {

    /**
     * videoShoppingPauseTime : string
     * videoShoppingStartTime : string
     * shopOpeningTime : 0 店铺营业开始时间
     * shopClosingTime : 0  店铺营业结束时间
     * workingTime : 店铺营业时间
     * isWorking : ture 是否营业
     * hasCounpon : true 是否有优惠券
     * latitude : string
     * longitude : string
     * shopId : string
     * shopLogo : string
     * shopName : string
     * address : string
     * shopAddress : string
     * productCount : object
     * followCount : object
     * desScore : string 宝贝描述
     * serviceScore : string
     * expressScore : string
     * follow : true string 是否在店铺-关注过
     * HIKVideoUrl : string
     * RTMPVideoUrl : string
     * LiveVideoUrl : string
     * defaultImage : string
     * status : true 是否在线
     * deviceSerial : string  HIK帐户码
     */

    private String videoShoppingPauseTime;
    /**
     * Kept as raw text and never parsed by this class.
     */
    private String videoShoppingStartTime;
    /**
     * Shop opening and closing times are stored as long numbers, and 0 is the default when they
     * are unset.
     */
    private long shopOpeningTime;
    private long shopClosingTime;
    private String workingTime;
    /**
     * The boolean accessors for this flag are isWorking and setWorking.
     */
    private boolean isWorking;
    private boolean hasCounpon;
    private String latitude;
    private String longitude;
    private String shopId;
    private String shopLogo;
    private String shopName;
    private String address;
    private String shopAddress;
    /**
     * These counts are typed as Object, so whatever structure the parser produces is kept as it is
     * and callers must cast it.
     */
    private Object productCount;
    private Object followCount;
    /**
     * Scores are kept as strings; a caller that needs a number must parse them itself.
     */
    private String desScore;
    private String serviceScore;
    private String expressScore;
    /**
     * Exposed as isFollow and setFollow.
     */
    private boolean follow;
    /**
     * These three addresses keep their capitalised names, and setLiveVideoUrl assigns the field
     * LiveVideoUrl directly.
     */
    private String HIKVideoUrl;
    private String RTMPVideoUrl;
    private String LiveVideoUrl;
    private String defaultImage;
    /**
     * Separate from state below; the two flags are independent and nothing here links them.
     */
    private boolean status;
    private String deviceSerial;
    /**
     * Defaults to false until setState is called.
     */
    private boolean state = false;
    /**
     * Playback flag, read and written through isNowPlay and setNowPlay.
     */
    private boolean isNowPlay;  // 是否正在播放

    /**
     * Exposed as isHdpLiving and setHdpLiving.
     */
    private boolean isHdpLiving;
    private ShopShareInfoBean shopShareInfo;
    private String liveScheduleTheme;
    /**
     * May be null when the source gives no tags.
     */
    private List<String> shopMark; //商家标签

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

    public boolean isHasCounpon() {
        return hasCounpon;
    }

    public void setHasCounpon(boolean hasCounpon) {
        this.hasCounpon = hasCounpon;
    }

    public String getVideoShoppingPauseTime() {
        return videoShoppingPauseTime;
    }

    public void setVideoShoppingPauseTime(String videoShoppingPauseTime) {
        this.videoShoppingPauseTime = videoShoppingPauseTime;
    }

    public String getVideoShoppingStartTime() {
        return videoShoppingStartTime;
    }

    public void setVideoShoppingStartTime(String videoShoppingStartTime) {
        this.videoShoppingStartTime = videoShoppingStartTime;
    }

    public long getShopOpeningTime() {
        return shopOpeningTime;
    }

    public void setShopOpeningTime(long shopOpeningTime) {
        this.shopOpeningTime = shopOpeningTime;
    }

    public long getShopClosingTime() {
        return shopClosingTime;
    }

    public void setShopClosingTime(long shopClosingTime) {
        this.shopClosingTime = shopClosingTime;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isNowPlay() {
        return isNowPlay;
    }

    public void setNowPlay(boolean nowPlay) {
        // The parameter is named nowPlay, but it writes the field isNowPlay.
        isNowPlay = nowPlay;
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

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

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

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public Object getProductCount() {
        return productCount;
    }

    public void setProductCount(Object productCount) {
        this.productCount = productCount;
    }

    public Object getFollowCount() {
        return followCount;
    }

    public void setFollowCount(Object followCount) {
        this.followCount = followCount;
    }

    public String getDesScore() {
        return desScore;
    }

    public void setDesScore(String desScore) {
        this.desScore = desScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getExpressScore() {
        return expressScore;
    }

    public void setExpressScore(String expressScore) {
        this.expressScore = expressScore;
    }

    public boolean isWorking() {
        return isWorking;
    }

    public void setWorking(boolean working) {
        // Assigns the field isWorking from the parameter working.
        isWorking = working;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    public ShopShareInfoBean getShopShareInfo() {
        return shopShareInfo;
    }

    public void setShopShareInfo(ShopShareInfoBean shopShareInfo) {
        this.shopShareInfo = shopShareInfo;
    }

    public String getLiveScheduleTheme() {
        return liveScheduleTheme;
    }

    public void setLiveScheduleTheme(String liveScheduleTheme) {
        this.liveScheduleTheme = liveScheduleTheme;
    }

    public boolean isHdpLiving() {
        return isHdpLiving;
    }

    public void setHdpLiving(boolean hdpLiving) {
        // Assigns the field isHdpLiving from the parameter hdpLiving.
        isHdpLiving = hdpLiving;
    }

    public List<String> getShopMark() {
        return shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }
}
