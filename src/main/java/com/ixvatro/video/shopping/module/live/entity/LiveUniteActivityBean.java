/*
 * Holds a joint live activity's data: own and other supplier shop lists, top and bottom images, a
 * match-sale flag with its list, and the unite id, name and room name. Every reference getter
 * returns a non-null value, turning a null list into a new empty list and a null String into an
 * empty string, so callers can iterate and display without null checks.
 */
package com.ixvatro.video.shopping.module.live.entity;

import java.util.ArrayList;
import java.util.List;

public class LiveUniteActivityBean {

    /**
     * selfSupplierList : []
     * supplierList : []
     * topImg : null
     * bottomImg : null
     * matchSaleList : [string]
     * hasMatchSale : true
     */

    private List<UniteShopList> selfSupplierList;
    private List<UniteShopList> supplierList;
    private String topImg;
    private String bottomImg;
    /**
     * Stored separately from matchSaleList and not kept in step with it, so a true flag may come
     * with an empty list and callers should check both.
     */
    private boolean hasMatchSale;
    private List<String> matchSaleList;

    private String uniteId;//联合主题id
    private String uniteName;//联合主题名称
    private String roomName;//房间号

    public List<UniteShopList> getSelfSupplierList() {
        // The empty list is made per call and never stored, so adding to it leaves the field null;
        // use the setter to keep items.
        if (selfSupplierList == null) {
            return new ArrayList<>();
        }
        return selfSupplierList;
    }

    public void setSelfSupplierList(List<UniteShopList> selfSupplierList) {
        this.selfSupplierList = selfSupplierList;
    }

    public List<UniteShopList> getSupplierList() {
        if (supplierList == null) {
            return new ArrayList<>();
        }
        return supplierList;
    }

    public void setSupplierList(List<UniteShopList> supplierList) {
        this.supplierList = supplierList;
    }

    public String getTopImg() {
        return topImg == null ? "" : topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public String getBottomImg() {
        return bottomImg == null ? "" : bottomImg;
    }

    public void setBottomImg(String bottomImg) {
        this.bottomImg = bottomImg;
    }

    public boolean isHasMatchSale() {
        return hasMatchSale;
    }

    public void setHasMatchSale(boolean hasMatchSale) {
        this.hasMatchSale = hasMatchSale;
    }

    public List<String> getMatchSaleList() {
        if (matchSaleList == null) {
            return new ArrayList<>();
        }
        return matchSaleList;
    }

    public void setMatchSaleList(List<String> matchSaleList) {
        this.matchSaleList = matchSaleList;
    }

    public String getUniteId() {
        return uniteId == null ? "" : uniteId;
    }

    public void setUniteId(String uniteId) {
        this.uniteId = uniteId;
    }

    public String getUniteName() {
        return uniteName == null ? "" : uniteName;
    }

    public void setUniteName(String uniteName) {
        this.uniteName = uniteName;
    }

    public String getRoomName() {
        return roomName == null ? "" : roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
