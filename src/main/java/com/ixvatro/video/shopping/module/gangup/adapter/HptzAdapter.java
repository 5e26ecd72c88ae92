/*
 * Lists shopping-detail items that each describe a partner task, showing title, price and
 * thumbnail. When a leading participant's task has a progress description, the row also shows that
 * participant's avatar, name and percentage progress. Whether the participant block and the join
 * button are shown depends on that description. Three child views are registered so the host
 * screen handles their taps.
 */
package com.ixvatro.video.shopping.module.gangup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.weight.HptzProgressBar;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HptzAdapter extends BaseQuickAdapter<ShoppingDetailsResult, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds the progress bar of whichever row convert bound last; it is reassigned on every bind,
     * so it refers to one row only.
     */
    private HptzProgressBar hptzProgressBarl;

    public HptzAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        addChildClickViewIds(R.id.tv_fabu_tz,R.id.tv_join_pt,R.id.rl_gangup_task);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ShoppingDetailsResult bean) {
        hptzProgressBarl = holder.getView(R.id.progressBar);
        holder.setText(R.id.tv_hp_name, bean.getPartnerTasksTitle());
        holder.setText(R.id.tv_price_hp, "¥" + bean.getFormatPartnerTasksPrice());
        GlideUtils.loadSizesImage(mContext, bean.getPartnerGoodsThumb(), (ImageView) holder.getView(R.id.iv_hp_shop_pic));
        // Hides the participant block and the join button when there is no best task or its
        // progress description is empty; the else branch shows them again because recycled rows
        // keep their last visibility.
        if (bean.getBestOnePartnerTasks() == null || TextUtils.isEmpty(bean.getBestOnePartnerTasks().getTaskProgressDesc())) {
            holder.setGone(R.id.ll_hp_info, true);
            holder.setGone(R.id.tv_join_pt, true);
        } else {
            holder.setGone(R.id.ll_hp_info, false);
            holder.setGone(R.id.tv_join_pt, false);
            GlideUtils.loadCircleImage(mContext, bean.getBestOnePartnerTasks().getUserInfo().getHeadimgurl(), (ImageView) holder.getView(R.id.iv_fqhp_head));
            holder.setText(R.id.tv_fqhp_username, bean.getBestOnePartnerTasks().getUserInfo().getUser_name());
            // The bar runs from 0 to 100 so the parsed percentage maps straight onto it; for
            // example, "45" fills 45 of 100.
            hptzProgressBarl.setMax(100);
            // The progress string must hold a whole number, since Integer.parseInt throws
            // NumberFormatException otherwise.
            hptzProgressBarl.setProgress(Integer.parseInt(bean.getBestOnePartnerTasks().getUserTasksProgress()));
            holder.setText(R.id.tv_hptz_progress, bean.getBestOnePartnerTasks().getUserTasksProgress() + "%");
            holder.setText(R.id.tv_fqhp_progress, bean.getBestOnePartnerTasks().getTaskProgressDesc());
        }

    }


}
