/*
 * Binds promoter order records to list rows through BaseQuickAdapter: each row shows the shop's
 * circular logo and name, the product image and name, buyer, payment time and the displayed
 * partner fee. The buyer line is hidden when no buyer name is set, the fee block is hidden when
 * the fee is zero or below, and img_shoudan shows only when feeType equals "1".
 */
package com.ixvatro.video.shopping.module.myCashWith.adapter;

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

public class CashWithPromoterAdapter extends BaseQuickAdapter<promoterlist, BaseViewHolder> {
    private Context mContext;

    public CashWithPromoterAdapter(Context context,int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        // Registers ll_jump_shop and img_yzd as child-click views, so clicks on them reach the
        // adapter's child-click listener.
        addChildClickViewIds(R.id.ll_jump_shop, R.id.img_yzd);
    }

    @Override
    protected void convert(BaseViewHolder holder, promoterlist item) {
        TextView proName = holder.getView(R.id.item_product_name);
        GlideUtils.loadCircleImage(mContext, item.getShop().getShopLogo(), (ImageView) holder.getView(R.id.img_logo));
        holder.setText(R.id.img_name, item.getShop().getShopName());
        GlideUtils.loadSizeImage(mContext, item.getProductImage(), (ImageView) holder.getView(R.id.img_product_logo));
        holder.setText(R.id.item_product_name, item.getProductName());
        // Runs after the plain name is set on the same TextView, so TextImageUtils works on that
        // text; keeping this order matters.
        if (item.getShop().isCrossBorder()){
            TextImageUtils.setProductName(mContext, proName);
        }
        holder.setText(R.id.tv_buy_people, "购买人:" + item.getBuyerName());
        holder.setGone(R.id.tv_buy_people, TextUtils.isEmpty(item.getBuyerName()));
        holder.setText(R.id.tv_buy_time, "购买时间:" + item.getPayTime());
        holder.setGone(R.id.rl_yqje, !(item.getDisplayPartnerFee() > 0));
        holder.setText(R.id.tv_money_product, "+¥" + item.getDisplayPartnerFee());
        // equals is called on getFeeType, so the fee type must be non-null.
        holder.setGone(R.id.img_shoudan, !item.getFeeType().equals("1"));

    }
}
