/*
 * Binds each record entry to one list row, writing its type, time, amount, user note, admin note
 * and pay status as text.
 */
package com.ixvatro.video.shopping.module.record.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.record.entity.RecordResultListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecordAdapter extends BaseQuickAdapter<RecordResultListBean, BaseViewHolder> {

    private Context mContext;

    public RecordAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordResultListBean item) {
        // Each value is made text by concatenation with a string, so a null field shows as the
        // word null rather than leaving the view empty.
        helper.setText(R.id.tv_my_record_type,""+item.getType());
        helper.setText(R.id.tv_my_record_time,""+item.getAdd_time());
        helper.setText(R.id.tv_my_record_price,""+item.getAmount());
        helper.setText(R.id.tv_my_record_desc,""+item.getShort_user_note());
        helper.setText(R.id.tv_my_record_admin_desc,""+item.getShort_admin_note());
        helper.setText(R.id.tv_my_record_status,""+item.getPay_status());
    }
}
