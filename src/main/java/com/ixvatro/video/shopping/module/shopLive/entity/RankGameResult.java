/*
 * Holds the outcome of a ranked game: a won flag, text and image strings, a beans amount, a
 * UserRanking and a remaining-times count. String getters return "" for null. The beans amount has
 * two readers, one giving the raw number and one giving formatted text.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class RankGameResult {
    private boolean     isWon;
    private String      copywriting;
    /**
     * The field name begins with get, so its accessors are getGetBeansNum and setGetBeansNum,
     * while getBeansNum is a separate reader that formats the value.
     */
    private double      getBeansNum;
    private String      awardPicUrl;
    private String      imgTupian;
    private String      tips;
    private String      turetext;
    private UserRanking userRanking;
    private int         remainingTimes;

    public String getTuretext() {
        return turetext == null ? "" : turetext;
    }

    public void setTuretext(String turetext) {
        this.turetext = turetext;
    }

    /**
     * Returns the raw double, for arithmetic or comparison.
     */
    public double getGetBeansNum() {
        return getBeansNum;
    }

    public String getImgTupian() {
        return imgTupian == null ? "" : imgTupian;
    }

    public void setImgTupian(String imgTupian) {
        this.imgTupian = imgTupian;
    }

    public String getAwardPicUrl() {
        return awardPicUrl == null ? "" : awardPicUrl;
    }

    public void setAwardPicUrl(String awardPicUrl) {
        this.awardPicUrl = awardPicUrl;
    }

    public boolean isWon() {
        return isWon;
    }

    public void setWon(boolean won) {
        isWon = won;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCopywriting() {
        return copywriting == null ? "" : copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public void setGetBeansNum(double getBeansNum) {
        this.getBeansNum = getBeansNum;
    }

    /**
     * Returns the same value as text from PriceUtils.getPrice; use getGetBeansNum when the number
     * is needed.
     */
    public String getBeansNum() {
        return PriceUtils.getPrice(getBeansNum);
    }

    public int getRemainingTimes() {
        return remainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        this.remainingTimes = remainingTimes;
    }

    /**
     * Returned as stored and may be null.
     */
    public UserRanking getUserRanking() {
        return userRanking;
    }

    public void setUserRanking(UserRanking userRanking) {
        this.userRanking = userRanking;
    }
}
