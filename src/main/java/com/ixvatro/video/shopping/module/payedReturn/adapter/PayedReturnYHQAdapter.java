/*
 * Binds each RebateCouponListBean in a list to one coupon row, reading every shown value from its
 * nested CouponBean, so an item whose getCoupon() is null fails in convert.
 */
package com.ixvatro.video.shopping.module.payedReturn.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.payedReturn.entity.RebateCouponListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PayedReturnYHQAdapter extends BaseQuickAdapter<RebateCouponListBean, BaseViewHolder> {


    public PayedReturnYHQAdapter(int layoutId,@Nullable List<RebateCouponListBean> data) {
        super(layoutId,data);
        // Registers the receive area as a child-click view, so its taps reach the adapter's
        // item-child-click listener separately from the row click.
        addChildClickViewIds(R.id.rl_receive);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateCouponListBean item) {

        //优惠券金额
        helper.setText(R.id.tv_discount_coupon_price,item.getCoupon().getMoney()+"");
        // getIsPlatForm never returns null, so only "1" picks the alias-plus-remarks title, e.g.
        // alias A and remarks B show A(B); empty or any other value shows couponName.
        if(!TextUtils.isEmpty(item.getCoupon().getIsPlatForm())){
            if(item.getCoupon().getIsPlatForm().equals("1")){
                helper.setText(R.id.tv_couponName,item.getCoupon().getAliasName()+"("+item.getCoupon().getRemarks()+")");
            }else {
                helper.setText(R.id.tv_couponName, item.getCoupon().getCouponName());
            }
        }else {
            helper.setText(R.id.tv_couponName, item.getCoupon().getCouponName());
        }
        //优惠券描述
        helper.setText(R.id.tv_description,item.getCoupon().getDescription());

        //有效期
        helper.setText(R.id.tv_usedate,item.getCoupon().getUseDate());

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are not reused
        // between positions.
        return position;
    }
}
