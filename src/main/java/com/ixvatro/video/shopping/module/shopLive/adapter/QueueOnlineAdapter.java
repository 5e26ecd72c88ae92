/*
 * Shows each queued user as a circular avatar whose image view is resized to a fixed square on
 * every bind. The size is 27 dp converted to pixels and then passed through
 * ScreenAdaptationUtils.setValue; the stored context is used for these conversions and for the
 * image load.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 排麦列表
 *
 */
public class QueueOnlineAdapter extends BaseQuickAdapter<FriendListBean, BaseViewHolder> {
    private Context mContext;

    public QueueOnlineAdapter(Context mContext, int layoutResId, @Nullable List<FriendListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FriendListBean item) {
        ImageView img = helper.getView(R.id.img_online_logo);
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        // Width and height receive the same computed value, so the avatar stays square; both lines
        // change the view's existing layout params object in place.
        lp.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 27f));
        lp = img.getLayoutParams();
        lp.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 27f));

        GlideUtils.loadCircleImage(mContext, item.getHeadImg(), img);
    }


}
