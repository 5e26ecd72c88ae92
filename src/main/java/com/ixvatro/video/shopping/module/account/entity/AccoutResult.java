/*
 * Carries one account response: the usable, surplus and withdrawable amounts, an end flag and the
 * list of change entries. The three amount getters return text from PriceUtils.getPrice, so a
 * caller that needs the usable number reads getUsableOne instead.
 */
package com.ixvatro.video.shopping.module.account.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

import java.util.List;

public class AccoutResult {

    private double usable;
    private double surplus;
    private double withdraw_amount;
    private boolean end;
    /**
     * Entries that AccoutAdapter renders one per row; null until setList is called.
     */
    private List<AccoutList> list;

    public String getUsable() {
        return PriceUtils.getPrice(usable);
    }

    /**
     * Only usable has a raw getter; surplus and withdraw_amount can be read back only as formatted
     * strings.
     */
    public double getUsableOne() {
        return usable;
    }

    public void setUsable(double usable) {
        this.usable = usable;
    }

    public String getSurplus() {
        return PriceUtils.getPrice(surplus);
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public String getWithdraw_amount() {
        return PriceUtils.getPrice(withdraw_amount);
    }

    public void setWithdraw_amount(double withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public List<AccoutList> getList() {
        return list;
    }

    public void setList(List<AccoutList> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

}
