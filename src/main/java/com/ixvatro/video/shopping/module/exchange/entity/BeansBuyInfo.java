/*
 * Holds a bean amount and a price as doubles. The string getters format both through
 * PriceUtils.getPrice for display, while getPriceOne returns the raw price for arithmetic.
 */
package com.ixvatro.video.shopping.module.exchange.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

import java.io.Serializable;

public class BeansBuyInfo implements Serializable {

    private double beansNum;
    private double price;

    public String getBeansNum() {
        return PriceUtils.getPrice(beansNum);
    }

    public void setBeansNum(double beansNum) {
        this.beansNum = beansNum;
    }

    public String getPrice() {
        return PriceUtils.getPrice(price);
    }

    public double getPriceOne() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
