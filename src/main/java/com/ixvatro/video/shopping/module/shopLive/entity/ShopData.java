/*
 * Generic entry for a multi-item list, built on the adapter library's MultiItemEntity interface.
 * getItemType returns whatever setItemType stored, so whoever builds the entry chooses its view
 * type. The entry also carries a payload list of T, a shop description, goods and opus cover
 * strings, a certificate list, a schedule result and a flag, each returned exactly as stored.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.module.find.entity.ScheduleInfoResult;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShopData<T> implements MultiItemEntity {


    /**
     * shopDesc : string
     * maestroSupplierCert : ["string"]
     */

    private String shopDesc;
    private String goodsCover;
    private String opusCover;
    private List<String> maestroSupplierCert;
    private boolean isMaestroShop;

    /**
     * Payload list of the type parameter. The getter returns the same reference and gives null
     * until setT is called.
     */
    private List<T> t;
    /**
     * Stays 0 until setItemType is called; the list adapter reads it through getItemType to pick a
     * layout.
     */
    private int itemType;
    private ScheduleInfoResult liveResult;

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public List<String> getMaestroSupplierCert() {
        return maestroSupplierCert;
    }

    public void setMaestroSupplierCert(List<String> maestroSupplierCert) {
        this.maestroSupplierCert = maestroSupplierCert;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getOpusCover() {
        return opusCover;
    }

    public void setOpusCover(String opusCover) {
        this.opusCover = opusCover;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ScheduleInfoResult getLiveResult() {
        return liveResult;
    }

    public void setLiveResult(ScheduleInfoResult liveResult) {
        this.liveResult = liveResult;
    }

    public boolean isMaestroShop() {
        return isMaestroShop;
    }

    public void setMaestroShop(boolean maestroShop) {
        isMaestroShop = maestroShop;
    }
}
