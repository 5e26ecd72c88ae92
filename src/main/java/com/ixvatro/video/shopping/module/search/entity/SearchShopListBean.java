// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.search.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One shop in shop search results, with scores, location, feature flags, opening hours and a
 * preview goods list; Serializable, so its list fields and SearchShopGoodsList elements are
 * written too.
 */
public class SearchShopListBean implements Serializable {
    private List<SearchShopGoodsList> goodsList;
    /**
     * A list of plain Strings that is null, not empty, until set, so check it before iterating.
     */
    private List<String> shopMark;
    /**
     * The three scores are Strings, so sorting or averaging them needs parsing first; compared as
     * text, "10" comes before "9".
     */
    private String desScore;
    private String expressScore;
    private String serviceScore;
    private String shopAddress;
    private String shopLogo;
    private String shopName;
    private boolean hdpLiving;
    /**
     * Latitude and longitude are text too and must be parsed before any distance math;
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on empty
     * text.
     */
    private String latitude;
    private String longitude;
    /**
     * address sits beside shopAddress as a separate String, and nothing here keeps the two alike.
     */
    private String address;
    private String shopId;
    /**
     * Boolean flags are primitives, so an unset one reads false, the same as an explicit false.
     */
    private boolean synthese;
    private String panoramaUrl;
    private boolean agricultural;
    /**
     * Kept as a String, unlike the two long times below, so it needs its own parsing before any
     * time comparison.
     */
    private String videoShoppingPauseTime;
    private boolean working;
    /**
     * Opening and closing times are primitive longs that read 0 when unset, and this class fixes
     * no unit for them; a caller checking whether a moment lies between them must use the same
     * unit and decide how to treat 0.
     */
    private long shopOpeningTime;
    private long shopClosingTime;

    public List<SearchShopGoodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<SearchShopGoodsList> goodsList) {
        // Stores the caller's list itself, not a copy.
        this.goodsList = goodsList;
    }

    public List<String> getShopMark() {
        return shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }

    public String getDesScore() {
        return desScore;
    }

    public void setDesScore(String desScore) {
        this.desScore = desScore;
    }

    public String getExpressScore() {
        return expressScore;
    }

    public void setExpressScore(String expressScore) {
        this.expressScore = expressScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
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

    public boolean isHdpLiving() {
        return hdpLiving;
    }

    public void setHdpLiving(boolean hdpLiving) {
        this.hdpLiving = hdpLiving;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isSynthese() {
        return synthese;
    }

    public void setSynthese(boolean synthese) {
        this.synthese = synthese;
    }

    public String getPanoramaUrl() {
        return panoramaUrl;
    }

    public void setPanoramaUrl(String panoramaUrl) {
        this.panoramaUrl = panoramaUrl;
    }

    public boolean isAgricultural() {
        return agricultural;
    }

    public void setAgricultural(boolean agricultural) {
        this.agricultural = agricultural;
    }

    public String getVideoShoppingPauseTime() {
        return videoShoppingPauseTime;
    }

    public void setVideoShoppingPauseTime(String videoShoppingPauseTime) {
        this.videoShoppingPauseTime = videoShoppingPauseTime;
    }

    /**
     * working is stored on its own; nothing here derives it from the opening and closing times.
     */
    public boolean isWorking() {
        return working;
    }

    public void setWorking(boolean working) {
        this.working = working;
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
}
