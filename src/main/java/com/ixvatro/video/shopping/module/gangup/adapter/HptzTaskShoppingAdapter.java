/*
 * Shows partner-task products the user can open a new group for, each with the task price, a
 * struck-through sale price and a start-group label on the action button. Only the action button
 * is registered for child clicks, and no row divider is toggled.
 */
package com.ixvatro.video.shopping.module.gangup.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HptzTaskShoppingAdapter extends BaseQuickAdapter<PartnerTasksInfo, BaseViewHolder> {
    private Context mContext;

    public HptzTaskShoppingAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        // Only the action button forwards taps to the host's child-click listener; the row itself
        // does not.
        addChildClickViewIds(R.id.tv_fabu_tz );

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PartnerTasksInfo bean) {
        TextView textView = (TextView) holder.getView(R.id.tv_origin_price_hp);
        // Replacing the paint flags with strike-through alone drops anti-aliasing, so it is set
        // again right after.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        textView.getPaint().setAntiAlias(true);//抗锯齿
        // The leader block and join button are hidden on every row, and the original price is made
        // visible.
        holder.setGone(R.id.ll_hp_info, true);
        holder.setGone(R.id.tv_join_pt, true);
        holder.setGone(R.id.tv_origin_price_hp, false);
        holder.setText(R.id.tv_hp_name, bean.getProductName());
        holder.setText(R.id.tv_price_hp, "¥" + bean.getFormatPartnerTasksPrice());
        holder.setText(R.id.tv_origin_price_hp, "¥" + bean.getSalePrice());
        GlideUtils.loadSizesImage(mContext, bean.getPartnerGoodsThumb(), (ImageView) holder.getView(R.id.iv_hp_shop_pic));
        // The button text is set on each bind, so every row reads 立即开团 whatever text the layout
        // holds.
        holder.setText(R.id.tv_fabu_tz, "立即开团");

    }


}
