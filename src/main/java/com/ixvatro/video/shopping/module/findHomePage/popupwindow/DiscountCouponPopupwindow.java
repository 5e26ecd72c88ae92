/*
 * Shows a bottom-anchored coupon list popup for a shop, dims the host Activity while it is open,
 * and lets the user claim coupons or go and use them. initPopupWindowDiscountCoupon must run
 * before discountCouponDia, because it inflates the layout, binds the views and creates the
 * PopupWindow that every later method uses. discountCouponDia shows the window, and the list then
 * arrives asynchronously from getRedEnvel. Item taps pass a login check into jump. jump either
 * claims the coupon through clickStatus, clickType and receiveConpon, or navigates and dismisses,
 * depending on the coupon's couponType and isReceived strings and on the caller's type string.
 */
package com.ixvatro.video.shopping.module.findHomePage.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.afterSale.interfaces.LiveRedCoverInterface;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.DiscountShare;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelList;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelResult;
import com.ixvatro.video.shopping.module.shoppingPush.adapter.DiscountCouponAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public class DiscountCouponPopupwindow {
    @BindView(R.id.rl_close_discount_coupon)
    RelativeLayout rlCloseDiscountCoupon;
    @BindView(R.id.rv_discount_coupon)
    RecyclerView rvDiscountCoupon;
    @BindView(R.id.iv_discount_share)
    ImageView ivDiscountShare;
    /**
     * Null until initPopupWindowDiscountCoupon runs, so getPopupWindow returns null before then.
     */
    private PopupWindow popupWindow;
    private final Activity mContext;
    private DiscountCouponAdapter discountCouponAdapter;
    /**
     * The rows from the last successful load. It is shared with the adapter, and jump, clickType
     * and receiveConpon index it by adapter position.
     */
    private List<RedEnvelList> list;
    /**
     * Read by the share button. It holds an empty instance from discountCouponDia until the coupon
     * request returns.
     */
    private DiscountShare discountShare;
    /**
     * Only dereferenced when type is "Live", so other callers may leave it unset.
     */
    private LiveRedCoverInterface liveRedCoverInterface;

    public void setLiveRedCoverInterface(LiveRedCoverInterface liveRedCoverInterface) {
        this.liveRedCoverInterface = liveRedCoverInterface;
    }

    public DiscountCouponPopupwindow(Activity mContext) {
        this.mContext = mContext;
    }

    public void initPopupWindowDiscountCoupon() {
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_discount_coupon, null);
        ButterKnife.bind(this, view);
        // A fixed height of 450dp converted to pixels, with full screen width.
        int mHeight = ScreenUtils.dp2px(mContext, 450);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                mHeight);
        //设置弹窗动画效果
        popupWindow.setAnimationStyle(R.style.PickerAnim);
    }

    public void discountCouponDia(View parent, String shopId, String type) {
        // Resets the share data on every show, so a share tap before the new request returns gets
        // no data from a previous shop.
        discountShare = new DiscountShare();
        final WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // Dims the Activity behind the popup. The dismiss listener below restores the alpha to 1
        // and clears the dim flag.
        lp.alpha = 0.4f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable, so taps outside the popup
        // can dismiss it and trigger the restore.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        //设置弹窗位置，贴在左下角并按view的位置上移
        int[] location = new int[2];    //获得view在屏幕中所处的坐标
        parent.getLocationOnScreen(location);
        // Anchored at the bottom-left with an x offset of 0 and a y offset equal to the negative
        // of the parent's screen y. For example, a parent at y=300 gives -300.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mContext.getWindow().setAttributes(lp);
            }

        });
        // The share icon is only made visible here, never hidden, so for other types it keeps
        // whatever visibility the layout gives it.
        if (type.equals("shop") || type.equals("heartShop")) {
            ivDiscountShare.setVisibility(View.VISIBLE);
        }
        //初始化优惠卷列表
        initRecyclerview(shopId, type);
    }

    /**
     * 优惠卷列表
     */
    private void initRecyclerview(String shopId, String type) {
        Log.e("initRecyclerview: ", shopId);
        // Fetches coupons for this shop and the current user id. Each success builds a new adapter
        // over the returned list.
        RequestManager.getRedEnvel(shopId, TransfUtil.getUserId(), new CommonCallback<RedEnvelResult>() {
            @Override
            public void onSuccess(RedEnvelResult result) {
                // A null result leaves the previous list and adapter in place, and no toast is
                // shown.
                if (result != null) {
                    discountShare = result.getShareInfo();
                    list = result.getList();
                    discountCouponAdapter = new DiscountCouponAdapter(R.layout.item_find_discount_coupon, list, type);
                    rvDiscountCoupon.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
                    rvDiscountCoupon.setAdapter(discountCouponAdapter);
                    discountCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.rl_find_dispon:
                                case R.id.rl_receive:
                                    // Both row ids need a logged-in user. A fresh login and an
                                    // existing session both continue to jump, while a failed or
                                    // declined login does nothing.
                                    LoginUtil.checkLogin(mContext, new LoginUtil.LoginCallback() {
                                        @Override
                                        public void onLoginSuccess(LoginResult loginResult) {
                                            jump(view.getId(), position, shopId, type);
                                        }

                                        @Override
                                        public void onLoggedIn() {
                                            jump(view.getId(), position, shopId, type);
                                        }

                                        @Override
                                        public void notLoggedIn() {
                                        }

                                        @Override
                                        public void onLoginError(int code, String msg) {
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
            }
        });
    }

    private void jump(int viewId, int position, String shopId, String type) {
        // An unclaimed coupon of type "3" is claimed instead of used. Example: the first tap calls
        // receiveConpon, which sets isReceived to "1". The second tap then takes the else branch
        // and navigates.
        if ((list.get(position).getCouponType().equals("3") && list.get(position).getIsReceived().equals("0"))) {
            clickStatus(viewId, position, shopId, type);
        } else {
            // "find", "heartShop" and "zhtz" open the shop's live page unless the host already is
            // ShopLiveActivity. "Live" delegates to the interface, and any other type just closes
            // the popup.
            if (type.equals("find")) {
                //先判断当前的actiivty是不是ShopLiveActivity
                if (!(mContext instanceof ShopLiveActivity)) {
                    Log.e("clickType", "jump: " + shopId);
                    JumpShopLiveUtils.jumpShopLive(mContext, shopId);
                }
            } else if (type.equals("heartShop") || type.equals("zhtz")) {
                //先判断当前的actiivty是不是ShopLiveActivity
                if (!(mContext instanceof ShopLiveActivity)) {
                    Log.e("clickType", "jump: " + shopId);
                    JumpShopLiveUtils.jumpShopLive(mContext, shopId);
                }
            } else if (type.equals("Live")) {
                liveRedCoverInterface.clickGoUse();
            }
            popupWindow.dismiss();
        }
    }

    /**
     * 领取优惠卷
     */
    private void receiveConpon(int position, String couponId) {
        // Checks the user id again before the request and returns early with a toast if it is
        // empty.
        if (TextUtils.isEmpty(TransfUtil.getUserId())) {
            ToastUtils.getInstanc(mContext).showToast("登录后再试");
            return;
        }
        RequestManager.receiveCoupon(couponId, TransfUtil.getUserId(), new CommonCallback<RedEnvelResult>() {
            @Override
            public void onSuccess(RedEnvelResult result) {
                // Marks the row as received locally and redraws only that row, without reloading
                // the list from the server.
                list.get(position).setIsReceived("1");
                discountCouponAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(mContext, msg + "");
            }
        });
    }

    @OnClick({R.id.rl_close_discount_coupon, R.id.iv_discount_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close_discount_coupon:
                popupWindow.dismiss();
                break;
            case R.id.iv_discount_share:
                popupWindow.dismiss();
                // Closes the popup first, then opens the share dialog with the title, content,
                // picture and url from the latest coupon response.
                new ShareDialog(mContext).showdiloag(discountShare.getShareTitle() + ""
                        , discountShare.getContent() + "", discountShare.getPicture() + "", discountShare.getUrl());

                break;
        }
    }

    /**
     * 点击状态
     */
    private void clickStatus(int viewId, int position, String shopId, String type) {
        clickType(viewId, position, shopId, type);
    }

    /**
     * 点击跳转事件
     */
    private void clickType(int viewId, int position, String shopId, String type) {
        Log.e("clickType", "clickType: " + shopId);
        switch (viewId) {
            case R.id.rl_find_dispon:
            case R.id.rl_receive:
                // Unclaimed rows are claimed. Claimed rows navigate like jump, but only for "find"
                // and "Live", and dismiss only in those two cases.
                if (list.get(position).getIsReceived().equals("0")) {
                    receiveConpon(position, list.get(position).getCouponId());
                } else {
                    if (type.equals("find")) {
                        //先判断当前的actiivty是不是ShopLiveActivity
                        if (!(mContext instanceof ShopLiveActivity)) {
                            JumpShopLiveUtils.jumpShopLive(mContext, shopId);
                        }
                        popupWindow.dismiss();
                    } else if (type.equals("Live")) {
                        liveRedCoverInterface.clickGoUse();
                        popupWindow.dismiss();
                    }
                }
                break;
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
