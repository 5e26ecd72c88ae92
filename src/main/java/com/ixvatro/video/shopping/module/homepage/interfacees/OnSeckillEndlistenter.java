/*
 * Callback for the end of a seckill, given a position and a time string.
 */
package com.ixvatro.video.shopping.module.homepage.interfacees;

public interface OnSeckillEndlistenter {
    void onSeckillEndlistenter(int postion, String time);
}
