// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

/**
 * Holds a nested PromoPackageBean and a count; promoPackage is null until set, so check it before
 * calling its is-methods.
 */
public class ZhResult implements Serializable {
    private PromoPackageBean promoPackage;
    /**
     * An int, so it reads 0 when never set and can't tell a missing value from zero.
     */
    private int unclaimedBeansNum;

    public PromoPackageBean getPromoPackage() {
        return promoPackage;
    }

    public void setPromoPackage(PromoPackageBean promoPackage) {
        this.promoPackage = promoPackage;
    }

    public int getUnclaimedBeansNum() {
        return unclaimedBeansNum;
    }

    public void setUnclaimedBeansNum(int unclaimedBeansNum) {
        this.unclaimedBeansNum = unclaimedBeansNum;
    }

    /**
     * Static nested and Serializable, because serializing the outer class also writes
     * promoPackage; both flags read false until set.
     */
    public static class PromoPackageBean implements Serializable {
        /**
         * Two separate flags; nothing here ties them together, so any combination of true and
         * false can be set.
         */
        private boolean needPromoCode;
        private boolean canReceivePackage;

        public boolean isNeedPromoCode() {
            return needPromoCode;
        }

        public void setNeedPromoCode(boolean needPromoCode) {
            this.needPromoCode = needPromoCode;
        }

        public boolean isCanReceivePackage() {
            return canReceivePackage;
        }

        public void setCanReceivePackage(boolean canReceivePackage) {
            this.canReceivePackage = canReceivePackage;
        }
    }
}
