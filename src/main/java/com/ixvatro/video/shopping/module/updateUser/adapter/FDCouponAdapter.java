/*
 * Binds each coupon entry to a list row: amount, name, description and validity period come from
 * the entry. The amount's font size shrinks as its text grows so long values still fit. The
 * receive area is registered as a child click target, so taps there go to the adapter's
 * child-click listener instead of the row click.
 */
package com.ixvatro.video.shopping.module.updateUser.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FDCouponAdapter extends BaseQuickAdapter<RedEnvelList, BaseViewHolder> {

    public FDCouponAdapter(int layoutResId, @Nullable List<RedEnvelList> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.rl_receive);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelList item) {
        TextView tv_discount_coupon_price = (TextView) helper.getView(R.id.tv_discount_coupon_price);
        TextView tv_couponName = (TextView) helper.getView(R.id.tv_couponName);
        TextView tv_description = (TextView) helper.getView(R.id.tv_description);
        TextView tv_usedate = (TextView) helper.getView(R.id.tv_usedate);

        // The size steps by the character count of the amount string: "8" or "100" get 22, "88.5"
        // (4 characters) gets 20, and "100.00" gets 18.
        if (item.getMoney().length() <= 3) {
            tv_discount_coupon_price.setTextSize(22);
        } else if (item.getMoney().length() == 4) {
            tv_discount_coupon_price.setTextSize(20);
        } else if (item.getMoney().length() > 4) {
            tv_discount_coupon_price.setTextSize(18);
        }

        tv_couponName.setTextSize(7);
        tv_description.setTextSize(7);
        tv_usedate.setTextSize(7);

        tv_discount_coupon_price.setText(item.getMoney());
        helper.setText(R.id.tv_couponName, item.getCouponName());
        helper.setText(R.id.tv_description, item.getDescription());
        helper.setText(R.id.tv_usedate, "有效期" + item.getUseDate());
        helper.setText(R.id.tv_youhuijuan_linqu, "领取");
    }

    //加入一个方法根据order的position返回对应的布局类型
    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, equal to the position itself, so no two rows
        // share a type.
        return position;
    }

}
