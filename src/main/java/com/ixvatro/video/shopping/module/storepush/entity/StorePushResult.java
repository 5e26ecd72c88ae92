/*
 * Holds one shop's display data as plain mutable properties: several video URLs and a default
 * image, name, logo and description, address and coordinates as text, score and counter values,
 * follow, working and live flags, opening and closing times, share info, a best coupon, a goods
 * list, marks and invitation records. Nothing is computed here. Each getter returns its field,
 * except that every String getter turns a null field into "" and every List getter turns a null
 * field into a new empty ArrayList. The getters for the share info, coupon and HdpLiveResult
 * fields apply no such default and can return null.
 */
package com.ixvatro.video.shopping.module.storepush.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListsBean;
import com.ixvatro.video.shopping.module.inviate.entity.InvitationRecordBean;
import com.ixvatro.video.shopping.module.live.entity.BestCouponResult;
import com.ixvatro.video.shopping.module.livebuy.entity.ShopShareInfoBean;
import com.ixvatro.video.shopping.module.root.entity.HdpLiveResult;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no explicit constructor, so a new instance starts with every reference null, every
 * number 0 and every flag false. Read back through the getters, unset values therefore appear as
 * "", an empty list, 0, false or null, depending on the type.
 */
public class StorePushResult {

    private String defaultImage;
    /**
     * The stream URL fields and defaultImage are independent of one another; nothing in this class
     * picks one of them, so the caller decides which to use.
     */
    private String RTMPVideoUrl;
    private String HIKVideoUrl;
    private String LiveVideoUrl;
    private String shopId;
    private String shopName;
    private String shopLogo;
    private boolean follow;
    private String address;
    /**
     * Coordinates are stored as text, and no parsing or range check happens here. An unset
     * latitude or longitude reads back as "", so callers converting to a number must handle the
     * empty case first.
     */
    private String latitude;
    private String longitude;
    private boolean status;
    private String shopAddress;
    /**
     * productCount and followCount are primitive ints, so an unset count reads 0 rather than "".
     */
    private int productCount;
    private int followCount;
    private String desScore;
    private String serviceScore;
    private String expressScore;
    private String deviceSerial;
    /**
     * The boolean field is itself named isWorking; its accessors are isWorking() and setWorking(),
     * the same pattern isHdpLiving follows.
     */
    private boolean isWorking;
    private String workingTime;
    /**
     * Opening and closing times are raw long values with no unit conversion applied here, separate
     * from the text workingTime; an unset one reads 0.
     */
    private long shopOpeningTime;
    private long shopClosingTime;
    private String videoShoppingPauseTime;
    private boolean hasCounpon;
    /**
     * Unlike productCount and followCount, these counters are strings, so an unset one reads back
     * as "" instead of 0.
     */
    private String supportNum;
    private String commentNum;
    private String sharedNum;
    private String supportStatus;
    /**
     * Three share-info slots of the same type are kept separately; none is derived from another,
     * and each stays null until set.
     */
    private ShopShareInfoBean inviteShoppingShareInfo;
    private ShopShareInfoBean shopShareInfo;
    private ShopShareInfoBean promotionShareInfo;
    private BestCouponResult bestCoupon;
    private HdpLiveResult hdpLive;
    private boolean isHdpLiving;
    private String shopDesc;
    private String codeUrl;
    private List<HeartShopListsBean> goodsList;
    private List<String> shopMark;
    private List<InvitationRecordBean> invitationRecord;


    public ShopShareInfoBean getPromotionShareInfo() {
        // Returns the field as is, so with nothing set the result is null, unlike the String and
        // List getters; callers must null-check before reading it.
        return promotionShareInfo;
    }

    public void setPromotionShareInfo(ShopShareInfoBean promotionShareInfo) {
        this.promotionShareInfo = promotionShareInfo;
    }

    public String getShopId() {
        // Example: on a fresh instance getShopId() returns "" and getShopId().length() is 0, so
        // callers can test for emptiness without a null check.
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopLogo() {
        return shopLogo == null ? "" : shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {

        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getHIKVideoUrl() {
        return HIKVideoUrl == null ? "" : HIKVideoUrl;
    }

    public void setHIKVideoUrl(String HIKVideoUrl) {
        this.HIKVideoUrl = HIKVideoUrl;
    }

    public String getRTMPVideoUrl() {
        return RTMPVideoUrl == null ? "" : RTMPVideoUrl;
    }

    public void setRTMPVideoUrl(String RTMPVideoUrl) {
        this.RTMPVideoUrl = RTMPVideoUrl;
    }

    public String getLiveVideoUrl() {
        return LiveVideoUrl == null ? "" : LiveVideoUrl;
    }

    public void setLiveVideoUrl(String liveVideoUrl) {
        // No this. is needed because the parameter liveVideoUrl differs in case from the field
        // LiveVideoUrl.
        LiveVideoUrl = liveVideoUrl;
    }

    public String getDefaultImage() {
        return defaultImage == null ? "" : defaultImage;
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
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getShopAddress() {
        return shopAddress == null ? "" : shopAddress;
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
        return desScore == null ? "" : desScore;
    }

    public void setDesScore(String desScore) {
        this.desScore = desScore;
    }

    public String getServiceScore() {
        return serviceScore == null ? "" : serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getExpressScore() {
        return expressScore == null ? "" : expressScore;
    }

    public void setExpressScore(String expressScore) {
        this.expressScore = expressScore;
    }

    public String getDeviceSerial() {
        return deviceSerial == null ? "" : deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public List<HeartShopListsBean> getGoodsList() {
        // The fallback list is created on each call and never stored, so items added to it are
        // lost. A list that was set is returned itself, so changes to it do change this object's
        // goods list.
        return goodsList == null ? new ArrayList<>() : goodsList;
    }

    public void setGoodsList(List<HeartShopListsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isWorking() {
        return isWorking;
    }

    public void setWorking(boolean working) {
        isWorking = working;
    }

    public String getWorkingTime() {
        return workingTime == null ? "" : workingTime;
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

    public String getVideoShoppingPauseTime() {
        return videoShoppingPauseTime == null ? "" : videoShoppingPauseTime;
    }

    public void setVideoShoppingPauseTime(String videoShoppingPauseTime) {
        this.videoShoppingPauseTime = videoShoppingPauseTime;
    }

    public boolean isHasCounpon() {
        return hasCounpon;
    }

    public void setHasCounpon(boolean hasCounpon) {
        this.hasCounpon = hasCounpon;
    }

    public String getSupportNum() {
        return supportNum == null ? "" : supportNum;
    }

    public void setSupportNum(String supportNum) {
        this.supportNum = supportNum;
    }

    public String getCommentNum() {
        return commentNum == null ? "" : commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getSharedNum() {
        return sharedNum == null ? "" : sharedNum;
    }

    public void setSharedNum(String sharedNum) {
        this.sharedNum = sharedNum;
    }

    public String getSupportStatus() {
        return supportStatus == null ? "" : supportStatus;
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
        // Null when no coupon was set; the hasCounpon flag is a separate field and is not kept in
        // step with this one here.
        return bestCoupon;
    }

    public void setBestCoupon(BestCouponResult bestCoupon) {
        this.bestCoupon = bestCoupon;
    }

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
        return shopDesc == null ? "" : shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public List<String> getShopMark() {
        // Same rule as getGoodsList: the empty fallback is new on each call and not stored back
        // into shopMark.
        return shopMark == null ? new ArrayList<>() : shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }

    public String getCodeUrl() {
        return codeUrl == null ? "" : codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public List<InvitationRecordBean> getInvitationRecord() {
        // An unset record list reads as a new empty list, so callers can iterate without a null
        // check, but additions to that fallback are not kept.
        return invitationRecord == null ? new ArrayList<>() : invitationRecord;
    }

    public void setInvitationRecord(List<InvitationRecordBean> invitationRecord) {
        this.invitationRecord = invitationRecord;
    }


}
