/*
 * Binds each account change entry to a list row: its short description, its change time as a date,
 * and its amount in 枚 with a minus or plus sign chosen by its type.
 */
package com.ixvatro.video.shopping.module.account.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.account.entity.AccoutList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AccoutAdapter extends BaseQuickAdapter<AccoutList, BaseViewHolder> {

    private Context mContext;

    public AccoutAdapter(Context context, int layout) {
        super(layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccoutList item) {
        helper.setText(R.id.item_accout_tv_decs, item.getShort_change_desc());//  类型描述
        // The change time is multiplied by 1000L, so 5 becomes 5000; the long literal makes the
        // product long, so a large int value cannot overflow.
        helper.setText(R.id.item_accout_tv_time, TimeUtils.timeStamp2Date(item.getChange_time() * 1000L, null));//  时间
        // Only the types 减少 and 增加 set the amount text; any other type leaves the amount view as
        // it was.
        if (item.getType().equals("减少")) {
            helper.setText(R.id.item_accout_tv_money, "-" + item.getAmount() + "枚");//  金额
        } else if (item.getType().equals("增加")) {
            helper.setText(R.id.item_accout_tv_money, "+" + item.getAmount() + "枚");//  金额
        }

    }
}
