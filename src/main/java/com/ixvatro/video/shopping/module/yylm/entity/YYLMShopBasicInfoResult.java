/*
 * Carries YYLMInfoDialog's header data: the shop id used for the alliance request, the logo and
 * name shown at the top, and the mark strings shown in the horizontal strip. Each getter replaces
 * null with an empty string or a new empty list, so the dialog can use the values without null
 * checks.
 */
package com.ixvatro.video.shopping.module.yylm.entity;

import java.util.ArrayList;
import java.util.List;

public class YYLMShopBasicInfoResult {

    private String shopId;
    private String shopLogo;
    private String shopName;
    private List<String> shopMark;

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

    public List<String> getShopMark() {
        return shopMark == null ? new ArrayList<>() : shopMark;
    }

    public void setShopMark(List<String> shopMark) {
        this.shopMark = shopMark;
    }
}
