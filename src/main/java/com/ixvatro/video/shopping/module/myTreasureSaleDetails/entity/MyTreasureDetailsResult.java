/*
 * Groups one details response: rule text, the treasure's detail bean, a ranking list and a list of
 * dated royalty detail groups. Each is reached through a plain getter and setter with no
 * validation, and each stays null until set.
 */
package com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity;

import java.util.List;

public class MyTreasureDetailsResult {
    private String bxsRule;
    private MyTreasureDetailsBean bxsInfo;
    /**
     * RoyaltyResult is the element type RoyaltyAdapter renders. It gives icons to the first three
     * rows, however long the list is.
     */
    private List<RoyaltyResult> top3;
    /**
     * Each RoyaltyDetailsResult is one group that carries its own add_time and its own item list.
     */
    private List<RoyaltyDetailsResult> bkgeDetail;

    public String getBxsRule() {
        return bxsRule;
    }

    public void setBxsRule(String bxsRule) {
        this.bxsRule = bxsRule;
    }

    public MyTreasureDetailsBean getBxsInfo() {
        return bxsInfo;
    }

    public void setBxsInfo(MyTreasureDetailsBean bxsInfo) {
        this.bxsInfo = bxsInfo;
    }

    public List<RoyaltyResult> getTop3() {
        return top3;
    }

    public void setTop3(List<RoyaltyResult> top3) {
        this.top3 = top3;
    }


    public List<RoyaltyDetailsResult> getBkgeDetail() {
        return bkgeDetail;
    }

    public void setBkgeDetail(List<RoyaltyDetailsResult> bkgeDetail) {
        this.bkgeDetail = bkgeDetail;
    }

}
