// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

public class ZhResult {
    private String promoPackage;
    private String unclaimedBeansNum;

    public String getPromoPackage() {
        return promoPackage;
    }

    public void setPromoPackage(String promoPackage) {
        this.promoPackage = promoPackage;
    }

    public String getUnclaimedBeansNum() {
        return unclaimedBeansNum;
    }

    public void setUnclaimedBeansNum(String unclaimedBeansNum) {
        this.unclaimedBeansNum = unclaimedBeansNum;
    }
}
