/*
 * Binds each third-level category to a grid cell showing a rounded image, loaded through
 * GlideUtils, and the category name. Only the cell's container is registered for child clicks, so
 * taps go to whoever sets an item-child listener; ClassifyRightAdapter does this.
 */
package com.ixvatro.video.shopping.module.classify.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.classify.entity.ThreeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ClassfiyChannelAdapter extends BaseQuickAdapter<ThreeListBean, BaseViewHolder> {


    private Context mContext;

    public ClassfiyChannelAdapter(Context context, int layoutResId, @Nullable List<ThreeListBean> data) {
        super(layoutResId, data);
        mContext=context;
        addChildClickViewIds(R.id.rl_classify_channel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ThreeListBean item) {
        GlideUtils.loadSmallRoundCircleImage(mContext,item.getImg_url(),(ImageView) helper.getView(R.id.iv_classfiy_channel));
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // failing.
        helper.setText(R.id.tv_classfiy_channel_name,""+item.getCat_name());
    }
}
