/*
 * Binds Treasule sale items into rows showing the activity text, a price label and the product
 * image taken from the nested goods info. It registers no child clicks, so rows respond only to
 * item listeners the host sets.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.Treasule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TreasureSaleAdapter extends BaseQuickAdapter<Treasule, BaseViewHolder> {


    private Context mContext;

    public TreasureSaleAdapter(Context context, int layoutResId, @Nullable List<Treasule> data) {
        super(layoutResId, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, Treasule item) {

        holder.setText(R.id.tv_treasulesale_shop_title, item.getHuodongjieshao());
        // The price gets a fixed label and a yuan sign: a price of 99 shows the label followed by
        // "¥99".
        holder.setText(R.id.tv_treasulesale_shop_price, "宝销售价格："+ "¥" + item.getPrice());
        // getGoodsInfo must return non-null here, since its product image is read without a check.
        GlideUtils.loadRoundCircleImage(mContext, item.getGoodsInfo().getProductImage(), (ImageView) holder
                .getView(R.id.iv_treasuresale_pic));

    }
}
