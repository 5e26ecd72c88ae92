/*
 * Describes one shop's live-stream entry: identity and logo, several video address strings,
 * location, opening hours, follow and live flags, play times and an optional nested share block.
 * Each String getter returns "" in place of null. Booleans and longs default to false and 0, and
 * the nested ShopShareInfoBean is returned as stored and may be null. ShopShareInfoBean is a
 * static nested class, so it can be built on its own and attached through setShopShareInfo. Unlike
 * its enclosing class, it implements java.io.Serializable.
 */
package com.ixvatro.video.shopping.module.treasule.bean;

public class ShopsInfoBean {
    // 直播门店id
    private String shopId;
    // 直播门店logo
    private String shopLogo;
    // 直播门店名称
    private String shopName;
    // 门店海康视频地址,
    private String HIKVideoUrl;
    // 门店RTMP视频地址,
    private String RTMPVideoUrl;

    private String LiveVideoUrl;

    /**
     * Same names and null-to-empty behaviour as the matching fields of DeviceInfoBean, but the two
     * beans keep separate values and nothing here links them.
     */
    private String deviceSerial;

    private String defaultImage;

    // 是否关注门店
    private boolean follow;

    //直播状态(true：直播，false：回播)
    private boolean status;

    // 门店地址,
    private String address;

    // 纬度,
    private String latitude;

    // 经度
    private String longitude;

    //营业时间
    private String workingTime;

    /**
     * Exposed as isWorking() and setWorking(), so the boolean is read and written under the name
     * working; it is false until set.
     */
    private boolean isWorking;
    //播放时间
    private long liveStartTime;
    /**
     * Like liveStartTime, this is a raw long with no unit conversion here. Both read 0 until set,
     * so a zero start or end means the value was never supplied or was sent as zero.
     */
    private long liveEndTime;

    // 分享
    private ShopShareInfoBean shopShareInfo;

    /**
     * The pause and start times are kept as strings, not longs like the live times above, so
     * callers must parse them themselves; each getter returns "" when unset.
     */
    private String videoShoppingPauseTime;
    private String videoShoppingStartTime;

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
     * The parameter name differs in case from the capitalised field, so the plain assignment
     * targets the field without needing this.
     */
    public void setLiveVideoUrl(String liveVideoUrl) {
        LiveVideoUrl = liveVideoUrl;
    }

    public String getDeviceSerial() {
        return deviceSerial == null ? "" : deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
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

    /**
     * Coordinates are strings, so callers must parse them before any numeric use. An unset value
     * reads as "", which does not parse as a number.
     */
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

    public String getWorkingTime() {
        return workingTime == null ? "" : workingTime;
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

    /**
     * May return null when no share data was set, unlike the String getters.
     */
    public ShopShareInfoBean getShopShareInfo() {
        return shopShareInfo;
    }

    public void setShopShareInfo(ShopShareInfoBean shopShareInfo) {
        this.shopShareInfo = shopShareInfo;
    }

    public String getVideoShoppingPauseTime() {
        return videoShoppingPauseTime == null ? "" : videoShoppingPauseTime;
    }

    public void setVideoShoppingPauseTime(String videoShoppingPauseTime) {
        this.videoShoppingPauseTime = videoShoppingPauseTime;
    }

    public String getVideoShoppingStartTime() {
        return videoShoppingStartTime == null ? "" : videoShoppingStartTime;
    }

    public void setVideoShoppingStartTime(String videoShoppingStartTime) {
        this.videoShoppingStartTime = videoShoppingStartTime;
    }

    /**
     * Share data for a shop. Every getter returns "" in place of null, so a partly filled instance
     * still yields non-null strings for title, content, url, picture and callback.
     */
    public static class ShopShareInfoBean implements java.io.Serializable {
        /*分享标题*/
        private String shareTitle;
        private String content;
        private String url;
        private String picture;
        private String callBackUrl;

        public String getShareTitle() {
            return shareTitle == null ? "" : shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPicture() {
            return picture == null ? "" : picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getCallBackUrl() {
            return callBackUrl == null ? "" : callBackUrl;
        }

        public void setCallBackUrl(String callBackUrl) {
            this.callBackUrl = callBackUrl;
        }
    }
}
