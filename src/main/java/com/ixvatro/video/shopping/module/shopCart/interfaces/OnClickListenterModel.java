package com.ixvatro.video.shopping.module.shopCart.interfaces;

import android.view.View;

/**
 * 点击对应的item的回调
 */

public interface OnClickListenterModel {
    /**
     * Receives isChecked together with the group and child position of the clicked item.
     */
    void onItemClick(boolean isChecked, View view, int groupPosition, int childPosition);
}
