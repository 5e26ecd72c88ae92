/*
 * Callback carrying the clicked view and a single flat position.
 */
package com.ixvatro.video.shopping.module.shopCart.interfaces;

import android.view.View;

/**
 * 点击单个item的监听事件
 */
public interface OnItemMoneyClickListener {
    void onItemClick(View view, int postion);
}
