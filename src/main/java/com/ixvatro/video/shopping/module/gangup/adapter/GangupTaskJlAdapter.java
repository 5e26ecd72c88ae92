/*
 * Renders each reward tier of a partner task as one row whose title states the completion range
 * that the tier covers.
 */
package com.ixvatro.video.shopping.module.gangup.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksRewardInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class GangupTaskJlAdapter extends BaseQuickAdapter<PartnerTasksRewardInfoBean, BaseViewHolder> {
    private Context mContext;
    /**
     * No list is passed in, so rows appear only after the caller sets data on the adapter.
     */
    public GangupTaskJlAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PartnerTasksRewardInfoBean bean) {
        // Builds the range label from start and end; for example, start 10 and end 30 produce 完成任务
        // 10~30%.
        holder.setText(R.id.tv_jl_title, "完成任务 "+bean.getStart()+"~"+bean.getEnd()+"%");
    }
}
