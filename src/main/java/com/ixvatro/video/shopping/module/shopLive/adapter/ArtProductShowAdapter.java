/*
 * Binds art-zone products into cards showing title, description, price and picture. Clicks on the
 * card and on the "real go" button reach the owner through the child click listener. The button is
 * hidden only when the preset index is exactly -1. As in the other per-position adapters, every
 * row has its own view type.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.artzone.entity.ArtZoneProductShowList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ArtProductShowAdapter extends BaseQuickAdapter<ArtZoneProductShowList, BaseViewHolder> {
    private Context mContext;

    public ArtProductShowAdapter(Context context, int layoutResId, @Nullable List<ArtZoneProductShowList> data) {
        super(layoutResId, data);
        mContext = context;
        addChildClickViewIds(R.id.cv_item_art_zone, R.id.tv_art_zone_product_realgo);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtZoneProductShowList item) {
        helper.setText(R.id.tv_art_zone_title, item.getProductName());
        helper.setText(R.id.tv_art_zone_sub_title, item.getProductDes());
        helper.setText(R.id.tv_art_zone_price, "¥" + item.getSalePrice());
        // Only -1 hides the button. Every other value, including other negative numbers, shows it.
        if (item.getPresetIndex() == -1) {
            helper.setGone(R.id.tv_art_zone_product_realgo, true);
        } else {
            helper.setGone(R.id.tv_art_zone_product_realgo, false);
        }
        // Concatenating with "" gives Glide a string even when the image field is null; in that
        // case the string is "null".
        GlideUtils.loadSizeImage(mContext, item.getProductImage() + "", (ImageView) helper.getView(R.id.iv_art_zone_product_pic));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
