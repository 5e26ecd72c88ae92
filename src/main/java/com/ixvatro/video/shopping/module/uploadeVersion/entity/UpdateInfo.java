// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.uploadeVersion.entity;

/**
 * Update details as Strings plus a force flag; size and dicVersion are text, so any arithmetic or
 * ordering on them needs parsing by the caller.
 */
public class UpdateInfo {
    private String downloadUrl;
    private String dicVersion;
    private String size;
    private String updateDesc;
    private boolean isForce;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDicVersion() {
        return dicVersion;
    }

    public void setDicVersion(String dicVersion) {
        this.dicVersion = dicVersion;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    /**
     * The accessors are named isIsForce and setIsForce; isForce is false unless set, so an
     * UpdateInfo built without it never reads as forced.
     */
    public boolean isIsForce() {
        return isForce;
    }

    public void setIsForce(boolean isForce) {
        this.isForce = isForce;
    }
}
