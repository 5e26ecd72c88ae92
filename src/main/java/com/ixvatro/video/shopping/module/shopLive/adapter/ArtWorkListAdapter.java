/*
 * Binds art works into cards showing title, description, price and picture, with the same layout
 * ids as the art-zone product adapter. Only the "real go" button is registered for child clicks.
 * That button is hidden when the preset index is -1. No view type override is present, so holders
 * recycle across rows as usual.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.ArtWorkList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ArtWorkListAdapter extends BaseQuickAdapter<ArtWorkList, BaseViewHolder> {
    private Context mContext;

    public ArtWorkListAdapter(Context context, int layoutResId, @Nullable List<ArtWorkList> data) {
        super(layoutResId, data);
        mContext = context;
        addChildClickViewIds( R.id.tv_art_zone_product_realgo);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtWorkList item) {
        helper.setText(R.id.tv_art_zone_title, item.getProductName());
        helper.setText(R.id.tv_art_zone_sub_title, item.getProductDes());
        helper.setText(R.id.tv_art_zone_price, "¥" + item.getSalePrice());
        // Only exactly -1 hides the button. Any other index shows it.
        if(item.getPresetIndex()==-1){
            helper.setGone(R.id.tv_art_zone_product_realgo,true);
        }else {
            helper.setGone(R.id.tv_art_zone_product_realgo,false);
        }

        // Appending "" turns a null image value into the text "null" instead of passing null to
        // Glide.
        GlideUtils.loadSizeImage(mContext, item.getProductImage()+"", (ImageView) helper.getView(R.id.iv_art_zone_product_pic));
    }
}
