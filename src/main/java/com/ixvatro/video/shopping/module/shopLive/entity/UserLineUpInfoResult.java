// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

public class UserLineUpInfoResult implements Serializable {
    private String lineUpPerson;
    private String shopLogo;
    private String shopName;
    private String shopId;

    public String getLineUpPerson() {
        return lineUpPerson;
    }

    public void setLineUpPerson(String lineUpPerson) {
        this.lineUpPerson = lineUpPerson;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
