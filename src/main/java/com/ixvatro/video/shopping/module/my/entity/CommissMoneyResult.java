// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.my.entity;

/**
 * Plain holder of eight String fields with no logic; each getter returns what its setter stored,
 * or null before any set.
 */
public class CommissMoneyResult {
    private String url1;
    private String url2;
    /**
     * Both amounts are kept as text; any arithmetic needs parsing and handling of null or
     * non-numeric values.
     */
    private String totalRoyalties;
    private String unSendRoyalties;
    /**
     * Raw text; no date format is imposed or checked here.
     */
    private String addTime;
    private String headimg;
    private String roleName;
    private String roleUsername;

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public String getTotalRoyalties() {
        return totalRoyalties;
    }

    public void setTotalRoyalties(String totalRoyalties) {
        this.totalRoyalties = totalRoyalties;
    }

    public String getUnSendRoyalties() {
        return unSendRoyalties;
    }

    public void setUnSendRoyalties(String unSendRoyalties) {
        this.unSendRoyalties = unSendRoyalties;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleUsername() {
        return roleUsername;
    }

    public void setRoleUsername(String roleUsername) {
        this.roleUsername = roleUsername;
    }
}
