/*
 * Binds each GoodsBqList item into a product cell. Its image is loaded through
 * GlideUtils.loadRoundCircleImage into a square sized from 145dp, and its list price is shown
 * struck through beside the sale price.
 */
package com.ixvatro.video.shopping.module.welfare.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BkspAdapter extends BaseQuickAdapter<GoodsBqList, BaseViewHolder> {
    private Context mContext;

    public BkspAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBqList item) {
        setViewHeight(helper, item);
    }

    private void setViewHeight(BaseViewHolder helper, GoodsBqList item) {
        TextView tv_scrl_price;
        ImageView img_bksp = helper.getView(R.id.img_bksp);
        GlideUtils.loadRoundCircleImage(mContext, item.getProductImage(), img_bksp);
        ViewGroup.LayoutParams imageParams =
                img_bksp.getLayoutParams();
        // Width and height both come from 145dp converted to pixels and then passed through
        // ScreenAdaptationUtils.setValue, so the image is square. The params object is edited in
        // place and not set back on the view.
        imageParams.height = ScreenAdaptationUtils.getInstance().
                setValue(mContext, ScreenUtils.dp2px(mContext, 145));
        imageParams.width = ScreenAdaptationUtils.getInstance().
                setValue(mContext, ScreenUtils.dp2px(mContext, 145));
        tv_scrl_price = helper.getView(R.id.tv_scrl_price);
        // setFlags replaces the paint's whole flag set with strike-through alone.
        tv_scrl_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // When the sale price and list price are equal by equals, the crossed-out text is empty.
        // For example, sale 59 with price 99 shows ¥99 struck through beside ¥59, while 99 with 99
        // shows only ¥99.
        helper.setText(R.id.tv_scrl_price, item.getSalePrice().equals(item.getPrice()) ?
                "" : "¥" + item.getPrice());
        helper.setText(R.id.tv_price, "¥" + item.getSalePrice());
    }
}
