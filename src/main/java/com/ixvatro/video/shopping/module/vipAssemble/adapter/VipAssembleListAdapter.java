/*
 * Binds Product items into grid cards whose image is half the screen width less 48, with a height
 * that keeps the picture's own aspect ratio, loaded with rounded corners. Each card shows the
 * name, the group purchase price and the regular price struck through, and hides the rl_realgo
 * view. The constructor registers cv_item_hotshow for child-click callbacks, and getItemViewType
 * gives every position its own view type.
 */
package com.ixvatro.video.shopping.module.vipAssemble.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Product;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class VipAssembleListAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {


    private Context mContext;


    public VipAssembleListAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        addChildClickViewIds(R.id.cv_item_hotshow);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Product item) {
        ImageView pic = helper.getView(R.id.iv_shop_pic);
        ViewGroup.LayoutParams lp = pic.getLayoutParams();
        // Example: a screen width of 1080 gives (1080 - 48) / 2 = 516 for the column width.
        float width = (ScreenUtils.getScreenWidth(mContext) - 48) / 2;
        lp.width = (int) width;
        // A 400 x 600 picture gives scale 516 / 400 = 1.29 and a height of 600 * 1.29 = 774, so
        // the ratio is kept.
        float scale = (width + 0.0f) / item.getPicWidth();
        lp.height = (int) (item.getPicHeight() * scale);
        pic.setLayoutParams(lp);
        TextView tvBuyMoney = helper.getView(R.id.tv_buy_originl_price);
        // setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
        // is switched back on next.
        tvBuyMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvBuyMoney.getPaint().setAntiAlias(true);
        GlideUtils.loadCustRoundCircleImage(mContext, item.getProductImage(), (ImageView) helper.getView(R.id.iv_shop_pic), ScreenUtils.dp2px(mContext, 5));
        helper.setText(R.id.tv_shopname, item.getProductName());
        helper.setText(R.id.tv_shopprice, "¥" + item.getGroupPurchasePrice());
        tvBuyMoney.setText("¥" + item.getPrice());
        tvBuyMoney.setVisibility(View.VISIBLE);
        helper.setGone(R.id.rl_realgo, true);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }
}
