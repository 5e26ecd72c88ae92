/*
 * Callback carrying the clicked view plus a row's group and child position.
 */
package com.ixvatro.video.shopping.module.shopCart.interfaces;

import android.view.View;

public interface OnClickDeleteListenter {
    void onItemClick(View view, int groupPosition, int childPosition);
}
