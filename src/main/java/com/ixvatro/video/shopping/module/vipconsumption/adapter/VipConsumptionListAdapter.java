/*
 * Binds each consumption record to one row of the layout passed in, writing the goods name, time
 * and amount into three text views.
 */
package com.ixvatro.video.shopping.module.vipconsumption.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.vipconsumption.model.VipBeanComList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class VipConsumptionListAdapter extends BaseQuickAdapter<VipBeanComList, BaseViewHolder> {
    private Context mContext;

    public VipConsumptionListAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VipBeanComList item) {
        helper.setText(R.id.tv_partner_name, item.getGoodsName());
        helper.setText(R.id.tv_partner_time, item.getTime());
        helper.setText(R.id.tv_partner_price, item.getMoney());
    }
}
