/*
 * Plain data holder pairing two int values with two display strings. The accessors store and
 * return each field unchanged, with no checks, so nothing keeps an int and its text in step unless
 * callers set both.
 */
package com.ixvatro.video.shopping.module.salesReturn.entity;

public class BackInfoBean {
    private int backType; //	退款方式
    private String backTypeText;
    private int backPay;		//退款金额
    private String backPayText;

    public int getBackType() {
        return backType;
    }

    public void setBackType(int backType) {
        this.backType = backType;
    }

    public String getBackTypeText() {
        return backTypeText;
    }

    public void setBackTypeText(String backTypeText) {
        this.backTypeText = backTypeText;
    }

    public int getBackPay() {
        return backPay;
    }

    public void setBackPay(int backPay) {
        this.backPay = backPay;
    }

    public String getBackPayText() {
        return backPayText;
    }

    public void setBackPayText(String backPayText) {
        this.backPayText = backPayText;
    }
}
