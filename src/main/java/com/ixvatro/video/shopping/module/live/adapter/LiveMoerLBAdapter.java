/*
 * Binds a compact live-room card from LiveMoreEntity that shows only the animated live indicator,
 * the cover image and the status label, and then fixes the card size. The card root
 * rl_item_live_lb, a RelativeLayout here, is the registered child-click target.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.live.entity.LiveMoreEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class LiveMoerLBAdapter extends BaseQuickAdapter<LiveMoreEntity, BaseViewHolder> {
    private Context mContext;

    public LiveMoerLBAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        addChildClickViewIds(R.id.rl_item_live_lb);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveMoreEntity liveMoreEntity) {

        GlideUtils.loadGifImage(mContext, R.drawable.icon_real_time_action, (ImageView) helper.getView(R.id.iv_action_living));
        GlideUtils.loadSizeImage(mContext, liveMoreEntity.getDefaultLiveCover(), (ImageView) helper.getView(R.id.iv_load_pic));
        // Same mapping as the grid card: "1" is not started, "2" is live and anything else is
        // ended. A null status throws in the string switch.
        switch (liveMoreEntity.getSchedule_status()) {
            case "1":
                helper.setText(R.id.tv_people_count, "未开始");
                break;
            case "2":
                helper.setText(R.id.tv_people_count, "实播中");
                break;
            default:
                helper.setText(R.id.tv_people_count, "已结束");
                break;
        }
        setViewHeight(helper);
    }

    /**
     * The card is 85 dp wide and 137 dp tall after pixel conversion and ScreenAdaptationUtils
     * scaling. Both sizes are set on the existing LayoutParams in place.
     */
    private void setViewHeight(BaseViewHolder helper) {

        RelativeLayout mLinLayout = helper.getView(R.id.rl_item_live_lb);
        ViewGroup.LayoutParams paramss = mLinLayout.getLayoutParams();
        paramss.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 85));
        paramss = mLinLayout.getLayoutParams();
        paramss.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 137));
    }
}
