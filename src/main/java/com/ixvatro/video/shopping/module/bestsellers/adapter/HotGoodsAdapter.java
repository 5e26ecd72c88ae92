/*
 * Binds hot-goods products to list rows. It loads the product image and shows the name, the
 * struck-through original price and the sale price, each price with a ¥ prefix. It also hides or
 * shows the original-price view and the item_product_zhida view for each product. The constructor
 * registers item_product_zhida for child clicks, so taps on it reach the adapter's child-click
 * listener.
 */
package com.ixvatro.video.shopping.module.bestsellers.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.bestsellers.entity.HotGoodsResultList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HotGoodsAdapter extends BaseQuickAdapter<HotGoodsResultList, BaseViewHolder> {

    private Context mContext;

    public HotGoodsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
        addChildClickViewIds(R.id.item_product_zhida);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotGoodsResultList hotGoods) {
        TextView tvPrice = baseViewHolder.getView(R.id.tv_price);//商品原价
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //中间实线
        ImageView goodImage = baseViewHolder.getView(R.id.item_best_img);
        GlideUtils.loadRoundCircleImage(mContext, hotGoods.getProductImage(), goodImage);
        baseViewHolder.setText(R.id.item_productname_tv, hotGoods.getProductName());
        tvPrice.setText("¥" + hotGoods.getPrice());//商品原价
        baseViewHolder.setText(R.id.tv_salePrice, "¥" + hotGoods.getSalePrice());//商品特价
        // The original price is hidden when it equals the sale price; when the two differ, both
        // are shown.
        baseViewHolder.setGone(R.id.tv_price, hotGoods.getSalePrice() == hotGoods.getPrice() ? true : false);//商品原价
        // Only a presetIndex of -1 hides this view; any other value, including 0, shows it.
        baseViewHolder.setGone(R.id.item_product_zhida, hotGoods.getPresetIndex() == -1 ? true : false);//是否置顶
    }

}
