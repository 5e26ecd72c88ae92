/*
 * Describes one entry of a CountryList's xunhang list, with String getters that return empty text
 * for null.
 */
package com.ixvatro.video.shopping.module.country.entity;

public class XunHangInfo {

    private String presetID;
    private String seqSpeed;
    /**
     * A primitive int, so an entry without a set delay reports 0 from getDelay rather than a
     * missing value.
     */
    private int delay;
    private String description;

    public String getPresetID() {
        return presetID == null ? "" : presetID;
    }

    public void setPresetID(String presetID) {
        this.presetID = presetID;
    }

    public String getSeqSpeed() {
        return seqSpeed == null ? "" : seqSpeed;
    }

    public void setSeqSpeed(String seqSpeed) {
        this.seqSpeed = seqSpeed;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
