/*
 * Shows a list of honor images, where each item is an image URL loaded into a small rounded image.
 * The image itself is the child click target, so the owner's child click listener receives the
 * tapped position.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ArtZoneHornorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public ArtZoneHornorAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mContext = context;
        addChildClickViewIds(R.id.iv_art_zone_hornor);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string is passed directly to Glide as the image source.
        GlideUtils.loadSmallRoundCircleImage(mContext, item, (ImageView) helper.getView(R.id.iv_art_zone_hornor));
    }
}
