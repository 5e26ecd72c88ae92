/*
 * Opens a product detail screen whose layout is chosen from the activity_intent_Tag extra: "3"
 * gives the treasure layout, "4" the seckill layout, and "1", "2" or any other tag the shopping
 * details layout. getContentView also sets shoppingType to match (1, 3 or 4); initView and
 * initData only log.
 */
package com.ixvatro.video.shopping.module.detailsShopping;

import android.os.Bundle;
import android.util.Log;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;

/**
 * 功能:商品详情
 **/
public class DetailsShoppingActivity extends BaseActivity {

    /**
     * Starts at 1 and is reassigned in getContentView, so it is 1 unless the tag was "3" or "4".
     */
    private int shoppingType = 1;

    @Override
    protected void initView() {
        Log.e("DetailsShopping: ", "1");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Log.e("DetailsShopping: ", "2");
    }

    @Override
    protected int getContentView() {
        String tag = getIntent().getStringExtra("activity_intent_Tag");
        int contentViewId = R.layout.activity_shopping_details;
        // The extra must be present: a switch on a null String throws NullPointerException before
        // any case is checked.
        switch (tag) {
            case "1":
            case "2":
                shoppingType = 1;
                contentViewId = R.layout.activity_shopping_details;
                break;
            case "3":
                shoppingType = 3;
                contentViewId = R.layout.activity_treasure_details;
                break;
            case "4":
                shoppingType = 4;
                contentViewId = R.layout.activity_seckill_details;
                break;
            default:
                shoppingType = 1;
                contentViewId = R.layout.activity_shopping_details;
                break;
        }
        return contentViewId;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }
}
