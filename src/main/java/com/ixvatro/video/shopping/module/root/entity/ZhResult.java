// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

public class ZhResult {
    private Object promoPackage;
    private String unclaimedBeansNum;

    public Object getPromoPackage() {
        return promoPackage;
    }

    public void setPromoPackage(Object promoPackage) {
        this.promoPackage = promoPackage;
    }

    public String getUnclaimedBeansNum() {
        return unclaimedBeansNum;
    }

    public void setUnclaimedBeansNum(String unclaimedBeansNum) {
        this.unclaimedBeansNum = unclaimedBeansNum;
    }
}
