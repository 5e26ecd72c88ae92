/*
 * Binds each HdpLogResult to a row of the given layout, writing the supplier name, call number and
 * exception time into three text views.
 */
package com.ixvatro.video.shopping.module.hdpYC.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.hdpYC.entity.HdpLogResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HdpLogAdapter extends BaseQuickAdapter<HdpLogResult, BaseViewHolder> {
    private Context mContext;

    public HdpLogAdapter(Context context, int layoutResID) {
        super(layoutResID);
        this.mContext = context;
        addChildClickViewIds(R.id.ll_hdpyc_top);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, HdpLogResult HdpLogResult) {

        holder.setText(R.id.tv_hdp_shop_name, HdpLogResult.getSupplier_name());
        // The row's view ids are reused for other fields here: the device view shows the call
        // number, and the phone view shows the exception time.
        holder.setText(R.id.tv_hdp_shop_device, HdpLogResult.getCall_number());
        holder.setText(R.id.tv_hdp_shop_phone,HdpLogResult.getExceptionTime());

    }


}
