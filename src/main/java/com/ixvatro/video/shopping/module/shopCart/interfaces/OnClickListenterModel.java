package com.ixvatro.video.shopping.module.shopCart.interfaces;

import android.view.View;

/**
 * 点击对应的item的回调
 */

public interface OnClickListenterModel {
    /**
     * Receives isOpenStock together with the group and child position of the clicked item.
     */
    void onItemClick(boolean isOpenStock, View model, int groupPosition, int childPosition);
}
