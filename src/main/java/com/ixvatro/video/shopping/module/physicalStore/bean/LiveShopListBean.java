/*
 * Serializable bean for one shop entry, holding location, shop identity, live-schedule flags,
 * several video stream addresses, cover images, working hours, share info, a joined-live object
 * and live start and end times. Most fields are exposed through plain getters and setters with no
 * checks or conversion. There are two exceptions: getDefaultLiveCover turns null into an empty
 * string, and both the isExistSbgSchedule and isExistSbgLiveSchedule accessor pairs read and write
 * the same isExistSbgLiveSchedule field. Because the class is Serializable, Java serialization of
 * an instance also needs the ShopShareInfoBean and JoinLiveBean it refers to to be serializable
 * when they are non-null.
 */
package com.ixvatro.video.shopping.module.physicalStore.bean;

import com.ixvatro.video.shopping.module.live.entity.JoinLiveBean;
import com.ixvatro.video.shopping.module.livebuy.entity.ShopShareInfoBean;

import java.io.Serializable;

/**
 * 类描述:附近商家列表顶部门头数据
 */
public class LiveShopListBean implements Serializable {
    /**
     * Coordinates are kept as strings exactly as set and are never parsed here, so callers must
     * convert and validate them before doing any numeric use.
     */
    private String latitude;
    private String longitude;
    private String liveScheduleTheme;
    private String schedule_status;
    private boolean isExistSbgLiveSchedule;//是否存在直播
    private String liveId;
    private String videoShoppingPauseTime;    //暂停直播的秒数
    /**
     * Starts false on every new instance and only changes through setState; nothing in this class
     * derives it from the other fields.
     */
    private boolean state = false;


    private String shopId;
    private String shopLogo;
    private String shopName;
    //高清视频地址
    private String HIKVideoUrl;
    private String RTMPVideoUrl;
    //画质清晰视频地址
    private String LiveVideoUrl;
    //视频封面图设置默认图片
    private String defaultImage;
    private String defaultLiveCover;//直播封面图
    //商家介绍视频是否关注
    private boolean follow;
    //是否开启视频直播
    private boolean status;
    private String address;
    /**
     * Neither isExistSbgSchedule() nor setExistSbgSchedule() touches this field, since both go to
     * isExistSbgLiveSchedule, so it keeps its default false unless something outside the accessors
     * sets it.
     */
    private boolean isExistSbgSchedule;
    //是否直播
    private boolean isWorking;
    //直播监控地址
    private String deviceSerial;
    //营业时间
    private String workingTime;
    //正在播放重试筛选刷新列表
    private boolean isNowPlay;
    //分享商家信息
    private ShopShareInfoBean shopShareInfo;
    /**
     * Held as a whole JoinLiveBean object; its fields must also be serializable for this bean to
     * serialize.
     */
    private JoinLiveBean Live;
    //直播开始时间
    private long liveStartTime;
    //直播结束时间
    private long liveEndTime;

    /**
     * This is the one getter that never returns null, so callers can use the cover string
     * directly; the other string getters can return null.
     */
    public String getDefaultLiveCover() {
        return defaultLiveCover == null ? "" : defaultLiveCover;
    }

    public void setDefaultLiveCover(String defaultLiveCover) {
        this.defaultLiveCover = defaultLiveCover;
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

    public String getLiveScheduleTheme() {
        return liveScheduleTheme;
    }

    public void setLiveScheduleTheme(String liveScheduleTheme) {
        this.liveScheduleTheme = liveScheduleTheme;
    }

    public String getSchedule_status() {
        return schedule_status;
    }

    public void setSchedule_status(String schedule_status) {
        this.schedule_status = schedule_status;
    }

    /**
     * Shares its flag with isExistSbgSchedule(): setting either pair changes what both getters
     * return.
     */
    public boolean isExistSbgLiveSchedule() {
        return isExistSbgLiveSchedule;
    }

    public void setExistSbgLiveSchedule(boolean existSbgLiveSchedule) {
        isExistSbgLiveSchedule = existSbgLiveSchedule;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getVideoShoppingPauseTime() {
        return videoShoppingPauseTime;
    }

    public void setVideoShoppingPauseTime(String videoShoppingPauseTime) {
        this.videoShoppingPauseTime = videoShoppingPauseTime;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * This reads isExistSbgLiveSchedule, not the isExistSbgSchedule field. For example, after
     * setExistSbgLiveSchedule(true), this returns true.
     */
    public boolean isExistSbgSchedule() {
        return isExistSbgLiveSchedule;
    }

    /**
     * This writes isExistSbgLiveSchedule, so it overrides any value set earlier through
     * setExistSbgLiveSchedule.
     */
    public void setExistSbgSchedule(boolean existSbgSchedule) {
        isExistSbgLiveSchedule = existSbgSchedule;
    }

    public JoinLiveBean getLive() {
        return Live;
    }

    public void setLive(JoinLiveBean live) {
        Live = live;
    }

    public boolean isNowPlay() {
        return isNowPlay;
    }

    public void setNowPlay(boolean nowPlay) {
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

    public boolean isWorking() {
        return isWorking;
    }

    public void setWorking(boolean working) {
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

    /**
     * Defaults to 0 when never set, so a 0 here cannot be told apart from an unset start time; the
     * same holds for getLiveEndTime.
     */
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
}
