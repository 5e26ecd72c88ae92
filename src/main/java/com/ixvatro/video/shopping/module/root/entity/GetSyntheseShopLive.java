/*
 * Carries a unite-status flag and a shop id with plain accessors; getShopId returns null when
 * unset, with no fallback to "".
 */
package com.ixvatro.video.shopping.module.root.entity;

public class GetSyntheseShopLive {
    // 是否开启了聚合 true：开启了 false：未开启
    private boolean uniteStatus;

    public boolean isUniteStatus() {
        return uniteStatus;
    }

    // 要查询的店铺Id
    private String shopId;


    public void setUniteStatus(boolean uniteStatus) {
        this.uniteStatus = uniteStatus;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
