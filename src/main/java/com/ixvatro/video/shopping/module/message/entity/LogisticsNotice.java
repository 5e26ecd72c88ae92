/*
 * One notification record as the message lists use it: ids, push time, a read flag, a type code, a
 * nested body and the related shop. The fragments switch on notifyType to pick a screen, read the
 * end time from notifyBody, set hasReaded after a mark-read succeeds, and take the shop id from
 * shopInfo for shop links.
 */
package com.ixvatro.video.shopping.module.message.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;

public class LogisticsNotice {

    private int intimacy;

    private String extendId;
    private String notifyId;
    private String relationId;
    private String pushTime;
    /**
     * Flipped to true in memory by the fragments after a successful mark-read call, or for every
     * row by a mark-all.
     */
    private boolean hasReaded;

    /**
     * Held as a string code, so MessageInfoFragment compares it with "1" to "4" as text and not as
     * a number.
     */
    private String notifyType;

    private NotifyBodyResult notifyBody;
    private HeartShopListBean shopInfo;

    public int getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public String getExtendId() {
        // Unlike the other ids, null is mapped to an empty string, so an intent built from it
        // never carries null.
        return extendId == null ? "" : extendId;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public boolean isHasReaded() {
        return hasReaded;
    }

    public void setHasReaded(boolean hasReaded) {
        this.hasReaded = hasReaded;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public NotifyBodyResult getNotifyBody() {
        return notifyBody;
    }

    public void setNotifyBody(NotifyBodyResult notifyBody) {
        this.notifyBody = notifyBody;
    }

    public HeartShopListBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(HeartShopListBean shopInfo) {
        this.shopInfo = shopInfo;
    }
}
