/*
 * Binds each HdpLogResult to a row of the given layout: the supplier name, the device serial, and
 * a label chosen from live_type. The constructor also registers the ll_hdpyc_top id, so taps on
 * that view are reported as child clicks.
 */
package com.ixvatro.video.shopping.module.hdpYC.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.hdpYC.entity.HdpLogResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class DeviceLogAdapter extends BaseQuickAdapter<HdpLogResult, BaseViewHolder> {
    private Context mContext;

    public DeviceLogAdapter(Context context, int layoutResID) {
        super(layoutResID);
        this.mContext = context;
        addChildClickViewIds(R.id.ll_hdpyc_top);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, HdpLogResult HdpLogResult) {

        holder.setText(R.id.tv_hdp_shop_name, HdpLogResult.getSupplier_name());
        holder.setText(R.id.tv_hdp_shop_device, HdpLogResult.getDeviceSerial());

        // Values 0 to 3 each pick a fixed label. Any other value, for example 7, writes an empty
        // string. Rows are reused, so without that default a row would keep the previous item's
        // label.
        switch (HdpLogResult.getLive_type()) {
            case 0:
                holder.setText(R.id.tv_hdp_shop_phone, "逛店");
                break;
            case 1:
                holder.setText(R.id.tv_hdp_shop_phone, "实播购");
                break;
            case 2:
                holder.setText(R.id.tv_hdp_shop_phone, "宝销售");
                break;
            case 3:
                holder.setText(R.id.tv_hdp_shop_phone, "溯源");
                break;
            default:
                holder.setText(R.id.tv_hdp_shop_phone, "");
                break;

        }


    }


}
