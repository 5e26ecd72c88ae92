/*
 * Binds shop product cards. convert gives each card and a trailing spacer fixed, screen-adapted
 * sizes and hides the spacer on the last item. It then loads the image, and setShoppingAttrubites
 * fills the text in one of two modes chosen by item type. Type 3 items show commission figures
 * from getBxsInfo. Every other type shows the sale price against a struck-through original price
 * and picks a corner tag by adapter position. Holders are recycled across both modes, so each
 * branch resets the paint flags and visibility that the other branch may have changed.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HsShopShoppingAdapter extends BaseQuickAdapter<HeartShopListsBean, BaseViewHolder> {

    private Context mContext;
    private int itemWidth;

    public HsShopShoppingAdapter(Context context, int layoutID, int width) {
        super(layoutID);
        this.mContext = context;
        this.itemWidth = ScreenUtils.dp2px(context, width);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HeartShopListsBean heartShopListChildBean) {
        ViewGroup.LayoutParams lp = baseViewHolder.getView(R.id.cv_shopping_hs_custom).getLayoutParams();
        // The card is 85 dp square: the value is converted to pixels, then passed through
        // ScreenAdaptationUtils.setValue. The spacer below goes through the same steps with 15 by
        // 1 dp.
        lp.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 85));
        lp.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 85));
        baseViewHolder.getView(R.id.cv_shopping_hs_custom).setLayoutParams(lp);

        ViewGroup.LayoutParams vp = baseViewHolder.getView(R.id.view_zw_hs_shopping).getLayoutParams();
        vp.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 15));
        vp.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 1));
        baseViewHolder.getView(R.id.view_zw_hs_shopping).setLayoutParams(vp);
        // The spacer is gone only at position size - 1; with 4 items, the fourth card has no gap
        // after it.
        baseViewHolder.setGone(R.id.view_zw_hs_shopping, baseViewHolder.getAdapterPosition() == getData().size() - 1);

        GlideUtils.loadSmallRoundCircleImage(mContext, heartShopListChildBean.getProductImage(),
                (ImageView) baseViewHolder.getView(R.id.iv_hs_shopping));
        setShoppingAttrubites(baseViewHolder, heartShopListChildBean);
    }

    private void setShoppingAttrubites(@NotNull BaseViewHolder baseViewHolder, @NotNull HeartShopListsBean heartShopListChildBean) {
        // Type 3 rows take their name and both price lines from getBxsInfo instead of the product
        // fields.
        if (heartShopListChildBean.getType() ==  3) {
            baseViewHolder.setImageResource(R.id.iv_tag_hot_sale, R.mipmap.icon_treasule_tag);
            baseViewHolder.setGone(R.id.iv_tag_hot_sale, false);
            baseViewHolder.setText(R.id.tv_hs_shopping, heartShopListChildBean.getBxsInfo().getHuodongjieshao());
            baseViewHolder.setText(R.id.tv_hs_shopping_price, "买即赚:¥" + heartShopListChildBean.getBxsInfo().getBuyComm());
            TextView shareCommText = baseViewHolder.getView(R.id.tv_hs_shopping_origin_price);
            // This clears only the strike-through bit and keeps the other paint flags, because a
            // recycled holder may still carry the strike from the other branch. Visibility is
            // restored for the same reason, since the other branch can set this view GONE.
            shareCommText.getPaint().setFlags(shareCommText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            shareCommText.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_hs_shopping_origin_price, "分享赚:¥" + heartShopListChildBean.getBxsInfo().getShareComm());
        } else {
            baseViewHolder.setText(R.id.tv_hs_shopping, heartShopListChildBean.getProductName());
            // Position 0 gets no tag, position 1 gets the hot-sale image, and each later position
            // gets the boutique image.
            baseViewHolder.setGone(R.id.iv_tag_hot_sale, baseViewHolder.getAdapterPosition() == 0 ? true : false);
            baseViewHolder.setText(R.id.tv_hs_shopping_price, "¥" + heartShopListChildBean.getSalePrice());
            baseViewHolder.setImageResource(R.id.iv_tag_hot_sale, baseViewHolder.getAdapterPosition() == 1 ?
                    R.mipmap.icon_hot_sale_tag : R.mipmap.icon_boutique_sale_tag);
            TextView orginPriceText = baseViewHolder.getView(R.id.tv_hs_shopping_origin_price);
            // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is
            // switched back on in the next line.
            orginPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            orginPriceText.getPaint().setAntiAlias(true);
            baseViewHolder.setText(R.id.tv_hs_shopping_origin_price, "¥" + heartShopListChildBean.getPrice());
            // The comparison is by string, so "29.90" against "29.90" hides the original price,
            // while "29.9" against "29.90" still shows it.
            orginPriceText.setVisibility(heartShopListChildBean.getPrice()
                    .equals(heartShopListChildBean.getSalePrice()) ? View.GONE : View.VISIBLE);
        }
    }
}
