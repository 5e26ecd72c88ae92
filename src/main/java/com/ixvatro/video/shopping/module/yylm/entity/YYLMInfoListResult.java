/*
 * Holds one alliance group from the alliance list response: its name, content, start time and
 * member shops. Each getter returns a non-null default when its field is null, either an empty
 * string or a new empty list. The setters store values exactly as given, including null.
 */
package com.ixvatro.video.shopping.module.yylm.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;

import java.util.ArrayList;
import java.util.List;

public class YYLMInfoListResult {

    private String allianceName;
    private String allianceContent;
    private String allianceStartTime;
    private List<HeartShopListBean> shopList;

    public String getAllianceName() {
        return allianceName == null ? "" : allianceName;
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    public String getAllianceContent() {
        return allianceContent == null ? "" : allianceContent;
    }

    public void setAllianceContent(String allianceContent) {
        this.allianceContent = allianceContent;
    }

    public String getAllianceStartTime() {
        return allianceStartTime == null ? "" : allianceStartTime;
    }

    public void setAllianceStartTime(String allianceStartTime) {
        this.allianceStartTime = allianceStartTime;
    }

    public List<HeartShopListBean> getShopList() {
        // A fresh list is returned each time the field is null, so anything added to it is not
        // kept.
        return shopList == null ? new ArrayList<>() : shopList;
    }

    public void setShopList(List<HeartShopListBean> shopList) {
        this.shopList = shopList;
    }

}
