/*
 * Renders each reward tier as a row stating the reward earned for each one percent of task
 * completion.
 */
package com.ixvatro.video.shopping.module.gangup.adapter;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksRewardInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class GangupTaskJlTitleAdapter extends BaseQuickAdapter<PartnerTasksRewardInfoBean, BaseViewHolder> {
    public GangupTaskJlTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PartnerTasksRewardInfoBean bean) {
        // The reward value sits inside a spaced label; for example, a reward of 5 reads 每1%奖励    5
        // 织贝, and the spaces are part of the shown text.
        holder.setText(R.id.tv_jl_info," 每1%奖励    "+bean.getReward()+"    织贝");
    }
}
