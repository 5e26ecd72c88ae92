/*
 * One entry in a list of winning records, holding a prize name, a prize type, an added time and a
 * user name, all as text. Every getter returns an empty string instead of null, so callers can
 * pass the values straight to text views.
 */
package com.ixvatro.video.shopping.module.luckdraw.entity;

public class RecomWinngingRecordList {

    private String prizeName;
    private String prizeType;
    /**
     * The time is stored and returned as received, with no parsing or formatting.
     */
    private String addTime;
    private String userName;

    public String getPrizeName() {
        return prizeName == null ? "" : prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeType() {
        return prizeType == null ? "" : prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getAddTime() {
        return  addTime == null ? "" : addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUserName() {
        return  userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
