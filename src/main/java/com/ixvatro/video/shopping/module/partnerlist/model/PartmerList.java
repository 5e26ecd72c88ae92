/*
 * Holds one partner entry as plain strings, with a getter and a setter for each field. Every
 * getter returns an empty string in place of null, so callers such as PartnerListAdapter can set
 * text or join strings without null checks. Setters store whatever they are given, null included,
 * and nothing here is parsed or formatted.
 */
package com.ixvatro.video.shopping.module.partnerlist.model;

public class PartmerList {
    private String userMark;
    private String memberLevelName;
    private String levelId;
    private String userId;
    private String parentId;
    private String userName;
    private String formatMobilePhone;
    private String headImg;
    private String rankType;
    private String rankName;
    /**
     * Money, discount and count values are kept as text exactly as received; nothing here turns
     * them into numbers.
     */
    private String rankDiscount;
    private String userBeansNum;
    /**
     * This is separate from memberLevelName; PartnerListAdapter shows this field as the level
     * text.
     */
    private String memberLevel;
    private String lastShoppingTime;
    private String totalMoney;

    public String getUserMark() {
        // Null becomes an empty string, which PartnerListAdapter treats as having no mark, so no
        // brackets are added.
        return userMark == null ? "" : userMark;
    }

    public void setUserMark(String userMark) {
        this.userMark = userMark;
    }

    public String getMemberLevelName() {
        return memberLevelName == null ? "" : memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getLevelId() {
        return levelId == null ? "" : levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFormatMobilePhone() {
        return formatMobilePhone == null ? "" : formatMobilePhone;
    }

    public void setFormatMobilePhone(String formatMobilePhone) {
        this.formatMobilePhone = formatMobilePhone;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getRankType() {
        return rankType == null ? "" : rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public String getRankName() {
        return rankName == null ? "" : rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getRankDiscount() {
        return rankDiscount == null ? "" : rankDiscount;
    }

    public void setRankDiscount(String rankDiscount) {
        this.rankDiscount = rankDiscount;
    }

    public String getUserBeansNum() {
        return userBeansNum == null ? "" : userBeansNum;
    }

    public void setUserBeansNum(String userBeansNum) {
        this.userBeansNum = userBeansNum;
    }

    public String getMemberLevel() {
        return memberLevel == null ? "" : memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    /**
     * Shown in tv_partner_time as the string arrives, with no date parsing.
     */
    public String getLastShoppingTime() {
        return lastShoppingTime == null ? "" : lastShoppingTime;
    }

    public void setLastShoppingTime(String lastShoppingTime) {
        this.lastShoppingTime = lastShoppingTime;
    }

    public String getTotalMoney() {
        // The returned text is shown as the row's price without any formatting.
        return totalMoney == null ? "" : totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
