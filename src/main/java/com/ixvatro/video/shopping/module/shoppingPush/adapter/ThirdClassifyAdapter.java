/*
 * Lists third-level categories in a BaseQuickAdapter. Each row shows the category name in its text
 * view, coloured red when the item's status is true and grey when false.
 */
package com.ixvatro.video.shopping.module.shoppingPush.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.classify.entity.ThreeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ThirdClassifyAdapter extends BaseQuickAdapter<ThreeListBean, BaseViewHolder> {
    public ThirdClassifyAdapter(int layoutResId, @Nullable List<ThreeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeListBean item) {
        // Colour is recomputed on every bind, so toggling an item's status and rebinding updates
        // its row.
        helper.setText(R.id.textview, item.getCat_name())
                .setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#D81E06" : "#444444"));
    }
}
