/*
 * Wraps one PayData value in a data field with a getter and setter.
 */
package com.ixvatro.video.shopping.module.pay;

public class PayDataResult {
    private PayData data;

    public PayData getData() {
        return data;
    }

    public void setData(PayData data) {
        this.data = data;
    }
}
