/*
 * Holds the data for one shop entry: identity, logo and name, several video and image addresses,
 * location, counts and scores, opening times, flags, a goods list and mark strings. Each String
 * getter turns null into an empty string, and each List getter turns null into a new empty
 * ArrayList, so readers never get null from them but cannot tell an unset value from an empty one.
 * Setters store values as given, null included. Primitive fields read false or 0 until set.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so serializing an instance also serializes the goodsList and shopMark contents;
 * their element types must be serializable as well, or writing fails with
 * NotSerializableException.
 */
public class HomeShopListBean implements Serializable {


    /**
     * shopId	string
     * 店铺id
     * shopLogo	string
     * 店铺图标
     * shopName	string
     * 店铺名称
     * isVideo	string
     * 是否有视频（Y:有视频,N:没视频）
     * HIKVideoUrl	string
     * 海康视频通道
     * RTMPVideoUrl	string
     * 主播视频地址
     * defaultImage	string
     * 直播封面地址
     * follow	boolean
     * 是否已经关注
     */

    private String shopId;

    private String shopLogo;

    private String shopName;

    /**
     * Holds the Y or N text described above rather than a boolean; getIsVideo returns an empty
     * string when unset, which matches neither value, so a test for Y treats a missing value as no
     * video.
     */
    private String isVideo;

    private String HIKVideoUrl;

    private String RTMPVideoUrl;

    /**
     * Kept apart from HIKVideoUrl and RTMPVideoUrl; no getter falls back from one of these
     * addresses to another.
     */
    private String LiveVideoUrl;

    private String defaultImage;

    private boolean follow;

    private boolean status;

    private boolean isWorking;

    private String address;
    /**
     * Coordinates are kept as text, so callers must parse them; an unset coordinate comes back as
     * an empty string, and Double.parseDouble on that throws NumberFormatException.
     */
    private String latitude;
    private String longitude;
    /**
     * shopAddress is stored apart from address, and neither accessor fills one from the other.
     */
    private String shopAddress;

    private int productCount;
    private int followCount;
    /**
     * Scores are strings passed through as received; no numeric range is checked here.
     */
    private String desScore;
    private String serviceScore;
    private String expressScore;
    private String workingTime;
    private String deviceSerial;
    /**
     * Opening and closing times are longs that read 0 when unset; nothing here compares them with
     * each other or with the clock, unlike videoShoppingPauseTime, which is kept as text.
     */
    private long shopOpeningTime;
    private long shopClosingTime;
    private String videoShoppingPauseTime;
    //是否有优惠卷
    private boolean hasCounpon;

    /**
     * getGoodsList hands back a fresh empty list when this is null without storing it, so items
     * added to that list are lost; use setGoodsList to attach a list.
     */
    private List<HeartShopListsBean> goodsList;
    //是否点击
    private boolean state = false;
    private String playUrl;
    //是否视频直播 0 视频 1直播
    private String defaultVideo;
    //0表示图片播放 1视频播放
    private String defaultVideoImage;
    //活动图地址
    private String activePhoto;
    /**
     * Same null rule as goodsList: the empty list returned for null is not kept.
     */
    private List<String> shopMark;
    //是否农业或微商店铺
    private boolean isAgricultural;

    //是否同城
    private boolean isSynthese;
    /**
     * 右上角小图标显示与否
     */
    private boolean isShowing = false;

    /**
     * 是否播放店铺方视频0.默认。播放主播视频 1.播放店铺方视频
     */
    private boolean isPlaySupplierVideo;
    //店铺方视频
    private String supplierVideo;
    private String panoramaUrl;//全景图地址
    private boolean isHdpLiving;

    /**
     * The accessor pair drops the is prefix of the field, so JavaBeans-style tools see a property
     * named agricultural; the same holds for playSupplierVideo, synthese, working, showing and
     * hdpLiving.
     */
    public boolean isAgricultural() {
        return isAgricultural;
    }

    public void setAgricultural(boolean agricultural) {
        isAgricultural = agricultural;
    }

    public boolean isPlaySupplierVideo() {
        return isPlaySupplierVideo;
    }

    public void setPlaySupplierVideo(boolean playSupplierVideo) {
        isPlaySupplierVideo = playSupplierVideo;
    }

    public String getSupplierVideo() {
        return supplierVideo == null ? "" : supplierVideo;
    }

    public void setSupplierVideo(String supplierVideo) {
        this.supplierVideo = supplierVideo;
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
    /**
     * An unset id reads as an empty string rather than null, so a null check on the result never
     * fires; test for emptiness instead.
     */
    public String getShopId() {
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

    /**
     * isWorking is a flag set directly; it is not worked out from workingTime or from the opening
     * and closing times.
     */
    public boolean isWorking() {
        return isWorking;
    }

    public void setWorking(boolean working) {
        isWorking = working;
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

    /**
     * followCount is independent of follow; setFollow does not change the count, so a caller that
     * flips follow and wants the count to match must set both.
     */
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

    public String getWorkingTime() {
        return workingTime == null ? "" : workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    public String getDeviceSerial() {
        return deviceSerial == null ? "" : deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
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

    public List<HeartShopListsBean> getGoodsList() {
        return goodsList == null ? new ArrayList<>() : goodsList;
    }

    public void setGoodsList(List<HeartShopListsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getPlayUrl() {
        return playUrl == null ? "" : playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getIsVideo() {
        return isVideo == null ? "" : isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public String getDefaultVideo() {
        return defaultVideo == null ? "" : defaultVideo;
    }

    public void setDefaultVideo(String defaultVideo) {
        this.defaultVideo = defaultVideo;
    }

    public String getDefaultVideoImage() {
        return defaultVideoImage == null ? "" : defaultVideoImage;
    }

    public void setDefaultVideoImage(String defaultVideoImage) {
        this.defaultVideoImage = defaultVideoImage;
    }

    public String getActivePhoto() {
        return activePhoto == null ? "" : activePhoto;
    }

    public void setActivePhoto(String activePhoto) {
        this.activePhoto = activePhoto;
    }

    public List<String> getShopMark() {
        return shopMark == null ? new ArrayList<>() : shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }

    public boolean isHdpLiving() {
        return isHdpLiving;
    }

    public void setHdpLiving(boolean hdpLiving) {
        isHdpLiving = hdpLiving;
    }
}
