/*
 * Plain holder for several account counts, a lottery value, a share payload and a list of
 * LuckydrawInfoBean entries, with no logic beyond getting and setting.
 */
package com.ixvatro.video.shopping.module.payedReturn.entity;

import java.util.List;

public class PayedReturnZBResult {

    private int WithdrawAccount;

    public int getWithdrawAccount() {
        return WithdrawAccount;
    }

    /**
     * The field is capitalised and the parameter is not, so the bare name WithdrawAccount already
     * refers to the field without this.
     */
    public void setWithdrawAccount(int withdrawAccount) {
        WithdrawAccount = withdrawAccount;
    }

    public int getLuckydrawAccount() {
        return LuckydrawAccount;
    }

    public void setLuckydrawAccount(int luckydrawAccount) {
        LuckydrawAccount = luckydrawAccount;
    }

    private int LuckydrawAccount;

    public int getVip_end_date() {
        return vip_end_date;
    }

    public void setVip_end_date(int vip_end_date) {
        this.vip_end_date = vip_end_date;
    }

    private int vip_end_date;
    /**
     * Kept as a String while the neighbouring counts are int, so it is not converted here.
     */
    private String lottery_num;
    private int zhibiNum;
    private FissionRegisShareInfoBean shareInfo;
    private List<LuckydrawInfoBean> LuckydrawInfo;

    public String getLottery_num() {
        return lottery_num;
    }

    public void setLottery_num(String lottery_num) {
        this.lottery_num = lottery_num;
    }

    public int getZhibiNum() {
        return zhibiNum;
    }

    public void setZhibiNum(int zhibiNum) {
        this.zhibiNum = zhibiNum;
    }

    public FissionRegisShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(FissionRegisShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public List<LuckydrawInfoBean> getLuckydrawInfo() {
        return LuckydrawInfo;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required; without it the
     * assignment would only change the parameter.
     */
    public void setLuckydrawInfo(List<LuckydrawInfoBean> LuckydrawInfo) {
        this.LuckydrawInfo = LuckydrawInfo;
    }
}
