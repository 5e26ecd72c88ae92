/*
 * Binds a grid of live-room cards from LiveMoreEntity: cover, circular shop logo, animated live
 * indicator, shop name, city, theme and a status label, and then fixes the card size. The card
 * root rl_item_live_lb is the registered child-click target, so taps anywhere on a card reach the
 * adapter's child-click listener.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.live.entity.LiveMoreEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class LiveMoerGridLBAdapter extends BaseQuickAdapter<LiveMoreEntity,BaseViewHolder> {
    private Context mContext;

    public LiveMoerGridLBAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext=mContext;
        addChildClickViewIds(R.id.rl_item_live_lb);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveMoreEntity liveMoreEntity) {
        GlideUtils.loadSizeImage(mContext,liveMoreEntity.getDefaultLiveCover(), (ImageView) helper.getView(R.id.iv_load_pic));
        GlideUtils.loadCircleImage(mContext,liveMoreEntity.getSuppLogo(), (ImageView) helper.getView(R.id.iv_lb_shop_logo));
        // The indicator is a GIF loaded from a bundled drawable, the same for every card.
        GlideUtils.loadGifImage(mContext, R.drawable.icon_real_time_action, (ImageView) helper.getView(R.id.iv_action_living));

        helper.setText(R.id.tv_lb_shop_name,liveMoreEntity.getShopName());
        helper.setText(R.id.tv_lb_shop_location,liveMoreEntity.getCity());
        helper.setText(R.id.iv_lb_shop_theme,liveMoreEntity.getTheme());

        // Status "1" shows not started, "2" shows live, and every other value shows ended. A null
        // status throws a NullPointerException in the string switch.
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
     * Sets the card to 120 dp by 226 dp, each converted to pixels and scaled by
     * ScreenAdaptationUtils. Both values are written into the same LayoutParams object that
     * getLayoutParams returns, changing it in place.
     */
    private void setViewHeight(BaseViewHolder helper) {

        LinearLayout mLinLayout = helper.getView(R.id.rl_item_live_lb);
        ViewGroup.LayoutParams paramss = mLinLayout.getLayoutParams();
        paramss.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 120));
        paramss = mLinLayout.getLayoutParams();
        paramss.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 226));
    }

}
