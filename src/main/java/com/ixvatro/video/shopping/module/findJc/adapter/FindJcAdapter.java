/*
 * Binds a mixed feed of discovery posts to a RecyclerView, choosing a photo-grid row or a
 * live-broadcast row for each entry. convert reads the entry's discovery type and sends it to
 * findShopNine or findShopLive. Both fill the shared parts of a row: hot-post marker, like and
 * comment counters, coupon strip, shopping link and coupon dialog. Live rows add cover, theme and
 * a status panel, and when the broadcast is counting down they start the adapter's single
 * CountDownUtil through startCountDown. When the countdown ends, the entry's status is set to "2"
 * and the row is re-bound, so it takes the started-broadcast branch.
 */
package com.ixvatro.video.shopping.module.findJc.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewItemDecoration;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.manager.weight.FolderTextView;
import com.ixvatro.video.shopping.module.find.adapter.NewNineGridViewAdapter;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.find.interfaces.OnFindPreResultHomeClickListenter;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.findJc.FindJcActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FindJcAdapter extends BaseMultiItemQuickAdapter<FindDiscoevryListBean, BaseViewHolder> {

    /**
     * Cast to Activity when building each coupon popup, so the adapter must be created with an
     * Activity context or binding throws ClassCastException. Photo taps are forwarded only when it
     * is a FindShopHomePageActivity or a FindJcActivity.
     */
    private Context mContext;
    /**
     * Fields below are reassigned on every bind, so they refer to whichever row was bound most
     * recently rather than to any fixed row.
     */
    private NewNineGridViewAdapter newNineGridViewAdapter;
    private RecyclerView nineGridView;
    private DiscountCouponPopupwindow discountCouponPopupwindow;
    /**
     * Starts null and is invoked without a check when a grid photo is tapped, so
     * setFindPreResultHomeClickListenter must be called before the list is shown.
     */
    private OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter = null;

    /**
     * One instance is shared by every live row, so only one countdown is driven at a time.
     */
    CountDownUtil countDownUtil = new CountDownUtil();//直播开播倒计时

    /**
     * Item types 0, 1 and 3 share the photo-post layout and type 2 uses the live layout. The
     * listed ids become child-click targets handled through the base adapter's child-click
     * listener.
     */
    public FindJcAdapter(Context mContext) {
        this.mContext = mContext;
        addItemType(0, R.layout.item_find);
        addItemType(1, R.layout.item_find);
        addItemType(2, R.layout.item_find_live);
        addItemType(3, R.layout.item_find);
        addChildClickViewIds(R.id.rl_find_like, R.id.rl_find_comment, R.id.tv_find_follow, R.id.tv_find_followed,
                R.id.item_find_img, R.id.tv_find_title, R.id.tv_find_share, R.id.tv_see_find_more, R.id.iv_find_imgView, R.id.tv_shop_location,R.id.tv_find_shopping_info);
    }

    @Override
    protected void convert(final BaseViewHolder holder, FindDiscoevryListBean item) {
        // Dispatch is on the discovery type, not the item type used to pick the layout. Types 1
        // and 3 bind the same way, and any other value, such as 0, leaves the row's views as last
        // bound.
        switch (item.getDiscoveryType()) {
            case 1:
                ////发现想开九宫格的
                findShopNine(holder,item);
                break;
            case 2:
                findShopLive(holder,item);
                break;
            case 3:
                findShopNine(holder,item);
                break;
        }

    }

    /**
     * 回调事件
     *
     * @param onFindPreResultHomeClickListenter
     */
    public void setFindPreResultHomeClickListenter(OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter) {
        this.onFindPreResultHomeClickListenter = onFindPreResultHomeClickListenter;
    }

    ////发现想开九宫格的一些数据内容
    private void findShopNine(BaseViewHolder holder, FindDiscoevryListBean item) {
        // Taken from this holder on every bind because rows are recycled.
        nineGridView = holder.getView(R.id.rv_find_ninegrid);
        // A fresh coupon popup is built on every bind; the ll_linqu click handler below calls it
        // through this field.
        discountCouponPopupwindow = new DiscountCouponPopupwindow((Activity) mContext);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
        FolderTextView tv_find_content = holder.getView(R.id.tv_find_content);

        // When the post is a hotspot, the hot icon is shown and the description is indented by
        // seven tab characters. Otherwise the icon is gone and the text is unindented.
        if (item.getIsHotspot()==0) {
            holder.setGone(R.id.iv_hot_blog,true);
            tv_find_content.setText(item.getDescription());
        }else {
            holder.setGone(R.id.iv_hot_blog,false);
            tv_find_content.setText("\t\t\t\t\t\t\t"+item.getDescription());
        }

        // Liked posts show the count in the order-button colour with the liked icon, others show
        // the grey colour and the unliked icon.
        if (item.isDiscoveryPraise()) {
            holder.setText(R.id.tv_find_like_count, item.getPraise_num());
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.btn_submit_order));
            GlideUtils.loadImage(mContext, R.mipmap.icon_store_baby_liked, holder.getView(R.id.img_item_find_follow));
        } else {
            holder.setText(R.id.tv_find_like_count, item.getPraise_num());
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, holder.getView(R.id.img_item_find_follow));
        }
        // Runs after the liked branch on purpose: an empty or "0" count always ends as the "点赞"
        // label with the grey colour and unliked icon, even if the post is marked as liked.
        if (TextUtils.isEmpty(item.getPraise_num()) || item.getPraise_num().equals("0")) {
            holder.setText(R.id.tv_find_like_count, "点赞");
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, holder.getView(R.id.img_item_find_follow));
        }
        ///评论数量
        if (!TextUtils.isEmpty(item.getCommentNum()) && !item.getCommentNum().equals("0")) {
            holder.setText(R.id.tv_find_like_comment, item.getCommentNum());
        } else {
            holder.setText(R.id.tv_find_like_comment, "评论");
        }

        //优惠券
        if (!TextUtils.isEmpty(item.getCoupon())) {
            holder.setGone(R.id.ll_discount, false);
            holder.setText(R.id.tv_youhuijuan, item.getCoupon());
        } else {
            holder.setGone(R.id.ll_discount, true);
        }

        // 去购物页面
        if (!TextUtils.isEmpty(item.getGoodsId())) {
            holder.setGone(R.id.tv_find_shopping_info,false);
        }else {
            holder.setGone(R.id.tv_find_shopping_info,true);
        }

        holder.getView(R.id.ll_linqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the coupon dialog for this post's shop, tagged with the "find" source, and
                // anchored at the tapped view.
                discountCouponPopupwindow.discountCouponDia(view, item.getShopInfo().getShopId(), "find");
            }
        });


        // Spacing of 10 is added only when the grid has no decoration yet, so a recycled view does
        // not gain another one on every bind.
        if (item.getPhotoDetail().size() > 1) {
            if (nineGridView.getItemDecorationCount() > 0) {
                if (nineGridView.getItemDecorationAt(0) == null) {
                    nineGridView.addItemDecoration(new RecyclerViewItemDecoration(10));
                }
            } else {
                nineGridView.addItemDecoration(new RecyclerViewItemDecoration(10));
            }
        }

        if (item.getPhotoDetail().size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);
            // One photo gets a single vertical column, two to four photos a 2-column grid and five
            // to nine a 3-column grid. Ten or more match no case and keep the layout manager left
            // from an earlier bind.
            switch (item.getPhotoDetail().size()) {
                case 1:
                    nineGridView.setLayoutManager(new LinearLayoutManagerUtils(mContext, RecyclerView.VERTICAL, false));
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
            List<String> images=new ArrayList<>();
            List<PhotoDetailResult> photoDetail=item.getPhotoDetail();
            // Each photo's id is overwritten with its index in the post, e.g. three photos get ids
            // 0, 1 and 2. The entry's own list is changed, not a copy.
            for (int i = 0; i < photoDetail.size(); i++) {
                photoDetail.get(i).setId(i);
            }

            // A new grid adapter is built for each bind over the post's photo list.
            newNineGridViewAdapter = new NewNineGridViewAdapter(mContext, R.layout.item_find_nine_grid, photoDetail);
            newNineGridViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped index and the whole post are handed to the hosting activity
                    // before the external listener is told the same position.
                    if (mContext instanceof FindShopHomePageActivity) {
                        ((FindShopHomePageActivity) mContext).setIntentPreViewAnimationClass(item, position);
                    } else if (mContext instanceof FindJcActivity) {
                        ((FindJcActivity) mContext).setIntentPreViewAnimationClass(item, position);
                    }

                    onFindPreResultHomeClickListenter.onFindPreHomeClick(position);
                }
            });
            nineGridView.setAdapter(newNineGridViewAdapter);
        } else {
            nineGridView.setVisibility(View.GONE);
        }
    }

    private void findShopLive(final BaseViewHolder holder, FindDiscoevryListBean item) {
        // Live rows always hide the shop title bar.
        holder.setGone(R.id.ll_shop_title,true);

        discountCouponPopupwindow = new DiscountCouponPopupwindow((Activity) mContext);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
        FolderTextView tv_find_content = holder.getView(R.id.tv_find_content);
        if (item.getIsHotspot() == 0) {
            holder.setGone(R.id.iv_hot_blog,true);
            tv_find_content.setText(item.getDescription());
        }else {
            holder.setGone(R.id.iv_hot_blog,false);
            tv_find_content.setText("\t\t\t\t\t\t\t"+item.getDescription());
        }

        // Runs before the liked branch, which sets text, colour and icon in both of its arms, so
        // whatever this block writes is replaced by it.
        if (TextUtils.isEmpty(item.getPraise_num()) || item.getPraise_num().equals("0")) {
            holder.setText(R.id.tv_find_like_count, "点赞");
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, holder.getView(R.id.img_item_find_follow));
        }
        if (item.isDiscoveryPraise()) {
            holder.setText(R.id.tv_find_like_count, item.getPraise_num());
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.btn_submit_order));
            GlideUtils.loadImage(mContext, R.mipmap.icon_store_baby_liked, holder.getView(R.id.img_item_find_follow));
        } else {
            holder.setText(R.id.tv_find_like_count, item.getPraise_num());
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, holder.getView(R.id.img_item_find_follow));
        }

        ///评论数量
        if (!TextUtils.isEmpty(item.getCommentNum()) && !item.getCommentNum().equals("0")) {
            holder.setText(R.id.tv_find_like_comment, item.getCommentNum());
        } else {
            holder.setText(R.id.tv_find_like_comment, "评论");
        }


        //优惠券
        if (!TextUtils.isEmpty(item.getCoupon())) {
            holder.setGone(R.id.ll_discount, false);
            holder.setText(R.id.tv_youhuijuan, item.getCoupon());
        } else {
            holder.setGone(R.id.ll_discount, true);
        }
        // 去购物页面
        if (!TextUtils.isEmpty(item.getGoodsId())) {
            holder.setGone(R.id.tv_find_shopping_info,false);
        }else {
            holder.setGone(R.id.tv_find_shopping_info,true);
        }

        holder.getView(R.id.ll_linqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discountCouponPopupwindow.discountCouponDia(view, item.getShopInfo().getShopId(), "find");
            }
        });

        ///直播信息
        GlideUtils.loadRoundCircleImage(mContext, item.getScheduleInfo().getCover(), (ImageView) holder.getView(R.id.iv_find_imgView));
        // Cover and theme come from the schedule info, which is read without a null check here.
        holder.setText(R.id.tv_liveshop_name, item.getScheduleInfo().getTheme());

        // An empty status skips the whole switch, and so does any value other than 0, 1, 2, 3, 5
        // or 6. In both cases the status views keep the visibility from an earlier bind.
        if (!TextUtils.isEmpty(item.getScheduleInfo().getSchedule_status())) {
            switch (item.getScheduleInfo().getSchedule_status()) {
                // Statuses 0 and 6 share one look: status panel shown without its text, and
                // playback icon set to the close image.
                case "0":
                case "6":
                    holder.setGone(R.id.rl_open_time, true);
                    holder.setGone(R.id.ll_find_liveshop_status, false);
                    holder.setGone(R.id.tv_find_liveshop_status, true);
                    holder.setGone(R.id.iv_live_play_back_status, false);
                    holder.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_play_back_close);
                    break;
                case "1":  /// 预告
                    holder.setGone(R.id.rl_open_time, false);
                    holder.setGone(R.id.ll_find_liveshop_status, true);
                    // The entry's countdown flag picks between a ticking hours/minutes/seconds
                    // panel and the start time formatted as "MM月dd日—HH:mm".
                    if (item.getScheduleInfo().isBeginCountDown()) {
                        holder.setGone(R.id.tv_live_yugao, true);
                        holder.setGone(R.id.ll_find_daojishi_live_buy, false);
                        startCountDown(holder, item);
                    } else {
                        holder.setText(R.id.tv_live_yugao, TimeUtils.getSecondDateToString(item.getScheduleInfo().getLiveStartTime(), "MM月dd日—HH:mm"));
                        holder.setGone(R.id.tv_live_yugao, false);
                        holder.setGone(R.id.ll_find_daojishi_live_buy, true);
                    }
                    break;
                // A started broadcast shows the status text and hides the playback icon.
                case "2": /// 已开播
                    holder.setGone(R.id.rl_open_time, true);
                    holder.setGone(R.id.ll_find_liveshop_status, false);
                    holder.setGone(R.id.tv_find_liveshop_status, false);
                    holder.setGone(R.id.iv_live_play_back_status, true);
                    break;
                // Same panel as 0 and 6, differing only in the playback icon image.
                case "3":
                    holder.setGone(R.id.rl_open_time, true);
                    holder.setGone(R.id.ll_find_liveshop_status, false);
                    holder.setGone(R.id.tv_find_liveshop_status, true);
                    holder.setGone(R.id.iv_live_play_back_status, false);
                    holder.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_play_back_clear);
                    break;
                case "5": // 回放
                    holder.setGone(R.id.rl_open_time, true);
                    holder.setGone(R.id.ll_find_liveshop_status, false);
                    holder.setGone(R.id.tv_find_liveshop_status, true);
                    holder.setGone(R.id.iv_live_play_back_status, false);
                    holder.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_live_playback_info);
                    break;

            }


        }


        // Marks the entry as loaded after its first live bind; later binds leave the flag at true.
        if (!item.isLoading()) {
            item.setLoading(true);
        }
    }

    /**
     * 倒计时
     */
    private void startCountDown(final BaseViewHolder helper, final FindDiscoevryListBean item) {
        // Tears down the shared util before starting again, so ticks for an earlier row do not
        // keep writing into a holder that may now show another entry.
        countDownUtil.onDestroy();


        // The start time is multiplied by 1000L. The long literal keeps the product from
        // overflowing when the getter returns an int: any value above 2,147,483 times 1000 would
        // pass the int limit.
        countDownUtil.liveStart(item.getScheduleInfo().getLiveStartTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int count, int hours, int minutes, int seconds) {
                // Each unit is padded to two digits: 7 hours becomes "07" and 12 stays "12".
                // Three-digit values such as 100 are shown unpadded, and the count argument is not
                // used.
                String h = hours + "";
                String m = minutes + "";
                String s = seconds + "";

                if (h.length() == 1) {
                    helper.setText(R.id.tv_live_shop_hour, "0" + h);
                } else {
                    helper.setText(R.id.tv_live_shop_hour, h);
                }

                if (m.length() == 1) {
                    helper.setText(R.id.tv_live_shop_minute, "0" + m);
                } else {
                    helper.setText(R.id.tv_live_shop_minute, m);
                }

                if (s.length() == 1) {
                    helper.setText(R.id.tv_live_shop_seconds, "0" + s);
                } else {
                    helper.setText(R.id.tv_live_shop_seconds, s);
                }
            }

            @Override
            public void onFinish() {
                // 倒计时结束, 状态改为已开播
                countDownUtil.onDestroy();
                // Moving the entry to status "2" and re-binding its row sends it back through
                // findShopLive into the started-broadcast case, which hides the countdown.
                item.getScheduleInfo().setSchedule_status("2");
                notifyItemChanged(helper.getLayoutPosition());
            }


        });
    }

}
