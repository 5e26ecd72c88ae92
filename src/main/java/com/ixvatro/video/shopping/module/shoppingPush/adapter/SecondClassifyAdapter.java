/*
 * Lists second-level categories in a BaseQuickAdapter. Each row's text view shows the wrapped
 * category's name, red when its status flag is true and grey otherwise.
 */
package com.ixvatro.video.shopping.module.shoppingPush.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.classify.entity.MiddleCategoryListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SecondClassifyAdapter extends BaseQuickAdapter<MiddleCategoryListBean, BaseViewHolder> {
    public SecondClassifyAdapter(int layoutResId, @Nullable List<MiddleCategoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiddleCategoryListBean item) {
        // Both name and colour come from item.getMiddle(), so every item must wrap a non-null
        // middle entry.
        helper.setText(R.id.textview, item.getMiddle().getCat_name())
                .setTextColor(R.id.textview, Color.parseColor(item.getMiddle().isStatus() ? "#D81E06" : "#444444"));
    }
}
