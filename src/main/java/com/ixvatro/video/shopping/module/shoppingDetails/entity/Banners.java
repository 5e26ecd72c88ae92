// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;

/**
 * Pairs two strings, bannerUrl and url, with no checks, so either may be null or empty.
 */
public class Banners implements Serializable {
    private String bannerUrl;
    private String url;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
