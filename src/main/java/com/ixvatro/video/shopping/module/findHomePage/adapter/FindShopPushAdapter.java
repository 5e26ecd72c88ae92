/*
 * Binds discovery feed rows of three item types into a multi-type RecyclerView list: types 0 and 1
 * show a text post with a nested photo grid, type 2 shows a live-broadcast card. convert sends
 * each row to findShopNine or findShopLive, which share the same praise, comment, coupon and
 * goods-link binding, and findShopLive also drives a per-second start countdown through
 * startCountDown. When that countdown finishes, the row's schedule status becomes "2" and the row
 * is rebound, so the live branch then shows the on-air layout. The Context must be an Activity,
 * and photo taps go both to the host activity and to the listener set through
 * setFindPreResultHomeClickListenter.
 */
package com.ixvatro.video.shopping.module.findHomePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.manager.weight.FolderTextView;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.find.adapter.NewNineGridViewAdapter;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.find.interfaces.OnFindPreResultHomeClickListenter;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现界面
 */
public class FindShopPushAdapter extends BaseMultiItemQuickAdapter<FindDiscoevryListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Reassigned on every photo-row bind, so it always points at the grid of the row bound most
     * recently.
     */
    private RecyclerView nineGridView;
    private NewNineGridViewAdapter newNineGridViewAdapter;
    private OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter = null;
    /**
     * Recreated on every bind of either row type; the coupon click listeners read this field when
     * clicked, so they use the popup from the latest bind.
     */
    private DiscountCouponPopupwindow discountCouponPopupwindow;
    /**
     * Copied into the tapped item as a string when a grid photo is clicked.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public FindShopPushAdapter(Context context, @Nullable List<FindDiscoevryListBean> data) {
        super(data);
        mContext = context;
        // Types 0 and 1 share the same layout and are bound the same way; only type 2 uses the
        // live layout.
        addItemType(0, R.layout.item_find);
        addItemType(1, R.layout.item_find);
        addItemType(2, R.layout.item_find_live);
        // Registers these views so the base adapter reports taps on them through its child-click
        // callback instead of the row click.
        this.addChildClickViewIds(R.id.rl_find_like, R.id.rl_find_comment, R.id.tv_find_share, R.id.iv_find_imgView, R.id.tv_find_shopping_info);
    }

    /**
     * One timer shared by every live row.
     */
    CountDownUtil countDownUtil = new CountDownUtil();

    @Override
    protected void convert(BaseViewHolder helper, FindDiscoevryListBean item) {
        // A discovery type other than 0, 1 or 2 matches no case, and the recycled row keeps its
        // previous contents.
        switch (item.getDiscoveryType()) {
            case 0:
            case 1:
                findShopNine(helper, item);
                break;
            case 2:
                findShopLive(helper, item);
                break;
        }
    }

    public void setFindPreResultHomeClickListenter(OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter) {
        this.onFindPreResultHomeClickListenter = onFindPreResultHomeClickListenter;
    }


    private void findShopNine(BaseViewHolder helper, FindDiscoevryListBean item) {
        nineGridView = helper.getView(R.id.rv_find_ninegrid);
        nineGridView.setNestedScrollingEnabled(false);
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException here.
        discountCouponPopupwindow = new DiscountCouponPopupwindow((Activity) mContext);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
        FolderTextView tv_find_content = helper.getView(R.id.tv_find_content);
        // When the hot-spot marker is visible, seven tabs are prefixed so the text starts further
        // right.
        if (item.getIsHotspot() == 0) {
            helper.setGone(R.id.iv_hot_blog, true);
            tv_find_content.setText(item.getDescription());
        } else {
            helper.setGone(R.id.iv_hot_blog, false);
            tv_find_content.setText("\t\t\t\t\t\t\t" + item.getDescription());
        }
        // This sets the count and the liked or unliked colour and icon, but the next check
        // overrides all three when the count is empty or "0".
        if (item.isDiscoveryPraise()) {
            helper.setText(R.id.tv_find_like_count, item.getPraise_num());
            helper.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.btn_submit_order));
            GlideUtils.loadImage(mContext, R.mipmap.icon_store_baby_liked, (ImageView) helper.getView(R.id.img_item_find_follow));
        } else {
            helper.setText(R.id.tv_find_like_count, item.getPraise_num());
            helper.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) helper.getView(R.id.img_item_find_follow));
        }
        // A praised item whose count is "0" therefore still shows the placeholder text with the
        // grey colour and unliked icon.
        if (TextUtils.isEmpty(item.getPraise_num()) || item.getPraise_num().equals("0")) {
            helper.setText(R.id.tv_find_like_count, "点赞");
            helper.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) helper.getView(R.id.img_item_find_follow));
        }
        if (TextUtils.isEmpty(item.getCommentNum()) || item.getCommentNum().equals("0")) {
            helper.setText(R.id.tv_find_like_comment, "评论");
        } else {
            helper.setText(R.id.tv_find_like_comment, item.getCommentNum());
        }

        // A non-empty coupon string both shows the discount strip and becomes its label.
        if (!TextUtils.isEmpty(item.getCoupon())) {
            helper.setGone(R.id.ll_discount, false);
            helper.setText(R.id.tv_youhuijuan, item.getCoupon());
        } else {
            helper.setGone(R.id.ll_discount, true);
        }
        // The goods link is shown only when a goods id is present.
        if (!TextUtils.isEmpty(item.getGoodsId())) {
            helper.setGone(R.id.tv_find_shopping_info, false);
        } else {
            helper.setGone(R.id.tv_find_shopping_info, true);
        }
        helper.getView(R.id.ll_linqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires the item's shop info to be non-null at the time of the click.
                discountCouponPopupwindow.discountCouponDia(v, item.getShopInfo().getShopId(), "find");

            }
        });
        // A null or empty photo list hides the grid, and only a non-empty one sets the grid to
        // visible.
        if (item.getPhotoDetail() != null && item.getPhotoDetail().size() > 0) {
            if (item.getPhotoDetail().size() > 0) {
                nineGridView.setVisibility(View.VISIBLE);
                //定制网格九宫格效果，大小图在一起，用于发现圈
                switch (item.getPhotoDetail().size()) {
                    // One photo uses a vertical list, 2 to 4 photos use 2 columns, and 5 to 9 use
                    // 3; for example 4 photos form a 2 by 2 grid. More than 9 matches no case and
                    // keeps whatever layout manager the recycled view already had.
                    case 1:
                        nineGridView.setLayoutManager(new LinearLayoutManagerUtils(mContext, RecyclerView.VERTICAL, false));
                        break;
                    case 2:
                        nineGridView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        break;
                    case 3:
                    case 4:
                        nineGridView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        nineGridView.setLayoutManager(new GridLayoutManager(mContext, 3));
                        break;
                }
                List<String> data = new ArrayList<>();
                List<PhotoDetailResult> photoDetailResultList = item.getPhotoDetail();
                // Photo ids are rewritten to their list positions, e.g. three photos get ids 0, 1
                // and 2, so an id matches the position passed to the click handler.
                for (int i = 0; i < photoDetailResultList.size(); i++) {
                    photoDetailResultList.get(i).setId(i);
                }
                newNineGridViewAdapter = new NewNineGridViewAdapter(mContext, R.layout.item_find_nine_grid, photoDetailResultList);
                newNineGridViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        item.setStatus(status + "");
                        // Only the first matching host type is told to open the preview; other
                        // hosts skip this step but still reach the listener below.
                        if (mContext instanceof RootActivity) {
                            ((RootActivity) mContext).setIntentPreViewAnimationClass(item, position);
                        } else if (mContext instanceof FindShopHomePageActivity) {
                            ((FindShopHomePageActivity) mContext).setIntentPreViewAnimationClass(item, position);
                        } else if (mContext instanceof ShopBriefActivity) {
                            ((ShopBriefActivity) mContext).setIntentPreViewAnimationClass(item, position);
                        }
                        // Called without a null check, so setFindPreResultHomeClickListenter must
                        // have been called before any photo is tapped.
                        onFindPreResultHomeClickListenter.onFindPreHomeClick(position);
                    }
                });
                nineGridView.setAdapter(newNineGridViewAdapter);
            }
        } else {
            // An empty or null photo list hides the grid.
            nineGridView.setVisibility(View.GONE);
        }
    }

    private void findShopLive(BaseViewHolder helper, FindDiscoevryListBean item) {
        // Resizes the live card before anything else is bound in it.
        setViewHeight(helper);
        helper.setGone(R.id.ll_shop_title, true);
        discountCouponPopupwindow = new DiscountCouponPopupwindow((Activity) mContext);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
        FolderTextView tv_find_content = helper.getView(R.id.tv_find_content);
        if (item.getIsHotspot() == 0) {
            helper.setGone(R.id.iv_hot_blog, true);
            tv_find_content.setText(item.getDescription());
        } else {
            helper.setGone(R.id.iv_hot_blog, false);
            tv_find_content.setText("\t\t\t\t\t\t\t" + item.getDescription());
        }
        if (item.isDiscoveryPraise()) {
            helper.setText(R.id.tv_find_like_count, item.getPraise_num());
            helper.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.btn_submit_order));
            GlideUtils.loadImage(mContext, R.mipmap.icon_store_baby_liked, (ImageView) helper.getView(R.id.img_item_find_follow));
        } else {
            helper.setText(R.id.tv_find_like_count, item.getPraise_num());
            helper.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) helper.getView(R.id.img_item_find_follow));
        }
        if (TextUtils.isEmpty(item.getPraise_num()) || item.getPraise_num().equals("0")) {
            helper.setText(R.id.tv_find_like_count, "点赞");
            helper.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) helper.getView(R.id.img_item_find_follow));
        }
        if (TextUtils.isEmpty(item.getCommentNum()) || item.getCommentNum().equals("0")) {
            helper.setText(R.id.tv_find_like_comment, "评论");
        } else {
            helper.setText(R.id.tv_find_like_comment, item.getCommentNum());
        }
        if (!TextUtils.isEmpty(item.getCoupon())) {
            helper.setGone(R.id.ll_discount, false);
            helper.setText(R.id.tv_youhuijuan, item.getCoupon());
        } else {
            helper.setGone(R.id.ll_discount, true);
        }
        if (!TextUtils.isEmpty(item.getGoodsId())) {
            helper.setGone(R.id.tv_find_shopping_info, false);
        } else {
            helper.setGone(R.id.tv_find_shopping_info, true);
        }
        helper.getView(R.id.ll_linqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discountCouponPopupwindow.discountCouponDia(v, item.getShopInfo().getShopId(), "find");
            }
        });

        // Type 2 rows need non-null schedule info, which supplies the cover, theme, status and
        // start time.
        GlideUtils.loadRoundCircleImage(mContext, item.getScheduleInfo().getCover(), (ImageView) helper.getView(R.id.iv_find_imgView));
        helper.setText(R.id.tv_liveshop_name, item.getScheduleInfo().getTheme());
        // An empty status skips the switch, leaving the status views as the recycled row had them.
        if (!TextUtils.isEmpty(item.getScheduleInfo().getSchedule_status())) {
            switch (item.getScheduleInfo().getSchedule_status()) {
                case "1":  // 1-直播开播中，多少人，等待状态 待开播
                    helper.setGone(R.id.rl_open_time, false);
                    helper.setGone(R.id.ll_find_liveshop_status, true);
                    // Either a running countdown replaces the preview text, or the start time,
                    // given in seconds, is shown as month, day and time.
                    if (item.getScheduleInfo().isBeginCountDown()) {//倒计时
                        helper.setGone(R.id.tv_live_yugao, true);
                        helper.setGone(R.id.ll_find_daojishi_live_buy, false);
                        startCountDown(helper, item);
                    } else {//未获取倒计时
                        helper.setText(R.id.tv_live_yugao, TimeUtils.getSecondDateToString(item.getScheduleInfo().getLiveStartTime(), "MM月dd日—HH:mm"));
                        helper.setGone(R.id.tv_live_yugao, false);
                        helper.setGone(R.id.ll_find_daojishi_live_buy, true);
                    }
                    break;
                case "2":// 2-直播在线陪售,多少人，正在直播中
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.ll_find_liveshop_status, false);
                    // Live rows show the status text and hide the playback icon; statuses 3 to 6
                    // and 0 do the reverse with different icons.
                    helper.setGone(R.id.tv_find_liveshop_status, false);
                    helper.setGone(R.id.iv_live_play_back_status, true);
                    break;
                case "3":// 3-直播回放可看，找不到文案，显示灰色回放可看
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.ll_find_liveshop_status, false);
                    helper.setGone(R.id.tv_find_liveshop_status, true);
                    helper.setGone(R.id.iv_live_play_back_status, false);
                    helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_play_back_clear);
                    break;
                case "4":// 4 点播，
                case "0":// 0 删除
                case "6":// 6 商家关闭直播，
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.ll_find_liveshop_status, false);
                    helper.setGone(R.id.tv_find_liveshop_status, true);
                    helper.setGone(R.id.iv_live_play_back_status, false);
                    helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_play_back_close);
                    break;
                case "5":// 5 直播关闭回放
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.ll_find_liveshop_status, false);
                    helper.setGone(R.id.tv_find_liveshop_status, true);
                    helper.setGone(R.id.iv_live_play_back_status, false);
                    helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_live_playback_info);
                    break;
            }
        }
        // Marks the item once as having had its live data shown; later binds leave the flag as it
        // is.
        if (!item.isLoading())
            item.setLoading(true);//true：显示直播的数据  false：未显示直播的数据

    }

    private void startCountDown(BaseViewHolder helper, FindDiscoevryListBean item) {
        // Every countdown goes through the single shared countDownUtil, and onDestroy is called on
        // it before each new liveStart.
        countDownUtil.onDestroy();
        //开启直播倒计时， 每一秒钟的数据刷新
        countDownUtil.liveStart(item.getScheduleInfo().getLiveStartTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {
            /**
             * 每秒的时间赋值。
             * @param day
             * @param hour
             * @param minute
             * @param second
             */
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                // The day value is not used; each remaining field is zero-padded to two digits,
                // e.g. hour 5 becomes "05" while 12 stays "12".
                String hStr = hour + "";
                String mStr = minute + "";
                String sStr = second + "";
                if (hStr.length() == 1) {
                    helper.setText(R.id.tv_live_shop_hour, "0" + hStr);
                } else {
                    helper.setText(R.id.tv_live_shop_hour, hStr + "");
                }
                if (mStr.length() == 1) {
                    helper.setText(R.id.tv_live_shop_minute, "0" + mStr);
                } else {
                    helper.setText(R.id.tv_live_shop_minute, mStr + "");
                }
                if (sStr.length() == 1) {
                    helper.setText(R.id.tv_live_shop_seconds, "0" + sStr);
                } else {
                    helper.setText(R.id.tv_live_shop_seconds, sStr + "");
                }
            }

            /**
             * 参数：状态为2.是直播中
             */
            @Override
            public void onFinish() {
                // Switching the status to "2" and rebinding this position makes findShopLive take
                // its live branch, hiding the countdown.
                countDownUtil.onDestroy();
                item.getScheduleInfo().setSchedule_status("2");
                notifyItemChanged(helper.getLayoutPosition());
            }
        });

    }

    /**
     * Width and height are scaled from 355 dp and 200 dp; both variables are the same params
     * object returned by the view, so they edit it in place.
     */
    private void setViewHeight(BaseViewHolder helper) {
        RelativeLayout rlsbzhc = helper.getView(R.id.rl_find_sb);
        ViewGroup.LayoutParams layoutParams = rlsbzhc.getLayoutParams();
        layoutParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
        ViewGroup.LayoutParams layoutParamsHeight = rlsbzhc.getLayoutParams();
        layoutParamsHeight.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));
    }
}
