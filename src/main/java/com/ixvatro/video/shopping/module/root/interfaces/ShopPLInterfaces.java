/*
 * Callback contract with two methods: a signal with no arguments and one that passes a string
 * value.
 */
package com.ixvatro.video.shopping.module.root.interfaces;

public interface ShopPLInterfaces {
    void setEDL();
    void sendPLNum(String plNum);
}
