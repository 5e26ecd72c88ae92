/*
 * Shows the coupon list fetched for one order id, plus one large gift coupon that has its own
 * share action. The order id comes from an Intent extra in initView. initData builds the list and
 * calls loadOrderCouponList. On success that call fills the adapter and the gift coupon views,
 * shows sv_zwflhd and hides rl_zwflhd; on error it does the reverse and shows a toast. List-row
 * clicks go to the adapter listener, and the other controls go through onViewClicked.
 */
package com.ixvatro.video.shopping.module.payedReturn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.designatedCoupons.DesignatedCouponsActivity;
import com.ixvatro.video.shopping.module.payedReturn.adapter.PayedReturnYHQAdapter;
import com.ixvatro.video.shopping.module.payedReturn.entity.FissionRegisteredGiftResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.OrderCouponListResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.RebateCouponListBean;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class PayedReturnYHQActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_name)
    TextView toolbarName;
    @BindView(R.id.toolbar_rela)
    RelativeLayout toolbarRela;
    @BindView(R.id.iv_zwfl_ylq)
    ImageView ivZwflYlq;
    @BindView(R.id.rv_yhq_ylq)
    RecyclerView rvYhqYlq;
    @BindView(R.id.rl_yhq_ylq)
    RelativeLayout rlYhqYlq;
    @BindView(R.id.iv_zwfl_unlq)
    ImageView ivZwflUnlq;
    @BindView(R.id.tv_discount_coupon_price)
    TextView tvDiscountCouponPrice;
    @BindView(R.id.tv_money_counts)
    TextView tvMoneyCounts;
    @BindView(R.id.tv_couponName)
    TextView tvCouponName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_usedate)
    TextView tvUsedate;
    @BindView(R.id.ll_same)
    LinearLayout llSame;
    @BindView(R.id.ll_envehope_left)
    LinearLayout llEnvehopeLeft;
    @BindView(R.id.view_visible_diff)
    View viewVisibleDiff;
    @BindView(R.id.view_discount_xuline)
    View viewDiscountXuline;
    @BindView(R.id.tv_youhuijuan_linqu)
    TextView tvYouhuijuanLinqu;
    @BindView(R.id.rl_receive)
    RelativeLayout rlReceive;
    @BindView(R.id.iv_zwfl_cj_give_zb)
    ImageView ivZwflCjGiveZb;
    @BindView(R.id.tv_zwfl_cj_give_zb)
    TextView tvZwflCjGiveZb;
    @BindView(R.id.tv_zwfl_go_cj)
    TextView tvZwflGoCj;
    @BindView(R.id.sv_zwflhd)
    ScrollView sv_zwflhd;
    @BindView(R.id.rl_zwflhd)
    RelativeLayout rl_zwflhd;
    /**
     * Empty until initView reads the extra. getStringExtra returns null when the extra is absent,
     * and that value is passed as-is to the request and to PayedReturnZBActivity.
     */
    private String orderId = "";
    /**
     * Starting list given to the adapter. The click handler reads rows through
     * payedReturnYHQAdapter.getData() instead, because setNewData hands the adapter a new list.
     */
    List<RebateCouponListBean> list;
    PayedReturnYHQAdapter payedReturnYHQAdapter;
    /**
     * Set only by initBigCouponInfo after a successful load; the rl_receive case in onViewClicked
     * reads its share info.
     */
    private FissionRegisteredGiftResult fissionRegisteredGift;

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("activity_intent_Tag");
        // The top padding equals the status bar height, so toolbar content starts below the status
        // bar; for example, a 24 px status bar gives 24 px of padding.
        toolbarRela.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        list = new ArrayList<RebateCouponListBean>();
        // Each RebateCouponListBean is drawn with item_zwfl_discount_coupon; the list stays empty
        // until the request returns.
        payedReturnYHQAdapter = new PayedReturnYHQAdapter(R.layout.item_zwfl_discount_coupon, list);
        rvYhqYlq.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvYhqYlq.setAdapter(payedReturnYHQAdapter);
        payedReturnYHQAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // This rl_receive belongs to the row layout, and only this adapter listener
                    // sees clicks on it.
                    case R.id.rl_receive:
                        // The isEmpty check keeps equals from running on null. A value of "1"
                        // opens DesignatedCouponsActivity with the coupon id. Any other value,
                        // including null or empty, opens ShopLiveActivity with the row's
                        // getSuppId().
                        if (!TextUtils.isEmpty(payedReturnYHQAdapter.getData().get(position).getCoupon().getIsPlatForm()) && payedReturnYHQAdapter.getData().get(position).getCoupon().getIsPlatForm().equals("1")) {
                            setIntentClass(DesignatedCouponsActivity.class, payedReturnYHQAdapter.getData().get(position).getCoupon().getCouponId());
                        } else {
                            setIntentShopClass(ShopLiveActivity.class, payedReturnYHQAdapter.getData().get(position).getSuppId());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Runs after the adapter is attached, because onSuccess writes into payedReturnYHQAdapter.
        loadOrderCouponList();
    }

    private void loadOrderCouponList() {
        // Sends the current user id and orderId; the callbacks below switch the views between
        // content and rl_zwflhd.
        RequestManager.getOrderCouponList(TransfUtil.getUserId(), orderId, new CommonCallback<OrderCouponListResult>() {
            @Override
            public void onSuccess(OrderCouponListResult orderCouponListResult) {
                // A null result leaves every view unchanged, so whichever of sv_zwflhd and
                // rl_zwflhd was showing stays visible.
                if (orderCouponListResult != null) {
                    payedReturnYHQAdapter.setNewData(orderCouponListResult.getRebateCouponList());
                    // initBigCouponInfo reads getFissionRegisteredGift() without a check, so it
                    // expects the result to carry that object.
                    initBigCouponInfo(orderCouponListResult);
                    sv_zwflhd.setVisibility(View.VISIBLE);
                    rl_zwflhd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.getInstanc(PayedReturnYHQActivity.this).showToast(error);
                // Shows rl_zwflhd. From there, tv_base_nonet retries through loadOrderCouponList
                // and ll_base_nonet opens wireless settings.
                sv_zwflhd.setVisibility(View.GONE);
                rl_zwflhd.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initBigCouponInfo(OrderCouponListResult orderCouponListResult) {
        fissionRegisteredGift = orderCouponListResult.getFissionRegisteredGift();
        // Appending "" turns the money value into a String, so 10 becomes "10" and setText shows
        // it as text.
        tvDiscountCouponPrice.setText(orderCouponListResult.getFissionRegisteredGift().getMoney() + "");
        tvCouponName.setText(orderCouponListResult.getFissionRegisteredGift().getCouponName());
        tvDescription.setText(orderCouponListResult.getFissionRegisteredGift().getDescription());
        tvUsedate.setText(orderCouponListResult.getFissionRegisteredGift().getUseDate());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_payed_return_yhq;
    }

    /**
     * One handler serves five ids. tv_base_nonet and ll_base_nonet have no fields here, but the
     * binding class still attaches their clicks.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_receive, R.id.tv_zwfl_go_cj, R.id.tv_base_nonet, R.id.ll_base_nonet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                closeActivity();
                break;
            // Opens ShareDialog with the title, content, picture and url from the gift's share
            // info. It needs a successful load first, because fissionRegisteredGift is null until
            // then.
            case R.id.rl_receive:
                // 分享功能
                new ShareDialog(this).showdiloag(fissionRegisteredGift.getShareInfo().getShareTitle(), fissionRegisteredGift.getShareInfo().getContent(),
                        fissionRegisteredGift.getShareInfo().getPicture(), fissionRegisteredGift.getShareInfo().getUrl());
                break;
            case R.id.tv_zwfl_go_cj:
                // Sends the same orderId to PayedReturnZBActivity.
                setIntentClass(PayedReturnZBActivity.class, orderId);
                break;
            case R.id.tv_base_nonet:
                loadOrderCouponList();
                break;
            case R.id.ll_base_nonet:
                startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
