/*
 * Describes a queue at one shop: id, logo, name and a lineUpPerson value, all strings, each getter
 * returning "" for null.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class QueueInfo {

    private String shopId;
    private String shopLogo;
    private String shopName;
    /**
     * Held as text, so a count must be parsed, and an unset value reads as "", which
     * Integer.parseInt rejects.
     */
    private String lineUpPerson;

    public String getShopId() {
        return shopId==null?"":shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopLogo() {
        return shopLogo==null?"":shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName==null?"":shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLineUpPerson() {
        return lineUpPerson==null?"":lineUpPerson;
    }

    public void setLineUpPerson(String lineUpPerson) {
        this.lineUpPerson = lineUpPerson;
    }
    
}
