/*
 * Renders one appointment row per AppointmentDataListBean, with a single status code per adapter
 * choosing which timestamps, status image and action views appear. Shared fields (supplier, image,
 * goods name, total and deposit price, number) are filled for every row, then a branch on the
 * status code sets the rest. Four child views are registered for child clicks, so the host's
 * child-click listener handles taps on them.
 */
package com.ixvatro.video.shopping.module.appointment.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.appointment.entity.AppointmentDataListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AppointmentDataAdapter extends BaseQuickAdapter<AppointmentDataListBean, BaseViewHolder>{

    private Context mContext;
    /**
     * Status code fixed at construction; 0, 1, 2 and 3 select the branches in convert, and any
     * other value only fills the shared fields.
     */
    private int stauts;

    public AppointmentDataAdapter(Context mContext, int layoutResId, int stauts) {
        super(layoutResId);
        this.mContext = mContext;
        this.stauts = stauts;
        addChildClickViewIds(R.id.tv_cancels_tv, R.id.tv_real_pay_price,R.id.tv_shopname, R.id.rl_apponit_working);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppointmentDataListBean item) {
        holder.setText(R.id.tv_shopname, item.getSupplier_name());
        // Appending an empty string turns a null image value into the text "null" instead of
        // passing null.
        GlideUtils.loadSmallRoundCircleImage(mContext, item.getGoods_image() + "", (ImageView) holder.getView(R.id.iv_shop_pic));
        holder.setText(R.id.tv_shop_name, item.getGoods_name());
        holder.setText(R.id.tv_shop_price, "总价：¥ " + item.getTotal_money());
        holder.setText(R.id.tv_shop_apponit_price, "定金：¥" + item.getPrepay_money());
        holder.setText(R.id.tv_apponit_time4, "预约单号：" + item.getSn());

        // Status 0: a positive prepay time hides the cancel and pay views and shows when the
        // deposit was paid; otherwise those views show and the deposit time is hidden.
        if (stauts == 0) {
            if (item.getPrepay_time() > 0) {
                GlideUtils.loadImage(mContext, R.mipmap.apponit_pay, (ImageView) holder.getView(R.id.iv_apponit_status));
                // Both outcomes set the same three views, because reused row views keep the
                // visibility left by an earlier item.
                holder.setGone(R.id.tv_cancels_tv, true);
                holder.setGone(R.id.tv_real_pay_price, true);
                holder.setGone(R.id.tv_apponit_time2, false);
                // Seconds are scaled by 1000 before formatting; the long literal keeps the product
                // in long arithmetic, e.g. 1,700,000,000 becomes 1,700,000,000,000, which would
                // not fit in an int.
                holder.setText(R.id.tv_apponit_time2, "交定金时间：" + TimeUtils.timeStamp2Date(item.getPrepay_time() * 1000L, null));
            } else {
                GlideUtils.loadImage(mContext, R.mipmap.apponit_apponiting, (ImageView) holder.getView(R.id.iv_apponit_status));
                holder.setGone(R.id.tv_cancels_tv, false);
                holder.setGone(R.id.tv_real_pay_price, false);
                holder.setGone(R.id.tv_apponit_time2, true);
            }
            holder.setText(R.id.tv_apponit_time3, "预约制作时间：" + TimeUtils.timeStamp2Date(item.getMake_start_time() * 1000L, null) + " ~ " +
                    TimeUtils.timeStamp2Date(item.getMake_end_time() * 1000L, null));
            holder.setText(R.id.tv_apponit_time, "预约时间：" + TimeUtils.timeStamp2Date(item.getAdd_time() * 1000L, null));
            holder.setGone(R.id.tv_apponit_time5, true);
            holder.setGone(R.id.rl_apponit_working, true);
        } else if (stauts == 1) {
            // Status 1 adds the cancellation time and hides the deposit time and the working view.
            GlideUtils.loadImage(mContext, R.mipmap.apponit_canceled, (ImageView) holder.getView(R.id.iv_apponit_status));
            holder.setGone(R.id.tv_cancels_tv, true);
            holder.setGone(R.id.tv_real_pay_price, true);
            holder.setText(R.id.tv_apponit_time3, "预约制作时间：" + TimeUtils.timeStamp2Date(item.getMake_start_time() * 1000L, null) + " ~ " +
                    TimeUtils.timeStamp2Date(item.getMake_end_time() * 1000L, null));
            holder.setText(R.id.tv_apponit_time, "预约时间：" + TimeUtils.timeStamp2Date(item.getAdd_time() * 1000L, null));
            holder.setText(R.id.tv_apponit_time5, "取消时间：" + TimeUtils.timeStamp2Date(item.getCancel_time() * 1000L, null));
            holder.setGone(R.id.tv_apponit_time2, true);
            holder.setGone(R.id.rl_apponit_working, true);
        } else if (stauts == 2) {
            // Status 2 shows the deposit time, and shows the working view only when the live
            // status is not "0".
            GlideUtils.loadImage(mContext, R.mipmap.apponit_working, (ImageView) holder.getView(R.id.iv_apponit_status));
            holder.setGone(R.id.tv_cancels_tv, true);
            holder.setGone(R.id.tv_real_pay_price, true);
            holder.setText(R.id.tv_apponit_time3, "预约制作时间：" + TimeUtils.timeStamp2Date(item.getMake_start_time() * 1000L, null) + " ~ " +
                    TimeUtils.timeStamp2Date(item.getMake_end_time() * 1000L, null));
            holder.setText(R.id.tv_apponit_time, "预约时间：" + TimeUtils.timeStamp2Date(item.getAdd_time() * 1000L, null));
            holder.setText(R.id.tv_apponit_time2, "交定金时间：" + TimeUtils.timeStamp2Date(item.getPrepay_time() * 1000L, null));
            holder.setGone(R.id.tv_apponit_time5, true);
            // getLive_status() must be non-null here, since equals is called on it.
            if (item.getLive_status().equals("0")) {
                holder.setGone(R.id.rl_apponit_working, true);
            } else {
                holder.setGone(R.id.rl_apponit_working, false);
            }
        } else if (stauts == 3) {
            // Status 3 adds the completion time alongside the deposit time and always hides the
            // working view.
            GlideUtils.loadImage(mContext, R.mipmap.apponit_done, (ImageView) holder.getView(R.id.iv_apponit_status));
            holder.setGone(R.id.tv_cancels_tv, true);
            holder.setGone(R.id.tv_real_pay_price, true);
            holder.setText(R.id.tv_apponit_time3, "预约制作时间：" + TimeUtils.timeStamp2Date(item.getMake_start_time() * 1000L, null) + " ~ " +
                    TimeUtils.timeStamp2Date(item.getMake_end_time() * 1000L, null));
            holder.setText(R.id.tv_apponit_time, "预约时间：" + TimeUtils.timeStamp2Date(item.getAdd_time() * 1000L, null));
            holder.setText(R.id.tv_apponit_time2, "交定金时间：" + TimeUtils.timeStamp2Date(item.getPrepay_time() * 1000L, null));
            holder.setText(R.id.tv_apponit_time5, "完成时间：" + TimeUtils.timeStamp2Date(item.getDone_time() * 1000L, null));
            holder.setGone(R.id.rl_apponit_working, true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
