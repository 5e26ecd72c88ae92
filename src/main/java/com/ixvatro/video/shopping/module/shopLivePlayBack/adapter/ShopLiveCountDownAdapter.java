/*
 * Binds a list of upcoming live broadcasts, each row showing its theme and cover. A row also shows
 * either a running countdown to the start time or, once started, the visitor count with a live
 * status icon. convert picks the branch by comparing the item's start time, given in seconds, with
 * the current clock. startCountDown attaches a CountDownUtil to each row through the row's tag and
 * destroys the one left by an earlier bind. When a countdown finishes, the row marks the item as
 * skippable and asks the adapter to rebind that position.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LiveCountResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 直播前Adapter
 */
public class ShopLiveCountDownAdapter extends BaseQuickAdapter<LiveCountResult, BaseViewHolder> {

    private final Context context;

    /**
     * Holds the timer most recently started by any row; each row's own timer is kept in its
     * itemView tag.
     */
    private CountDownUtil countDownUtil;

    /**
     * Registers the share icon and the row container for child clicks, so the host's child click
     * listener receives taps on them.
     */
    public ShopLiveCountDownAdapter(Context context, int layoutId, @Nullable List<LiveCountResult> data) {
        super(layoutId, data);
        this.context = context;
        addChildClickViewIds(R.id.iv_share_live_playback_share, R.id.rl_live_foreshow);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveCountResult item) {
        setViewHeight(helper);
        helper.setGone(R.id.tv_living_person_see_count, true);
        helper.setText(R.id.tv_live_title, "实播主题：" + item.getTheme());
        GlideUtils.loadRoundCircleImage(context, item.getCover(), (ImageView) helper.getView(R.id.iv_lived_pic));
        Calendar sysDateTime = new GregorianCalendar();//获取系统当前时间
        long currentLong = sysDateTime.getTimeInMillis();
        // Start time is in seconds, so it is scaled to milliseconds. For example, a start of 100 s
        // is 100,000 ms: with the clock at 50,000 ms the row shows a countdown, and at 100,000 ms
        // or later it is shown as started.
        if (item.getLiveStartTime() * 1000L > currentLong) {
            startCountDown(helper, item);
        } else {
            helper.setGone(R.id.view_split_live, true);
            helper.setGone(R.id.ll_count_down, true);
            helper.setGone(R.id.tv_living_person_see_count, false);
            helper.setText(R.id.tv_living_person_see_count, item.getVisitorNum() + "观看");
            helper.setImageResource(R.id.iv_live_status, R.mipmap.icon_living_status);
            item.setCanSkip(true);
        }
        // Hides the divider on the last row; with 3 items, position 2 equals 3 - 1 and gets no
        // divider. This runs after both branches, so it decides the divider for started rows as
        // well.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_split_live, true);
        } else {
            helper.setGone(R.id.view_split_live, false);
        }
    }

    private void startCountDown(final BaseViewHolder helper, final LiveCountResult item) {
        // A recycled row may still carry the timer from its previous bind; destroying it stops
        // that timer from writing into this row.
        CountDownUtil previous = (CountDownUtil) helper.itemView.getTag(R.id.ll_count_down);
        if (previous != null) {
            previous.onDestroy();
        }
        final CountDownUtil rowCountDown = new CountDownUtil();
        helper.itemView.setTag(R.id.ll_count_down, rowCountDown);
        countDownUtil = rowCountDown;
        helper.setGone(R.id.ll_count_down, false);
        helper.setGone(R.id.tv_living_person_see_count, true);
        helper.setImageResource(R.id.iv_live_status, R.mipmap.icon_live_foreshow);
        countDownUtil.onDestroy();
        // liveStart receives the start time in milliseconds and reports the remaining time, split
        // into days, hours, minutes and seconds, through the callback.
        countDownUtil.liveStart(item.getLiveStartTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hours, int minutes, int seconds) {
                String str_day = day + "";
                String str_hour = hours + "";
                String str_minute = minutes + "";
                String str_second = seconds + "";
                // Each part is padded to two digits: 5 becomes "05", 12 stays "12", and a day
                // count of 120 stays "120".
                if (str_day.length() == 1) {
                    helper.setText(R.id.tv_count_down_day, "0" + str_day);
                } else {
                    helper.setText(R.id.tv_count_down_day, "" + str_day);
                }
                if (str_hour.length() == 1) {
                    helper.setText(R.id.tv_count_down_hour, "0" + str_hour);
                } else {
                    helper.setText(R.id.tv_count_down_hour, "" + str_hour);
                }
                if (str_minute.length() == 1) {
                    helper.setText(R.id.tv_count_down_minute, "0" + str_minute);
                } else {
                    helper.setText(R.id.tv_count_down_minute, "" + str_minute);
                }
                if (str_second.length() == 1) {
                    helper.setText(R.id.tv_count_down_second, "0" + str_second);
                } else {
                    helper.setText(R.id.tv_count_down_second, "" + str_second);
                }
            }

            @Override
            public void onFinish() {
                // On finish the row stops its own timer and switches to the started layout,
                // matching convert's else branch.
                rowCountDown.onDestroy();
                helper.setGone(R.id.view_split_live, true);
                helper.setGone(R.id.ll_count_down, true);
                helper.setGone(R.id.tv_living_person_see_count, false);
                helper.setText(R.id.tv_living_person_see_count, item.getVisitorNum() + "观看");
                helper.setImageResource(R.id.iv_live_status, R.mipmap.icon_living_status);
                item.setCanSkip(true);
                // Rebinding the position runs convert again; since the start time has now passed,
                // it takes the started branch and sets the divider by position.
                ShopLiveCountDownAdapter.this.notifyItemChanged(helper.getLayoutPosition());
            }
        });
    }

    private void setViewHeight(BaseViewHolder helper) {
        RelativeLayout rlLivedBg = helper.getView(R.id.rl_lived_bg);
        // Both sides come from fixed dp sizes, 355 by 200, converted to pixels and then passed
        // through ScreenAdaptationUtils.
        rlLivedBg.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 355));
        rlLivedBg.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 200));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
