/*
 * Binds friends for an invitation list, showing a red-ringed avatar, the name and three status
 * markers. An invited icon appears when the friend has been invited. A joined badge appears when
 * they have joined, and an online badge only when the online value is exactly 1. Avatars load with
 * the application context rather than the stored context.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class InviteFriendsAdapter extends BaseQuickAdapter<FriendListBean, BaseViewHolder> {
    private Context mContext;

    public InviteFriendsAdapter(Context context, int layoutResId, @Nullable List<FriendListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendListBean item) {
        GlideUtils.loadRedCircleImage(App.getApplication(),item.getHeadImg(),(ImageView) helper.getView(R.id.iv_friends_headimg));
        helper.setText(R.id.tv_friends_username,item.getUserName());
        // setGone(id, true) hides the view, which is why each condition is negated.
        helper.setGone(R.id.iv_invited_friends,!item.isInvitation());
        helper.setGone(R.id.rl_friends_joined,!item.isJoin());
        // Only 1 counts as online; 0 or any other value hides the badge.
        helper.setGone(R.id.rl_friends_online,!(item.getIsOnline()==1));
    }
}
