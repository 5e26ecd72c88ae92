/*
 * Carries one shop's data as plain fields with a getter and setter each: identity, images, stream
 * addresses, location, counts, scores, opening hours, follow and coupon flags, nested share,
 * coupon and live objects, and lists of goods, marks and grouped shops. Setters store the value as
 * given, including null. String getters turn null into an empty string, and list getters turn it
 * into a new empty list, so readers need no null checks. The nested object getters return the
 * stored reference, which may be null. Primitive fields stay false or 0 until set.
 */
package com.ixvatro.video.shopping.module.synthese.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListsBean;
import com.ixvatro.video.shopping.module.live.entity.BestCouponResult;
import com.ixvatro.video.shopping.module.livebuy.entity.ShopShareInfoBean;
import com.ixvatro.video.shopping.module.root.entity.HSQJShopResult;
import com.ixvatro.video.shopping.module.root.entity.HdpLiveResult;

import java.util.ArrayList;
import java.util.List;

public class SyntheseShopResult {

    private String shopId;
    private String shopLogo;
    private String shopName;
    /**
     * The three stream addresses are independent; nothing here chooses between them, and each
     * reads back as an empty string when unset.
     */
    private String HIKVideoUrl;
    private String RTMPVideoUrl;
    private String LiveVideoUrl;
    private String defaultImage;
    private boolean status;
    private String address;
    /**
     * Coordinates are kept as text, so any numeric use has to parse them, and an unset value reads
     * back as an empty string.
     */
    private String latitude;
    private String longitude;
    private String shopAddress;
    /**
     * productCount and followCount are ints, while the comment, share and support counts below are
     * strings, so the two groups are read differently.
     */
    private int productCount;
    private int followCount;
    private String commentNum;
    private String sharedNum;
    private String supportNum;
    private String supportStatus;

    private String deviceSerial;
    private String desScore;
    private String serviceScore;
    private String expressScore;
    /**
     * Fields named with an is prefix (isWorking, isHdpLiving, isSynthese, isAgricultural) have
     * accessors without it, such as isWorking() and setWorking(), so the accessor name and the
     * field name differ.
     */
    private boolean isWorking;
    private String workingTime;
    /**
     * Opening and closing times are stored as raw longs; this class does no unit conversion or
     * range check, and both are 0 until set.
     */
    private long shopOpeningTime;
    private long shopClosingTime;
    /**
     * Pause text is kept apart from workingTime, and reading it gives an empty string whether it
     * is null or was set empty.
     */
    private String videoShoppingPauseTime;
    private boolean follow;
    private boolean hasCounpon;
    /**
     * Both share-info fields use the same type but are set and read independently.
     */
    private ShopShareInfoBean shopShareInfo;
    private ShopShareInfoBean inviteShoppingShareInfo;
    private BestCouponResult bestCoupon;
    private HdpLiveResult hdpLive;
    private boolean isHdpLiving;
    private String shopDesc;
    private boolean hasShopActive;
    private String activeDesc;
    private String skin;
    /**
     * List fields keep the caller's list reference, because the setters assign it without copying.
     */
    private List<String> shopMark;
    private boolean hasAlliance;
    private boolean isSynthese;
    private boolean isAgricultural;
    private List<HeartShopListsBean> goodsList;
    private List<HSQJShopResult> syntheseShopList;
    private String panoramaUrl;

    public String getShopId() {
        // Null becomes an empty string; every other value, including an empty string, is returned
        // unchanged.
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

    /**
     * The field name starts with a capital letter, unlike the parameter, so the assignment needs
     * no this qualifier.
     */
    public void setLiveVideoUrl(String liveVideoUrl) {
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
        // Returns 0 both when the count was never set and when it really is zero, so the two cases
        // cannot be told apart.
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
        // A null list yields a fresh empty list that is not stored, so adding to it changes
        // nothing here and setGoodsList is needed to attach items; a non-null list is returned by
        // reference, so edits to it show up in this object.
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
        // Reads false both when the coupon flag was never set and when it was set to false.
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
        // Unlike the string and list getters, this returns null when nothing was set.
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
        // Returns null when no coupon object was set.
        return bestCoupon;
    }

    public void setBestCoupon(BestCouponResult bestCoupon) {
        this.bestCoupon = bestCoupon;
    }

    public HdpLiveResult getHdpLive() {
        // Returns null when unset, like the other nested object getters.
        return hdpLive;
    }

    public void setHdpLive(HdpLiveResult hdpLive) {
        this.hdpLive = hdpLive;
    }

    public boolean isHdpLiving() {
        // Reads the isHdpLiving field, and the matching setter takes a parameter without the
        // prefix.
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

    public boolean isHasShopActive() {
        return hasShopActive;
    }

    public void setHasShopActive(boolean hasShopActive) {
        this.hasShopActive = hasShopActive;
    }

    public String getActiveDesc() {
        return activeDesc == null ? "" : activeDesc;
    }

    public void setActiveDesc(String activeDesc) {
        this.activeDesc = activeDesc;
    }

    public String getSkin() {
        return skin == null ? "" : skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public List<String> getShopMark() {
        // Same null handling as getGoodsList: a fresh, unstored empty list when unset, or the
        // stored reference otherwise.
        return shopMark == null ? new ArrayList<>() : shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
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

    public List<HSQJShopResult> getSyntheseShopList() {
        // Also gives a fresh, unstored empty list when unset, so items must be attached through
        // setSyntheseShopList.
        return syntheseShopList == null ? new ArrayList<>() : syntheseShopList;
    }

    public void setSyntheseShopList(List<HSQJShopResult> syntheseShopList) {
        this.syntheseShopList = syntheseShopList;
    }

    public boolean isAgricultural() {
        return isAgricultural;
    }

    public void setAgricultural(boolean agricultural) {
        isAgricultural = agricultural;
    }
}
