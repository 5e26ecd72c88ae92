/*
 * Mutable parameter bundle for a shop live screen, holding shop, device, channel, product and
 * order identifiers plus flags and indexes. Every string field has an initializer: most start as
 * empty strings, while product_type and productId start as "0". A fresh instance therefore returns
 * non-null strings unless a caller stores null. resultIndex starts at -1 and shopPattern at 1, the
 * other ints at 0 and the booleans at false. No method validates or links fields; callers set and
 * read each one directly.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class ShopLiveParam {

    private int friendBridge;
    /**
     * Starts at 1 rather than 0, so a fresh instance reports pattern 1 until setShopPattern is
     * called.
     */
    private int shopPattern = 1;
    private boolean isFollow;
    /**
     * The empty-string default keeps getMark non-null on a fresh object, but setMark(null) still
     * stores null.
     */
    private String mark = "";

    public int getFriendBridge() {
        return friendBridge;
    }

    public void setFriendBridge(int friendBridge) {
        this.friendBridge = friendBridge;
    }

    public int getShopPattern() {
        return shopPattern;
    }

    public void setShopPattern(int shopPattern) {
        this.shopPattern = shopPattern;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    private String shopId = "";

    public boolean isJurisdiction() {
        return isJurisdiction;
    }

    public void setJurisdiction(boolean isJurisdiction) {
        this.isJurisdiction = isJurisdiction;
    }

    public boolean isInvitedUsers() {
        return isInvitedUsers;
    }

    public void setInvitedUsers(boolean invitedUsers) {
        isInvitedUsers = invitedUsers;
    }

    private boolean isJurisdiction = false;
    private boolean isInvitedUsers = false;


    public String getShopPlayUrl() {
        return shopPlayUrl;
    }

    public void setShopPlayUrl(String shopPlayUrl) {
        this.shopPlayUrl = shopPlayUrl;
    }

    private String shopPlayUrl = "";

    public int getResultIndex() {
        return resultIndex;
    }

    public void setResultIndex(int resultIndex) {
        this.resultIndex = resultIndex;
    }

    /**
     * The -1 default differs from any non-negative index, so a caller can test whether
     * setResultIndex has stored one.
     */
    private int resultIndex = -1;

    public String getShopMsg() {
        return shopMsg;
    }

    public void setShopMsg(String shopMsg) {
        this.shopMsg = shopMsg;
    }

    private String shopMsg = "";

    public String getDevices() {
        return devices;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    private String devices = "";

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    /**
     * deviceSerial and channelNo form one pair and newDeviceSerial and newChannelNo another.
     * Setting one pair never changes the other.
     */
    private String deviceSerial = "";

    public String getNewDeviceSerial() {
        return newDeviceSerial;
    }

    public void setNewDeviceSerial(String newDeviceSerial) {
        this.newDeviceSerial = newDeviceSerial;
    }

    private String newDeviceSerial = "";

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    /**
     * Has no initializer, so it defaults to 0, unlike the string fields around it, which all start
     * non-null.
     */
    private int channelNo;

    public int getNewChannelNo() {
        return newChannelNo;
    }

    public void setNewChannelNo(int newChannelNo) {
        this.newChannelNo = newChannelNo;
    }

    private int newChannelNo;

    public String getBusinessUserid() {
        return businessUserid;
    }

    public void setBusinessUserid(String businessUserid) {
        this.businessUserid = businessUserid;
    }

    private String businessUserid = "";

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    private int showIndex;

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    /**
     * product_type and productId default to the string "0", not an empty string. An emptiness
     * check on a fresh instance therefore returns false for both.
     */
    private String product_type = "0";


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    private String productId = "0";


    public String getLand_productId() {
        return land_productId;
    }

    public void setLand_productId(String land_productId) {
        this.land_productId = land_productId;
    }

    private String land_productId = "";


    public String getOrderIdJst() {
        return orderIdJst;
    }

    public void setOrderIdJst(String orderIdJst) {
        this.orderIdJst = orderIdJst;
    }

    private String orderIdJst = "";

    public boolean isOrderCallback() {
        return isOrderCallback;
    }

    public void setOrderCallback(boolean orderCallback) {
        isOrderCallback = orderCallback;
    }

    private boolean isOrderCallback = false;

    /**
     * The getter and setter keep the field's spelling, isFristPlay and setFristPlay; renaming any
     * of the three means updating every caller.
     */
    public boolean isFristPlay() {
        return isFristPlay;
    }

    public void setFristPlay(boolean fristPlay) {
        isFristPlay = fristPlay;
    }

    private boolean isFristPlay = false;

    public boolean isMaestroShop() {
        return isMaestroShop;
    }

    public void setMaestroShop(boolean maestroShop) {
        isMaestroShop = maestroShop;
    }

    private boolean isMaestroShop;

    public String getRecyclerviewDistance() {
        return recyclerviewDistance;
    }

    public void setRecyclerviewDistance(String recyclerviewDistance) {
        this.recyclerviewDistance = recyclerviewDistance;
    }

    /**
     * This distance is held as a string, empty by default, so any numeric use needs parsing by the
     * caller.
     */
    private String recyclerviewDistance = "";
}
