// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Holds a shop logo and a live schedule theme as text, both null until set.
 */
public class LiveShop implements Serializable {
    private String shopLogo;
    /**
     * Stored as given; nothing here trims it or checks it for empty, so a blank theme passes
     * through.
     */
    private String liveScheduleTheme;

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getLiveScheduleTheme() {
        return liveScheduleTheme;
    }

    public void setLiveScheduleTheme(String liveScheduleTheme) {
        this.liveScheduleTheme = liveScheduleTheme;
    }
}
