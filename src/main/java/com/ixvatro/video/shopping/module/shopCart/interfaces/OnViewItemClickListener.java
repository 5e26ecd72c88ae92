/*
 * Two callbacks for one flat position: a click with a checked state, and a name click.
 */
package com.ixvatro.video.shopping.module.shopCart.interfaces;

import android.view.View;

public interface OnViewItemClickListener {
    void onItemClick(boolean isChecked, View view,int position);
    void onItemNameClick(View view,int position);
}
