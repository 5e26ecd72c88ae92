/*
 * Binds photos into grid cells, loading each photo URL into a rounded image and showing the iv_2
 * overlay only for photos of type 2. When a cell is recycled, its image request is cleared.
 * Because each position is its own view type, a holder is reused only for the same position.
 */
package com.ixvatro.video.shopping.module.find.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NewNineGridViewAdapter extends BaseQuickAdapter<PhotoDetailResult, BaseViewHolder> {
    private Context mContext;

    public NewNineGridViewAdapter(Context context, int layoutResId, @Nullable List<PhotoDetailResult> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    protected void convert(BaseViewHolder helper, PhotoDetailResult item) {
        ImageView iv_pic_find = (ImageView) helper.getView(R.id.iv_pic_find);
        // Type 2 shows the overlay and any other type hides it; both branches set it so the cell
        // never keeps an earlier state.
        if (item.getType() == 2) {
            helper.setGone(R.id.iv_2, false);
        } else {
            helper.setGone(R.id.iv_2, true);
        }
        GlideUtils.loadRoundCircleImage(this.mContext, item.getPicUrl(), iv_pic_find);
    }

    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView iv_pic_find = holder.getView(R.id.iv_pic_find);
        // Glide's clear cancels any pending load for this view and frees its image, so a late
        // result cannot land on a reused cell.
        if (iv_pic_find != null) {
            GlideUtils.clearImage(this.mContext, iv_pic_find);
        }
    }

    public int getItemViewType(int position) {
        // Returning the position makes every cell its own view type.
        return position;
    }
}
