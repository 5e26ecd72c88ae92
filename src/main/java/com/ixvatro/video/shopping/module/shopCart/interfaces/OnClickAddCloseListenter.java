package com.ixvatro.video.shopping.module.shopCart.interfaces;

import android.view.View;

/**
 * groupPosition and childPosition together locate one child row; type and count pass
 * through as ints.
 */
public interface OnClickAddCloseListenter {
    void onItemClick(View view, int type,int groupPosition, int childPosition ,int count);
}
