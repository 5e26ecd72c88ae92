/*
 * Serializable bean for one discovery entry, with most numeric values kept as raw strings and
 * nested objects for schedule, share, photo and shop data. Exactly three getters, getIsHotspot,
 * getUnreadCommentNum and getDiscoveryType, turn their strings into ints, returning 0 for null or
 * empty. getItemType reuses the parsed discoveryType, so the multi-item adapter chooses an entry's
 * layout from that one field. Every other accessor stores or returns its field unchanged.
 */
package com.ixvatro.video.shopping.module.find.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FindDiscoevryListBean implements Serializable, MultiItemEntity {

    private String status;//状态码
    /**
     * Kept as a string so that an absent value can be told apart from a value; getIsHotspot does
     * the conversion to int.
     */
    private String isHotspot;//是否是热点
    private String unreadCommentNum;//未读评论数
    private String discoveryType;
    private String latitude;
    private String longitude;
    private String supplier_id;
    private String shop_name;
    private String shop_logo;
    private String discovery_id;
    private String title_name;
    private String description;
    /**
     * The praise, browse and comment counts stay strings and are never parsed here, unlike the
     * three fields converted by their getters.
     */
    private String praise_num;
    private String status_time;
    private boolean isFollowShop;//关注店铺
    private boolean isLoading;
    private boolean isSupplierSj;
    private boolean isDiscoveryPraise; // 是否对发现点赞
    private String commentNum;//评论数
    /**
     * Nested objects and the photo list are null until set, and their getters return the field as
     * is, so callers must check for null.
     */
    private ScheduleInfoResult scheduleInfo;//直播消息
    private FindShareInfo shareInfo;
    private List<PhotoDetailResult> photoDetail;//商品详情
    private FindShopInfo shopInfo;
    private String coupon;
    private String headimg;
    private String userName;
    private String browse_num;
    private String goodsId;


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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public List<PhotoDetailResult> getPhotoDetail() {
        return photoDetail;
    }

    public void setPhotoDetail(List<PhotoDetailResult> photoDetail) {
        this.photoDetail = photoDetail;
    }

    public FindShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(FindShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public FindShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(FindShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * TextUtils.isEmpty covers both null and "", giving 0. Otherwise Integer.parseInt runs: "1"
     * gives 1, while a value like "yes" or " 1" throws NumberFormatException.
     */
    public int getIsHotspot() {
        if (TextUtils.isEmpty(isHotspot)){
            return 0;
        }
        return Integer.parseInt(isHotspot);
    }

    public void setIsHotspot(String isHotspot) {
        this.isHotspot = isHotspot;
    }

    /**
     * Same rule as the hotspot getter: a missing count reads as 0 and "12" reads as 12. Any
     * non-numeric text throws instead of falling back to 0.
     */
    public int getUnreadCommentNum() {
        if (TextUtils.isEmpty(unreadCommentNum)){
            return 0;
        }
        return Integer.parseInt(unreadCommentNum);
    }

    public void setUnreadCommentNum(String unreadCommentNum) {
        this.unreadCommentNum = unreadCommentNum;
    }

    public ScheduleInfoResult getScheduleInfo() {
        return scheduleInfo;
    }

    public void setScheduleInfo(ScheduleInfoResult scheduleInfo) {
        this.scheduleInfo = scheduleInfo;
    }

    /**
     * Also called by getItemType, so a non-numeric discoveryType throws while the adapter is
     * choosing a layout, not only when this getter is called directly.
     */
    public int getDiscoveryType() {
        if (TextUtils.isEmpty(discoveryType)){
            return 0;
        }
        return Integer.parseInt(discoveryType);
    }

    public void setDiscoveryType(String discoveryType) {
        this.discoveryType = discoveryType;
    }

    public boolean isSupplierSj() {
        return isSupplierSj;
    }

    public void setSupplierSj(boolean supplierSj) {
        isSupplierSj = supplierSj;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isDiscoveryPraise() {
        return isDiscoveryPraise;
    }

    public void setDiscoveryPraise(boolean discoveryPraise) {
        isDiscoveryPraise = discoveryPraise;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getDiscovery_id() {
        return discovery_id;
    }

    public void setDiscovery_id(String discovery_id) {
        this.discovery_id = discovery_id;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public String getStatus_time() {
        return status_time;
    }

    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }

    public boolean isFollowShop() {
        return isFollowShop;
    }

    public void setFollowShop(boolean followShop) {
        isFollowShop = followShop;
    }

    /**
     * An entry with no discoveryType maps to view type 0; "2" maps to type 2.
     */
    @Override
    public int getItemType() {
        return getDiscoveryType();
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
