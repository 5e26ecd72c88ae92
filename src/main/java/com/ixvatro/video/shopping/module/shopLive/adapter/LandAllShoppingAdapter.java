/*
 * Binds products for the landscape shopping list. Each row shows the thumbnail, name, sale price
 * and the original price struck through. The "join cart" button is the child click target, so taps
 * on it reach the owner's child click listener with the product's position.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LandAllShoppingAdapter extends BaseQuickAdapter<AllShoppingListBean, BaseViewHolder> {
    private Context mContext;

    public LandAllShoppingAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
        addChildClickViewIds(R.id.join_shopcart);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllShoppingListBean item) {
        TextView allMoneyTv = helper.getView(R.id.item_land_chlid_money_yuanjia);
        GlideUtils.loadSmallRoundCircleImage(mContext, item.getProductImage() + "", (ImageView) helper.getView(R.id.item_land_chlid_image));
        helper.setText(R.id.tv_land_child_procname, item.getProductName());
        helper.setText(R.id.item_land_chlid_money, "¥" + item.getSalePrice());
        // setFlags sets the paint's flags to strike-through only. Because it runs on every bind,
        // recycled rows keep the strike-through as well.
        allMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        // The original price uses getPrice, while the sale price above uses getSalePrice.
        allMoneyTv.setText("¥" + item.getPrice());
    }
}
