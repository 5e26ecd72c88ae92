/*
 * Carries one shop card entry: a cross-shop flag, then shop id, logo, name, member level and its
 * name, discount text and balance, all strings. Each string getter turns a null field into an
 * empty string, so callers such as VipCardAdapter can put values straight into views, while
 * setters store what they get, null included. Serializable lets an instance be put into Intent or
 * Bundle extras.
 */
package com.ixvatro.video.shopping.module.vipcard.model;

import java.io.Serializable;

public class VipBeanList implements Serializable {



    private boolean isCrossShop;
    private String shopId;
    private String shopLogo;
    private String shopName;
    private String memberLevelName;
    private String memberLevel;
    private String discountDesc;
    private String shopBalance;

    public boolean isCrossShop() {
        return isCrossShop;
    }

    public void setCrossShop(boolean crossShop) {
        isCrossShop = crossShop;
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

    public String getMemberLevelName() {
        return memberLevelName == null ? "" : memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getMemberLevel() {
        return memberLevel == null ? "" : memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getDiscountDesc() {
        return discountDesc == null ? "" : discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    /**
     * The balance stays a string, so it is shown exactly as received rather than formatted.
     */
    public String getShopBalance() {
        return shopBalance == null ? "" : shopBalance;
    }

    public void setShopBalance(String shopBalance) {
        this.shopBalance = shopBalance;
    }
}
