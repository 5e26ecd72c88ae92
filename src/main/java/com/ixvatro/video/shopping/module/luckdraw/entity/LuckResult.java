/*
 * Carries the lucky draw page state: draw counts, two account balances, share details, a VIP end
 * value and two lists, one of recommended winning records and one of draw entries. getNum and
 * getRecomWinngingRecord replace null with an empty value. The other object getters return the raw
 * field, which may be null.
 */
package com.ixvatro.video.shopping.module.luckdraw.entity;

import java.util.ArrayList;
import java.util.List;

public class LuckResult {

    private String num;
    private String lottery_num;
    private double LuckydrawAccount;
    private double WithdrawAccount;
    private ShareInfo shareInfo;
    private long vip_end_date;
    private List<RecomWinngingRecordList> recomWinngingRecord;
    private List<LuckydrawList> LuckydrawInfo;

    public List<RecomWinngingRecordList> getRecomWinngingRecord() {
        // A null list yields a new empty list on each call, so anything added to the returned list
        // is not stored in this object.
        return recomWinngingRecord == null ? new ArrayList<>() :recomWinngingRecord;
    }

    public void setRecomWinngingRecord(List<RecomWinngingRecordList> recomWinngingRecord) {
        this.recomWinngingRecord = recomWinngingRecord;
    }

    public String getNum() {
        return  num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public double getWithdrawAccount() {
        return WithdrawAccount;
    }

    public void setWithdrawAccount(double withdrawAccount) {
        WithdrawAccount = withdrawAccount;
    }

    public String getLottery_num() {
        // Unlike getNum, this can return null when the value was never set.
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

    public long getVip_end_date() {
        return vip_end_date;
    }

    public void setVip_end_date(long vip_end_date) {
        this.vip_end_date = vip_end_date;
    }

    public List<LuckydrawList> getLuckydrawInfo() {
        // Unlike getRecomWinngingRecord, this returns null when unset, so callers must check
        // before iterating.
        return LuckydrawInfo;
    }

    public void setLuckydrawInfo(List<LuckydrawList> LuckydrawInfo) {
        this.LuckydrawInfo = LuckydrawInfo;
    }

}
