/*
 * Binds discovery feed rows of two kinds into a multi-type RecyclerView list. Photo posts get a
 * nested photo grid, and live broadcast posts get a cover, a status badge and, for an upcoming
 * broadcast, a running countdown. convert routes each item by its discovery type to findShopNine
 * or findShopLive, which fill the same like, comment, unread and goods widgets in slightly
 * different orders. The grid adapter, the coupon popup and the countdown timer are held in fields
 * that each bind overwrites, so they belong to the most recently bound row. The context must be an
 * Activity, because both binders cast it to build the coupon popup.
 */
package com.ixvatro.video.shopping.module.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ixvatro.video.shopping.module.find.SyntheseFindActivity;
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

import java.util.List;

public class HomeFindShopPushAdapter extends BaseMultiItemQuickAdapter<FindDiscoevryListBean, BaseViewHolder> {

    //九宫格适配器
    private NewNineGridViewAdapter newNineGridViewAdapter;
    /**
     * Reassigned on every photo-post bind, so this field only refers to the grid of the last bound
     * photo row.
     */
    private RecyclerView nineGridView;
    private Context mContext;
    /**
     * Rebuilt by every bind, and coupon taps read this field at tap time, so they use whichever
     * popup the latest bind created.
     */
    DiscountCouponPopupwindow discountCouponPopupwindow;
    /**
     * Copied into the item as a string just before a photo tap is forwarded, so setStatus must be
     * called before users can tap.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Types 0 and 1 share the photo-post layout and type 2 uses the live layout. The child ids
     * registered here go to the base adapter's child click listener and are not handled in this
     * class.
     */
    public HomeFindShopPushAdapter(Context context) {
        this.mContext = context;
        addItemType(0, R.layout.item_find);
        addItemType(1, R.layout.item_find);
        addItemType(2, R.layout.item_find_live);

        addChildClickViewIds(R.id.rl_find_like, R.id.rl_find_comment, R.id.tv_find_share, R.id.tv_shop_location, R.id.tv_find_shopping_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDiscoevryListBean item) {
        // Rows whose discovery type is not 0, 1 or 2 fall through without binding, so they keep
        // whatever a recycled holder last showed.
        switch (item.getDiscoveryType()) {
            case 0:
                findShopNine(helper, item);
                break;
            case 1:
                findShopNine(helper, item);
                break;
            case 2:
                findShopLive(helper, item);
                break;
        }
    }


    private OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter = null;

    public void setFindPreResultHomeClickListenter(OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter) {
        this.onFindPreResultHomeClickListenter = onFindPreResultHomeClickListenter;
    }

    /**
     * One timer instance serves the whole adapter. Every upcoming row that starts a countdown
     * reuses it, calling onDestroy before liveStart.
     */
    CountDownUtil countDownUtil = new CountDownUtil();

    //发现的逛店9图
    private void findShopNine(BaseViewHolder helper, FindDiscoevryListBean item) {
        nineGridView = helper.getView(R.id.rv_find_ninegrid);
        // Nested scrolling is switched off so the inner grid does not take scroll gestures from
        // the outer feed.
        nineGridView.setNestedScrollingEnabled(false);
        helper.setGone(R.id.ll_discount, true);
        //领取优惠券
        discountCouponPopupwindow = new DiscountCouponPopupwindow((Activity) mContext);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();

        FolderTextView folderTextView = ((FolderTextView) helper.getView(R.id.tv_find_content));
        // A hotspot item shows the hot icon and gets seven leading tabs before its description.
        // Other items hide the icon and show the description unchanged.
        if (item.getIsHotspot() == 0) {
            helper.setGone(R.id.iv_hot_blog, true);
            folderTextView.setText(item.getDescription());
        } else {
            helper.setGone(R.id.iv_hot_blog, false);
            folderTextView.setText("\t\t\t\t\t\t\t" + item.getDescription());
        }
        // The praise branch below runs afterwards in every case and sets the text, color and icon
        // again, so this placeholder is replaced by the raw praise number. The live binder orders
        // these checks the other way round.
        if (TextUtils.isEmpty(item.getPraise_num()) || item.getPraise_num().equals("0")) {
            helper.setText(R.id.tv_find_like_count, "点赞");
            helper.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) helper.getView(R.id.img_item_find_follow));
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


        if (TextUtils.isEmpty(item.getCommentNum()) || item.getCommentNum().equals("0")) {
            helper.setText(R.id.tv_find_like_comment, "评论");
        } else {
            helper.setText(R.id.tv_find_like_comment, item.getCommentNum());
        }
        // Inside ShopBriefActivity the unread dot is left untouched, so it keeps its layout
        // default or the state from a recycled row.
        if (!(mContext instanceof ShopBriefActivity)) {
            if (item.getUnreadCommentNum() > 0) {
                helper.setGone(R.id.view_unreadNum, false);
            } else {
                helper.setGone(R.id.view_unreadNum, true);
            }
        }

        // The shopping link appears only when the item carries a goods id.
        if (!TextUtils.isEmpty(item.getGoodsId())) {
            helper.setGone(R.id.tv_find_shopping_info, false);

        } else {
            helper.setGone(R.id.tv_find_shopping_info, true);

        }

        // The listener captures this row's item for the shop id, but it reads the popup field when
        // tapped.
        helper.getView(R.id.ll_linqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discountCouponPopupwindow.discountCouponDia(v, item.getShopInfo().getShopId(), "find");
            }
        });
        // When there are no photos the grid is hidden.
        if (item.getPhotoDetail() != null && item.getPhotoDetail().size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);

            // The column count follows the photo count. One photo gives a single vertical column,
            // 2 to 4 photos give two columns, and 5 to 9 give three. Above nine no case matches,
            // and the grid keeps any layout manager it already had.
            switch (item.getPhotoDetail().size()) {
                case 1:
                    nineGridView.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
                    break;
                case 2:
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

            List<PhotoDetailResult> list = item.getPhotoDetail();
            // Each photo's id is overwritten with its index in the list, so the ids run 0, 1, 2
            // and so on in display order and line up with the tapped grid position.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setId(i);
            }
            newNineGridViewAdapter = new NewNineGridViewAdapter(mContext, R.layout.item_find_nine_grid, list);
            newNineGridViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The adapter's status is read at tap time, so a status of 3 becomes the
                    // string "3" on the item before the item goes to the hosting screen.
                    item.setStatus(status + "");
                    // Only these four screen types receive the preview hand-off. In any other
                    // context the tap reaches only the optional listener below.
                    if (mContext instanceof RootActivity) {
                        ((RootActivity) mContext).setIntentPreViewAnimationClass(item, position);
                    } else if (mContext instanceof FindShopHomePageActivity) {
                        ((FindShopHomePageActivity) mContext).setIntentPreViewAnimationClass(item, position);
                    } else if (mContext instanceof ShopBriefActivity) {
                        ((ShopBriefActivity) mContext).setIntentPreViewAnimationClass(item, position);
                    } else if (mContext instanceof SyntheseFindActivity) {
                        ((SyntheseFindActivity) mContext).setIntentPreViewAnimationClass(item, position);
                    }

                    if (onFindPreResultHomeClickListenter != null) {
                        onFindPreResultHomeClickListenter.onFindPreHomeClick(position);
                    }
                }
            });
            nineGridView.setAdapter(newNineGridViewAdapter);
        } else {
            nineGridView.setVisibility(View.GONE);
        }


    }

    //发现的直播视频
    private void findShopLive(BaseViewHolder helper, FindDiscoevryListBean item) {
        // Live rows resize the cover box and hide the shop title and discount strip before the
        // text is bound.
        setViewHeight(helper);
        helper.setGone(R.id.ll_shop_title, true);
        helper.setGone(R.id.ll_discount, true);
        //领取优惠券
        discountCouponPopupwindow = new DiscountCouponPopupwindow((Activity) mContext);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
        FolderTextView folderTextView = ((FolderTextView) helper.getView(R.id.tv_find_content));
        if (item.getIsHotspot() == 0) {
            helper.setGone(R.id.iv_hot_blog, true);
            folderTextView.setText(item.getDescription());
        } else {
            helper.setGone(R.id.iv_hot_blog, false);
            folderTextView.setText("\t\t\t\t\t\t\t" + item.getDescription());
        }
        // Here the empty-or-zero check comes after the praise branch, so a count of "0" or an
        // empty count ends as the placeholder text with the unliked icon, even for a liked item.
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
        // Unlike the photo binder, this binder sets the unread dot in every context.
        if (item.getUnreadCommentNum() > 0) {
            helper.setGone(R.id.view_unreadNum, false);
        } else {
            helper.setGone(R.id.view_unreadNum, true);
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

        //封面图
        GlideUtils.loadRoundCircleImage(mContext, item.getScheduleInfo().getCover(), (ImageView) helper.getView(R.id.iv_find_imgView));
        //直播标题
        helper.setText(R.id.tv_liveshop_name, item.getScheduleInfo().getTheme());

        // An empty status skips the whole switch, so the badge views keep their layout or recycled
        // state. Statuses 0, 4 and 6 show the same close icon, while 3 and 5 each show their own
        // icon.
        if (!TextUtils.isEmpty(item.getScheduleInfo().getSchedule_status())) {
            switch (item.getScheduleInfo().getSchedule_status()) {
                case "0":
                case "4":
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.ll_find_liveshop_status, false);
                    helper.setGone(R.id.tv_find_liveshop_status, true);
                    helper.setGone(R.id.iv_live_play_back_status, false);
                    helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_play_back_close);
                    break;
                case "1":
                    //预告
                    helper.setGone(R.id.rl_open_time, false);
                    helper.setGone(R.id.ll_find_liveshop_status, true);
                    // An upcoming broadcast either runs the countdown, when its schedule says to
                    // begin it, or shows the start time as month, day, hour and minute formatted
                    // from a seconds timestamp.
                    if (item.getScheduleInfo().isBeginCountDown()) {
                        helper.setGone(R.id.tv_live_yugao, true);
                        helper.setGone(R.id.ll_find_daojishi_live_buy, false);
                        //开始倒计时
                        startCountDown(helper, item);
                    } else {
                        //展示直播开始时间
                        String startTime = TimeUtils.getSecondDateToString(item.getScheduleInfo().getLiveStartTime(), "MM月dd日—HH:mm");
                        helper.setText(R.id.tv_live_yugao, startTime);
                        helper.setGone(R.id.tv_live_yugao, false);
                        helper.setGone(R.id.ll_find_daojishi_live_buy, true);
                    }
                    break;
                case "2":
                    //直播中
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.ll_find_liveshop_status, false);
                    helper.setGone(R.id.tv_find_liveshop_status, false);
                    helper.setGone(R.id.iv_live_play_back_status, true);
                    break;
                case "3":
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.ll_find_liveshop_status, false);
                    helper.setGone(R.id.tv_find_liveshop_status, true);
                    helper.setGone(R.id.iv_live_play_back_status, false);
                    helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_play_back_clear);
                    break;
                case "5":
                    //回放
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.ll_find_liveshop_status, false);
                    helper.setGone(R.id.tv_find_liveshop_status, true);
                    helper.setGone(R.id.iv_live_play_back_status, false);
                    helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_live_playback_info);
                    break;
                case "6":
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.ll_find_liveshop_status, false);
                    helper.setGone(R.id.tv_find_liveshop_status, true);
                    helper.setGone(R.id.iv_live_play_back_status, false);
                    helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_play_back_close);
                    break;
            }
        }

        // The loading flag is only raised here and never cleared, so it stays true after the first
        // bind.
        if (!item.isLoading()) {
            item.setLoading(true);
        }

    }

    //开始倒计时
    private void startCountDown(BaseViewHolder helper, FindDiscoevryListBean item) {
        // onDestroy runs on the shared timer before every new start and again in onFinish.
        countDownUtil.onDestroy();
        // The start time is in seconds and is scaled to milliseconds. The long literal keeps the
        // product in long arithmetic, so 3,000,000 seconds becomes 3,000,000,000 ms without
        // wrapping.
        countDownUtil.liveStart(item.getScheduleInfo().getLiveStartTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int seconds) {
                // The day count is not shown. Hours, minutes and seconds are each zero-padded to
                // two digits, so 7 becomes "07" while 12 stays "12".
                String hour1 = hour + "";
                String minute1 = minute + "";
                String seconds1 = seconds + "";

                if (hour1.length() == 1) {
                    helper.setText(R.id.tv_live_shop_hour, "0" + hour1);
                } else {
                    helper.setText(R.id.tv_live_shop_hour, hour1 + "");
                }
                if (minute1.length() == 1) {
                    helper.setText(R.id.tv_live_shop_minute, "0" + minute1);
                } else {
                    helper.setText(R.id.tv_live_shop_minute, minute1 + "");
                }
                if (seconds1.length() == 1) {
                    helper.setText(R.id.tv_live_shop_seconds, "0" + seconds1);
                } else {
                    helper.setText(R.id.tv_live_shop_seconds, seconds1 + "");
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the item is switched to status "2" and its row is
                // redrawn, so the next bind takes the live branch and hides the countdown views.
                countDownUtil.onDestroy();
                item.getScheduleInfo().setSchedule_status("2");
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
    }

    /**
     * The width is set to 355 dp and the height to 200 dp, each converted to pixels and passed
     * through the screen adaptation helper. Both local references point to the one params object,
     * which is changed in place.
     */
    private void setViewHeight(BaseViewHolder helper) {
        RelativeLayout layout_sb = (RelativeLayout) helper.getView(R.id.rl_find_sb);
        ViewGroup.LayoutParams params = layout_sb.getLayoutParams();
        params.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
        ViewGroup.LayoutParams paramsALL = layout_sb.getLayoutParams();
        paramsALL.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));
    }
}
