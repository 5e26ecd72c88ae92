/*
 * Shows each red packet of a quick-buy result as a radio row with its name and an optional "¥"
 * amount. BaseQuickAdapter calls convert for every bound row, and the row state comes entirely
 * from the bean.
 */
package com.ixvatro.video.shopping.module.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RedPacketAdapter extends BaseQuickAdapter<QuicklyBuyResult.ShopListBean.BonusListBean, BaseViewHolder> {
    private Context mContext;

    public RedPacketAdapter(Context mContext, int layoutResId, @Nullable List<QuicklyBuyResult.ShopListBean.BonusListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuicklyBuyResult.ShopListBean.BonusListBean item) {
        // The checked state is set on every bind from isCheck(), so a reused row never keeps
        // another packet's selection.
        RadioButton radioButton = helper.getView(R.id.cb_redPacket);
        radioButton.setChecked(item.isCheck());
        // The amount line is hidden when type_money is null or empty; its text is still set below,
        // so it reads "¥null" while hidden in the null case.
        helper.setGone(R.id.tv_red_packet_details, TextUtils.isEmpty(item.getType_money()));
        helper.setText(R.id.tv_red_packet_name, item.getType_name());
        helper.setText(R.id.tv_red_packet_details, "¥" + item.getType_money());
    }
}
