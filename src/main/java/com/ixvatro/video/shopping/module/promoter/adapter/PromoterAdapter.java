/*
 * Binds each promoter list entry to one row: shop logo and name, product image and name, buyer and
 * payment time, and the promotion fee with its badge. The fragment that hosts the adapter supplies
 * the data and handles the child clicks registered here.
 */
package com.ixvatro.video.shopping.module.promoter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.TextImageUtils;
import com.ixvatro.video.shopping.module.promoter.entity.promoterlist;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PromoterAdapter extends BaseQuickAdapter<promoterlist, BaseViewHolder> {
    private Context mContext;

    public PromoterAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        // Registers the shop-jump area and img_yzd for child clicks; the fragment's child click
        // listener acts only on ll_jump_shop.
        addChildClickViewIds(R.id.ll_jump_shop, R.id.img_yzd);
    }

    @Override
    protected void convert(BaseViewHolder helper, promoterlist item) {
        TextView productNameView = helper.getView(R.id.item_product_name);
        // Each entry must carry a shop, since getShop() is dereferenced directly here and below.
        GlideUtils.loadCircleImage(mContext, item.getShop().getShopLogo(), helper.getView(R.id.img_logo));
        helper.setText(R.id.img_name, item.getShop().getShopName());
        GlideUtils.loadSizeImage(mContext, item.getProductImage(), helper.getView(R.id.img_product_logo));
        helper.setText(R.id.item_product_name, item.getProductName());

        // Applied only to cross-border shops, after the product name text has been set.
        if (item.getShop().isCrossBorder()) {
            TextImageUtils.setProductName(mContext, productNameView);
        }
        helper.setText(R.id.tv_buy_people, "购买人:" + item.getBuyerName());
        // The buyer line is hidden when the name is empty. getBuyerName returns "" instead of
        // null, so this check also covers a missing name.
        helper.setGone(R.id.tv_buy_people, TextUtils.isEmpty(item.getBuyerName()));
        helper.setText(R.id.tv_buy_time, "购买时间:" + item.getPayTime());

        // The fee row shows only for a positive fee; 0.0 or any negative value hides it.
        helper.setGone(R.id.rl_yqje, !(item.getOrderGoodsPromoFee() > 0));
        helper.setText(R.id.tv_money_product, "+¥" + item.getOrderGoodsPromoFee());

        // The img_shoudan badge shows only when feeType is exactly "1". getFeeType never returns
        // null, so equals cannot throw here.
        helper.setGone(R.id.img_shoudan, !item.getFeeType().equals("1"));

    }

}
