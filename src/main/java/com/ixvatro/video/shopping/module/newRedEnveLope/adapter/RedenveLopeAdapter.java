/*
 * Renders each coupon (BounList) as a list row whose look depends on the status fixed at
 * construction. Status 0 shows an active row with coloured amounts and two action icons; 1 and 2
 * show greyed rows without icons, each with its own background. convert fills the amount, the
 * title and a validity range, then chooses discount or cash-off wording from preferential, then
 * applies the status styling. Taps on the two icons reach the caller through the library's child
 * click listener.
 */
package com.ixvatro.video.shopping.module.newRedEnveLope.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.newRedEnveLope.entity.BounList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RedenveLopeAdapter extends BaseQuickAdapter<BounList, BaseViewHolder> {
    private Context mContext;
    private int status;

    public RedenveLopeAdapter(Context mContext, int layoutResId, int status) {
        super(layoutResId);
        this.mContext = mContext;
        this.status = status;
        // Registers the two icon ids so the base adapter forwards taps on them to a child click
        // listener set by the caller.
        addChildClickViewIds(R.id.img_my_setting,R.id.img_transfer_red);
    }

    @Override
    protected void convert(BaseViewHolder helper, BounList item) {
        helper.setText(R.id.tv_type_money, item.getType_money());
        helper.setText(R.id.tv_type_money_user_supplier, item.getTitle());
        // Start and end dates arrive as numeric strings passed to TimeUtils.getSecondDateToString
        // with the pattern "yyyy.MM.dd HH.mm"; Long.parseLong throws NumberFormatException on a
        // null or non-numeric value, which aborts binding of the row.
        helper.setText(R.id.tv_use_redenve_sn, "有效期：" +
                TimeUtils.getSecondDateToString(
                        Long.parseLong(item.getUse_startdate()), "yyyy.MM.dd HH.mm")
                + " - " + TimeUtils.getSecondDateToString(
                Long.parseLong(item.getUse_enddate()), "yyyy.MM.dd HH.mm"));
        // Preferential "2" selects discount wording: min_goods_amount 100 and type_money 8 give
        // "满100打8折" and hide the dollar sign. Any other value, including null or empty, gives
        // "满100减8" with the dollar sign shown and the discount mark hidden.
        if (!TextUtils.isEmpty(item.getPreferential()) && item.getPreferential().equals("2")) {
            helper.setGone(R.id.tv_dollar, true);
            helper.setGone(R.id.tv_zhekou, false);
            helper.setText(R.id.tv_use_start_date, "满" + item.getMin_goods_amount() + "打" + item.getType_money() + "折");
        } else {
            helper.setGone(R.id.tv_dollar, false);
            helper.setGone(R.id.tv_zhekou, true);
            helper.setText(R.id.tv_use_start_date, "满" + item.getMin_goods_amount() + "减" + item.getType_money());
        }
        // A status outside 0 to 2 matches no case, so the row keeps whatever line, background and
        // colours its recycled view last had.
        switch (status) {
            // Unused: both action icons shown, amounts in btn_submit_order colour and descriptive
            // text in home_normal_gray.
            case 0:
                helper.setBackgroundResource(R.id.view_xu_line, R.mipmap.icon_xu_line);
                helper.setGone(R.id.img_my_setting, false);
                helper.setGone(R.id.img_transfer_red, false);
                helper.setBackgroundResource(R.id.rl_redevnve, R.mipmap.bg_redevnve_item);
                helper.setTextColor(R.id.tv_zhekou, mContext.getResources().getColor(R.color.btn_submit_order));
                helper.setTextColor(R.id.tv_dollar, mContext.getResources().getColor(R.color.btn_submit_order));
                helper.setTextColor(R.id.tv_type_money, mContext.getResources().getColor(R.color.btn_submit_order));
                helper.setTextColor(R.id.tv_type_money_user_supplier, mContext.getResources().getColor(R.color.home_normal_gray));
                helper.setTextColor(R.id.tv_use_start_date, mContext.getResources().getColor(R.color.home_normal_gray));
                helper.setTextColor(R.id.tv_use_redenve_sn, mContext.getResources().getColor(R.color.home_normal_gray));
                break;
            // Used and expired rows both hide the icons, use the second dashed line and greyed
            // text, and differ only in the row background.
            case 1:
                helper.setBackgroundResource(R.id.view_xu_line, R.mipmap.icon_xu_line2);
                helper.setGone(R.id.img_my_setting, true);
                helper.setGone(R.id.img_transfer_red, true);
                helper.setBackgroundResource(R.id.rl_redevnve, R.mipmap.bg_redevnve_expire_item);
                setTextColor(helper);
                break;
            case 2:
                helper.setGone(R.id.img_my_setting, true);
                helper.setGone(R.id.img_transfer_red, true);
                helper.setBackgroundResource(R.id.view_xu_line, R.mipmap.icon_xu_line2);
                helper.setBackgroundResource(R.id.rl_redevnve, R.mipmap.bg_redevnve_expire);
                setTextColor(helper);
                break;
        }
    }

    /**
     * Applies home_more_color to all six text views, giving the greyed look shared by statuses 1
     * and 2.
     */
    private void setTextColor(BaseViewHolder helper){
        helper.setTextColor(R.id.tv_zhekou, mContext.getResources().getColor(R.color.home_more_color));
        helper.setTextColor(R.id.tv_dollar, mContext.getResources().getColor(R.color.home_more_color));
        helper.setTextColor(R.id.tv_type_money, mContext.getResources().getColor(R.color.home_more_color));
        helper.setTextColor(R.id.tv_type_money_user_supplier, mContext.getResources().getColor(R.color.home_more_color));
        helper.setTextColor(R.id.tv_use_start_date, mContext.getResources().getColor(R.color.home_more_color));
        helper.setTextColor(R.id.tv_use_redenve_sn, mContext.getResources().getColor(R.color.home_more_color));
    }
}
