/*
 * Shows the details screen for one order. It takes the order id from the launching intent, or from
 * stored preferences when the intent has none, fetches the order from the server, and fills in the
 * header, address, price breakdown, goods list and action buttons. The fetched result is kept in a
 * field, and every click handler checks that field before acting. Which buttons appear depends on
 * the numeric order state the server returns. Cancelling the order, and EventBus messages such as
 * a finished payment, trigger a fresh fetch that rebuilds the whole screen. Group-purchase orders
 * also run a countdown that fetches the order again when it ends.
 */
package com.ixvatro.video.shopping.module.orderDetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.JiaGongDialog;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.Kjdslist;
import com.ixvatro.video.shopping.manager.popupwindow.LogisticsPopupWindow;
import com.ixvatro.video.shopping.manager.utils.CardUtils;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.allOrder.entity.AllOrderResult;
import com.ixvatro.video.shopping.module.artzone.ArtProductActivity;
import com.ixvatro.video.shopping.module.evaluate.EvaluateActivity;
import com.ixvatro.video.shopping.module.expressage.ExpressageActivity;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.order.popupwindow.AgreePayMethodPopupWindow;
import com.ixvatro.video.shopping.module.orderDetails.adapter.OrderDetailsShoppingAdapter;
import com.ixvatro.video.shopping.module.orderDetails.entity.AgreeOrderResult;
import com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult;
import com.ixvatro.video.shopping.module.salesReturn.RefundSalesActivity;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.selectAddress.bean.AddressResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_see_expressage)
    TextView tvSeeExpressage;
    @BindView(R.id.tv_order_details_logistics_information)
    TextView tvOrderDetailsLogisticsInformation;
    @BindView(R.id.iv_order_details_shoppic)
    ImageView ivOrderDetailsShoppic;
    @BindView(R.id.tv_order_details_shopname)
    TextView tvOrderDetailsShopname;
    @BindView(R.id.tv_order_details_real_price)
    TextView tvOrderDetailsRealPrice;
    @BindView(R.id.tv_order_details_number)
    TextView tvOrderDetailsNumber;
    @BindView(R.id.tv_order_details_expressage)
    TextView tvOrderDetailsExpressage;
    @BindView(R.id.tv_order_details_pay_manner)
    TextView tvOrderDetailsPayManner;
    @BindView(R.id.tv_order_details_name_phone)
    TextView tvOrderDetailsNamePhone;
    @BindView(R.id.tv_order_details_edit_address)
    TextView tvOrderDetailsEditAddress;
    @BindView(R.id.tv_order_details_address)
    TextView tvOrderDetailsAddress;
    @BindView(R.id.tv_order_details_stockout)
    TextView tvOrderDetailsStockout;
    @BindView(R.id.rv_order_details_shopping)
    CustomRecyclerView rvOrderDetailsShopping;
    @BindView(R.id.tv_order_details_shop_counts)
    TextView tvOrderDetailsShopCounts;
    @BindView(R.id.tv_order_details_all_price)
    TextView tvOrderDetailsAllPrice;
    @BindView(R.id.tv_order_details_red_packet_price)
    TextView tvOrderDetailsRedPacketPrice;
    @BindView(R.id.tv_canceled_order)
    TextView tvCanceledOrder;
    @BindView(R.id.tv_order_status_title)
    TextView tvOrderStatusTitle;
    @BindView(R.id.tv_order_status_details)
    TextView tvOrderStatusDetails;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_order_immediate_payment)
    TextView tvOrderImmediatePayment;
    @BindView(R.id.iv_order_details_logistics_pic)
    ImageView ivOrderDetailsLogisticsPic;
    @BindView(R.id.ll_order_details_price_info)
    LinearLayout llOrderDetailsPriceInfo;
    @BindView(R.id.rl_order_details_footer)
    RelativeLayout rlOrderDetailsFooter;
    @BindView(R.id.tv_make_sure_the_goods)
    TextView tvMakeSureTheGoods;
    @BindView(R.id.tv_comment_order)
    TextView tvCommentOrder;
    @BindView(R.id.tv_order_commented)
    TextView tvOrderCommented;
    @BindView(R.id.ll_order_details_skip_shop)
    LinearLayout llOrderDetailsSkipShop;
    @BindView(R.id.tv_order_details_user_zb)
    TextView tv_order_details_user_zb;

    @BindView(R.id.tv_order_details_order_bt)
    TextView tv_order_details_order_bt;

    @BindView(R.id.tv_order_details_shiping_price)
    TextView tv_order_details_shiping_price;
    @BindView(R.id.tv_share_join_assemble)
    TextView tvShareJoinAssemble;
    @BindView(R.id.tv_assemble_success)
    TextView tvAssembleSuccess;
    @BindView(R.id.tv_assemble_count_down)
    TextView tvAssembleCountDown;
    @BindView(R.id.ll_spike_group)
    LinearLayout llSpikeGroup;
    @BindView(R.id.tv_assemble_day)
    TextView tvAssembleDay;
    @BindView(R.id.tv_assemble_hour)
    TextView tvAssembleHour;
    @BindView(R.id.tv_assemble_minute)
    TextView tvAssembleMinute;
    @BindView(R.id.tv_assemble_second)
    TextView tvAssembleSecond;
    @BindView(R.id.rl_assemble_count_down)
    RelativeLayout rlAssembleCountDown;
    @BindView(R.id.rl_pintuan)
    RelativeLayout rl_pintuan;
    @BindView(R.id.ll_wuliu)
    LinearLayout ll_wuliu;
    @BindView(R.id.rl_wuliu)
    RelativeLayout rl_wuliu;
    @BindView(R.id.view_wuliu)
    View view_wuliu;
    @BindView(R.id.tv_order_details_add_time)
    TextView tv_order_details_add_time;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_vip_assemble)
    TextView tvVipAssemble;
    @BindView(R.id.rl_order_vip_assemble)
    RelativeLayout rlOrderVipAssemble;
    @BindView(R.id.tv_ye_details)
    TextView tv_ye_details;
    @BindView(R.id.tv_fail_desc)
    TextView tv_fail_desc;
    @BindView(R.id.tv_order_details_all_beans)
    TextView tv_order_details_all_beans;
    @BindView(R.id.iv_shop_add)
    ImageView iv_shop_add;
    @BindView(R.id.tv_order_details_shop_add)
    TextView tvOrderDetailsShopAdd;
    /**
     * Payer name and ID-card number handed to the payment popup. A "kjdsList" EventBus message
     * replaces it. If it is still null when a payment succeeds, orderPay builds it from the loaded
     * order.
     */
    private Kjdslist mKjdslist;
    @BindView(R.id.cv_zfz)
    CardView cv_zfz;
    @BindView(R.id.tv_zfr_name)
    TextView tv_zfr_name;
    @BindView(R.id.tv_zfr_card)
    TextView tv_zfr_card;

    /**
     * A new adapter is created on every successful fetch, so this always points at the adapter for
     * the most recent render.
     */
    private OrderDetailsShoppingAdapter orderDetailsShoppingAdapter;
    /**
     * Comes from the intent extra or the "orderSn" preference. A "refreshDetails" message replaces
     * it before the next fetch.
     */
    private String orderId;

    /**
     * One countdown helper shared by the group-purchase code. Every branch that hides or restarts
     * the countdown calls its onDestroy first, and so does the activity teardown.
     */
    private CountDownUtil countDownUtil = new CountDownUtil();
    /**
     * Built once in initView and shared by the cancel and confirm-receipt flows. Each flow sets
     * its own message and buttons before calling show, so whichever runs last defines what the
     * dialog shows.
     */
    private IosAlertDialog myDialog;
    /**
     * Request code checked in onActivityResult. Only an OK result with this code is read as a
     * returned AddressResult.
     */
    private static int REQUESTCODE = 10001;
    /**
     * Null until the first successful fetch. onViewClicked ignores every click while it is null,
     * so the buttons do nothing during the first load.
     */
    private OrderDetailsResult orderDetailsResultData;
    /**
     * Starts as "7" and is overwritten by the server's pay_id on each render and by the pay code
     * in a "kjdsList" message. orderPay sends whatever value it holds at click time.
     */
    private String payCode = "7";
    /**
     * The goods list copied from the latest result. Item click positions from the adapter are used
     * as indexes into this list.
     */
    private List<OrderDetailsResult.GoodsListBean> list;
    /**
     * Set to false only after a successful cancel. From then on every later render hides the
     * stored-balance row, even if the server still reports a balance.
     */
    private boolean isVisYe = true;
    /**
     * Returns true to the base activity's title hook. initView then sets the title text.
     */
    @Override
    protected boolean isTitle() {
        return true;
    }

    /**
     * Must run before any click arrives, because both confirmation flows call methods on myDialog
     * without a null check.
     */
    @Override
    protected void initView() {
        setTitle("订单详情");
        myDialog = new IosAlertDialog(this).builder();
    }

    /**
     * Registers with EventBus before the first fetch, so a payment or refresh message that arrives
     * while loading is still handled.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("order_details_intent_Tag");
        // An absent or empty extra falls back to the saved "orderSn" preference. If that is empty
        // too, the request goes out with an empty id.
        if (TextUtils.isEmpty(orderId)) {
            orderId = (String) SharedPreferencesUtil.getData("orderSn", "");
        }
        getOrderDetails();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_order_details;
    }


    /**
     * Handles ten clickable views. Nothing happens until orderDetailsResultData has been loaded.
     */
    @OnClick({R.id.ll_order_details_skip_shop, R.id.tv_cancel_order, R.id.tv_comment_order, R.id.tv_make_sure_the_goods,
            R.id.tv_order_commented, R.id.tv_order_details_logistics_information, R.id.tv_order_details_number_copy,
            R.id.tv_order_immediate_payment, R.id.tv_see_expressage, R.id.tv_share_join_assemble
    })
    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View view) {
        if (orderDetailsResultData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_order_details_number_copy:
                ClickUtils.copy(orderDetailsResultData.getOrder_sn(), this);
                break;
            case R.id.ll_order_details_skip_shop:
                // The shop page opens only when the supplier status is exactly "1". A null, empty
                // or other value shows the closed-shop toast instead.
                if (!TextUtils.isEmpty(orderDetailsResultData.getSupplier_status()) && orderDetailsResultData.getSupplier_status().equals("1")) {
                    setIntentShopClass(ShopLiveActivity.class, orderDetailsResultData.getShopId());
                } else {
                    ToastUtils.getInstanc(this).showToast("该店铺已下架或已关闭");
                }

                break;
            case R.id.tv_cancel_order:
                // Whole-order cancel is allowed only when the order already has a return, or its
                // state is 100 or lower. For example, state 101 with no return shows the toast
                // asking the user to return items from the list above.
                if (orderDetailsResultData.isHasBackOrder() || orderDetailsResultData.getOrderState() <= 100) {
                    // The button's current text decides the path: only the cancel-order label
                    // opens the confirmation dialog. Any other text shows the already-returned
                    // toast.
                    if ("取消订单".equals(tvCancelOrder.getText().toString())) {
                        myDialog.setGone().setMsg("是否取消该订单?")
                                .setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        myDialog.dismiss();
                                    }
                                })
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        myDialog.dismiss();
                                        // The network call is made only after the user confirms.
                                        // Dismissing the dialog first keeps it from staying on
                                        // screen while the request runs.
                                        cancelOrder(TransfUtil.getUserId(), orderDetailsResultData.getOrder_id());
                                    }
                                }).show();
                    } else {
                        ToastUtils.showToast(this, "已退换");
                    }
                } else {
                    ToastUtils.showToast(this, "请选择上方商品退换货");
                }

                break;
            case R.id.tv_comment_order:
                setIntentClass(EvaluateActivity.class);
                break;
            case R.id.tv_make_sure_the_goods:
                myDialog.setGone().setMsg("是否已收到货物?")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        })
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                                // Confirms receipt on the server. On success, agreeOrder closes
                                // this screen instead of fetching the order again.
                                agreeOrder(TransfUtil.getUserId(), orderDetailsResultData.getOrder_id());
                            }
                        }).show();

                break;
            case R.id.tv_order_immediate_payment:

                // Sends the pay code currently held, which may come from the server or from a
                // later "kjdsList" message.
                orderPay(TransfUtil.getUserId(), orderDetailsResultData.getOrder_id(), payCode);
                break;
            case R.id.tv_order_commented:
                ToastUtils.showToast(this, "订单已评价");
                break;
            case R.id.tv_order_details_logistics_information:
                // Exactly one shipment opens the tracking screen directly. Zero shipments, several
                // shipments or a null list go to the popup, which receives the list as is.
                if (null != orderDetailsResultData.getShippingInfo() && orderDetailsResultData.getShippingInfo().size() == 1) {
                    setIntentClass(ExpressageActivity.class, orderDetailsResultData.getOrder_id());
                } else {
                    LogisticsPopupWindow logisticsPopupWindow = new LogisticsPopupWindow();
                    logisticsPopupWindow.logisticsPopupDia(this, view, orderDetailsResultData.getShippingInfo(), orderDetailsResultData.getOrder_id());
                }
                break;
            case R.id.tv_see_expressage:
                setIntentClass(ExpressageActivity.class, orderDetailsResultData.getOrder_id());
                break;
            case R.id.tv_share_join_assemble:
                // Sharing the group-purchase invitation is blocked while the state is 100. The
                // getStr labels show 100 as the state with an amount still due.
                if (orderDetailsResultData.getOrderState() != 100) {
                    new ShareDialog(OrderDetailsActivity.this).showdiloag(orderDetailsResultData.getGroupPurchaseShare().getShareTitle(),
                            orderDetailsResultData.getGroupPurchaseShare().getContent(),
                            orderDetailsResultData.getGroupPurchaseShare().getPicture(),
                            orderDetailsResultData.getGroupPurchaseShare().getUrl());
                } else {
                    ToastUtils.getInstanc(this).showToast("请先付款订单后在发起邀请！");
                }

                break;
        }
    }


    /**
     * Updates only the name/phone and address text locally and sends nothing to the server. Name
     * and mobile are joined with no separator here, unlike the spaced version in setOrderDetails.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK) {
            AddressResult result = (AddressResult) data.getSerializableExtra("result");
            tvOrderDetailsNamePhone.setText(result.getConsignee() + result.getMobile());
            tvOrderDetailsAddress.setText(result.getProvinceName() + result.getCityName() + result.getDistrictName() + result.getAddress());
        }
    }

    /**
     * Every refresh path goes through here. Each success replaces the stored result and re-renders
     * the full screen.
     */
    private void getOrderDetails() {
        RequestManager.getOrderDetails(TransfUtil.getUserId(), orderId, new CommonCallback<OrderDetailsResult>() {

            @Override
            public void onSuccess(OrderDetailsResult orderDetailsResult) {

                // Stored before rendering, so the click handlers have data even if rendering stops
                // partway.
                orderDetailsResultData = orderDetailsResult;
               // Any exception thrown while filling the views is caught and ignored. The screen
               // keeps whatever was set before the throw, and the dialog check below still runs.
               try {
                   setOrderDetails(orderDetailsResult);
                    }catch (Exception e){
                   }
                // When the shop info says to show it, the order sn is recorded in the
                // ShopLiveController singleton before JiaGongDialog is built from the same result.
                if (  orderDetailsResult.getShopAbInfo().isShow()){
                    ShopLiveController.getInstance().setOrderSn(orderDetailsResult.getOrderSn());
                    new JiaGongDialog(OrderDetailsActivity.this).initDialog(orderDetailsResult);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A failed fetch only shows the server message. The previous result and views stay
                // as they were.
                ToastUtils.showToast(OrderDetailsActivity.this, "" + errorMessage);
            }
        });
    }

    /**
     * Renders in this order: text fields and discount rows, logistics styling, state-specific
     * buttons, the return footer, the goods list, and finally the group-purchase section. Later
     * steps can override visibility set by earlier ones.
     */
    private void setOrderDetails(OrderDetailsResult orderDetailsResult) {
        // Stored so the pay button and orderPay use the server's payment method unless a later
        // "kjdsList" message changes it.
        payCode = orderDetailsResult.getPay_id();
        tv_fail_desc.setText(orderDetailsResult.getCustomsClearanceDesc());
        // The customs-clearance note is shown only when the server sends non-empty text.
        tv_fail_desc.setVisibility(TextUtils.isEmpty(orderDetailsResult.getCustomsClearanceDesc()) ? View.GONE : View.VISIBLE);

        tvOrderDetailsNumber.setText("订单号：" + orderDetailsResult.getOrder_sn());
        tvOrderDetailsExpressage.setText("配送方式：" + orderDetailsResult.getShipping_name());
        tvOrderDetailsPayManner.setText("支付方式：" + orderDetailsResult.getPay_name());
        tvOrderDetailsStockout.setText("订单备注：" + orderDetailsResult.getPostscript());
        // The payer card appears only when the cross-border flag equals "1".
        cv_zfz.setVisibility(orderDetailsResult.getIs_crossborder().equals("1")?View.VISIBLE:View.GONE);
        tv_zfr_name.setText(orderDetailsResult.getPay_user_name());
        // The ID number is passed through CardUtils.hideId before it is displayed.
        tv_zfr_card.setText(CardUtils.hideId(orderDetailsResult.getConsignee_id_no()));
        tvOrderDetailsNamePhone.setText(orderDetailsResult.getConsignee() + "     " + orderDetailsResult.getMobile());
        tvOrderDetailsAddress.setText("" + orderDetailsResult.getAddress());
        tvOrderDetailsShopname.setText("" + orderDetailsResult.getShopName());
        tvOrderDetailsShopCounts.setText("共" + orderDetailsResult.getGoodsNum() + "件商品");
        // The headline amount label depends on the order state; see getStr.
        tvOrderDetailsRealPrice.setText( getStr(orderDetailsResult));
        GlideUtils.loadCircleImage(this, orderDetailsResult.getShopLogo(), ivOrderDetailsShoppic);
        tvOrderDetailsAllPrice.setText("商品总价：¥" + getPrice(orderDetailsResult.getGoodsAmount()));
        tv_ye_details.setText("使用本店储蓄余额：¥" + orderDetailsResult.getMaxRechargeBalance());
        tvOrderDetailsRedPacketPrice.setText("使用优惠券：-¥" + getPrice(orderDetailsResult.getBonus()));
        tv_order_details_shiping_price.setText("运费：¥" + getPrice(orderDetailsResult.getShipping_fee()));
        tv_order_details_user_zb.setText("使用织贝：-¥" + getPrice(orderDetailsResult.getSurplus()));
        // Add time arrives in seconds. Multiplying by 1000L forces long arithmetic, so 1700000000
        // becomes 1700000000000 ms without overflowing an int.
        tv_order_details_add_time.setText("下单时间：" + TimeUtils.timeStamp2Date(orderDetailsResult.getAdd_time() * 1000L, ""));
        // The beans row is shown only for a positive count. The count is still formatted through
        // getPrice like the money values.
        tv_order_details_all_beans.setVisibility(orderDetailsResult.getBeansNum() > 0 ? View.VISIBLE : View.GONE);
        tv_order_details_all_beans.setText("织豆：" + getPrice(orderDetailsResult.getBeansNum()));
        tv_order_details_order_bt.setText("订单补贴：-¥" + getPrice(orderDetailsResult.getPreferentialFee()));
        // Coupon, credit and subsidy rows each appear only when their amount is above zero. A zero
        // or negative value hides the row.
        tvOrderDetailsRedPacketPrice.setVisibility(orderDetailsResult.getBonus() > 0 ? View.VISIBLE : View.GONE);
        tv_order_details_user_zb.setVisibility(orderDetailsResult.getSurplus() > 0 ? View.VISIBLE : View.GONE);
        tv_order_details_order_bt.setVisibility(orderDetailsResult.getPreferentialFee() > 0 ? View.VISIBLE : View.GONE);



        // After a cancel in this session, isVisYe is false and the balance row stays hidden.
        // Otherwise it follows whether the maximum recharge balance is positive.
        if (!isVisYe) {
            tv_ye_details.setVisibility(View.GONE);
        } else {
            tv_ye_details.setVisibility(orderDetailsResult.getMaxRechargeBalance() > 0 ? View.VISIBLE : View.GONE);

        }
        // The logistics row is hidden only when the shipping name equals the store-pickup label. A
        // null, empty or different name keeps it visible.
        rl_wuliu.setVisibility(!TextUtils.isEmpty(orderDetailsResult.getShipping_name()) && "门店自提".equals(orderDetailsResult.getShipping_name()) ? View.GONE : View.VISIBLE);
        // The shop discount string is parsed as a double. For example, "12.5" shows "-¥ 12.5",
        // while an empty value or one at or below zero shows "-¥ 0".
        tvOrderDetailsShopAdd.setText( !TextUtils.isEmpty(orderDetailsResult.getShopPreferences())&&Double.parseDouble(orderDetailsResult.getShopPreferences())>0?"店铺优惠：-¥ " + orderDetailsResult.getShopPreferences():"店铺优惠：-¥ 0");
        // The shop discount line and its icon are shown only for guide orders.
        tvOrderDetailsShopAdd.setVisibility(orderDetailsResult.isGuideOrder()?View.VISIBLE:View.GONE);
        iv_shop_add.setVisibility(orderDetailsResult.isGuideOrder()?View.VISIBLE:View.GONE);
        // With at least one shipment, the logistics entry switches to the has-shipment icon, color
        // and label. Without shipments it keeps its layout defaults or the styling from an earlier
        // render.
        if (null != orderDetailsResult.getShippingInfo() && orderDetailsResult.getShippingInfo().size() > 0) {
            GlideUtils.loadImage(this, R.mipmap.icon_order_has_expressage, ivOrderDetailsLogisticsPic);
            tvOrderDetailsLogisticsInformation.setTextColor(getResources().getColor(R.color._has_expressage_color));
            tvOrderDetailsLogisticsInformation.setText("查看物流");
        }
        // Each case sets visibility only for the views it names. A view that a case leaves out, or
        // every view for a state not listed, keeps its state from the layout or the previous
        // render.
        switch (orderDetailsResult.getOrderState()) {
            case 0:
                GlideUtils.loadImage(this, R.mipmap.icon_order_un_pay, ivOrderStatus);
                tvOrderStatusTitle.setText("" + orderDetailsResult.getOrderStatusDesc());
                tvOrderStatusDetails.setText("配送费用：" + orderDetailsResult.getShipping_fee());
                tvSeeExpressage.setVisibility(View.VISIBLE);
                tvMakeSureTheGoods.setVisibility(View.VISIBLE);
                tvCanceledOrder.setVisibility(View.GONE);
                tvCommentOrder.setVisibility(View.GONE);
                tvOrderImmediatePayment.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                break;
            case 100:
                GlideUtils.loadImage(this, R.mipmap.icon_order_un_pay, ivOrderStatus);
                tvOrderStatusTitle.setText("" + orderDetailsResult.getOrderStatusDesc());
                tvOrderStatusDetails.setText("配送费用：" + orderDetailsResult.getShipping_fee());
                tvOrderDetailsEditAddress.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                // In state 100, an order that already has shipments shows the tracking button. One
                // without shipments shows the pay button and, for group purchases, the group
                // banner.
                if (null != orderDetailsResult.getShippingInfo() && orderDetailsResult.getShippingInfo().size() > 0) {
                    tvSeeExpressage.setVisibility(View.VISIBLE);
                } else {
                    rlOrderVipAssemble.setVisibility(orderDetailsResult.isGroupPurchaseOrder() ? View.VISIBLE : View.GONE);
                    tvOrderImmediatePayment.setVisibility(View.VISIBLE);
                }
                tvMakeSureTheGoods.setVisibility(View.GONE);
                tvCanceledOrder.setVisibility(View.GONE);
                tvCommentOrder.setVisibility(View.GONE);
                break;
            case 101:
                GlideUtils.loadImage(this, R.mipmap.icon_order_un_pay, ivOrderStatus);
                tvOrderStatusTitle.setText("" + orderDetailsResult.getOrderStatusDesc());
                tvOrderStatusDetails.setText("配送费用：" + orderDetailsResult.getShipping_fee());
                tvOrderDetailsEditAddress.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvOrderImmediatePayment.setVisibility(View.GONE);
                // Repeats the guide-order icon rule set earlier, so state 101 ends with the same
                // icon visibility.
                iv_shop_add.setVisibility(orderDetailsResult.isGuideOrder()?View.VISIBLE:View.GONE);
                tvSeeExpressage.setVisibility(View.GONE);
                tvMakeSureTheGoods.setVisibility(View.GONE);
                tvCanceledOrder.setVisibility(View.GONE);
                tvCommentOrder.setVisibility(View.GONE);
                break;
            case 105:
                GlideUtils.loadImage(this, R.mipmap.icon_order_un_pay, ivOrderStatus);
                tvOrderStatusTitle.setText("" + orderDetailsResult.getOrderStatusDesc());
                tvOrderStatusDetails.setText("配送费用：" + orderDetailsResult.getShipping_fee());
                tvOrderDetailsEditAddress.setVisibility(View.GONE);
                tvSeeExpressage.setVisibility(View.VISIBLE);
                tvMakeSureTheGoods.setVisibility(View.VISIBLE);
                tvCanceledOrder.setVisibility(View.GONE);
                tvCommentOrder.setVisibility(View.GONE);
                tvOrderImmediatePayment.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                break;
            // This is the only state that uses the icon_order_status image and the only one that
            // shows the comment button.
            case 102:
                GlideUtils.loadImage(this, R.mipmap.icon_order_status, ivOrderStatus);
                tvOrderStatusTitle.setText("" + orderDetailsResult.getOrderStatusDesc());
                tvOrderStatusDetails.setText("配送费用：" + orderDetailsResult.getShipping_fee());
                tvOrderDetailsEditAddress.setVisibility(View.GONE);
                tvCommentOrder.setVisibility(View.VISIBLE);
                tvSeeExpressage.setVisibility(View.GONE);
                tvMakeSureTheGoods.setVisibility(View.GONE);
                tvCanceledOrder.setVisibility(View.GONE);
                tvOrderImmediatePayment.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                break;
            case 107:
                GlideUtils.loadImage(this, R.mipmap.icon_order_un_pay, ivOrderStatus);
                tvOrderStatusTitle.setText("" + orderDetailsResult.getOrderStatusDesc());
                tvOrderStatusDetails.setText("配送费用：" + orderDetailsResult.getShipping_fee());
                tvOrderDetailsEditAddress.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvSeeExpressage.setVisibility(View.GONE);
                tvMakeSureTheGoods.setVisibility(View.GONE);
                tvCommentOrder.setVisibility(View.GONE);
                tvOrderImmediatePayment.setVisibility(View.GONE);
                break;
            // State 2 shows the cancelled marker and hides every action button. getStr labels this
            // state as cancelled.
            case 2:
                GlideUtils.loadImage(this, R.mipmap.icon_order_un_pay, ivOrderStatus);
                tvOrderStatusTitle.setText("" + orderDetailsResult.getOrderStatusDesc());
                tvOrderStatusDetails.setText("配送费用：" + orderDetailsResult.getShipping_fee());
                tvOrderDetailsEditAddress.setVisibility(View.GONE);
                tvCanceledOrder.setVisibility(View.VISIBLE);
                tvSeeExpressage.setVisibility(View.GONE);
                tvMakeSureTheGoods.setVisibility(View.GONE);
                tvCommentOrder.setVisibility(View.GONE);
                tvOrderImmediatePayment.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                break;
        }
        // An order with a return hides the whole footer. Nothing in this class makes the footer
        // visible again, so it stays hidden for later renders too.
        if (orderDetailsResult.isHasBackOrder()) {
            rlOrderDetailsFooter.setVisibility(View.GONE);
        }
        // A fresh copy is made on each render, so item positions match the list the new adapter
        // was given.
        list = new ArrayList<>();
        list .addAll(orderDetailsResult.getGoodsList());

        // Nested scrolling is turned off so the goods list scrolls together with the enclosing
        // screen.
        rvOrderDetailsShopping.setNestedScrollingEnabled(false);
        orderDetailsShoppingAdapter = new OrderDetailsShoppingAdapter(orderDetailsResult,this, R.layout.item_order_details_shopping, list, orderDetailsResult.isHasBackOrder());
        rvOrderDetailsShopping.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvOrderDetailsShopping.setAdapter(orderDetailsShoppingAdapter);
        orderDetailsShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_skip_details:
                        // Product details open only when the supplier status is "1", the same rule
                        // the shop header uses.
                        if (!TextUtils.isEmpty(orderDetailsResult.getSupplier_status()) && orderDetailsResult.getSupplier_status().equals("1")) {
                            getShoppingDetails(list.get(position).getGoods_id());
                        } else {
                            ToastUtils.getInstanc(OrderDetailsActivity.this).showToast("该店铺已下架或已关闭");
                        }
                        break;
                    case R.id.tv_return_shopping:
                        // While the order has a return in progress, per-item returns are refused.
                        // Otherwise the refund screen opens with that item's order id.
                        if (orderDetailsResult.isHasBackOrder()) {
                            ToastUtils.showToast(OrderDetailsActivity.this, "退换中");
                        } else {
                            setIntentClass(RefundSalesActivity.class, list.get(position).getOrder_id());
                        }
                        break;
                }
            }
        });
        // The group-purchase section is set up last, so its visibility rules win over the state
        // switch above.
        if (orderDetailsResult.isGroupPurchaseOrder()) {
            isGroupchaseOrder(orderDetailsResult);
        }
    }

    /**
     * Builds the headline amount text. For example, state 100 with 59.9 due gives "待支付：¥59.9",
     * state 2 gives the cancelled label, and every other state shows the money paid.
     */
    private String getStr(OrderDetailsResult orderDetailsResult) {
        String str = "";
        switch (orderDetailsResult.getOrderState()){
            case 2:
                str="已取消" ;
                break;
            case 100:
                str="待支付：¥" + orderDetailsResult.getNeedPayAmount();
                break;
            default:
                str="实付：¥" + orderDetailsResult.getMoneyPaid();
                break;
        }
        return str;
    }

    /**
     * Public wrapper so all money text on this screen goes through PriceUtils formatting.
     */
    public String getPrice(double price) {
        return PriceUtils.getPrice(price);
    }

    /**
     * Status 0 with state 100 shows the banner without a countdown. Status 0 with state 105 or 101
     * starts the countdown, but only for an order the user launched, because && binds tighter than
     * ||. Any other status-0 case hides the banner. Status 1 shows the success label, and any
     * other status shows the failure label.
     */
    private void isGroupchaseOrder(OrderDetailsResult orderDetailsResult) {
        rlOrderVipAssemble.setVisibility(orderDetailsResult.isGroupPurchaseOrder() ? View.VISIBLE : View.GONE);
        switch (orderDetailsResult.getGroupPurchaseStatus()) {
            case 0:
                if (orderDetailsResult.getOrderState() == 100) {
                    countDownUtil.onDestroy();
                    tvShareJoinAssemble.setBackground(getResources().getDrawable(R.drawable.bg_gradient_assemble));
                    rlAssembleCountDown.setVisibility(View.GONE);
                } else if (orderDetailsResult.getOrderState() == 105 && orderDetailsResult.isLaunchGroupPurchaseOrder()
                        || orderDetailsResult.getOrderState() == 101 && orderDetailsResult.isLaunchGroupPurchaseOrder()
                ) {
                    startCountDown(orderDetailsResult);
                } else {
                    rlOrderVipAssemble.setVisibility(View.GONE);
                }
                break;
            case 1:
                countDownUtil.onDestroy();
                tvShareJoinAssemble.setBackground(getResources().getDrawable(R.drawable.bg_gradient_assemble));
                rlAssembleCountDown.setVisibility(View.GONE);
                rlOrderVipAssemble.setVisibility(View.GONE);
                tvAssembleSuccess.setText("已拼团成功");
                tvAssembleSuccess.setVisibility(View.VISIBLE);
                break;
            default:
                countDownUtil.onDestroy();
                tvShareJoinAssemble.setBackground(getResources().getDrawable(R.drawable.bg_gradient_assemble));
                rlAssembleCountDown.setVisibility(View.GONE);
                rlOrderVipAssemble.setVisibility(View.GONE);
                tvAssembleSuccess.setText("拼团失败");
                tvAssembleSuccess.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Remaining time is the end time in seconds times 1000 minus the current milliseconds. For
     * example, an end of 1700003600 s at 1700000000000 ms leaves 3600000 ms, so the countdown
     * starts; zero or less hides the banner and the share button instead.
     */
    private void startCountDown(OrderDetailsResult orderDetailsResult) {
        rlAssembleCountDown.setVisibility(View.VISIBLE);
        tvShareJoinAssemble.setBackground(getResources().getDrawable(R.drawable.bg_gradient_payed_assemble));
        // Stops any countdown from an earlier render before a new one may start.
        countDownUtil.onDestroy();
        long todayGs = new GregorianCalendar().getTimeInMillis();
        long time = orderDetailsResult.getGroupPurchaseEndTime() * 1000L - todayGs;
        if (time <= 0) {
            countDownUtil.onDestroy();
            tvShareJoinAssemble.setBackground(getResources().getDrawable(R.drawable.bg_gradient_assemble));
            rlAssembleCountDown.setVisibility(View.GONE);
            tvShareJoinAssemble.setVisibility(View.GONE);
            rlOrderVipAssemble.setVisibility(View.GONE);
        } else {
            // The helper receives the absolute end time in milliseconds, not the remaining
            // duration computed above, which is only used for the expiry check.
            countDownUtil.liveStart(orderDetailsResult.getGroupPurchaseEndTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {

                @Override
                public void onProcess(int day, int hour, int minute, int second) {
                    // Each unit is zero-padded to two digits, so 7 shows as "07" and 12 stays
                    // "12". Values of 100 or more are shown unpadded.
                    tvAssembleDay.setText((day < 10 ? "0" : "") + day);
                    tvAssembleHour.setText((hour < 10 ? "0" : "") + hour);
                    tvAssembleMinute.setText((minute < 10 ? "0" : "") + minute);
                    tvAssembleSecond.setText((second < 10 ? "0" : "") + second);
                }

                // When the countdown ends, the banner is hidden and the order is fetched again, so
                // the server's updated group status decides what is shown next.
                @Override
                public void onFinish() {
                    countDownUtil.onDestroy();
                    tvShareJoinAssemble.setBackground(getResources().getDrawable(R.drawable.bg_gradient_assemble));
                    rlAssembleCountDown.setVisibility(View.GONE);
                    rlOrderVipAssemble.setVisibility(View.GONE);
                    getOrderDetails();
                }
            });
        }
    }

    /**
     * On success, the action buttons are hidden right away so they cannot be tapped again while
     * the refetch runs. isVisYe is cleared before the refetch so the balance row stays hidden
     * after it. On failure, only the server message is shown.
     */
    private void cancelOrder(String user_id, String order_id) {
        RequestManager.cancelOrder(user_id, order_id, new CommonCallback<AllOrderResult>() {
            @Override
            public void onSuccess(AllOrderResult allOrderResult) {

                tvOrderDetailsEditAddress.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                tvOrderImmediatePayment.setVisibility(View.GONE);
                tvSeeExpressage.setVisibility(View.GONE);
                tvMakeSureTheGoods.setVisibility(View.GONE);
                tvCommentOrder.setVisibility(View.GONE);
                isVisYe = false;
                getOrderDetails();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.showToast(OrderDetailsActivity.this, "" + errorMessage);
            }
        });
    }

    /**
     * The server call comes first; the payment popup opens only from its success callback. Payer
     * details default to the loaded order's when no "kjdsList" message has supplied them.
     */
    private void orderPay(String user_id, String order_id, String paycode) {
        RequestManager.orderPay(user_id, order_id, paycode, "", new CommonCallback<CommitOrderResult>() {
            @Override
            public void onSuccess(CommitOrderResult commitOrderResult) {
                if (mKjdslist == null) {
                    mKjdslist = new Kjdslist();
                    mKjdslist.setPayUserIdCard(orderDetailsResultData.getConsignee_id_no());
                    mKjdslist.setPayUserName(orderDetailsResultData.getPay_user_name());
                }
                AgreePayMethodPopupWindow agreePayMethodPopupWindow = new AgreePayMethodPopupWindow();
                // An empty pay code falls back to 7; otherwise the string is parsed as an integer.
                agreePayMethodPopupWindow.setPayCode(TextUtils.isEmpty(paycode) ? 7 : Integer.parseInt(paycode));
                // The popup is anchored to a new View that is never attached, and receives the
                // order id and total from the server's response rather than from the loaded order.
                agreePayMethodPopupWindow.payMethodDia(OrderDetailsActivity.this, new View(OrderDetailsActivity.this), "" + commitOrderResult.getOrderId(), "" + commitOrderResult.getTotalAmount(),
                        "0", false, mKjdslist);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

                ToastUtils.getInstanc(OrderDetailsActivity.this).showToast(errorMessage);
            }
        });
    }

    /**
     * Unregisters from EventBus and stops the countdown, so neither an event nor a countdown tick
     * updates this activity's views after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        countDownUtil.onDestroy();
    }

    /**
     * Runs on the main thread, so every branch can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue message) {
        switch (message.getType()) {
            case "payComplete":
                getOrderDetails();
                break;
            case "closeRefundSales":
                closeActivity();
                break;
            case "refreshDetails":
                // Switches to the order id carried in the message before fetching, so later
                // fetches load that order.
                orderId = message.getValue();//重新加载订单id
                getOrderDetails();
                break;
            case "kjdsList":
                // The field is assigned before the null check. A null payload therefore clears the
                // stored payer details, and the next orderPay rebuilds them from the order.
                mKjdslist = message.getKjdslist();
                if (mKjdslist == null) {
                    return;
                }
                tv_zfr_name.setText(message.getKjdslist().getPayUserName());
                tv_zfr_card.setText(CardUtils.hideId(message.getKjdslist().getPayUserIdCard()));
                // Stores the message's pay code for the next payment. The label shows WeChat Pay
                // for 7 and Alipay for any other code.
                payCode = String.valueOf(message.getPayCode());
                tvOrderDetailsPayManner.setText("支付方式：" + (message.getPayCode() == 7 ? "微信支付" : "支付宝"));
                break;

        }
    }

    /**
     * On success, posts an "agreeOrder" event for other listeners, then closes this screen and
     * shows a toast. The order is not fetched again.
     */
    private void agreeOrder(String userId, String orderId) {
        RequestManager.agreeOrder(userId, orderId, new CommonCallback<AgreeOrderResult>() {
            @Override
            public void onSuccess(AgreeOrderResult agreeOrderResult) {
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("agreeOrder");
                EventBus.getDefault().post(eventBusValue);
                closeActivity();
                ToastUtils.showToast(OrderDetailsActivity.this, "操作成功");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.showToast(OrderDetailsActivity.this, errorMessage);
            }
        });
    }
    /**
     * Opens the matching detail screen for the product's type. Types 1 and 2 go to the art screen,
     * opened for a result, when the product is a maestro opus, and to the normal details screen
     * otherwise. Type 3 opens the treasure screen and type 4 the seckill screen. Any other type, a
     * null result or an error does nothing.
     */
    private void getShoppingDetails(String goodsId) {
        RequestManager.getShoppingDetilas(this, goodsId, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult shoppingDetailsResult) {
                if (shoppingDetailsResult != null) {
                    switch (shoppingDetailsResult.getProduct().getType()) {
                        case 1:
                        case 2:
                            ShopSkipResult shopSkipResult = new ShopSkipResult();
                            shopSkipResult.setProductId(goodsId);
                            // The skip result records this activity's class name, taken from the
                            // launching intent's component.
                            shopSkipResult.setSkipClassName(OrderDetailsActivity.this.getIntent().getComponent().getClassName());
                            if (shoppingDetailsResult.getProduct().isMaestroOpus()) {
                                setIntentDetailsForResultClass(ArtProductActivity.class, shopSkipResult);
                            } else {
                                setIntentDetailsClass(ShoppingDetailsActivity.class, shopSkipResult);
                            }

                            break;
                        case 3:
                            setIntentClass(TreasureDetailsActivity.class, goodsId);
                            break;
                        case 4:
                            ShopSkipResult shopSkipResult2 = new ShopSkipResult();
                            shopSkipResult2.setProductId(goodsId);
                            shopSkipResult2.setSkipClassName(OrderDetailsActivity.this.getIntent().getComponent().getClassName());
                            setIntentDetailsClass(SeckillDetailsActivity.class, shopSkipResult2);
                            break;
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Marks the fetched purchase data as jst, opens OrderActivity with the given id and that data,
     * then closes this screen. A null result or an error leaves the screen open.
     */
    private void getGuideOrderInfo(String orderIdJst) {
        RequestManager.getGuideOrderInfo(TransfUtil.getUserId(), orderIdJst, new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onSuccess(QuicklyBuyResult quicklyBuyResult) {
                if (quicklyBuyResult != null) {
                    quicklyBuyResult.setJst(true);
                    setAttributesIntentClass(OrderActivity.class,orderIdJst ,quicklyBuyResult);
                    closeActivity();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.getInstanc(OrderDetailsActivity.this).showToast(errorMessage);
            }
        });
    }

}
