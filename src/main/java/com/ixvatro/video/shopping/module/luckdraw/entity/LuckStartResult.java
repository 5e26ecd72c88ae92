/*
 * Holds the outcome of a single draw: record id, beans amount, a sort position kept as text, a
 * message, the remaining lottery count, an account balance and a prize type. getPrizeType and
 * getBeansNum return an empty string for null. getSort converts the stored text to a number.
 */
package com.ixvatro.video.shopping.module.luckdraw.entity;

import android.text.TextUtils;

public class LuckStartResult {

    private int recordId;
    private String beansNum;
    private String sort;
    private String text;
    private String lottery_num;
    private double LuckydrawAccount;
    private String prizeType;

    public String getPrizeType() {
        return prizeType == null ? "" : prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getBeansNum() {
        return beansNum == null ? "" : beansNum;
    }

    public void setBeansNum(String beansNum) {
        this.beansNum = beansNum;
    }

    public String getLottery_num() {
        return lottery_num;
    }

    public void setLottery_num(String lottery_num) {
        this.lottery_num = lottery_num;
    }

    public double getLuckydrawAccount() {
        return LuckydrawAccount;
    }

    public void setLuckydrawAccount(double luckydrawAccount) {
        LuckydrawAccount = luckydrawAccount;
    }

    /**
     * Parses the stored text on each call: "3" gives 3, while null or "" gives 0; text that is not
     * a plain integer, such as "3a", throws NumberFormatException.
     */
    public int getSort() {
        if (!TextUtils.isEmpty(sort)) {
            return Integer.parseInt(sort);
        }
        return 0;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
