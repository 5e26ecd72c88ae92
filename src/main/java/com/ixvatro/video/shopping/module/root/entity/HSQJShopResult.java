/*
 * Holds one shop's details for display: identity and images, video stream URLs, location, ratings
 * and counters, opening times, share info, coupon, live-session data and goods. Every String
 * getter returns "" for a null field, and both List getters return a new empty ArrayList, so
 * callers need no null checks there. The share-info, coupon and hdpLive getters return the stored
 * reference, which may be null. Being Serializable, it can travel in an Intent or Bundle, and
 * doing so also serializes every nested object it holds.
 */
package com.ixvatro.video.shopping.module.root.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListsBean;
import com.ixvatro.video.shopping.module.live.entity.BestCouponResult;
import com.ixvatro.video.shopping.module.livebuy.entity.ShopShareInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HSQJShopResult implements Serializable {
    /**
     * Booleans default to false when absent. The setters for isWorking, isSynthese and isHdpLiving
     * drop the is prefix (setWorking, setSynthese, setHdpLiving), and hasCounpon keeps its
     * spelling in both accessors.
     */
    private boolean isWorking,status,follow,hasCounpon,isSynthese,hasAlliance,hasShopActive,isHdpLiving;
    /**
     * Counts held as ints default to 0; the support, comment and share counts below are Strings
     * instead.
     */
    private int productCount,followCount;
    /**
     * Opening and closing times are longs with no unit fixed here; the getters return them
     * untouched, or 0 when unset.
     */
    private long shopOpeningTime,shopClosingTime;
    /**
     * Text and numeric-looking values such as scores, counters and coordinates are all kept as
     * Strings. Their getters map null to "", so code that parses one with Integer.parseInt or
     * Double.parseDouble must check for empty first, because "" throws NumberFormatException.
     */
    private String poster,shopId,shopLogo,shopName,LiveVideoUrl,defaultImage,
            address,longitude,latitude,shopAddress,desScore,serviceScore,expressScore,
            videoShoppingPauseTime,supportNum,commentNum,sharedNum,supportStatus,
            shopDesc,activeDesc,skin,HIKVideoUrl,RTMPVideoUrl,deviceSerial,panoramaUrl,workingTime;
    /**
     * The element type comes from the homepage module; getGoodsList never returns null.
     */
    private List<HeartShopListsBean> goodsList;
    /**
     * These are two separate ShopShareInfoBean instances; their getters return null when a share
     * block was not set.
     */
    private ShopShareInfoBean shopShareInfo;
    private ShopShareInfoBean inviteShoppingShareInfo;
    /**
     * bestCoupon and hdpLive come back as stored; check them for null before reading their fields.
     */
    private BestCouponResult bestCoupon;
    private HdpLiveResult hdpLive;
    /**
     * getShopMark returns a new empty list when this is unset, so adding to that list stores
     * nothing here.
     */
    private List<String> shopMark;

    public String getPoster() {
        return poster==null ? "":poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getShopId() {
        return shopId==null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopLogo() {
        return shopLogo==null ? "" : shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName==null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * The three stream URL getters each fall back to "" on their own, so a caller choosing among
     * them must test for empty, not null.
     */
    public String getHIKVideoUrl() {
        return HIKVideoUrl==null ? "" : HIKVideoUrl;
    }

    public void setHIKVideoUrl(String HIKVideoUrl) {
        this.HIKVideoUrl = HIKVideoUrl;
    }

    public String getRTMPVideoUrl() {
        return RTMPVideoUrl==null ? "" : RTMPVideoUrl;
    }

    public void setRTMPVideoUrl(String RTMPVideoUrl) {
        this.RTMPVideoUrl = RTMPVideoUrl;
    }

    public String getLiveVideoUrl() {
        return LiveVideoUrl==null ? "" : LiveVideoUrl;
    }

    public void setLiveVideoUrl(String LiveVideoUrl) {
        this.LiveVideoUrl = LiveVideoUrl;
    }

    public String getDefaultImage() {
        return defaultImage==null ? "" : defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    /**
     * Stored as given; nothing here updates followCount when follow changes.
     */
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
        return address==null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Coordinates stay as the text received; no conversion or range check happens here.
     */
    public String getLatitude() {
        return latitude==null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude==null ? "": longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShopAddress() {
        return shopAddress==null ? "" : shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getDesScore() {
        return desScore==null ? "":desScore;
    }

    public void setDesScore(String desScore) {
        this.desScore = desScore;
    }

    public String getServiceScore() {
        return serviceScore==null ? "":serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getExpressScore() {
        return expressScore==null ? "":expressScore;
    }

    public void setExpressScore(String expressScore) {
        this.expressScore = expressScore;
    }

    public String getDeviceSerial() {
        return deviceSerial==null ? "":deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    /**
     * A null field yields a fresh list on each call, so two calls can return different objects.
     */
    public List<HeartShopListsBean> getGoodsList() {
        return goodsList == null ? new ArrayList<>() : goodsList;
    }

    public void setGoodsList(List<HeartShopListsBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Returns the isWorking field as stored; nothing here compares it with the opening and closing
     * times.
     */
    public boolean isWorking() {
        return isWorking;
    }

    public void setWorking(boolean working) {
        isWorking = working;
    }

    /**
     * workingTime is a separate String and is not derived from shopOpeningTime or shopClosingTime.
     */
    public String getWorkingTime() {
        return workingTime==null ? "":workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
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

    /**
     * Stored as a String rather than a number, unlike the long opening and closing times.
     */
    public String getVideoShoppingPauseTime() {
        return videoShoppingPauseTime==null ? "":videoShoppingPauseTime;
    }

    public void setVideoShoppingPauseTime(String videoShoppingPauseTime) {
        this.videoShoppingPauseTime = videoShoppingPauseTime;
    }

    /**
     * Only a stored flag; bestCoupon may be set or null independently of it.
     */
    public boolean isHasCounpon() {
        return hasCounpon;
    }

    public void setHasCounpon(boolean hasCounpon) {
        this.hasCounpon = hasCounpon;
    }

    public String getSupportNum() {
        return supportNum==null ? "":supportNum;
    }

    public void setSupportNum(String supportNum) {
        this.supportNum = supportNum;
    }

    public String getCommentNum() {
        return commentNum==null ? "":commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getSharedNum() {
        return sharedNum==null ? "":sharedNum;
    }

    public void setSharedNum(String sharedNum) {
        this.sharedNum = sharedNum;
    }

    public String getSupportStatus() {
        return supportStatus==null ? "":supportStatus;
    }

    public void setSupportStatus(String supportStatus) {
        this.supportStatus = supportStatus;
    }

    public ShopShareInfoBean getShopShareInfo() {
        return shopShareInfo;
    }

    public void setShopShareInfo(ShopShareInfoBean shopShareInfo) {
        this.shopShareInfo = shopShareInfo;
    }

    public ShopShareInfoBean getInviteShoppingShareInfo() {
        return inviteShoppingShareInfo;
    }

    public void setInviteShoppingShareInfo(ShopShareInfoBean inviteShoppingShareInfo) {
        this.inviteShoppingShareInfo = inviteShoppingShareInfo;
    }

    public BestCouponResult getBestCoupon() {
        return bestCoupon;
    }

    public void setBestCoupon(BestCouponResult bestCoupon) {
        this.bestCoupon = bestCoupon;
    }

    /**
     * Nested live-session data; isHdpLiving is a separate flag kept by this class and is not read
     * from hdpLive.
     */
    public HdpLiveResult getHdpLive() {
        return hdpLive;
    }

    public void setHdpLive(HdpLiveResult hdpLive) {
        this.hdpLive = hdpLive;
    }

    public boolean isHdpLiving() {
        return isHdpLiving;
    }

    public void setHdpLiving(boolean hdpLiving) {
        isHdpLiving = hdpLiving;
    }

    public String getShopDesc() {
        return shopDesc==null ? "" : shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public List<String> getShopMark() {
        return shopMark == null ? new ArrayList<>() : shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }

    public boolean isHasShopActive() {
        return hasShopActive;
    }

    public void setHasShopActive(boolean hasShopActive) {
        this.hasShopActive = hasShopActive;
    }

    public String getActiveDesc() {
        return activeDesc==null ? "" : activeDesc;
    }

    public void setActiveDesc(String activeDesc) {
        this.activeDesc = activeDesc;
    }

    public String getSkin() {
        return skin==null ? "" : skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public boolean isHasAlliance() {
        return hasAlliance;
    }

    public void setHasAlliance(boolean hasAlliance) {
        this.hasAlliance = hasAlliance;
    }

    public boolean isSynthese() {
        return isSynthese;
    }

    public void setSynthese(boolean synthese) {
        isSynthese = synthese;
    }

    public String getPanoramaUrl() {
        return panoramaUrl == null ? "" : panoramaUrl;
    }

    public void setPanoramaUrl(String panoramaUrl) {
        this.panoramaUrl = panoramaUrl;
    }
}
