/*
 * Binds one pending row per LiveZJMDWaitOpenResult: an icon, the level with its time, the prize
 * name and the count.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import android.view.View;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.live.entity.LiveZJMDWaitOpenResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class LiveZJMDWaitOpenAdapter extends BaseQuickAdapter<LiveZJMDWaitOpenResult, BaseViewHolder> {
    public LiveZJMDWaitOpenAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveZJMDWaitOpenResult item) {
        // INVISIBLE keeps the icon's space in the layout; it is hidden only when the activity id
        // is exactly "0".
        helper.getView(R.id.iv_icon_quan).setVisibility("0".equals(item.getLiveUniteActivityId()) ? View.INVISIBLE : View.VISIBLE);

        // Level "A" with time "T" displays as "A(T)".
        helper.setText(R.id.tv_jp_level_name,item.getLotteryLevel() + "(" + item.getLotteryTime() + ")");
        helper.setText(R.id.tv_jp_name,item.getLotteryName());
        helper.setText(R.id.tv_jp_zj_people_count,item.getLotteryNum());
    }
}
