/*
 * Describes one member level entry: memberNumber, levelId, memberLevel, memberLevelName and
 * discount as strings, plus an isCheck flag. Each String getter returns "" for a null field.
 */
package com.ixvatro.video.shopping.manager.model;

public class memberLeaveList {
    private String memberNumber;
    private String levelId;
    private String memberLevel;
    private String memberLevelName;
    /**
     * Kept as a String; since a null discount reads as "", a caller converting it to a number must
     * handle the empty case before parsing.
     */
    private String discount;
    /**
     * Starts false until setCheck is called; read it through isCheck.
     */
    private boolean isCheck;

    public String getMemberLevelName() {
        return memberLevelName==null?"":memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getMemberLevel() {
        return memberLevel==null?"":memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getLevelId() {
        return levelId==null?"":levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getDiscount() {
        return discount==null?"":discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMemberNumber() {
        return memberNumber==null?"":memberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }
}
