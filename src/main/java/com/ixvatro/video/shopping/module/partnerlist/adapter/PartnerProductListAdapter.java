/*
 * Binds each PartmerProdcutList row to an item layout chosen by the caller. That layout must
 * contain tv_partner_name, tv_partner_price, tv_partner_num and tv_partner_time.
 */
package com.ixvatro.video.shopping.module.partnerlist.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.partnerlist.model.PartmerProdcutList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class PartnerProductListAdapter extends BaseQuickAdapter<PartmerProdcutList, BaseViewHolder> {

    private Context mContext;

    public PartnerProductListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PartmerProdcutList item) {
        // The getters never return null, so a field missing from the response shows as empty text.
        holder.setText(R.id.tv_partner_name, item.getGoodsName());
        holder.setText(R.id.tv_partner_price, item.getGoodsPrice());
        holder.setText(R.id.tv_partner_num, item.getGoodsNumber());
        holder.setText(R.id.tv_partner_time, item.getPayTime());
    }
}
