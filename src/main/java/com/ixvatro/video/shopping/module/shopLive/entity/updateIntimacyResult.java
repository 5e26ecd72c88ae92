/*
 * Holds one int intimacy value, which reads as Java's default zero when unset.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class updateIntimacyResult {

    private int intimacy;//亲密度

    public int getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }
}
