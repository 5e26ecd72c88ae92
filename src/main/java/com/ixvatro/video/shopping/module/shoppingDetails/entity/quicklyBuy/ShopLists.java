/*
 * Groups a consignee, a list of ShopList entries, a Total and two surplus values in one mutable
 * holder; each setter stores its argument and each getter returns it unchanged.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

import java.util.List;

public class ShopLists {
    private Consignee consignee;
    private boolean isSurplusOpen;
    private String surplus;
    private List<ShopList> shopList;
    private Total total;

    public void setConsignee(Consignee consignee) {
        this.consignee = consignee;
    }
    public Consignee getConsignee() {
        return consignee;
    }

    /**
     * isSurplusOpen has two accessor pairs, getIsSurplusOpen/setIsSurplusOpen here and
     * isSurplusOpen/setSurplusOpen below; both pairs read and write the same field, so either can
     * be used.
     */
    public void setIsSurplusOpen(boolean isSurplusOpen) {
        this.isSurplusOpen = isSurplusOpen;
    }
    public boolean getIsSurplusOpen() {
        return isSurplusOpen;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }
    public String getSurplus() {
        return surplus;
    }

    public boolean isSurplusOpen() {
        return isSurplusOpen;
    }

    public void setSurplusOpen(boolean surplusOpen) {
        isSurplusOpen = surplusOpen;
    }

    public List<ShopList> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopList> shopList) {
        this.shopList = shopList;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
    public Total getTotal() {
        return total;
    }

}
