/*
 * Fills one row of the given layout for each RebateCouponListBean, using the coupon's money, name,
 * description and validity date, with the item's position as its view type.
 */
package com.ixvatro.video.shopping.module.transc.adapter;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.payedReturn.entity.RebateCouponListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PayedReturnAdapter extends BaseQuickAdapter<RebateCouponListBean, BaseViewHolder> {



    public PayedReturnAdapter(int layoutResId, @Nullable List<RebateCouponListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateCouponListBean item) {
        // Adding the value to an empty string turns it into text before it is set on the view.
        helper.setText(R.id.tv_discount_coupon_price,"" + item.getCoupon().getMoney());
        helper.setText(R.id.tv_couponName,item.getCoupon().getCouponName());
        helper.setText(R.id.tv_description,item.getCoupon().getDescription());
        helper.setText(R.id.tv_usedate,"有效期" + item.getCoupon().getUseDate());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
