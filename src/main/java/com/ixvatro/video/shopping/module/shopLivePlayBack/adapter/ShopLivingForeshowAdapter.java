/*
 * Binds rows of announced upcoming broadcasts, showing theme, scheduled time text and a rounded
 * cover. The cover sits in a background sized like the other list adapters. Taps on the share icon
 * and the row container go to the host as child clicks, and the divider is hidden only on the last
 * row.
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
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LivingForeshowResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 直播预告Adapter
 */
public class ShopLivingForeshowAdapter extends BaseQuickAdapter<LivingForeshowResult, BaseViewHolder> {

        /**
         * Context for Glide loading and dp conversion, set once in the constructor.
         */
        private Context mContext;

        public ShopLivingForeshowAdapter(Context context, int layoutId, @Nullable List<LivingForeshowResult> data) {
                super(layoutId, data);
                mContext = context;
                // Registers the child click ids; the host's child click listener tells
                // iv_share_live_playback and rl_living_fore apart by id.
                addChildClickViewIds(R.id.iv_share_live_playback, R.id.rl_living_fore);
        }

        @Override
        protected void convert(BaseViewHolder helper, LivingForeshowResult item) {
                setViewHeight(helper);
                helper.setText(R.id.tv_live_theme_name, "实播主题：" + item.getTheme());
                // getTime is shown as given, with no formatting here, unlike the countdown
                // adapter, which works from a seconds timestamp.
                helper.setText(R.id.tv_live_time, "实播时间：" + item.getTime());
                GlideUtils.loadRoundCircleImage(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_lived_pic));
                // With 2 rows, position 1 hides view_split_lived and position 0 shows it. The
                // state is set on every bind, so a recycled holder does not keep a stale value.
                if (helper.getLayoutPosition() == getData().size() - 1) {
                        helper.setGone(R.id.view_split_lived, true);
                } else {
                        helper.setGone(R.id.view_split_lived, false);
                }
        }

        /**
         * Applies the fixed 355 by 200 dp size, converted to pixels and adapted for the screen, to
         * rl_lived_bg.
         */
        private void setViewHeight(BaseViewHolder helper) {
                RelativeLayout rlBg = helper.getView(R.id.rl_lived_bg);
                rlBg.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
                rlBg.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));

        }

        @Override
        public int getItemViewType(int position) {
                return position;
        }

}
