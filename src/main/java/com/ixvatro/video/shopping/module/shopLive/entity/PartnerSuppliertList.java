/*
 * Holds a shop id and logo pair listed in FriendListBean and FriendListResult; both getters return
 * "" for null.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class PartnerSuppliertList {
    private String shopId;
    private String shopLogo;

    public String getShopLogo() {
        return shopLogo == null ? "" : shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
