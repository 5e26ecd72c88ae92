/*
 * Shows one coupon per row of a BaseQuickAdapter list. convert sizes each row's RelativeLayout to
 * a square whose side is ScreenAdaptationUtils' value for 60 dp converted to pixels, then writes
 * the coupon's money into tv_price. The sizing runs on every bind, so recycled rows get the same
 * square whatever their earlier params were.
 */
package com.ixvatro.video.shopping.manager.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.payedReturn.entity.CouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Describe: 礼品适配器
 *余额红包
 */
public class GiftTwoAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    private Context mContext;
    public GiftTwoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        RelativeLayout rlGiftTwo=holder.findView(R.id.rl_gift_two);
        // Height and width are both set on this one params object, which is fetched a second time
        // below.
        ViewGroup.LayoutParams lp = rlGiftTwo.getLayoutParams();
        lp.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 60));
        ViewGroup.LayoutParams layoutParams = rlGiftTwo.getLayoutParams();//取控件当前的布局参数
        layoutParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 60));// 控件的宽设成适配后的60dp
        holder.setText(R.id.tv_price,item.getMoney());
    }

}
