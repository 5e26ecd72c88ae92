// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

public class ZhResult implements Serializable {
    private String promoPackage;
    private int unclaimedBeansNum;

    public String getPromoPackage() {
        return promoPackage;
    }

    public void setPromoPackage(String promoPackage) {
        this.promoPackage = promoPackage;
    }

    public int getUnclaimedBeansNum() {
        return unclaimedBeansNum;
    }

    public void setUnclaimedBeansNum(int unclaimedBeansNum) {
        this.unclaimedBeansNum = unclaimedBeansNum;
    }
}
