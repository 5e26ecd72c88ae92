// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.newRedEnveLope.entity;

import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;

/**
 * Mutable holder for one entry of the list that RedenveLopeResult carries: ten string fields plus
 * a ShareInfo reference. Each one is null until set and is stored without parsing or checks.
 */
public class BounList {
    /**
     * type_money, min_goods_amount and preferential are text, not numbers. Compared as strings,
     * "10" sorts before "9", so callers must parse them before comparing or adding.
     */
    private String type_money;
    private String min_goods_amount;
    private String preferential;
    private String title;
    /**
     * Both date fields are plain strings and no format is enforced here, so a start after an end
     * is not rejected.
     */
    private String use_enddate;
    private String use_startdate;
    /**
     * setShareinfo keeps the given ShareInfo reference itself, so a change made through either
     * reference shows in the other.
     */
    private ShareInfo shareinfo;
    /**
     * status and is_platform are strings; any flag meaning is decided by the code that reads them.
     */
    private String status;
    private String is_platform;
    private String couponId;
    private String supplier_id;

    public String getType_money() {
        return type_money;
    }

    public void setType_money(String type_money) {
        this.type_money = type_money;
    }

    public String getMin_goods_amount() {
        return min_goods_amount;
    }

    public void setMin_goods_amount(String min_goods_amount) {
        this.min_goods_amount = min_goods_amount;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUse_enddate() {
        return use_enddate;
    }

    public void setUse_enddate(String use_enddate) {
        this.use_enddate = use_enddate;
    }

    public String getUse_startdate() {
        return use_startdate;
    }

    public void setUse_startdate(String use_startdate) {
        this.use_startdate = use_startdate;
    }

    public ShareInfo getShareinfo() {
        return shareinfo;
    }

    public void setShareinfo(ShareInfo shareinfo) {
        this.shareinfo = shareinfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_platform() {
        return is_platform;
    }

    public void setIs_platform(String is_platform) {
        this.is_platform = is_platform;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }
}
