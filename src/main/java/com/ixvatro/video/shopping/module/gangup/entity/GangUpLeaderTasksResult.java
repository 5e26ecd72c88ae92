/*
 * Groups one PartnerTasksInfo with a list of BestOnePartnerTasksResult entries, a list of
 * CouponListTasks and a remains string, each set and read as is with no checks.
 */
package com.ixvatro.video.shopping.module.gangup.entity;

import com.ixvatro.video.shopping.module.shoppingDetails.entity.BestOnePartnerTasksResult;

import java.util.List;

public class GangUpLeaderTasksResult {

    private PartnerTasksInfo partnerTasksInfo;
    /**
     * Both lists start as null, not empty, and are stored and handed back by reference.
     */
    private List<BestOnePartnerTasksResult> userList;
    private List<CouponListTasks> couponList;
    /**
     * Kept as text; the class never parses it, so whatever format is set is returned unchanged.
     */
    private String remains;

    public PartnerTasksInfo getPartnerTasksInfo() {
        return partnerTasksInfo;
    }

    public void setPartnerTasksInfo(PartnerTasksInfo partnerTasksInfo) {
        this.partnerTasksInfo = partnerTasksInfo;
    }

    public List<BestOnePartnerTasksResult> getUserList() {
        return userList;
    }

    public void setUserList(List<BestOnePartnerTasksResult> userList) {
        this.userList = userList;
    }

    public List<CouponListTasks> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListTasks> couponList) {
        this.couponList = couponList;
    }

    public String getRemains() {
        return remains;
    }

    public void setRemains(String remains) {
        this.remains = remains;
    }
}
