/*
 * Adapter over a list of strings that inflates the given layout for each row; convert binds
 * nothing, so every row shows the layout unchanged.
 */
package com.ixvatro.video.shopping.module.orderTj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class PayShopListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PayShopListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
    }

}
