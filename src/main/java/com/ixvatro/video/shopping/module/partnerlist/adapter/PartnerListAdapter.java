/*
 * Binds PartmerList rows to an item layout chosen by the caller. Each row shows the name with an
 * optional mark, the member level, the last shopping time and the total money, and the level is
 * hidden while isCrossShop is set.
 */
package com.ixvatro.video.shopping.module.partnerlist.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.partnerlist.model.PartmerList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class PartnerListAdapter extends BaseQuickAdapter<PartmerList, BaseViewHolder> {
    private Context mContext;

    private boolean isCrossShop;//是否跨店铺，是则隐藏会员等级

    public boolean isCrossShop() {
        return isCrossShop;
    }

    public void setCrossShop(boolean crossShop) {
        isCrossShop = crossShop;
    }

    public PartnerListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
        // Taps on the level, price and name views are reported through the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_partner_dj, R.id.tv_partner_price, R.id.tv_partner_name);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PartmerList item) {
        // Example: name "A" with mark "B" shows as "A(B)". A null or empty mark adds nothing,
        // since the getter turns null into an empty string.
        String userMark = TextUtils.isEmpty(item.getUserMark()) ? "" : "(" + item.getUserMark() + ")";
        holder.setText(R.id.tv_partner_name, item.getUserName() + userMark);
        holder.setText(R.id.tv_partner_dj, item.getMemberLevel());
        holder.setText(R.id.tv_partner_time, item.getLastShoppingTime());
        holder.setText(R.id.tv_partner_price, item.getTotalMoney());
        holder.setGone(R.id.tv_partner_dj, isCrossShop());
    }
}
