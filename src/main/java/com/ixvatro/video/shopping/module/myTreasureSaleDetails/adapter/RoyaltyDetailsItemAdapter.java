/*
 * Binds one RoyaltyDetailsItemsBean per row, writing its add time, fee and user name into three
 * text views with no other logic.
 */
package com.ixvatro.video.shopping.module.myTreasureSaleDetails.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity.RoyaltyDetailsItemsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RoyaltyDetailsItemAdapter extends BaseQuickAdapter<RoyaltyDetailsItemsBean, BaseViewHolder> {
    private Context mContext;

    public RoyaltyDetailsItemAdapter(Context mContext, int resId, @Nullable List<RoyaltyDetailsItemsBean> data) {
        super(resId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoyaltyDetailsItemsBean item) {
        // Values are concatenated as given. The time is not formatted, the fee gets a "¥ " prefix,
        // and a null name shows as the text "null".
        helper.setText(R.id.iv_royalty_list_details_time, item.getAdd_time() + "");
        helper.setText(R.id.tv_royalty_list_details_price, "¥ " + item.getFee());
        helper.setText(R.id.tv_royalty_list_details_name, item.getUser_name() + "");
    }
}
