/*
 * Binds each friend entry to a row showing a red-ringed circular avatar and the user's name. The
 * list is handed to the base adapter at construction, and the base adapter calls convert once for
 * each row it displays.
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

public class MoveFriendsAdapter extends BaseQuickAdapter<FriendListBean, BaseViewHolder> {
    private Context mContext;

    public MoveFriendsAdapter(Context mContext, int layoutResId, @Nullable List<FriendListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendListBean item) {
        // The avatar loads with the application context from App, not with the context passed to
        // the constructor.
        GlideUtils.loadRedCircleImage(App.getApplication(), item.getHeadImg(), (ImageView) helper.getView(R.id.img_move_head));
        helper.setText(R.id.img_move_username, item.getUserName());
    }

}
