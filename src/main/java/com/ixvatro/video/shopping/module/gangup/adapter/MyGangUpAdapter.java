/*
 * Lists the current user's partner tasks as rows with thumbnail, title and formatted price. The
 * whole row is registered for child clicks, so taps on it reach the host's child-click listener.
 */
package com.ixvatro.video.shopping.module.gangup.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MyGangUpAdapter extends BaseQuickAdapter<PartnerTasksInfo, BaseViewHolder> {
    private Context mContext;

    public MyGangUpAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        addChildClickViewIds(R.id.ll_item_gangup);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PartnerTasksInfo bean) {
        // The thumbnail loads through the shared image helper, using the context the adapter was
        // built with.
        GlideUtils.loadSizesImage(mContext, bean.getPartnerGoodsThumb(), (ImageView) holder.getView(R.id.iv_mine_hp_shop_pic));
        holder.setText(R.id.tv_ganup_shop_name,bean.getPartnerTasksTitle());
        // The price shows the task's formatted price after a yen sign.
        holder.setText(R.id.tv_item_ganup_price,"¥"+bean.getFormatPartnerTasksPrice());

    }
}
