/*
 * Binds each goods entry of an order's detail to one list row, showing its thumbnail, name, price
 * and quantity. The adapter library calls convert once per row with that row's item, and the
 * Context passed at construction is kept only for loading the image.
 */
package com.ixvatro.video.shopping.module.afterSale.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class AfterSaleShoppingAdapter extends BaseQuickAdapter<OrderDetailsResult.GoodsListBean, BaseViewHolder> {
    private final Context context;

    public AfterSaleShoppingAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderDetailsResult.GoodsListBean item) {
        GlideUtils.loadSizeImage(context, item.getGoods_thumb(), (ImageView) helper.getView(R.id.iv_order_details_pic));
        helper.setText(R.id.tv_order_details_name, item.getGoods_name());
        // Price and count are shown exactly as the entity returns them, after a prefix. For
        // example, price 12.50 and number 2 show as "¥ 12.50" and "x 2".
        helper.setText(R.id.tv_order_details_pirce, "¥ " + item.getGoods_price());
        helper.setText(R.id.tv_order_details_count, "x " + item.getGoods_number());

    }
}
