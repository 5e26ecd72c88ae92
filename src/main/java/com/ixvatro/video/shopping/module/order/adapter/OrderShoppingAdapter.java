/*
 * Renders each goods entry of a quick-buy result as one order row: a rounded thumbnail, the
 * product name, a price line, the spec text, a no-reason-return badge and a product-type icon.
 * BaseQuickAdapter calls convert once per bound row, and convert reads only that item plus the
 * context stored by the constructor. Which price text appears depends on the bean count, the bean
 * pay method and the single sale price.
 */
package com.ixvatro.video.shopping.module.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderShoppingAdapter extends BaseQuickAdapter<QuicklyBuyResult.ShopListBean.GoodsListBean, BaseViewHolder> {

    /**
     * Context handed to GlideUtils for image loading; it is kept separately from the one
     * BaseQuickAdapter holds.
     */
    private Context context;
    private List<QuicklyBuyResult.ShopListBean.GoodsListBean> list;

    public OrderShoppingAdapter(Context context, int layoutResId, @Nullable List<QuicklyBuyResult.ShopListBean.GoodsListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuicklyBuyResult.ShopListBean.GoodsListBean item) {

        // The empty-string prefix turns a null thumb or name into the text "null" rather than
        // passing null on.
        GlideUtils.loadRoundCircleImage(context, "" + item.getThumb(), (ImageView) helper.getView(R.id.iv_order_pic));
        helper.setText(R.id.tv_order_name, "" + item.getProductName());

        // Bean count decides the layout: with beans, the price is shown in beans, alone or after a
        // cash part; without beans, only the cash sale price and quantity appear.
        if (item.getBeansNum() > 0) {
            // Pay method "0" means beans only, e.g. 12 beans and count 2 give "12豆  X 2"; any
            // other method with salePriceOne 9.9 gives "¥9.9+12豆  X 2".
            if (item.getBeansPayMethod().equals("0")) {
                //表示是豆
                helper.setText(R.id.tv_order_pirce, item.getBeansNum() + "豆  X " + item.getCount() + "");
            } else {
                // price plus beans, price part only when above zero
                helper.setText(R.id.tv_order_pirce, item.getSalePriceOne() > 0 ? "¥" + item.getSalePriceOne() + "+" + item.getBeansNum() + "豆  X " + item.getCount() + "" : item.getBeansNum() + "豆  X " + item.getCount() + "");
            }
        } else {
            // Here getSalePrice is used, not getSalePriceOne as in the bean branches, e.g. price
            // 20 and count 3 give "¥ 20 X 3".
            helper.setText(R.id.tv_order_pirce, "¥ " + item.getSalePrice() + " X " + item.getCount());
        }

        helper.setText(R.id.tv_order, "" + item.getSpecAttr());
        // Any non-empty value shows the badge, whatever it says; only null or "" hides it.
        if (!TextUtils.isEmpty(item.getIsSupportSevenDaysWithoutReas())) {
            helper.setGone(R.id.noReason, false);
        } else {
            helper.setGone(R.id.noReason, true);
        }
        // Type 1 hides the icon and types 2 and 3 show it with their own images; a value outside 1
        // to 4 leaves the icon view unchanged.
        switch (item.getProductType()) {
            case 1:
                helper.setGone(R.id.iv_order_shopping_type, true);
                break;
            case 2:
                helper.setGone(R.id.iv_order_shopping_type, false);
                helper.setImageResource(R.id.iv_order_shopping_type, R.mipmap.icon_order_cx);
                break;
            case 3:
                helper.setGone(R.id.iv_order_shopping_type, false);
                helper.setImageResource(R.id.iv_order_shopping_type, R.mipmap.icon_order_treasule);
                break;
            case 4:
                helper.setGone(R.id.iv_order_shopping_type, true);
                helper.setImageResource(R.id.iv_order_shopping_type, R.mipmap.icon_order_seckill);
                break;
            default:
                break;
        }

    }
}
