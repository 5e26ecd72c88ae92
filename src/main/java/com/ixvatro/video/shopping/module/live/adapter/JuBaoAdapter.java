/*
 * Lists report reasons, showing each reason's category name in tv_jubao_reason. That text view is
 * registered for child clicks, so a selection arrives through the adapter's child-click listener
 * rather than the item click.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.jubao.entity.JuBaoReasonListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class JuBaoAdapter extends BaseQuickAdapter<JuBaoReasonListBean,BaseViewHolder> {

    public JuBaoAdapter(int layoutResId, @Nullable List<JuBaoReasonListBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_jubao_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuBaoReasonListBean bean) {
        helper.setText(R.id.tv_jubao_reason,bean.getCategory_name());
    }
}
