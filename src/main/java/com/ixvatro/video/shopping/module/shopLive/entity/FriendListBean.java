/*
 * Holds one entry in a friend list: profile strings, rank fields, online and intimacy ints,
 * partner shops, some view-state flags and a type code. String getters return "" for null, while
 * the partner list is returned as stored. setType and handup together manage type: setType can
 * lower it or lift 3 back to 4, and handup resets it to 4 from any value.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.util.List;

public class FriendListBean {
    private int sort;
    private String userName;
    private String formatMobilePhone;
    private String headImg;
    private int rankType;
    private String rankName;
    private int rankDiscount;
    private String userId;
    private int isOnline;
    private int intimacy;
    private List<PartnerSuppliertList> partnerSupplierList;
    /**
     * Starts true, while isJoin and isInvitation start false.
     */
    private boolean isFollowBtnVis = true;
    private boolean isJoin = false;
    private boolean isInvitation = false;
    /**
     * Starts at 4, so a first setType call with any value of 4 or below takes effect, and one
     * above 4 is ignored.
     */
    private int type = 4;

    /**
     * Returns null when the list was never set.
     */
    public List<PartnerSuppliertList> getPartnerSupplierList() {
        return partnerSupplierList;
    }

    public void setPartnerSupplierList(List<PartnerSuppliertList> partnerSupplierList) {
        this.partnerSupplierList = partnerSupplierList;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public boolean isInvitation() {
        return isInvitation;
    }

    public void setInvitation(boolean invitation) {
        isInvitation = invitation;
    }

    public int getType() {
        return type;
    }

    // Only lowers the type, except that type 3 may go back to 4
    public void setType(int type) {
        // Runs first so that from 3 a request for 4 passes; the next check then compares 4 with 4
        // and leaves it unchanged.
        if (this.type == 3 && type == 4) {
            this.type = type;
        }
        // Accepts equal or lower values only: from 4, setType(2) gives 2, then setType(3) and
        // setType(4) both leave 2, since neither branch matches.
        if (this.type >= type) {
            this.type = type;
        }
    }

    /**
     * Ignores the current value, so it is the only way back to 4 from 0, 1 or 2.
     */
    public void handup() {
        this.type = 4;
    }

    public boolean isFollowBtnVis() {
        return isFollowBtnVis;
    }

    public void setFollowBtnVis(boolean followBtnVis) {
        isFollowBtnVis = followBtnVis;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public String getRankName() {
        return rankName == null ? "" : rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getRankDiscount() {
        return rankDiscount;
    }

    public void setRankDiscount(int rankDiscount) {
        this.rankDiscount = rankDiscount;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }
}
