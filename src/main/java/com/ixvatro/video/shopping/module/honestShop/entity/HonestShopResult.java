/*
 * Holds one shop's details as plain fields, each with a getter and setter pair. The fields cover
 * identity and branding, several alternative video stream addresses, follow and open state,
 * location, hours and live window times, share payloads, contact, and certificate image lists. No
 * accessor validates, converts or copies: setters store the reference given and getters return
 * that same reference, so a caller that changes a list from a getter changes this object too.
 * Object fields stay null, booleans false and longs zero until a setter or a deserializer fills
 * them.
 */
package com.ixvatro.video.shopping.module.honestShop.entity;

import com.ixvatro.video.shopping.module.livebuy.entity.ShopShareInfoBean;
import com.ixvatro.video.shopping.module.shopLive.entity.InviteShoppingShareInfo;

import java.util.List;

public class HonestShopResult {

    /**
     * This payload has the same ShopShareInfoBean type as shopShareInfo, but the two are separate
     * fields and nothing here keeps them in step.
     */
    private ShopShareInfoBean shopIntroduceShareInfo;//邀请店主
    private String shopId;//店铺Id
    private String shopLogo;//店铺Logo
    private String shopName;
    private String shopDesc;
    /**
     * The field keeps the is prefix, but the accessors isMaestroShop and setMaestroShop imply the
     * bean property maestroShop, so code that matches by field name and code that matches by
     * accessor name see different keys; the same holds for isOpening and isWorking.
     */
    private boolean isMaestroShop;//大师店铺
    /**
     * The four stream URLs sit side by side and the class never picks one, so callers choose which
     * non-null address to play.
     */
    private String HIKVideoUrl;//海康威视视频流
    private String RTMPVideoUrl;//RTMP视频流
    private String LiveVideoUrl;//阿里云
    private String HDVideoUrl;//HD流
    /**
     * Stored and returned unchanged; nothing in this class ties it to any of the stream URLs
     * above.
     */
    private String deviceSerial;
    private String defaultImage;
    private boolean follow;//是否关注
    /**
     * A plain flag read through isStatus and written through setStatus; this class never reads it
     * itself, so its meaning comes from whatever fills it.
     */
    private boolean  status;
    private boolean isOpening;//是否可播放
    private String address;
    /**
     * Coordinates are kept as strings, so any caller that needs numbers must parse them and handle
     * null or non-numeric text itself.
     */
    private String latitude;
    private String longitude;
    /**
     * Separate from isOpening; this class never derives either flag from workingTime or from the
     * opening and closing times.
     */
    private  boolean isWorking;
    /**
     * This hours text is held apart from the numeric shopOpeningTime and shopClosingTime, and
     * nothing converts between them.
     */
    private String workingTime;//营业时间
    /**
     * The four long times default to zero when never set, so this class cannot tell a zero value
     * from a missing one.
     */
    private long liveStartTime;
    private long liveEndTime;
    private long  shopOpeningTime;
    private long shopClosingTime;
    private ShopShareInfoBean shopShareInfo;//店铺分享
    private InviteShoppingShareInfo inviteShoppingShareInfo;//邀请购物分享
    private String  servicePhone;//客服电话
    private String orgaCodeElec;//电子营业执照
    /**
     * The three certificate lists and shopMark may each be null, empty or filled independently,
     * and the getters hand back the stored list itself.
     */
    private List<String> maestroSupplierCert;//师傅证书
    private List<String> otherCert;//其他证件
    private String shopHomePageHeader;//店铺首页头部图片
    private List<String>  shopMark;//店铺专属标识
    private List<String> shopCertificates;//店铺证书

    public ShopShareInfoBean getShopIntroduceShareInfo() {
        return shopIntroduceShareInfo;
    }

    public void setShopIntroduceShareInfo(ShopShareInfoBean shopIntroduceShareInfo) {
        this.shopIntroduceShareInfo = shopIntroduceShareInfo;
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

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getOrgaCodeElec() {
        return orgaCodeElec;
    }

    public void setOrgaCodeElec(String orgaCodeElec) {
        this.orgaCodeElec = orgaCodeElec;
    }

    public List<String> getMaestroSupplierCert() {
        return maestroSupplierCert;
    }

    public void setMaestroSupplierCert(List<String> maestroSupplierCert) {
        this.maestroSupplierCert = maestroSupplierCert;
    }

    public List<String> getOtherCert() {
        return otherCert;
    }

    public void setOtherCert(List<String> otherCert) {
        this.otherCert = otherCert;
    }

    public String getShopHomePageHeader() {
        return shopHomePageHeader;
    }

    public void setShopHomePageHeader(String shopHomePageHeader) {
        this.shopHomePageHeader = shopHomePageHeader;
    }

    public List<String> getShopMark() {
        return shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }

    public List<String> getShopCertificates() {
        return shopCertificates;
    }

    public void setShopCertificates(List<String> shopCertificates) {
        this.shopCertificates = shopCertificates;
    }
}
