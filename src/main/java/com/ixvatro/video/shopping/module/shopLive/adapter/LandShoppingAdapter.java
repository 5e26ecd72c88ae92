/*
 * Binds goods for the landscape shopping strip. Each row shows the name, the "¥" sale price and a
 * rounded picture from the landscape image loader. The row container is made visible on every
 * bind.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.GoodsList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LandShoppingAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {
    private Context mContext;

    public LandShoppingAdapter(Context context, int layoutResId, @Nullable List<GoodsList> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsList item) {
        // setGone(id, false) makes the row visible.
        helper.setGone(R.id.rl_land_item_shopping,false);
        // Prepending "" turns a null product name into the text "null" instead of passing null to
        // setText.
        helper.setText(R.id.tv_land_shopping_name,""+item.getProductName());
        helper.setText(R.id.tv_land_shopping_price, "¥" + item.getSalePrice());
        GlideUtils.loadLandShoppingRoundCircleImage(mContext, item.getProductImage()+"", (ImageView) helper.getView(R.id.iv_land_shopping_pic));
    }
}
