/*
 * Binds discovery feed rows for a RecyclerView. convert sends each item to one of two binders by
 * its discovery type: the photo-grid binder for 1 and 3, the live-schedule binder for 2. Both
 * binders fill the same shop header, like, comment, coupon and goods fields, and each rebuilds the
 * coupon popup on every bind. The photo binder also builds a nested grid adapter whose taps go
 * first to the hosting activity and then to the external listener. Live rows with status "1" whose
 * countdown has begun run their own CountDownUtil, kept per holder in a map; it is stopped when
 * the holder rebinds, when the count finishes, or in closeCountDownUtil.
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindAdapter extends BaseMultiItemQuickAdapter<FindDiscoevryListBean, BaseViewHolder> {
    /**
     * Called with the tapped photo's index from every photo grid click, so it has to be set
     * through setFindPreResultHomeClickListenter before rows can be tapped.
     */
    private OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter = null;
    /**
     * Adapter-wide util that closeCountDownUtil destroys together with the per-row utils; the row
     * countdowns don't use it.
     */
    CountDownUtil countDownUtil = new CountDownUtil();
    /**
     * At most one running countdown per holder, because startCountDown removes and destroys the
     * holder's previous util before adding a new one.
     */
    private final Map<BaseViewHolder, CountDownUtil> rowCountDownUtils = new HashMap<>();
    private Context mContext;
    /**
     * Read at click time, not at bind time, so a setStatus call after binding still reaches the
     * preview opened by a later photo tap.
     */
    private int status;
    /**
     * Replaced on every bind, so this field holds the popup from the latest bind. Coupon click
     * handlers read the field when clicked, so any row uses that latest popup, but each passes its
     * own item's shop id.
     */
    private DiscountCouponPopupwindow discountCouponPopupwindow;

    public void setStatus(int status) {
        this.status = status;
    }

    public FindAdapter(Context context) {
        this.mContext = context;
        // Item types 0, 1 and 3 share the plain feed layout and type 2 uses the live layout, so
        // the views that findShopLive looks up exist only in rows of type 2.
        addItemType(0, R.layout.item_find);
        addItemType(1, R.layout.item_find);
        addItemType(2, R.layout.item_find_live);
        addItemType(3, R.layout.item_find);

        // Clicks on these ids go to the base adapter's child-click listener. ll_linqu is not in
        // this list and gets its own listener inside each binder instead.
        addChildClickViewIds(R.id.rl_find_like,R.id.rl_find_comment, R.id.tv_find_follow, R.id.tv_find_followed,R.id.item_find_img, R.id.tv_find_title, R.id.tv_find_share, R.id.tv_see_find_more, R.id.iv_find_imgView, R.id.tv_shop_location,R.id.tv_find_shopping_info);



    }

    @Override
    protected void convert(BaseViewHolder holder, FindDiscoevryListBean item) {
        // A discovery type other than 1, 2 or 3 binds nothing, so a recycled holder keeps whatever
        // the previous bind left in it.
        switch (item.getDiscoveryType()) {
            case 1:
                findShopNine(holder, item);
                break;
            case 2:
                findShopLive(holder, item);
                break;
            case 3:
                findShopNine(holder, item);
                break;
        }
    }

    public void setFindPreResultHomeClickListenter(OnFindPreResultHomeClickListenter findPreResultHomeClickListenter) {
        this.onFindPreResultHomeClickListenter = findPreResultHomeClickListenter;
    }

    /**
     * Binds a photo post: shop header, hot badge, like and comment counts, coupon and goods
     * entries, then a nested photo grid sized by the photo count.
     */
    private void findShopNine(BaseViewHolder holder, FindDiscoevryListBean item) {
        RecyclerView recyclerView = holder.getView(R.id.rv_find_ninegrid);
        // In this layout the user comment block is hidden and the shop title shown. The live
        // binder only sets the title, since its layout is a different one.
        holder.setGone(R.id.ll_user_comment,true);
        holder.setGone(R.id.ll_shop_title,false);
        discountCouponPopupwindow = new DiscountCouponPopupwindow((Activity) mContext);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
        FolderTextView tv_find_content = holder.getView(R.id.tv_find_content);
        holder.setText(R.id.tv_find_title, item.getShopInfo().getShopName());
        holder.setText(R.id.tv_shop_location, item.getShopInfo().getAddress());
        // An isHotspot of 0 hides the badge and shows the plain description. Any other value shows
        // the badge and adds a seven-tab prefix to the text.
        if (item.getIsHotspot()==0){
            holder.setGone(R.id.iv_hot_blog,true);
            tv_find_content.setText(item.getDescription());
        }else {
            holder.setGone(R.id.iv_hot_blog,false);
            tv_find_content.setText("\t\t\t\t\t\t\t"+item.getDescription());
        }

        GlideUtils.loadCircleImage(mContext, item.getShopInfo().getShopLogo(), (ImageView) holder.getView(R.id.item_find_img));
        if (item.getShopInfo().isFollow()) {
            holder.setGone(R.id.tv_find_follow, true);
            holder.setGone(R.id.tv_find_followed, false);
        } else {
            holder.setGone(R.id.tv_find_follow, false);
            holder.setGone(R.id.tv_find_followed, true);
        }

        //点赞
        if (TextUtils.isEmpty(item.getPraise_num()) || item.getPraise_num().equals("0")) {
            holder.setText(R.id.tv_find_like_count, "点赞");
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) holder.getView(R.id.img_item_find_follow));
        }
        // Both branches set the text, colour and icon, so a recycled holder never keeps the
        // previous row's liked look.
        if (item.isDiscoveryPraise()){
            holder.setText(R.id.tv_find_like_count,item.getPraise_num());
            holder.setTextColor(R.id.tv_find_like_count,mContext.getResources().getColor(R.color.btn_submit_order));
            GlideUtils.loadImage(mContext, R.mipmap.icon_store_baby_liked, (ImageView) holder.getView(R.id.img_item_find_follow));

        }else {
            holder.setText(R.id.tv_find_like_count,item.getPraise_num());
            holder.setTextColor(R.id.tv_find_like_count,mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) holder.getView(R.id.img_item_find_follow));

        }



        //评论
        if (TextUtils.isEmpty(item.getCommentNum()) || item.getCommentNum().equals("0")) {
            // An empty or "0" comment count shows the fixed label instead of a number: "0" gives
            // the label, "12" gives 12.
            holder.setText(R.id.tv_find_like_comment, "评论");
        } else {
            holder.setText(R.id.tv_find_like_comment, item.getCommentNum());
        }

        // The coupon row shows only when coupon text exists; otherwise it is hidden, so recycled
        // rows lose a stale coupon.
        if (!TextUtils.isEmpty(item.getCoupon())){
            holder.setGone(R.id.ll_discount,false);
            holder.setText(R.id.tv_youhuijuan,item.getCoupon());
        }else {
            holder.setGone(R.id.ll_discount,true);
        }

        // The shopping entry, a registered child-click view, appears only when the item carries a
        // goods id.
        if (!TextUtils.isEmpty(item.getGoodsId())){
            holder.setGone(R.id.tv_find_shopping_info,false);
        }else {
            holder.setGone(R.id.tv_find_shopping_info,true);
        }

        // At click time this uses the shared popup field (see its declaration) and passes the
        // literal "find" with this item's shop id.
        holder.getView(R.id.ll_linqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discountCouponPopupwindow.discountCouponDia(v, item.getShopInfo().getShopId(), "find");
            }
        });
        // One photo uses a vertical list, 2–4 photos use two columns and 5–9 photos use three. For
        // example, 4 photos make a 2×2 grid and 7 make rows of 3, 3 and 1. More than nine matches
        // no case, so the grid keeps whatever layout manager an earlier bind gave it.
        if (item.getPhotoDetail() != null && item.getPhotoDetail().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            switch (item.getPhotoDetail().size()) {
                case 1:
                    recyclerView.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
                    break;
                case 2:
                case 3:
                case 4:
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    break;
            }


             List<PhotoDetailResult> photoDetailResult = item.getPhotoDetail();

            // Each photo's id is set to its index in the item's list. This runs on every bind and
            // changes the item's own photo objects.
            for (int i = 0; i < photoDetailResult.size(); i++) {
                photoDetailResult.get(i).setId(i);

            }
            // A fresh nested adapter is built per bind, so its click listener always refers to the
            // current item.
            NewNineGridViewAdapter adapter = new NewNineGridViewAdapter(mContext, R.layout.item_find_nine_grid, photoDetailResult);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter's status is written into the item as a string before the preview
                    // opens, for example 2 becomes "2".
                    item.setStatus(status+"");
                    // Only these three host activities get the preview animation. Any other
                    // context skips it, but the listener below is still called.
                    if (mContext instanceof RootActivity) {
                        ((RootActivity) mContext).setIntentPreViewAnimationClass(item, position);
                    }else if (mContext instanceof FindShopHomePageActivity){
                        ((FindShopHomePageActivity) mContext).setIntentPreViewAnimationClass(item, position);
                    }else if (mContext instanceof SyntheseFindActivity){
                        ((SyntheseFindActivity) mContext).setIntentPreViewAnimationClass(item, position);
                    }
                    // The position passed on is the photo's index inside the grid, not the feed
                    // row's adapter position.
                    onFindPreResultHomeClickListenter.onFindPreHomeClick(position);

                }
            });
        } else {
            // Without photos the grid is hidden, so a recycled holder doesn't show the previous
            // row's images.
            recyclerView.setVisibility(View.GONE);
        }
    }



    /**
     * Binds a live-schedule post: the same header and counters as the photo binder, plus a cover,
     * a theme and a block chosen by schedule status.
     */
    private void findShopLive(BaseViewHolder holder, FindDiscoevryListBean item) {
        // Stops any countdown started for this holder's previous row first; otherwise the old util
        // would keep writing its times into this recycled row.
        stopRowCountDown(holder);
        // Sets the cover container to 355dp by 200dp before the rest of the bind.
        setViewHeight(holder);
        holder.setGone(R.id.ll_shop_title,false);
        discountCouponPopupwindow = new DiscountCouponPopupwindow((Activity) mContext);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
        FolderTextView tv_find_content = holder.getView(R.id.tv_find_content);
        holder.setText(R.id.tv_find_title, item.getShopInfo().getShopName());
        holder.setText(R.id.tv_shop_location, item.getShopInfo().getAddress());

        if (item.getIsHotspot()==0){
            holder.setGone(R.id.iv_hot_blog,true);
            tv_find_content.setText(item.getDescription());
        }else {
            holder.setGone(R.id.iv_hot_blog,false);
            tv_find_content.setText("\t\t\t\t\t\t\t"+item.getDescription());
        }

        GlideUtils.loadCircleImage(mContext, item.getShopInfo().getShopLogo(), (ImageView) holder.getView(R.id.item_find_img));
        if (item.getShopInfo().isFollow()) {
            holder.setGone(R.id.tv_find_follow, true);
            holder.setGone(R.id.tv_find_followed, false);
        } else {
            holder.setGone(R.id.tv_find_follow, false);
            holder.setGone(R.id.tv_find_followed, true);
        }

        //点赞
        if (TextUtils.isEmpty(item.getPraise_num()) || item.getPraise_num().equals("0")) {
            holder.setText(R.id.tv_find_like_count, "点赞");
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) holder.getView(R.id.img_item_find_follow));
        }

        if (item.isDiscoveryPraise()){
            holder.setText(R.id.tv_find_like_count,item.getPraise_num());
            holder.setTextColor(R.id.tv_find_like_count,mContext.getResources().getColor(R.color.btn_submit_order));
            GlideUtils.loadImage(mContext, R.mipmap.icon_store_baby_liked, (ImageView) holder.getView(R.id.img_item_find_follow));

        }else {
            holder.setText(R.id.tv_find_like_count,item.getPraise_num());
            holder.setTextColor(R.id.tv_find_like_count,mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) holder.getView(R.id.img_item_find_follow));

        }


        //评论
        if (TextUtils.isEmpty(item.getCommentNum()) || item.getCommentNum().equals("0")) {
            holder.setText(R.id.tv_find_like_comment, "评论");
        } else {
            holder.setText(R.id.tv_find_like_comment, item.getCommentNum());
        }

        if (!TextUtils.isEmpty(item.getCoupon())){
            holder.setGone(R.id.ll_discount,false);
            holder.setText(R.id.tv_youhuijuan,item.getCoupon());
        }else {
            holder.setGone(R.id.ll_discount,true);
        }

        if (!TextUtils.isEmpty(item.getGoodsId())){
            holder.setGone(R.id.tv_find_shopping_info,false);
        }else {
            holder.setGone(R.id.tv_find_shopping_info,true);
        }

        holder.getView(R.id.ll_linqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discountCouponPopupwindow.discountCouponDia(v, item.getShopInfo().getShopId(), "find");
            }
        });

        // For type 2 the item's schedule info must be non-null, because the cover, theme and
        // status are all read from it.
        GlideUtils.loadRoundCircleImage(mContext, item.getScheduleInfo().getCover(), (ImageView) holder.getView(R.id.iv_find_imgView));
        holder.setText(R.id.tv_liveshop_name, item.getScheduleInfo().getTheme());
        // An empty status, or one outside the listed codes, changes none of these views, so they
        // stay as the previous bind left them.
        if (!TextUtils.isEmpty(item.getScheduleInfo().getSchedule_status())) {
            switch (item.getScheduleInfo().getSchedule_status()) {
                case "1":
                    holder.setGone(R.id.rl_open_time, false);
                    holder.setGone(R.id.ll_find_liveshop_status, true);
                    // With status "1", the running timer shows once the countdown has begun;
                    // before that, the formatted start time shows in its place.
                    if (item.getScheduleInfo().isBeginCountDown()) {
                        holder.setGone(R.id.tv_live_yugao, true);
                        holder.setGone(R.id.ll_find_daojishi_live_buy, false);
                        startCountDown(holder, item);
                    } else {
                        // The start time is in seconds (startCountDown multiplies it by 1000) and
                        // is shown as month, day, hour and minute in the given pattern.
                        holder.setText(R.id.tv_live_yugao, TimeUtils.getSecondDateToString(item.getScheduleInfo().getLiveStartTime(), "MM月dd日—HH:mm"));
                        holder.setGone(R.id.tv_live_yugao, false);
                        holder.setGone(R.id.ll_find_daojishi_live_buy, true);
                    }
                    break;
                case "2":
                    // Status "2" shows the status text and hides the playback icon. This is also
                    // the state a finished countdown switches its row to.
                    holder.setGone(R.id.rl_open_time, true);
                    holder.setGone(R.id.ll_find_liveshop_status, false);
                    holder.setGone(R.id.tv_find_liveshop_status, false);
                    holder.setGone(R.id.iv_live_play_back_status, true);

                    break;
                case "3":
                    // Statuses "3", "4", "0", "6" and "5" hide the status text and show the
                    // playback icon, with one image for "3", another for "4", "0" and "6", and a
                    // third for "5".
                    holder.setGone(R.id.rl_open_time, true);
                    holder.setGone(R.id.ll_find_liveshop_status, false);
                    holder.setGone(R.id.tv_find_liveshop_status, true);
                    holder.setGone(R.id.iv_live_play_back_status, false);
                    holder.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_play_back_clear);
                    break;
                case "4":
                case "0":
                case "6":
                    holder.setGone(R.id.rl_open_time, true);
                    holder.setGone(R.id.ll_find_liveshop_status, false);
                    holder.setGone(R.id.tv_find_liveshop_status, true);
                    holder.setGone(R.id.iv_live_play_back_status, false);
                    holder.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_play_back_close);
                    break;

                case "5":
                    holder.setGone(R.id.rl_open_time, true);
                    holder.setGone(R.id.ll_find_liveshop_status, false);
                    holder.setGone(R.id.tv_find_liveshop_status, true);
                    holder.setGone(R.id.iv_live_play_back_status, false);
                    holder.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_live_playback_info);
                    break;
            }
        }
        // The flag is set on the first bind and never cleared here, so later binds leave it true.
        if (!item.isLoading()) {
            item.setLoading(true);

        }
    }

    /**
     * Runs a fresh countdown for one live row and records it against the holder so later binds or
     * closeCountDownUtil can stop it.
     */
    private void startCountDown(BaseViewHolder helper, FindDiscoevryListBean bean) {
        // Each counting row has its own CountDownUtil, so each bind of a counting row stops the
        // holder's previous util before starting a new one for this item.
        stopRowCountDown(helper);
        final CountDownUtil util = new CountDownUtil();
        rowCountDownUtils.put(helper, util);
        // Multiplying by 1000L does the arithmetic in long, so a value of 1,700,000,000 seconds
        // becomes 1,700,000,000,000 ms without int overflow.
        util.liveStart(bean.getScheduleInfo().getLiveStartTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int min, int second) {
                // Pads each unit to two digits: 7 becomes "07" and 12 stays "12". The day count is
                // not displayed.
                String hour_s = hour + "";
                String min_s = min + "";
                String second_s = second + "";
                if (hour_s.length() == 1) {
                    helper.setText(R.id.tv_live_shop_hour, "0" + hour);
                } else {
                    helper.setText(R.id.tv_live_shop_hour, hour + "");
                }
                if (min_s.length() == 1) {
                    helper.setText(R.id.tv_live_shop_minute, "0" + min);
                } else {
                    helper.setText(R.id.tv_live_shop_minute, min + "");
                }
                if (second_s.length() == 1) {
                    helper.setText(R.id.tv_live_shop_seconds, "0" + second);
                } else {
                    helper.setText(R.id.tv_live_shop_seconds, second + "");
                }
            }

            @Override
            public void onFinish() {
                // When the count ends, the status becomes "2" and the row is rebound, so
                // findShopLive redraws it through the "2" branch.
                bean.getScheduleInfo().setSchedule_status("2");
                notifyItemChanged(helper.getLayoutPosition());
                // The rebind may already have registered a different util for this holder, so the
                // entry is removed only if it still points to this util.
                if (rowCountDownUtils.get(helper) == util) {
                    rowCountDownUtils.remove(helper);
                }
                util.onDestroy();
            }
        });
    }

    /**
     * Removes and destroys the holder's util; does nothing if the holder has none.
     */
    private void stopRowCountDown(BaseViewHolder holder) {
        CountDownUtil util = rowCountDownUtils.remove(holder);
        if (util != null) {
            util.onDestroy();
        }
    }

    /**
     * This is public so the row countdowns can be stopped from outside.
     */
    public void closeCountDownUtil() {
        // Destroys the adapter-wide util and every row util, then empties the map so finished
        // utils aren't destroyed twice.
        if (countDownUtil != null) {
            countDownUtil.onDestroy();
        }
        for (CountDownUtil util : rowCountDownUtils.values()) {
            util.onDestroy();
        }
        rowCountDownUtils.clear();
    }

    /**
     * Both getLayoutParams reads return the same params object, so width and height are set on one
     * instance, each converted from dp and then scaled by ScreenAdaptationUtils.
     */
    private void setViewHeight(BaseViewHolder holder) {
        RelativeLayout view = holder.getView(R.id.rl_find_sb);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
        ViewGroup.LayoutParams layoutParams_h = view.getLayoutParams();
        layoutParams_h.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));
    }


}
