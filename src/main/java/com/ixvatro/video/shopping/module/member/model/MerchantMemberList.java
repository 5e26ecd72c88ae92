/*
 * Holds one merchant row of the partner list. Each String getter returns an empty string when its
 * field is null, so the adapter never receives null text. The class is Serializable, so an
 * instance can be placed in a Bundle or an Intent extra, which is how a row can be handed to
 * another screen.
 */
package com.ixvatro.video.shopping.module.member.model;

import java.io.Serializable;

public class MerchantMemberList implements Serializable {

    private boolean isCrossShop;//是否为跨平台商家 true-跨平台；false-本平台
    /**
     * Stored as an int flag rather than a boolean; the adapter hides the level label when this
     * value equals 1.
     */
    private int isCustomizedShop; //是否定制商家 1-是；0-否；默认0
    private boolean isCustomized; //是否定制 true：定制；false：非定制
    /**
     * Display name of the partner level. The adapter replaces it with a fixed label for
     * cross-platform shops, and its emptiness also feeds the label's visibility.
     */
    private String partnerLevelName;
    private String shopId; //店铺ID
    private String shopLogo; //店铺LOGO
    private String shopName; //店铺名称
    private String partnerLevel; //合伙人等级编号
    /**
     * Kept as a String, so the count is shown exactly as received and is never parsed or formatted
     * as a number.
     */
    private String currentPartnerMemberNum; //当前合伙人下级人数

    public boolean isCrossShop() {
        return isCrossShop;
    }

    public void setCrossShop(boolean crossShop) {
        isCrossShop = crossShop;
    }

    public int getIsCustomizedShop() {
        return isCustomizedShop;
    }

    public void setIsCustomizedShop(int isCustomizedShop) {
        this.isCustomizedShop = isCustomizedShop;
    }

    public boolean isCustomized() {
        return isCustomized;
    }

    public void setCustomized(boolean customized) {
        isCustomized = customized;
    }

    public String getPartnerLevelName() {
        return partnerLevelName == null ? "" : partnerLevelName;
    }

    public void setPartnerLevelName(String partnerLevelName) {
        this.partnerLevelName = partnerLevelName;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopLogo() {
        return shopLogo == null?"":shopLogo;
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

    public String getPartnerLevel() {
        return partnerLevel == null ? "" : partnerLevel;
    }

    public void setPartnerLevel(String partnerLevel) {
        this.partnerLevel = partnerLevel;
    }

    public String getCurrentPartnerMemberNum() {
        return currentPartnerMemberNum == null ? "" :currentPartnerMemberNum;
    }

    public void setCurrentPartnerMemberNum(String currentPartnerMemberNum) {
        this.currentPartnerMemberNum = currentPartnerMemberNum;
    }
}
