/*
 * Describes one shop entry: its id, logo, name, description, an activity description and a list of
 * mark strings. None of its getters ever returns null.
 */
package com.ixvatro.video.shopping.module.welfare.entity;

import java.util.ArrayList;
import java.util.List;

public class SupplierListBean {

    private String shopId;
    private String shopLogo;
    private String shopName;
    private String shopDesc;
    private List<String> shopMark;

    private String activeDesc;

    /**
     * Like the other string getters, this maps a null activeDesc to an empty string.
     */
    public String getActiveDesc() {
        return activeDesc == null ? "" : activeDesc;
    }

    public void setActiveDesc(String activeDesc) {
        this.activeDesc = activeDesc;
    }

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

    public String getShopDesc() {
        return shopDesc == null ? "" : shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    /**
     * When shopMark is null, each call returns a new empty ArrayList that is not stored. Items
     * added to it do not change the bean, so call setShopMark to keep a list.
     */
    public List<String> getShopMark() {
        return shopMark == null ? new ArrayList<>() : shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }
}
