/*
 * Callback carrying a view with a group and child position pair.
 */
package com.ixvatro.video.shopping.module.shopCart.interfaces;

import android.view.View;

public interface OnUpdateDesListenter {
    void onUpdateDes(View view, int groupPosition, int childPosition);
}
