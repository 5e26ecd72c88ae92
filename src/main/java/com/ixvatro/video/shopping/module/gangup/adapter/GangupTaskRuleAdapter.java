/*
 * Shows a task's rules as a list, one rule string per row, taken from the data list handed to the
 * constructor.
 */
package com.ixvatro.video.shopping.module.gangup.adapter;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.gangup.entity.GangupTaskRuleResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GangupTaskRuleAdapter extends BaseQuickAdapter<GangupTaskRuleResult, BaseViewHolder> {
    public GangupTaskRuleAdapter(int layoutResId, @Nullable List<GangupTaskRuleResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GangupTaskRuleResult bean) {
        // The rule text is set as it is; the base adapter calls this for each position it binds.
        holder.setText(R.id.tv_rul, bean.getRule());
    }
}
