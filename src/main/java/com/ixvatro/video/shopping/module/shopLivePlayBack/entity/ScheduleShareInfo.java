// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLivePlayBack.entity;

import com.ixvatro.video.shopping.module.live.entity.SbgShareInfo;

/**
 * Adds two strings, shareTitle2 and suppId, to the fields inherited from SbgShareInfo. Both stay
 * null until they are set.
 */
public class ScheduleShareInfo extends SbgShareInfo {
    private String shareTitle2;
    private String suppId;

    public String getShareTitle2() {
        return shareTitle2;
    }

    public void setShareTitle2(String shareTitle2) {
        this.shareTitle2 = shareTitle2;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }
}
