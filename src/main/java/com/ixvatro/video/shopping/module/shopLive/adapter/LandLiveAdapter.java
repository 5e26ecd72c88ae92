/*
 * Shows live entries in landscape as rounded images only. Each row binds nothing but the entry's
 * default image. No text and no click ids are bound, so any row selection has to come from an item
 * click listener set by the owner.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LandLiveAdapter extends BaseQuickAdapter<ShopLiveInfo, BaseViewHolder> {
    private Context mContext;

    public LandLiveAdapter(Context context, int layoutResId, @Nullable List<ShopLiveInfo> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopLiveInfo item) {
        // Appending "" passes the text "null" to Glide when the default image is missing.
        GlideUtils.loadRoundCircleImage(mContext, item.getDefaultImage() + "", (ImageView) helper.getView(R.id.iv_land_shopping_pic));
    }
}
