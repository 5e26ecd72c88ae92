/*
 * Binds each WinPrizeList record to one row, filling three text views from its name, description
 * and time. The img_my_lq image is shown only for some records, and taps on it go to the
 * item-child listener that the owner sets.
 */
package com.ixvatro.video.shopping.module.winprize.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.winprize.entity.WinPrizeList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 我的中奖
 */
public class WinPrizeAdapter extends BaseQuickAdapter<WinPrizeList, BaseViewHolder> {

    private Context context;

    public WinPrizeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        // Registers img_my_lq so that taps on it come through the adapter's item-child click
        // listener, not as whole-row clicks.
        addChildClickViewIds(new int[]{R.id.img_my_lq});
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WinPrizeList item) {
        baseViewHolder.setText(R.id.tv_win_desc, item.getPrizeName());
        baseViewHolder.setText(R.id.tv_xf_desc, item.getDesc());
        baseViewHolder.setText(R.id.tv_win_time, item.getAddTime());
        // setGone hides the view when its flag is true, so the image is visible only when
        // prizeType is 4 and received is 0. For example, type 4 with received 1 hides it.
        baseViewHolder.setGone(R.id.img_my_lq, (item.getPrizeType() == 4 && item.getReceived() == 0) ? false : true);
    }
}
