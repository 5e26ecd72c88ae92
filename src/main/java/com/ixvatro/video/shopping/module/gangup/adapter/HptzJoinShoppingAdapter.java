/*
 * Shows partner tasks the user can join as product rows, each with a struck-through original price
 * beside the task price and a join-group label on the action button. The leader block is hidden on
 * every row. The action button and the task row are registered for child clicks, and the divider
 * is hidden under the last row.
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

/**
 * 参与其他合拍
 */
public class HptzJoinShoppingAdapter extends BaseQuickAdapter<PartnerTasksInfo, BaseViewHolder> {
    private Context mContext;

    public HptzJoinShoppingAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        addChildClickViewIds(R.id.tv_fabu_tz, R.id.rl_gangup_task);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PartnerTasksInfo bean) {
        TextView textView = (TextView) holder.getView(R.id.tv_origin_price_hp);
        // setFlags replaces all paint flags with strike-through alone, which is why anti-aliasing
        // is switched back on in the next step.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        textView.getPaint().setAntiAlias(true);//抗锯齿
        // The layout's leader block and join button are hidden on every row, and the original
        // price is made visible.
        holder.setGone(R.id.ll_hp_info, true);
        holder.setGone(R.id.tv_join_pt, true);
        holder.setGone(R.id.tv_origin_price_hp, false);
        holder.setText(R.id.tv_hp_name, bean.getProductName());
        holder.setText(R.id.tv_price_hp, "¥" + bean.getFormatPartnerTasksPrice());
        holder.setText(R.id.tv_origin_price_hp, "¥" + bean.getSalePrice());
        GlideUtils.loadSizesImage(mContext, bean.getPartnerGoodsThumb(), (ImageView) holder.getView(R.id.iv_hp_shop_pic));
        holder.setText(R.id.tv_fabu_tz, "立即参团");
        // Hides the divider only on the last row; with 4 items, that is the row at adapter
        // position 3.
        holder.setGone(R.id.view_split_line, getData().size() - 1 == holder.getAdapterPosition());

    }


}
