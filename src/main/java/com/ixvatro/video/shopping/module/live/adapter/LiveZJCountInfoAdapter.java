/*
 * Fills each cell of the winners grid built by LiveZJCountAdapter with one winner's user name.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.live.entity.WinnerListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class LiveZJCountInfoAdapter extends BaseQuickAdapter<WinnerListBean, BaseViewHolder> {
    /**
     * The Context argument is accepted but not stored; only the layout id reaches the base
     * adapter.
     */
    public LiveZJCountInfoAdapter(Context context, int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WinnerListBean item) {
        // Only the user name is shown; no other WinnerListBean field is read here.
        helper.setText(R.id.tv_jp_name,item.getUser_name());
    }
}
