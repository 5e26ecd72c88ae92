/*
 * Carries one shop's display and live-stream data in a single mutable object: identity, texts,
 * flags, location, hours, stream addresses, coupon and share payloads. Every method is a plain
 * getter or setter, so unset references read as null, longs as 0 and booleans as false.
 * LiveScheduleResult and LiveDetailsResult each hold one of these as shopInfo. No field here is
 * derived from another.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.entity;

import com.ixvatro.video.shopping.module.find.entity.FindShareInfo;
import com.ixvatro.video.shopping.module.live.entity.BestCouponResult;
import com.ixvatro.video.shopping.module.shopLive.entity.InviteShoppingShareInfo;

import java.util.List;

public class LiveScheduleShopInfoBean {

    // 中奖通知
    private List<String> winningSpeech;
    /**
     * This flag is separate from the hasluckDraw field on LivePlayBackInfo. Each object holds its
     * own value, and setting one does not change the other.
     */
    private boolean hasluckDraw;
    // 最佳折扣券对象
    private BestCouponResult bestCoupon;
    /**
     * This share payload is a ScheduleShareInfo. It is distinct from the FindShareInfo and
     * InviteShoppingShareInfo payloads below, and each one is set on its own.
     */
    private ScheduleShareInfo sbgSchedueListShare;
    private String shopId;

    private String shopLogo;
    private String shopName;
    private String shopDesc;
    /**
     * 7天无理由标识( Y:支持，N:不支持)
     */
    private String isSupportSevenDaysWithoutReason;
    /**
     * 是否是『大师店铺』
     */
    private boolean isMaestroShop;

    /**
     * 直播相关参数
     */
    private String HIKVideoUrl;
    /**
     * The stream address fields are plain Strings. No method picks between them or falls back from
     * one to another when one is null.
     */
    private String RTMPVideoUrl;
    /**
     * This field starts with a capital, while its accessors are getLiveVideoUrl/setLiveVideoUrl,
     * so JavaBeans tools call the property liveVideoUrl. HIKVideoUrl, RTMPVideoUrl and HDVideoUrl
     * keep their capitals either way, because a name whose first two letters are upper case is not
     * lowered.
     */
    private String LiveVideoUrl;
    private String HDVideoUrl;
    private String deviceSerial;


    private String defaultImage;
    private boolean follow;
    //店铺 status 营业状态
    private boolean status;
    //是否开业
    private boolean isOpening;

    /**
     * The address and coordinates are Strings, so latitude and longitude are never parsed or
     * range-checked here. A null or empty value passes through unchanged.
     */
    private String address;
    private String latitude;
    private String longitude;
    //工作时间
    private String workingTime;
    //营业时间
    private long shopOpeningTime;
    /**
     * The opening and closing times are longs stored as given. Nothing checks that opening
     * precedes closing, and status, isOpening and isWorking are not derived from these times.
     */
    private long shopClosingTime;
    //是否营业中
    private boolean isWorking;

    /**
     * These live times are kept apart from those on LivePlayBackInfo and the other live records,
     * and each is set on its own.
     */
    private long liveStartTime;
    private long liveEndTime;
    /**
     * Unlike the longs above, this pause time is a String, so its format is whatever the caller
     * supplied.
     */
    private String videoShoppingPauseTime;
    //店铺分享
    private FindShareInfo shopShareInfo;
    //大刮擦邀请购物
    private InviteShoppingShareInfo inviteShoppingShareInfo;
    //有无查看领券中心红点
    private boolean hasCounpon;
    /**
     * The certificate list is stored by reference and stays null until set. Nothing ties it to
     * isMaestroShop.
     */
    private List<String> maestroSupplierCert;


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

    public BestCouponResult getBestCoupon() {
        return bestCoupon;
    }

    public void setBestCoupon(BestCouponResult bestCoupon) {
        this.bestCoupon = bestCoupon;
    }

    public ScheduleShareInfo getSbgSchedueListShare() {
        return sbgSchedueListShare;
    }

    public void setSbgSchedueListShare(ScheduleShareInfo sbgSchedueListShare) {
        this.sbgSchedueListShare = sbgSchedueListShare;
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

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    /**
     * Because this String field has a get accessor, JavaBeans naming keeps the is prefix. The
     * property is isSupportSevenDaysWithoutReason, the same as the field.
     */
    public String getIsSupportSevenDaysWithoutReason() {
        return isSupportSevenDaysWithoutReason;
    }

    public void setIsSupportSevenDaysWithoutReason(String isSupportSevenDaysWithoutReason) {
        this.isSupportSevenDaysWithoutReason = isSupportSevenDaysWithoutReason;
    }

    /**
     * The boolean pairs isMaestroShop/setMaestroShop, isOpening/setOpening and
     * isWorking/setWorking expose the properties maestroShop, opening and working. The fields keep
     * the is prefix, so field and accessor mapping differ.
     */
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

    /**
     * The parameter differs from the field only in its first letter, which is why a bare
     * assignment writes the field. If the two names were made equal, this would need this. before
     * the field.
     */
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

    public String getVideoShoppingPauseTime() {
        return videoShoppingPauseTime;
    }

    public void setVideoShoppingPauseTime(String videoShoppingPauseTime) {
        this.videoShoppingPauseTime = videoShoppingPauseTime;
    }

    public FindShareInfo getShopShareInfo() {
        return shopShareInfo;
    }

    public void setShopShareInfo(FindShareInfo shopShareInfo) {
        this.shopShareInfo = shopShareInfo;
    }

    public InviteShoppingShareInfo getInviteShoppingShareInfo() {
        return inviteShoppingShareInfo;
    }

    public void setInviteShoppingShareInfo(InviteShoppingShareInfo inviteShoppingShareInfo) {
        this.inviteShoppingShareInfo = inviteShoppingShareInfo;
    }

    public boolean isHasCounpon() {
        return hasCounpon;
    }

    public void setHasCounpon(boolean hasCounpon) {
        this.hasCounpon = hasCounpon;
    }

    public List<String> getMaestroSupplierCert() {
        return maestroSupplierCert;
    }

    public void setMaestroSupplierCert(List<String> maestroSupplierCert) {
        this.maestroSupplierCert = maestroSupplierCert;
    }
}
