/*
 * Mutable bean carrying a shop's live-view data: identity and status flags, several video
 * addresses, a nested ShopLiveEntity, opening times, coordinates, activity and coupon details, and
 * lists of goods, areas, users and artworks. A few getters add fallbacks. getShopMark,
 * getAnchorPointList, getAreaList, getGoodsList and getShoppingUserList return a new empty
 * ArrayList when their field is null. getLivePauseNotice turns null into an empty string, and
 * getVideoZoom parses its string into a float, giving 0 for null or empty. The other getters
 * return the field as stored, so their lists may be null.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import android.text.TextUtils;

import com.ixvatro.video.shopping.module.find.entity.ScheduleInfoResult;
import com.ixvatro.video.shopping.module.livebuy.entity.ShopShareInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ShopLiveResult {
    private boolean follow;
    private boolean status;
    private String shopId;
    private String shopLogo;
    private String shopName;
    private String shopDesc;

    public boolean isHasAlliance() {
        return hasAlliance;
    }

    public void setHasAlliance(boolean hasAlliance) {
        this.hasAlliance = hasAlliance;
    }

    private boolean hasAlliance;
    private int artworkCount;

    public boolean isSynthese() {
        return isSynthese;
    }

    public void setSynthese(boolean synthese) {
        isSynthese = synthese;
    }

    private boolean isSynthese;


    public List<String> getShopMark() {
        // A null field yields a fresh empty list that is not stored back, so adding to it leaves
        // this object unchanged, and each call makes a new list.
        if (this.shopMark == null) {
            return new ArrayList<>();
        }
        // When the field is set, the same list reference is returned, so changes made through it
        // show up in this object.
        return shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }

    private List<String> shopMark;
    private String RTMPVideoUrl;
    private String HIKVideoUrl;  //hik回看地址
    private String LiveVideoUrl;
    private String defaultImage;
    private String address;
    private List<GoodsList> goodsList;
    private String shoppingDevice;
    private String lineUpPerson;
    private List<ShoppingArea> shoppingArea;
    private List<OriginArea> originArea;
    private List<FriendListBean> shoppingUserList;


    /**
     * A plain count with no link to shoppingUserList; setting either one does not update the
     * other.
     */
    private int onShoppingNum;

    public boolean isExistCustomGoods() {
        return existCustomGoods;
    }

    public void setExistCustomGoods(boolean existCustomGoods) {
        this.existCustomGoods = existCustomGoods;
    }

    private boolean existCustomGoods;
    private int goodsCount;
    private List<Treasule> treasule;
    private boolean hasShopActive;
    private String activeDesc;
    private String activePhoto;
    /**
     * Stored as a long with no unit or conversion applied here.
     */
    private long activeLastUpdateTime;

    public String getLivePauseNotice() {
        // Null is mapped to an empty string on read only; the field itself keeps null, so callers
        // can rely on an emptiness check of the result.
        return livePauseNotice == null ? "" : livePauseNotice;
    }

    public void setLivePauseNotice(String livePauseNotice) {
        this.livePauseNotice = livePauseNotice;
    }

    private String livePauseNotice;

    /**
     * Opening and closing times are raw longs. No method here compares them or checks that opening
     * comes before closing.
     */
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

    private long shopOpeningTime;
    private long shopClosingTime;

    public float getVideoZoom() {
        // TextUtils.isEmpty is true for both null and zero length, so either one yields 0.0. Any
        // other text goes to Float.valueOf, where "1.5" gives 1.5f. Text that is not a number,
        // even a lone space, throws NumberFormatException back to the caller.
        if (!TextUtils.isEmpty(videoZoom)) {
            // Float.valueOf returns a boxed Float, which is unboxed to the primitive return type.
            return Float.valueOf(videoZoom);
        }
        return 0.0F;
    }

    public void setVideoZoom(String videoZoom) {
        this.videoZoom = videoZoom;
    }

    /**
     * The zoom is kept as text and parsed again on every getVideoZoom call; the parsed value is
     * never cached.
     */
    private String videoZoom;

    /**
     * 直播视频地址
     */
    private ShopLiveEntity Live;

    /**
     * Returns the nested ShopLiveEntity as stored, null until setLive is called. setLive does not
     * touch this class's own RTMPVideoUrl or LiveVideoUrl.
     */
    public ShopLiveEntity getLive() {
        return Live;
    }

    public void setLive(ShopLiveEntity live) {
        Live = live;
    }


    public List<DrawImg> getAnchorPointList() {
        // Same fallback as getShopMark: a new empty list that is not stored when the field is
        // null.
        if (this.anchorPointList == null) {
            return new ArrayList<>();
        }
        return anchorPointList;
    }

    public void setAnchorPointList(List<DrawImg> anchorPointList) {
        this.anchorPointList = anchorPointList;
    }

    private List<DrawImg> anchorPointList;

    public List<AreaList> getAreaList() {
        // A null field yields a fresh empty list, so even after setAreaList(null) callers get a
        // non-null result.
        if (this.areaList == null) {
            return new ArrayList<>();
        }
        return areaList;
    }

    public void setAreaList(List<AreaList> areaList) {
        this.areaList = areaList;
    }

    private List<AreaList> areaList;

    /**
     * goodsCount is independent of goodsList, and setGoodsList does not change it.
     */
    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    /**
     * Held as a long, 0 until setGuideOrderId is called.
     */
    private long guideOrderId;

    public long getGuideOrderId() {
        return guideOrderId;
    }

    public void setGuideOrderId(long guideOrderId) {
        this.guideOrderId = guideOrderId;
    }

    public ScheduleInfoResult getLiveSchedule() {
        return liveSchedule;
    }

    public void setLiveSchedule(ScheduleInfoResult liveSchedule) {
        this.liveSchedule = liveSchedule;
    }

    private ScheduleInfoResult liveSchedule;

    /**
     * Unlike the goods list, this getter has no null fallback, so callers must check for null.
     * artworkCount is stored separately and is not derived from this list's size.
     */
    public List<ArtWorkList> getArtworkList() {
        return artworkList;
    }

    public void setArtworkList(List<ArtWorkList> artworkList) {
        this.artworkList = artworkList;
    }

    private List<ArtWorkList> artworkList;

    public List<RedEnvelList> getActiveCoupon() {
        return activeCoupon;
    }

    public void setActiveCoupon(List<RedEnvelList> activeCoupon) {
        this.activeCoupon = activeCoupon;
    }

    /**
     * hasCounpon is an independent flag, not computed from activeCoupon, so the two can disagree.
     */
    public boolean isHasCounpon() {
        return hasCounpon;
    }

    public void setHasCounpon(boolean hasCounpon) {
        this.hasCounpon = hasCounpon;
    }

    private boolean hasCounpon;

    private List<RedEnvelList> activeCoupon;

    /**
     * Pause and start times are kept as strings and returned unparsed; no method here orders or
     * compares them.
     */
    public String getVideoShoppingPauseTime() {
        return videoShoppingPauseTime;
    }

    public void setVideoShoppingPauseTime(String videoShoppingPauseTime) {
        this.videoShoppingPauseTime = videoShoppingPauseTime;
    }

    public String getVideoShoppingStartTime() {
        return videoShoppingStartTime;
    }

    public void setVideoShoppingStartTime(String videoShoppingStartTime) {
        this.videoShoppingStartTime = videoShoppingStartTime;
    }

    //是否暂停直播时间
    private String videoShoppingPauseTime;
    //是否开始直播时间
    private String videoShoppingStartTime;

    public String getCurrentAreaName() {
        return currentAreaName;
    }

    public void setCurrentAreaName(String currentAreaName) {
        this.currentAreaName = currentAreaName;
    }

    private String currentAreaName;

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    /**
     * isOpening and isWorking are separate flags stored beside workingTime. Neither is derived
     * from the opening and closing times.
     */
    public boolean isOpening() {
        return isOpening;
    }

    public void setOpening(boolean opening) {
        isOpening = opening;
    }

    private boolean isOpening;

    /**
     * Coordinates are strings, so any map or distance use has to parse them first.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    private String longitude; //经度
    private String latitude; //纬度

    private String workingTime;

    public boolean isWorking() {
        return isWorking;
    }

    public void setWorking(boolean working) {
        isWorking = working;
    }

    private boolean isWorking;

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

    public List<GoodsList> getGoodsList() {
        // Returns a new empty list on null without storing it, so items added to that list are
        // lost. A list has to be given through setGoodsList before adding to it.
        if (this.goodsList == null) {
            return new ArrayList<>();
        }
        return goodsList;
    }

    public void setGoodsList(List<GoodsList> goodsList) {
        this.goodsList = goodsList;
    }

    public String getShoppingDevice() {
        return shoppingDevice;
    }

    public void setShoppingDevice(String shoppingDevice) {
        this.shoppingDevice = shoppingDevice;
    }

    public String getLineUpPerson() {
        return lineUpPerson;
    }

    public void setLineUpPerson(String lineUpPerson) {
        this.lineUpPerson = lineUpPerson;
    }

    /**
     * The shoppingArea, originArea and treasule getters return null as stored, unlike getAreaList.
     */
    public List<ShoppingArea> getShoppingArea() {
        return shoppingArea;
    }

    public void setShoppingArea(List<ShoppingArea> shoppingArea) {
        this.shoppingArea = shoppingArea;
    }

    public List<OriginArea> getOriginArea() {
        return originArea;
    }

    public void setOriginArea(List<OriginArea> originArea) {
        this.originArea = originArea;
    }

    public List<Treasule> getTreasule() {
        return treasule;
    }

    public void setTreasule(List<Treasule> treasule) {
        this.treasule = treasule;
    }

    /**
     * ShopShareInfoBean and InviteShoppingShareInfo are held as two separate share objects, each
     * null until set.
     */
    public ShopShareInfoBean getShopShareInfo() {
        return shopShareInfo;
    }

    public void setShopShareInfo(ShopShareInfoBean shopShareInfo) {
        this.shopShareInfo = shopShareInfo;
    }

    private ShopShareInfoBean shopShareInfo;


    public InviteShoppingShareInfo getInviteShoppingShareInfo() {
        return inviteShoppingShareInfo;
    }

    public void setInviteShoppingShareInfo(InviteShoppingShareInfo inviteShoppingShareInfo) {
        this.inviteShoppingShareInfo = inviteShoppingShareInfo;
    }

    private InviteShoppingShareInfo inviteShoppingShareInfo;

    /**推荐使用字段*/
    /**
     * maestroSupplierCert : ["string"]
     * goodsCover : string
     * opusCover : string
     */
    private List<String> maestroSupplierCert;
    private String goodsCover;
    private String opusCover;

    /**
     * 是否生产环境
     */
    private boolean productionEnvironment;
    private boolean isMaestroShop;
    private boolean isCrossBorder;

    /**
     * Returns null when unset, with no empty-list fallback.
     */
    public List<String> getMaestroSupplierCert() {
        return maestroSupplierCert;
    }

    public void setMaestroSupplierCert(List<String> maestroSupplierCert) {
        this.maestroSupplierCert = maestroSupplierCert;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getOpusCover() {
        return opusCover;
    }

    public void setOpusCover(String opusCover) {
        this.opusCover = opusCover;
    }

    public boolean isMaestroShop() {
        return isMaestroShop;
    }

    public void setMaestroShop(boolean maestroShop) {
        isMaestroShop = maestroShop;
    }

    public boolean isProductionEnvironment() {
        return productionEnvironment;
    }

    public void setProductionEnvironment(boolean productionEnvironment) {
        this.productionEnvironment = productionEnvironment;
    }

    public long getActiveLastUpdateTime() {
        return activeLastUpdateTime;
    }

    public void setActiveLastUpdateTime(long activeLastUpdateTime) {
        this.activeLastUpdateTime = activeLastUpdateTime;
    }

    public List<FriendListBean> getShoppingUserList() {
        // Same null fallback as the other list getters. onShoppingNum is stored separately and is
        // not taken from this list's size.
        if (this.shoppingUserList == null) {
            return new ArrayList<>();
        }
        return shoppingUserList;
    }

    public void setShoppingUserList(List<FriendListBean> shoppingUserList) {
        this.shoppingUserList = shoppingUserList;
    }

    public int getOnShoppingNum() {
        return onShoppingNum;
    }

    public void setOnShoppingNum(int onShoppingNum) {
        this.onShoppingNum = onShoppingNum;
    }

    /**
     * hasShopActive is a separate flag; activeDesc, activePhoto and activeLastUpdateTime are
     * neither cleared nor checked against it.
     */
    public boolean isHasShopActive() {
        return hasShopActive;
    }

    public void setHasShopActive(boolean hasShopActive) {
        this.hasShopActive = hasShopActive;
    }

    public String getActiveDesc() {
        return activeDesc;
    }

    public void setActiveDesc(String activeDesc) {
        this.activeDesc = activeDesc;
    }

    public String getActivePhoto() {
        return activePhoto;
    }

    public void setActivePhoto(String activePhoto) {
        this.activePhoto = activePhoto;
    }

    public boolean isCrossBorder() {
        return isCrossBorder;
    }

    public void setCrossBorder(boolean crossBorder) {
        isCrossBorder = crossBorder;
    }

    /**
     * artworkCount changes only through setArtworkCount and is not updated when setArtworkList
     * replaces the list.
     */
    public int getArtworkCount() {
        return artworkCount;
    }

    public void setArtworkCount(int artworkCount) {
        this.artworkCount = artworkCount;
    }
}
