/*
 * Binds rows of the broadcasts that are currently live, showing theme, visitor count and a rounded
 * cover image. Each row has a fixed-size background and a divider on every row but the last. Taps
 * on the share icon and on the two row containers are reported to the host as child clicks.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LivingResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 直播间列表
 */
public class ShopLivingAdapter extends BaseQuickAdapter<LivingResult, BaseViewHolder> {

    private final Context context;

    public ShopLivingAdapter(Context context, int layoutId, @Nullable List<LivingResult> data) {
        super(layoutId, data);
        this.context = context;
        addChildClickViewIds(R.id.iv_share_live_share, R.id.rl_item_play_back, R.id.rl_liveing_bg);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingResult item) {
        helper.setText(R.id.tv_living_title, "实播主题：" + item.getTheme());
        helper.setText(R.id.tv_living_person_see_count, item.getVisitorNum() + "观看");
        // The background is sized to 355 by 200 dp, converted to pixels and adapted by
        // ScreenAdaptationUtils, before the cover is loaded into it.
        setViewHeight(helper);
        GlideUtils.loadRoundCircleImage(context, item.getCover(), (ImageView) helper.getView(R.id.iv_lived_pic));
        // Only the final data index hides view_split_live; with 4 rows, position 3 hides it and
        // positions 0 to 2 show it. Setting it on every bind keeps a recycled holder from carrying
        // a stale state.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_split_live, true);
        } else {
            helper.setGone(R.id.view_split_live, false);
        }
    }

    private void setViewHeight(BaseViewHolder helper) {
        RelativeLayout rlLivingBg = helper.getView(R.id.rl_liveing_bg);
        rlLivingBg.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 355));
        rlLivingBg.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 200));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
