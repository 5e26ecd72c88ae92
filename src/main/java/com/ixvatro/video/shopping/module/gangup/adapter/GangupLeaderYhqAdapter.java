/*
 * Binds a list of coupon task records to a list item layout through the BaseQuickAdapter library,
 * writing the amount, name, description and validity text into each row.
 */
package com.ixvatro.video.shopping.module.gangup.adapter;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.gangup.entity.CouponListTasks;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GangupLeaderYhqAdapter extends BaseQuickAdapter<CouponListTasks, BaseViewHolder> {
    public GangupLeaderYhqAdapter(int layoutResId, @Nullable List<CouponListTasks> data) {
        super(layoutResId, data);
        // Registers the coupon row view for child clicks, so taps on it reach the hosting screen's
        // child-click listener.
        addChildClickViewIds(R.id.rl_view_zs_yhq);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CouponListTasks bean) {
        // Appending an empty string turns the amount into text, so setText shows it whatever its
        // type.
        holder.setText(R.id.tv_discount_coupon_price, bean.getMoney()+"");
        holder.setText(R.id.tv_couponName, bean.getCouponName());
        holder.setText(R.id.tv_description,  bean.getDescription());
        // The validity label goes in front of the use date, and a null date would show as the word
        // null after it.
        holder.setText(R.id.tv_usedate, "有效期"+bean.getUseDate());
    }
}
