/*
 * Fills each personal score row with its rank number, time and score. The constructor passes only
 * the layout, so the list reaches the adapter later through the base adapter.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.entity.DayUserScoreList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 个人榜单
 *
 */
public class PersonalAdapter extends BaseQuickAdapter<DayUserScoreList, BaseViewHolder> {
    private Context mContext;

    public PersonalAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DayUserScoreList item) {
        // Prefixing "" makes the number a string, so setText shows it as text rather than treating
        // it as a string resource id.
        helper.setText(R.id.tv_pm_number, "" + item.getNum());
        helper.setText(R.id.tv_pm_time, item.getAddTime());
        helper.setText(R.id.tv_pm_defen, item.getScores());
    }

}
