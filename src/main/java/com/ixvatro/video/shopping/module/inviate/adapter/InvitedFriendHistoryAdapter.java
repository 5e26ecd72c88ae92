/*
 * Binds each invitation record to one row of a list: the base adapter inflates the layout given to
 * the constructor and calls convert once per item, which fills in the circular avatar, the user
 * name and the registration time.
 */
package com.ixvatro.video.shopping.module.inviate.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.inviate.entity.InvitationRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class InvitedFriendHistoryAdapter extends BaseQuickAdapter<InvitationRecordBean, BaseViewHolder> {

    /**
     * Kept only to give the image loader a context for each avatar request.
     */
    private Context mContext;

    public InvitedFriendHistoryAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    /**
     * The layout passed to the constructor must contain all three view ids used here, because each
     * row looks them up by id.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, InvitationRecordBean item) {
        GlideUtils.loadCircleImage(mContext,item.getHeadimg(),(ImageView) helper.getView(R.id.iv_tz_user_head));
        helper.setText(R.id.tv_invite_history_username,item.getUser_name());
        helper.setText(R.id.tv_invite_history_date,item.getReg_time());
    }
}
