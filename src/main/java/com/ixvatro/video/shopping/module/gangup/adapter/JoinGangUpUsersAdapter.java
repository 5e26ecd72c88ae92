/*
 * Lists users who joined a partner task, showing each one's avatar, name, quantity bought, join
 * time and reward amount.
 */
package com.ixvatro.video.shopping.module.gangup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 参与合拍的用户
 */
public class JoinGangUpUsersAdapter extends BaseQuickAdapter<LoginResult, BaseViewHolder> {
    private Context mContext;

    public JoinGangUpUsersAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, LoginResult bean) {
        // Shows the title block only on the row at adapter position 0, so the heading appears
        // once, above the first user.
        holder.setGone(R.id.ll_pt_user_title, holder.getAdapterPosition() == 0 ? false : true);
        // The quantity follows the bought label; for example, 2 goods give 购买*2.
        holder.setText(R.id.tv_buy_number,"购买*"+bean.getGoods_number() );
        holder.setText(R.id.tv_buy_time,bean.getAdd_time() );
        // A null or empty reward value shows a full-width question mark instead of blank text.
        holder.setText(R.id.tv_zb_number,TextUtils.isEmpty(bean.getZhibi())?"？":bean.getZhibi() );
        holder.setText(R.id.tv_tz_user_username,bean.getUser_name() );
        // The avatar is loaded as a circle into the row's head image, using the context the
        // adapter was built with.
        GlideUtils.loadCircleImage(mContext, bean.getHeadimg(), (ImageView) holder.getView(R.id.iv_tz_user_head));

    }


}
