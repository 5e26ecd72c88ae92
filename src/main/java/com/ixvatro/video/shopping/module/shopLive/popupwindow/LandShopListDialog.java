/*
 * Keeps the activity it was built with so that showDialog can show the list through that
 * activity's support fragment manager, under the tag "LandShopListDialog".
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The queue list of the live room opened from the landscape layout: ShoppingListDialog (it already
 * sizes itself for landscape), shown by showDialog on the host activity.
 */
public class LandShopListDialog extends ShoppingListDialog {

    private final Activity activity;

    public LandShopListDialog(Activity context, String shopId) {
        super(context, shopId);
        this.activity = context;
    }

    public void showDialog() {
        // Does nothing when the host is not a FragmentActivity or is finishing, so a late call
        // after the activity closes shows nothing.
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            show(((FragmentActivity) activity).getSupportFragmentManager(), "LandShopListDialog");
        }
    }
}
