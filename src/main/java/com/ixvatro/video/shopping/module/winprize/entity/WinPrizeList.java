/*
 * Holds one prize record: four int fields and three text fields. The int fields read 0 until set.
 * The text getters return an empty string in place of null, so WinPrizeAdapter can pass them
 * straight to setText.
 */
package com.ixvatro.video.shopping.module.winprize.entity;

public class WinPrizeList {

    private int prizeType;
    private int prizeId;
    /**
     * WinPrizeAdapter shows the row's image only when this is 0 and prizeType is 4.
     */
    private int received;
    private int recordId;
    private String prizeName;
    private String addTime;
    private String desc;

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public int getReceived() {
        return received;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getPrizeName() {
        // The null check here and in the two getters below means callers never receive null, even
        // when the field was never set.
        return prizeName == null ? "" : prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getAddTime() {
        return addTime == null ? "" : addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
