/*
 * Shows images where each item is just an image URL string, loaded by GlideUtils.loadSizeImage
 * into iv_item_live_ds. The adapter registers no click targets and starts with no data until a
 * list is supplied.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class LiveDSAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public LiveDSAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String imageUrl) {
        GlideUtils.loadSizeImage(mContext,imageUrl, (ImageView) helper.getView(R.id.iv_item_live_ds));
    }
}
