/*
 * Carries a list position together with shop, user, mark and level strings. Every string getter
 * gives an empty string for null, and setters store values as given.
 */
package com.ixvatro.video.shopping.module.partnerlist.model;

public class ShowDialogBean {

    private String mark;
    /**
     * A plain int with no null case; it holds 0 until setPosition is called.
     */
    private int position;
    private String shopId;
    private String userName;
    private String userId;
    /**
     * Kept separately from levelId; both read as an empty string when unset.
     */
    private String memberLevel;
    private String levelId;

    public String getMark() {
        return mark == null ? "" : mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberLevel() {
        return memberLevel == null ? "" : memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getLevelId() {
        return levelId == null ? "" : levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }
}
