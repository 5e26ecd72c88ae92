/*
 * Binds recommended product cards from GoodsBqList: shop logo and name, product image and name,
 * prices, stock and promo badges, a member price label and a sold-out state. The type given at
 * construction only decides whether the cart icon and its label are visible. Four child views are
 * registered so the host can tell their taps apart from a whole-row click.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.manager.utils.TextImageUtils;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecommendAdapter extends BaseQuickAdapter<GoodsBqList, BaseViewHolder> {
    private Context mContext;
    /**
     * Only the value 1 changes binding: it hides the cart icon and its label.
     */
    private int type=0;

    public RecommendAdapter(Context context, int layoutId) {
        super(layoutId);
        this.mContext = context;
        // Registering these four ids routes taps on them to the adapter's item-child click
        // listener instead of the row click.
        addChildClickViewIds(R.id.ll_jump_shop,R.id.img_yzd,R.id.img_gwc,R.id.rl_yqje);
    }
    public RecommendAdapter(Context context, int layoutId,int type) {
        super(layoutId);
        this.mContext = context;
        this.type=type;
        addChildClickViewIds(R.id.ll_jump_shop,R.id.img_yzd,R.id.img_gwc,R.id.rl_yqje);

    }

    @Override
    protected void convert
            (BaseViewHolder baseViewHolder, GoodsBqList goodsBqList) {
        TextView productNameView = baseViewHolder.getView(R.id.item_product_name);
        GlideUtils.loadCircleImage(mContext, goodsBqList.getShop().getShopLogo(),
                (ImageView) baseViewHolder.getView(R.id.img_logo));
        baseViewHolder.setText(R.id.img_name, goodsBqList.getShop().getShopName());
        GlideUtils.loadRoundCircleImage(mContext, goodsBqList.getProductImage(),
                ((ImageView) baseViewHolder.getView(R.id.img_product_logo)));
        baseViewHolder.setText(R.id.item_product_name, goodsBqList.getProductName());
        // For cross-border shops, the name view is handed to TextImageUtils.setProductName after
        // its plain text is set.
        if (goodsBqList.getShop().isCrossBorder()) {
            TextImageUtils.setProductName(mContext, productNameView);
        }
        baseViewHolder.setText(R.id.tv_saleprice, "¥" + goodsBqList.getSalePrice());
        TextView priceYj = baseViewHolder.getView(R.id.tv_price);
        priceYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The struck-through price is blanked when it equals the sale price. Sale "59" with price
        // "99" shows "¥99"; "99" with "99" shows nothing.
        baseViewHolder.setText(R.id.tv_price, goodsBqList.getSalePrice().equals(goodsBqList.getPrice())
                ? "" : "¥" + goodsBqList.getPrice());

        baseViewHolder.setGone(R.id.img_yzd,!(goodsBqList.getPresetIndex() > 0));//预占标识
        // With matching prices the text is just the limit and count. Otherwise the original price
        // is appended, so total 20 and price 99 end in "¥99".
        baseViewHolder.setText(R.id.tv_xianliang, goodsBqList.getSalePrice().equals(goodsBqList.getPrice())?"限量"+goodsBqList.getTotal()+"件":"限量"+goodsBqList.getTotal()+"件，抢完恢复¥"+goodsBqList.getPrice()+"");//限量

        if(goodsBqList.getTotal()>0){

            baseViewHolder.setGone(R.id.tv_xianliang, true);//限量
        }else{
            baseViewHolder.setGone(R.id.tv_xianliang, true);//限量
        }

        // The promo block shows only for a positive display fee, and the fee text is formatted by
        // PriceUtils.getPrice.
        baseViewHolder.setGone(R.id.rl_yqje, !(goodsBqList.getDisplayPromoFee()>0));
        baseViewHolder.setText(R.id.tv_money_product, "¥" + PriceUtils.getPrice(goodsBqList.getDisplayPromoFee()));
        // setVisible hides with INVISIBLE and so keeps the layout space, unlike setGone.
        baseViewHolder.setVisible(R.id.img_gwc, type!= 1);
        baseViewHolder.setVisible(R.id.tv_gwc, type!= 1);

        baseViewHolder.setText(R.id.tv_action_dizb, "抵" + goodsBqList.getZBDeductionPrice() + "元");
        // Visibility follows getZBDeductionPriceTwo, while the text above uses
        // getZBDeductionPrice.
        baseViewHolder.setGone(R.id.ll_action_dizb, !(goodsBqList.getZBDeductionPriceTwo() > 0));

        // A fixed label is used when the member level name is null or empty.
        baseViewHolder.setText(R.id.tv_tmj, TextUtils.isEmpty(goodsBqList.getMemberLevelName()) ? "特卖价:" : goodsBqList.getMemberLevelName());
        baseViewHolder.setGone(R.id.tv_jinshengday, goodsBqList.getStaffRemainingDays() <= 0);
        baseViewHolder.setText(R.id.tv_jinshengday, "仅剩" + goodsBqList.getStaffRemainingDays() + "天");

        // A total of 0 shows the sold-out mark and dims the block to alpha 0.5; a total of 3 hides
        // the mark and keeps alpha 1.
        baseViewHolder.setGone(R.id.img_ygq, goodsBqList.getTotal() > 0);//已抢罄标识
        ((RelativeLayout)baseViewHolder.findView(R.id.rl_yqy)).setAlpha(goodsBqList.getTotal() <= 0?0.5f:1);
    }

}
