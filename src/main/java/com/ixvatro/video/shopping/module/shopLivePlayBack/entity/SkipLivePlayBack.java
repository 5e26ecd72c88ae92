/*
 * Carries a supplier id, a live id and a package name as three Strings with plain accessors. It
 * implements Serializable, and since every field is a String, default field serialization covers
 * the whole object.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.entity;

import java.io.Serializable;

public class SkipLivePlayBack implements Serializable {

    private String suppId;
    private String liveId;
    private String packageName;

    public String getSuppId() {
        return suppId;

    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
