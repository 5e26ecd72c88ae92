/*
 * Stores two totals as doubles but exposes them only as strings formatted by PriceUtils.getPrice,
 * so readers of this class never get the raw numbers.
 */
package com.ixvatro.video.shopping.module.myTreasureSale.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class UserTreasurePriceTotalResult {

    private double today;
    private double all;

    public String getToday() {
        return PriceUtils.getPrice(today);
    }

    public void setToday(double today) {
        this.today = today;
    }

    public String getAll() {
        return PriceUtils.getPrice(all);
    }

    public void setAll(double all) {
        this.all = all;
    }
}
