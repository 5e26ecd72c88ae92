/*
 * Groups the advert lists for three channel sections together with the channel string of the
 * request. While a list field is null, its getter builds and returns a new empty ArrayList, so
 * adding items to that result stores nothing in this object. Only a list passed to a setter is
 * held and shared with the caller.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道广告
 */
public class ChannelAdvertResult {
    private List<AdvertInfoResult> shopStreet;//商城街
    private List<AdvertInfoResult> agriculturalProducts;//农产品
    private List<AdvertInfoResult> artSpace;//艺术空间
    private String channel;//请求类型


    public List<AdvertInfoResult> getShopStreet() {
        // A fresh list is created on every call while the field is unset, so two calls return two
        // different objects.
        if (shopStreet == null) {
            return new ArrayList<>();
        }
        return shopStreet;
    }

    public void setShopStreet(List<AdvertInfoResult> shopStreet) {
        this.shopStreet = shopStreet;
    }

    public List<AdvertInfoResult> getAgriculturalProducts() {
        if (agriculturalProducts == null) {
            return new ArrayList<>();
        }
        return agriculturalProducts;
    }

    public void setAgriculturalProducts(List<AdvertInfoResult> agriculturalProducts) {
        this.agriculturalProducts = agriculturalProducts;
    }

    public List<AdvertInfoResult> getArtSpace() {
        if (artSpace == null) {
            return new ArrayList<>();
        }
        return artSpace;
    }

    public void setArtSpace(List<AdvertInfoResult> artSpace) {
        this.artSpace = artSpace;
    }

    /**
     * Reads back as "" when unset, like the string fields of AdvertInfoResult.
     */
    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
