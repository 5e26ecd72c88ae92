/*
 * Plain data record for one shop in the art-zone list, read by LiveRoomAdapter to fill a card.
 * Every accessor reads or writes its field with no checks, so nulls and any values pass straight
 * through. The adapter reads a subset: name, logo, shop address, description, default image, the
 * follow, living, coupon, working and state flags, the opening window, working time, device serial
 * and RTMP URL. The other fields are not read by the adapter.
 */
package com.ixvatro.video.shopping.module.artzone.entity;

import com.ixvatro.video.shopping.module.livebuy.entity.ShopShareInfoBean;
import com.ixvatro.video.shopping.module.shopLive.entity.InviteShoppingShareInfo;

import java.io.Serializable;

/**
 * Serializing an instance also serializes the two share-info objects when they are non-null, and
 * it throws NotSerializableException if their classes are not Serializable.
 */
public class ArtListResultList implements Serializable {
    private String shopId;
    private String shopLogo;
    private String shopName;
    private String shopDesc;
    /**
     * Decides which of the two follow buttons the adapter shows; exactly one is visible.
     */
    private boolean follow;
    private boolean isMaestroShop;
    private String HIKVideoUrl;
    /**
     * The adapter only checks this for emptiness to decide whether to start video.
     */
    private String RTMPVideoUrl;
    private String address;
    private String latitude;
    private String longitude;
    /**
     * An empty or null value hides the opening-hours row; otherwise the adapter shows it as text.
     */
    private String workingTime;
    /**
     * False sends the adapter down the closed branch whatever the time.
     */
    private boolean isWorking;
    /**
     * Both times are multiplied by 1000 before the inclusive comparison; with both left at 0, the
     * open check passes only when the current time is 0.
     */
    private long shopOpeningTime;  //营业开始时间
    private long shopClosingTime;   //营业结束时间
    private String LiveVideoUrl;
    private String HDVideoUrl;
    /**
     * Passed to the player param, together with channel number 1, when video starts.
     */
    private String deviceSerial;
    /**
     * Loaded as the rounded cover image, and that same view is given to the player as its cover.
     */
    private String defaultImage;
    /**
     * Separate from state below; the adapter reads only state.
     */
    private boolean status;
    /**
     * True shows the living badge on the card, false hides it.
     */
    private boolean isHdpLiving;
    /**
     * Shown by the adapter after an address label; the field address above is not used there.
     */
    private String shopAddress;
    private boolean isOpening;
    private long liveStartTime;
    private long liveEndTime;
    private InviteShoppingShareInfo inviteShoppingShareInfo;
    /**
     * Counts and scores are doubles, so a count of 12 prints as 12.0 when shown directly.
     */
    private double productCount;	//作品数
    private double followCount;	//关注度
    private double desScore;	//描述分数
    private double serviceScore;	//服务分数
    private double expressScore;	//物流分数
    /**
     * Starts false, so a record whose state is never set neither starts video nor stops the player
     * in the adapter.
     */
    private boolean state = false;
    /**
     * True shows the coupon icon on the card.
     */
    private boolean hasCounpon;

    /**
     * Accessors drop the is prefix: setHdpLiving writes isHdpLiving, and isHdpLiving() reads it.
     */
    public boolean isHdpLiving() {
        return isHdpLiving;
    }

    public void setHdpLiving(boolean hdpLiving) {
        isHdpLiving = hdpLiving;
    }

    public boolean isHasCounpon() {
        return hasCounpon;
    }

    public void setHasCounpon(boolean hasCounpon) {
        this.hasCounpon = hasCounpon;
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

    /**
     * An ordinary instance field despite sitting among the accessors; its position changes
     * nothing.
     */
    private ShopShareInfoBean shopShareInfo;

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

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public boolean isMaestroShop() {
        return isMaestroShop;
    }

    public void setMaestroShop(boolean maestroShop) {
        isMaestroShop = maestroShop;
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

    public String getHDVideoUrl() {
        return HDVideoUrl;
    }

    public void setHDVideoUrl(String HDVideoUrl) {
        this.HDVideoUrl = HDVideoUrl;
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

    public boolean isOpening() {
        return isOpening;
    }

    public void setOpening(boolean opening) {
        isOpening = opening;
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

    public ShopShareInfoBean getShopShareInfo() {
        return shopShareInfo;
    }

    public void setShopShareInfo(ShopShareInfoBean shopShareInfo) {
        this.shopShareInfo = shopShareInfo;
    }

    public InviteShoppingShareInfo getInviteShoppingShareInfo() {
        return inviteShoppingShareInfo;
    }

    public void setInviteShoppingShareInfo(InviteShoppingShareInfo inviteShoppingShareInfo) {
        this.inviteShoppingShareInfo = inviteShoppingShareInfo;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public double getProductCount() {
        return productCount;
    }

    public void setProductCount(double productCount) {
        this.productCount = productCount;
    }

    public double getFollowCount() {
        return followCount;
    }

    public void setFollowCount(double followCount) {
        this.followCount = followCount;
    }

    public double getDesScore() {
        return desScore;
    }

    public void setDesScore(double desScore) {
        this.desScore = desScore;
    }

    public double getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    public double getExpressScore() {
        return expressScore;
    }

    public void setExpressScore(double expressScore) {
        this.expressScore = expressScore;
    }

}
