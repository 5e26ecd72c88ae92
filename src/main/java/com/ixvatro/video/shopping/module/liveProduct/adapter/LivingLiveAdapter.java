/*
 * Fills each row of a live schedule list with its labelled theme and time, and registers the
 * add-product view so taps on it are reported as item child clicks.
 */
package com.ixvatro.video.shopping.module.liveProduct.adapter;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.liveProduct.entity.LiveScheduleListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LivingLiveAdapter extends BaseQuickAdapter<LiveScheduleListResult, BaseViewHolder> {
    public LivingLiveAdapter(int layoutResId, @Nullable List<LiveScheduleListResult> data) {
        super(layoutResId, data);

        // Child click callbacks fire only for view ids registered here; other views in the row are
        // not reported.
        addChildClickViewIds(R.id.tv_add_product_live);


    }

    @Override
    protected void convert(BaseViewHolder helper, LiveScheduleListResult item) {
        // A null theme or time shows as the text "null", since string concatenation does not
        // reject null.
        helper.setText(R.id.tv_live_theme, "实播主题：" + item.getTheme());
        helper.setText(R.id.tv_live_time, "实播时间：" + item.getTime());

    }
}
