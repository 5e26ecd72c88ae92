/*
 * Carries the received and not-yet-received promotion fee totals as doubles. Each getter returns a
 * display string formatted by PriceUtils.getPrice instead of the raw number.
 */
package com.ixvatro.video.shopping.module.promoter.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class PromoterResult {

    private double receivedPromoFee;
    private double unReceivePromoFee;

    /**
     * The getter returns formatted text, so callers get a String even though the setter takes a
     * double.
     */
    public String getReceivedPromoFee() {
        return PriceUtils.getPrice(receivedPromoFee);
    }

    public void setReceivedPromoFee(double receivedPromoFee) {
        this.receivedPromoFee = receivedPromoFee;
    }

    public String getUnReceivePromoFee() {
        return PriceUtils.getPrice(unReceivePromoFee);
    }

    public void setUnReceivePromoFee(double unReceivePromoFee) {
        this.unReceivePromoFee = unReceivePromoFee;
    }
}
