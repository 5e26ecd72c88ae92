/*
 * Callback contract with seven status hooks, each receiving an integer id from the caller.
 */
package com.ixvatro.video.shopping.module.allOrder.interfaces;

public interface OnStatusListener {

    void onStatus1(int id);

    void onStatus2(int id);

    void onStatus3(int id);

    void onStatus4(int id);

    void onStatus5(int id);

    void onStatus6(int id);

    void onStatus7(int id);
}
