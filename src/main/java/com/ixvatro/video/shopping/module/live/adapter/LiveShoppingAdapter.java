/*
 * Binds the goods list shown in a live room. Each row gets the animated icon_real_time_action GIF,
 * product name, stock, formatted price, subtitle, number and a rounded product image. The detail
 * area and the add-to-cart icon are both registered child-click targets, so the listener tells
 * them apart by view id.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.live.entity.LiveGoodsList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class LiveShoppingAdapter extends BaseQuickAdapter<LiveGoodsList,BaseViewHolder> {
    private Context mContext;

    public LiveShoppingAdapter(Context mContext, int layoutResId, @Nullable List<LiveGoodsList> data) {
        super(layoutResId, data);
        this.mContext = mContext;
        addChildClickViewIds(R.id.rl_skip_live_item_shoppingdetails,R.id.iv_join_shopCar);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsList liveGoodsList) {
        GlideUtils.loadGifImage(mContext, R.drawable.icon_real_time_action, (ImageView) helper.getView(R.id.img_jjz));
        // Always two decimals: 12.5 shows as ¥ 12.50 and 3 as ¥ 3.00.
        DecimalFormat df=new DecimalFormat("0.00");
        helper.setText(R.id.tv_live_shopping_title,liveGoodsList.getProductName());
        helper.setText(R.id.tv_live_shopping_count,"库存："+liveGoodsList.getTotal());
        helper.setText(R.id.tv_live_shopping_price,"¥ "+df.format(liveGoodsList.getSalePrice()));
        helper.setText(R.id.tv_shopping_sub_title,liveGoodsList.getProductDes());
        // Concatenating with an empty string hands setText a String, whatever the number's type.
        helper.setText(R.id.tv_product_xh,""+liveGoodsList.getNumber());
        GlideUtils.loadSmallRoundCircleImage(mContext,liveGoodsList.getProductImage(), (ImageView) helper.getView(R.id.iv_live_shopping));
    }
}
