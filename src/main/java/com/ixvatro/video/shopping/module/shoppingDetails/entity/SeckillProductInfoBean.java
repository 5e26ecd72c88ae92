// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;

/**
 * Stock and sales arrive as strings, init_goods_num and sale_num, and must be parsed before any
 * arithmetic. Both are null until set.
 */
public class SeckillProductInfoBean implements Serializable {
    private String init_goods_num;
    private String sale_num;
    /**
     * A primitive, so unlike the string fields it is never null and reads 0 when it has not been
     * set.
     */
    private long remainingTime;

    public String getInit_goods_num() {
        return init_goods_num;
    }

    public void setInit_goods_num(String init_goods_num) {
        this.init_goods_num = init_goods_num;
    }

    public String getSale_num() {
        return sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }
}
