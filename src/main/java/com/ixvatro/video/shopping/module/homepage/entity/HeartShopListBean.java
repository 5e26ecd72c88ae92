/*
 * Holds one shop's data for a shop list: identity, logo and scores, three video addresses,
 * location, opening hours, social counters, promotion and share objects, and nested lists of
 * goods, alliance shops and messages. Each field has a getter and setter with no logic except
 * defaults on read. Every String getter turns a null field into "" and every List getter turns a
 * null field into a new empty ArrayList. Nested objects such as the coupon, live room, schedule
 * and share info come back as stored, so they may be null. Primitive fields keep Java defaults
 * (false, 0, 0.0) until set, and the class is Serializable so an instance can be written with Java
 * serialization, provided its nested objects can be too.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import com.ixvatro.video.shopping.module.live.entity.BestCouponResult;
import com.ixvatro.video.shopping.module.livebuy.entity.ShopShareInfoBean;
import com.ixvatro.video.shopping.module.root.entity.HSQJShopResult;
import com.ixvatro.video.shopping.module.root.entity.HdpLiveResult;
import com.ixvatro.video.shopping.module.root.entity.LeaveMessageResult;
import com.ixvatro.video.shopping.module.root.entity.LiveScheduleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HeartShopListBean implements Serializable {

    /**
     * An unset shopId reads back as "", so callers of getShopId cannot tell an unset id from an
     * empty one.
     */
    private String shopId;
    private String shopLogo;
    private String shopName;
    /**
     * HIKVideoUrl, LiveVideoUrl and RTMPVideoUrl are separate addresses, and each getter falls
     * back to "" on its own, so one can be set while the others read as empty.
     */
    private String HIKVideoUrl;
    private String LiveVideoUrl;
    private String RTMPVideoUrl;
    private String defaultImage;
    private String activePhoto;//Android 昵称图标说明中使用的图片
    /**
     * Both counts default to 0 when never set, and callers cannot tell that apart from a real
     * zero.
     */
    private int productCount;
    private int followCount;
    /**
     * Scores are kept as text rather than numbers, and a null score reads back as "", so any
     * parsing must allow for the empty case.
     */
    private String desScore;
    private String serviceScore;
    private String expressScore;
    /**
     * follow and status default to false until a setter runs.
     */
    private boolean follow;
    private boolean status;
    private String address;
    /**
     * Coordinates are strings, and an unset one reads as "", which Double.parseDouble rejects with
     * NumberFormatException.
     */
    private String latitude;//纬度
    private String longitude;//经度
    private String deviceSerial;//限时秒杀中使用
    /**
     * These counters are strings too, and they read as "" rather than "0" when null.
     */
    private String supportStatus;//是否已点赞
    private String supportNum;//点赞人数
    private String commentNum;//留言人数
    private String sharedNum;//分享人数
    private List<HeartShopListsBean> goodsList;//现货、期货、爆款数据
    private String shopAddress;//店铺详细地址
    /**
     * isWorking is only a stored flag. Nothing in this class compares it with workingTime or with
     * the opening and closing times.
     */
    private boolean isWorking;//是否正在上班的标志
    private String workingTime;//店铺工作时间
    /**
     * Opening and closing times are longs that default to 0. No conversion is done here, so their
     * unit is whatever the setter was given.
     */
    private long shopOpeningTime;//开店时间
    private long shopClosingTime;//关店时间
    private String videoShoppingPauseTime;//视频购物暂停时间
    /**
     * The share info objects, bestCoupon, hdpLive and liveSchedule have no null fallback, so their
     * getters return null until they are set.
     */
    private ShopShareInfoBean shopShareInfo;//店铺轮播图分享
    private ShopShareInfoBean inviteShoppingShareInfo;//店铺邀请码点击放大图
    private BestCouponResult bestCoupon;
    private HdpLiveResult hdpLive;//华东评直播间
    private boolean isHdpLiving;//是否开直播
    private boolean hasShopActive;//是否有店铺活动
    private String activeDesc;
    private List<String> shopMark;
    private String shopDesc;
    private String skin;
    private boolean hasAlliance;//是否联盟店
    private List<HSQJShopResult> syntheseShopList;//首页联盟店列表
    private boolean isSynthese;//是否综合
    private boolean isAgricultural;//是否农产
    private List<LeaveMessageResult> leaveMessageList;
    private String defaultVideoImage;
    private String defaultLiveCover;
    private String introduceUrl;
    private boolean state;
    private LiveScheduleResult liveSchedule;
    private boolean isPlaySupplierVideo;
    private String supplierVideo;
    private boolean isStandardVideo;
    private boolean isPlay;
    /**
     * Width and height default to 0.0, so an aspect ratio computed before both are set gives NaN
     * or Infinity rather than throwing.
     */
    private double supplierVideoWidth;
    private double supplierVideoHeight;
    private String panoramaUrl;
    private boolean hasCounpon;//是否有优惠券
    private boolean isCrossBorder;//是否跨境店铺
    private String shopPoster;
    private String  holidayGreetingsPicUrl;//节日问候图片地址
    private boolean existCustomGoods;//是否有营养包

    public boolean isExistCustomGoods() {
        return existCustomGoods;
    }

    public void setExistCustomGoods(boolean existCustomGoods) {
        this.existCustomGoods = existCustomGoods;
    }

    /**
     * The "" fallback is not written back, so the field stays null and the substitution repeats on
     * every call.
     */
    public String getHolidayGreetingsPicUrl() {
        return holidayGreetingsPicUrl==null?"":holidayGreetingsPicUrl;
    }

    public void setHolidayGreetingsPicUrl(String holidayGreetingsPicUrl) {
        this.holidayGreetingsPicUrl = holidayGreetingsPicUrl;
    }

    public boolean isCrossBorder() {
        return isCrossBorder;
    }

    /**
     * The parameter is named crossBorder, so the field isCrossBorder can be assigned without a
     * this qualifier.
     */
    public void setCrossBorder(boolean crossBorder) {
        isCrossBorder = crossBorder;
    }

    public String getShopPoster() {
        return shopPoster==null?"":shopPoster;
    }

    public void setShopPoster(String shopPoster) {
        this.shopPoster = shopPoster;
    }

    public double getSupplierVideoWidth() {
        return supplierVideoWidth;
    }

    public void setSupplierVideoWidth(double supplierVideoWidth) {
        this.supplierVideoWidth = supplierVideoWidth;
    }

    public double getSupplierVideoHeight() {
        return supplierVideoHeight;
    }

    public void setSupplierVideoHeight(double supplierVideoHeight) {
        this.supplierVideoHeight = supplierVideoHeight;
    }

    public boolean isStandardVideo() {
        return isStandardVideo;
    }

    public void setStandardVideo(boolean standardVideo) {
        isStandardVideo = standardVideo;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isPlaySupplierVideo() {
        return isPlaySupplierVideo;
    }

    public void setPlaySupplierVideo(boolean playSupplierVideo) {
        isPlaySupplierVideo = playSupplierVideo;
    }

    public String getSupplierVideo() {
        return supplierVideo==null?"":supplierVideo;
    }

    public void setSupplierVideo(String supplierVideo) {
        this.supplierVideo = supplierVideo;
    }

    public LiveScheduleResult getLiveSchedule() {
        return liveSchedule;
    }

    public void setLiveSchedule(LiveScheduleResult liveSchedule) {
        this.liveSchedule = liveSchedule;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getIntroduceUrl() {
        return introduceUrl == null ? "" : introduceUrl;
    }

    public void setIntroduceUrl(String introduceUrl) {
        this.introduceUrl = introduceUrl;
    }

    public String getDefaultLiveCover() {
        return defaultLiveCover == null ? "" : defaultLiveCover;
    }

    public void setDefaultLiveCover(String defaultLiveCover) {
        this.defaultLiveCover = defaultLiveCover;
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

    /**
     * A null field yields a fresh ArrayList that is not stored. Items added to that returned list
     * are lost, so attach a list with setLeaveMessageList instead.
     */
    public List<LeaveMessageResult> getLeaveMessageList() {
        return leaveMessageList == null ? new ArrayList<>() : leaveMessageList;
    }

    public void setLeaveMessageList(List<LeaveMessageResult> leaveMessageList) {
        this.leaveMessageList = leaveMessageList;
    }

    public boolean isAgricultural() {
        return isAgricultural;
    }

    public void setAgricultural(boolean agricultural) {
        isAgricultural = agricultural;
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
     * This uses the same fallback as getLeaveMessageList, so an empty result can mean either a
     * null field or a stored empty list.
     */
    public List<HSQJShopResult> getSyntheseShopList() {
        return syntheseShopList == null ? new ArrayList<>() : syntheseShopList;
    }

    public void setSyntheseShopList(List<HSQJShopResult> syntheseShopList) {
        this.syntheseShopList = syntheseShopList;
    }

    public boolean isHasAlliance() {
        return hasAlliance;
    }

    public void setHasAlliance(boolean hasAlliance) {
        this.hasAlliance = hasAlliance;
    }

    public String getSkin() {
        return skin == null ? "" : skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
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

    /**
     * A null shopMark gives a new empty list on each call, so two calls on an unset bean return
     * different list instances.
     */
    public List<String> getShopMark() {
        return shopMark == null ? new ArrayList<>() : shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }

    public String getShopDesc() {
        return shopDesc == null ? "" : shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public boolean isHdpLiving() {
        return isHdpLiving;
    }

    public void setHdpLiving(boolean hdpLiving) {
        isHdpLiving = hdpLiving;
    }

    public HdpLiveResult getHdpLive() {
        return hdpLive;
    }

    public void setHdpLive(HdpLiveResult hdpLive) {
        this.hdpLive = hdpLive;
    }

    /**
     * The coupon is returned exactly as stored and may be null, unlike the String and List
     * getters.
     */
    public BestCouponResult getBestCoupon() {
        return bestCoupon;
    }

    public void setBestCoupon(BestCouponResult bestCoupon) {
        this.bestCoupon = bestCoupon;
    }

    public ShopShareInfoBean getInviteShoppingShareInfo() {
        return inviteShoppingShareInfo;
    }

    public void setInviteShoppingShareInfo(ShopShareInfoBean inviteShoppingShareInfo) {
        this.inviteShoppingShareInfo = inviteShoppingShareInfo;
    }

    public ShopShareInfoBean getShopShareInfo() {
        return shopShareInfo;
    }

    public void setShopShareInfo(ShopShareInfoBean shopShareInfo) {
        this.shopShareInfo = shopShareInfo;
    }

    public String getSupportStatus() {
        return supportStatus == null ? "" : supportStatus;
    }

    public void setSupportStatus(String supportStatus) {
        this.supportStatus = supportStatus;
    }

    /**
     * A null count reads as "", not "0", so a caller passing it to Integer.parseInt must handle
     * the empty case first.
     */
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

    /**
     * The field LiveVideoUrl is capitalised and the parameter is not, so the two names differ and
     * no this qualifier is needed.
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

    /**
     * Each call on an unset bean builds a new empty list, so code that fills the returned list
     * must call setGoodsList to keep its items.
     */
    public List<HeartShopListsBean> getGoodsList() {
        return goodsList == null ? new ArrayList<>() : goodsList;
    }

    public void setGoodsList(List<HeartShopListsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isWorking() {
        return isWorking;
    }

    /**
     * The setter drops the is prefix, as setCrossBorder, setSynthese and the other flag setters
     * do, while the getter keeps it.
     */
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

    /**
     * hasCounpon is stored separately from bestCoupon, and nothing here keeps the flag and the
     * coupon object in step.
     */
    public boolean isHasCounpon() {
        return hasCounpon;
    }

    public void setHasCounpon(boolean hasCounpon) {
        this.hasCounpon = hasCounpon;
    }
}
