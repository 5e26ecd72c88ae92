/*
 * Shows a landscape coupon dialog sized to 40% of the display width and 76% of its height. It
 * fills the dialog's list from a coupon request for one shop and lets the user claim coupons or
 * share the shop. showCouponDialog is the entry point: it shows the dialog, which makes onCreate
 * inflate and bind the views, and only then fetches the data. The fetched list, its adapter and
 * the share info are kept in fields that the click handlers read later. A successful claim marks
 * the list entry as received and redraws that row.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.DiscountShare;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelList;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelResult;
import com.ixvatro.video.shopping.module.shoppingPush.adapter.DiscountCouponAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * 描述： 横屏优惠券弹框
 */

public class LandCouponDialog extends Dialog {

    @BindView(R.id.rl_close_discount_coupon)
    RelativeLayout rlCloseDiscountCoupon;
    @BindView(R.id.rv_discount_coupon)
    RecyclerView rvDiscountCoupon;
    @BindView(R.id.iv_discount_share)
    ImageView ivDiscountShare;

    /**
     * Owning activity, used for the display size, toasts, the jump to the live page and the
     * landscape share call.
     */
    private ShopLiveActivity mContext;
    private View rootview;

    private DiscountCouponAdapter discountCouponAdapter;
    /**
     * Coupon list from the latest fetch. Row clicks index into it by adapter position, and a
     * successful claim edits it in place.
     */
    private List<RedEnvelList> list;
    /**
     * Share info from the fetch. It stays null until a fetch succeeds, and the share icon does
     * nothing while it is null.
     */
    private DiscountShare discountShare;


    public LandCouponDialog(ShopLiveActivity context) {
        super(context, R.style.LoginDialogCentre);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the layout params are supplied explicitly to
        // setContentView below.
        rootview = getLayoutInflater().inflate(R.layout.layout_land_discount_coupon, null);
        ButterKnife.bind(this, rootview);
        // Example: on a 1920x1080 display the content becomes 768x820 pixels (1920*0.40 and
        // 1080*0.76, truncated to int).
        Display d = mContext.getWindowManager().getDefaultDisplay();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) (d.getWidth() * 0.40), (int) (d.getHeight() * 0.76));

        setContentView(rootview, params);
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerview(String shopId, String type) {
        // Only the "shop" type makes the share icon visible; any other type leaves the layout's
        // own visibility. type must be non-null because equals is called on it.
        if (type.equals("shop")) {
            ivDiscountShare.setVisibility(View.VISIBLE);
        }

        // On error nothing is shown or changed, so the dialog keeps whatever list it had before.
        RequestManager.getRedEnvel(shopId, TransfUtil.getUserId(), new CommonCallback<RedEnvelResult>() {
            @Override
            public void onError(int errorEvent, String message) {

            }

            @Override
            public void onSuccess(RedEnvelResult result) {
                if (result != null) {
                    discountShare = result.getShareInfo();
                    list = result.getList();
                    // A new adapter is built on each success and replaces any earlier one, so a
                    // repeated call resets the list.
                    discountCouponAdapter = new DiscountCouponAdapter(R.layout.item_find_discount_coupon, list, type);
                    rvDiscountCoupon.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
                    rvDiscountCoupon.setAdapter(discountCouponAdapter);

                    discountCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                            if (view.getId() == R.id.rl_receive) {
                                // Only an unclaimed coupon of type "3" goes to the claim path.
                                // Every other row closes the dialog, first jumping to the shop's
                                // live page for "find" when the context is not a ShopLiveActivity.
                                if (list.get(position).getCouponType().equals("3") && list.get(position).getIsReceived().equals("0")) {
                                    clickType(R.id.rl_receive, position, shopId, type);
                                } else {
                                    if (type.equals("find") && !(mContext instanceof ShopLiveActivity)) {
                                        JumpShopLiveUtils.jumpShopLive(mContext, shopId);
                                    }
                                    dismiss();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    public void showCouponDialog(String shopId, String shopType) {

        // Order matters: show() runs onCreate, which binds ivDiscountShare and rvDiscountCoupon
        // before initRecyclerview uses them.
        show();
        initRecyclerview(shopId, shopType);
    }


    /**
     * Only rl_receive is handled. An unclaimed coupon is claimed, while an already claimed one
     * under "find" closes the dialog.
     */
    private void clickType(int id, final int position, String shopId, String type) {
        switch (id) {
            case R.id.rl_receive:
                if (list.get(position).getIsReceived().equals("0")) {
                    receiveConpon(position, list.get(position).getCouponId());
                } else if (type.equals("find")) {
                    if (!(mContext instanceof ShopLiveActivity)) {
                        JumpShopLiveUtils.jumpShopLive(mContext, shopId);
                    }
                    dismiss();
                }
                break;
        }
    }

    /**
     * 领取优惠券
     *
     * @param position
     * @param couponId
     */
    private void receiveConpon(final int position, String couponId) {

        // No request is made without a user id; a toast asks the user to log in instead.
        if (TextUtils.isEmpty(TransfUtil.getUserId())) {
            ToastUtils.getInstanc(mContext).showToast("登录后再试");
            return;
        }

        RequestManager.receiveCoupon(couponId, TransfUtil.getUserId(), new CommonCallback<RedEnvelResult>() {
            @Override
            public void onError(int errorEvent, String message) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // failing.
                ToastUtils.showToast(mContext, "" + message);
            }

            @Override
            public void onSuccess(RedEnvelResult result) {
                // Marks the entry claimed locally without reading the response, then redraws only
                // the row at position.
                list.get(position).setIsReceived("1");
                discountCouponAdapter.notifyItemChanged(position);
            }
        });

    }

    @OnClick({R.id.rl_close_discount_coupon, R.id.iv_discount_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close_discount_coupon:
                dismiss();
                break;
            case R.id.iv_discount_share:
                // Without share info from a successful fetch, the click is ignored and the dialog
                // stays open.
                if (discountShare == null) {
                    break;
                }
                // Dismisses first, then hands the title, content, picture and URL to the
                // activity's landscape share.
                dismiss();
                mContext.landShareShop(discountShare.getShareTitle(), discountShare.getContent(),
                        discountShare.getPicture(), discountShare.getUrl());
                break;
        }
    }
}
