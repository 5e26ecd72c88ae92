/*
 * Aggregates the data for one welfare page: notice and rule text, a UserInfo, a BxsListBean
 * wrapper, and lists of AwardListBean, SupplierListBean and GoodsBqList items. The string and list
 * getters turn null into an empty string or a new empty list. getUserInfo and getBxsList return
 * their field as stored, which may be null.
 */
package com.ixvatro.video.shopping.module.welfare.entity;

import com.ixvatro.video.shopping.module.root.entity.GoodsBqList;

import java.util.ArrayList;
import java.util.List;

public class WelfareResult {

    private String notice;
    private String rule;
    private UserInfo userInfo; //游戏和购物金币信息
    private BxsListBean bxsList;//购物金币商品列表
    private List<AwardListBean> awardList;//获奖用户列表信息

    private List<SupplierListBean> supplierList;//爆品商家推荐
    private List<GoodsBqList> topSellingGoodsList;//爆品爆款销榜


    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * For a null field this returns an empty list that is created on each call and never kept, so
     * changes to it are lost. The same holds for getAwardList and getSupplierList.
     */
    public List<GoodsBqList> getTopSellingGoodsList() {
        return topSellingGoodsList == null ? new ArrayList<>() : topSellingGoodsList;
    }

    public void setTopSellingGoodsList(List<GoodsBqList> topSellingGoodsList) {
        this.topSellingGoodsList = topSellingGoodsList;
    }

    /**
     * Callers must check for null here, and again on getList() of the returned wrapper.
     */
    public BxsListBean getBxsList() {
        return bxsList;
    }

    public void setBxsList(BxsListBean bxsList) {
        this.bxsList = bxsList;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<AwardListBean> getAwardList() {
        return awardList == null ? new ArrayList<>() : awardList;
    }

    public void setAwardList(List<AwardListBean> awardList) {
        this.awardList = awardList;
    }

    public List<SupplierListBean> getSupplierList() {
        return supplierList == null ? new ArrayList<>() : supplierList;
    }

    public void setSupplierList(List<SupplierListBean> supplierList) {
        this.supplierList = supplierList;
    }

    public String getRule() {
        return rule == null ? "" : rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
