/*
 * Binds shopping areas for the landscape picker as rows showing the supplier area name and a
 * rounded area image. Each bind makes the row container visible before filling it. The constructor
 * accepts an initial list, so the adapter can start with data.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.ShoppingArea;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LandAreaAdapter extends BaseQuickAdapter<ShoppingArea, BaseViewHolder> {
    private Context mContext;

    public LandAreaAdapter(Context context, int layoutResId, @Nullable List<ShoppingArea> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingArea item) {
        // setGone(id, false) shows the row container.
        helper.setGone(R.id.rl_land_item_area, false);
        // The label comes from the supplier area name, not from area_name.
        helper.setText(R.id.tv_land_area_name, item.getSupplier_areaname());
        // Appending "" turns a null image value into the text "null".
        GlideUtils.loadRoundCircleImage(mContext, item.getArea_image() + "", (ImageView) helper.getView(R.id.iv_land_shopping_pic));
    }
}
