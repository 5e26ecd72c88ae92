/*
 * Runs the order confirmation screen. It takes a quick-buy result from the intent and shows each
 * shop's goods, shipping choices, coupons and balance options, keeps the consignee address in step
 * with the chosen shipping, and submits the order. quicklyBuyResultOrder and the adapter's shop
 * list are the shared state: each user change edits them, then commitOrderSettlement turns them
 * into JSON, getOrderSettlement asks the server for fresh totals, and setOrderElement writes those
 * totals back into the views and shop items. Submitting builds a similar JSON in commitOrderMethd
 * and sends it through commitOrder or commitJstOrder, chosen by the adapter's order type. A pay
 * popup or an EventBus message then moves the user on, and initData must run formSkipActivity
 * first because the settlement, shipping and submit methods all read the adapter it creates.
 */
package com.ixvatro.video.shopping.module.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.KjdsDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.Kjdslist;
import com.ixvatro.video.shopping.manager.popupwindow.ModifiedPopupWindow;
import com.ixvatro.video.shopping.manager.popupwindow.RedPacketPopupWindow;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnCheckPswStatuslistenter;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnModifiedItemClickListenter;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnRedPacketItemClickListenter;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnShipingStatuslistenter;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.NotFickClickUtils;
import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.order.adapter.OrderListAdapter;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.order.bean.OrderJsonResult;
import com.ixvatro.video.shopping.module.order.bean.OrderSetResult;
import com.ixvatro.video.shopping.module.order.bean.ShopsInfoBean;
import com.ixvatro.video.shopping.module.order.interfaces.PayMethodInterface;
import com.ixvatro.video.shopping.module.order.popupwindow.AgreePayMethodPopupWindow;
import com.ixvatro.video.shopping.module.orderDetails.OrderDetailsActivity;
import com.ixvatro.video.shopping.module.orderTj.OrderTJActivity;
import com.ixvatro.video.shopping.module.selectAddress.SelectAddressActivity;
import com.ixvatro.video.shopping.module.selectAddress.bean.AddressResult;
import com.ixvatro.video.shopping.module.selectAddress.bean.SelectAddressResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.transc.TranscPayedReturnActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The adapter reports shipping changes through onShipingStatuslistenter, registered in
 * formSkipActivity, and onCheckPswStatus submits the order again whatever status string it
 * receives.
 */
public class OrderActivity extends BaseActivity implements OnCheckPswStatuslistenter, OnShipingStatuslistenter {

    @BindView(R.id.ll_consignee_info)
    LinearLayout llConsigneeInfo;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.iv_null_data)
    ImageView ivNullData;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_consignee_address)
    TextView tvConsigneeAddress;
    @BindView(R.id.tv_ky_zhibi_d_zhibi)
    TextView tvKyZhibiDZhibi;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.crv_order_list_shopping)
    CustomRecyclerView crvOrderListShopping;
    /**
     * Toggles paying part of the order with the ZB balance. Its state goes into the settlement
     * JSON as useZB and decides whether commitOrderMethd sends a non-zero surplus. Its change
     * listener is attached only after formSkipActivity, so the setup's own setChecked calls send
     * no request.
     */
    @BindView(R.id.payment_method)
    CheckBox paymentMethod;
    @BindView(R.id.cv_new_payment_method)
    CardView cvNewPaymentMethod;
    @BindView(R.id.rl_order_address_right)
    RelativeLayout rlOrderAddressRight;
    @BindView(R.id.tv_consignee_area)
    TextView tv_consignee_area;
    @BindView(R.id.cv_address)
    CardView cvAddress;
    /**
     * Consent box for the notice shown to buyers of cross-border goods. Its state is mirrored into
     * isCheck, which blocks submission only while isHgsp is true.
     */
    @BindView(R.id.ck_xfz)
    CheckBox ck_xfz;
    /**
     * Hidden by default in the layout as far as this code goes; formSkipActivity makes it visible
     * as soon as any shop reports isCrossBorder().
     */
    @BindView(R.id.ll_xfz_root)
    LinearLayout ll_xfz_root;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Card offering the bean balance. It is shown instead of the ZB card whenever the totals
     * report a bean count above zero.
     */
    @BindView(R.id.cv_new_payment_zd_method)
    CardView cvNewPaymentZdMethod;
    @BindView(R.id.tv_ky_zd_d_zhibi)
    TextView tv_ky_zd_d_zhibi;

    /**
     * Empty unless the intent tag holds a value other than "ShoppingDetailsActivity". It is sent
     * with every settlement request and is the order id passed to setGuideOrderInfo in
     * commitJstOrder.
     */
    private String orderId;
    private OrderListAdapter orderListAdapter;
    /**
     * Quick-buy data read from the intent and edited in place. Its consignee gets each address
     * change and its total gets the server's usable ZB discount, and both JSON builders read them.
     * It is cast without a null check, so formSkipActivity fails if the extra is missing.
     */
    private QuicklyBuyResult quicklyBuyResultOrder;
    /**
     * Scratch fields that commitOrderMethd and commitOrderSettlement each recreate from scratch on
     * every call. No other method reads them, so one build never sees leftovers from the previous
     * one.
     */
    private OrderJsonResult orderJsonResult;
    private List<ShopsInfoBean> shopsInfoBeans;
    private StringBuilder sb;
    private String recId;
    /**
     * Mirrors ck_xfz and is updated only by its listener. The submit click checks it together with
     * isHgsp.
     */
    private boolean isCheck = false;
    /**
     * Set once any shop is cross-border and never cleared, so consent stays required for the life
     * of the screen.
     */
    private boolean isHgsp = false;

    /**
     * onActivityResult acts only when the request code equals this value and the result is
     * RESULT_OK.
     */
    private int REQUESTCODE = 10001;
    /**
     * Decides how setOrderElement applies a settlement response. When true every shop item is
     * refreshed; when false only the item at mAdapterIndex is. An address change sets it to true,
     * and a shipping change sets it to whatever the adapter passes.
     */
    private boolean isUpdate = false;
    /**
     * Index of the shop last touched by a coupon pick or a shipping change. It starts at 0, so
     * with isUpdate false an early response refreshes the first shop.
     */
    private int mAdapterIndex;
    /**
     * Shown while settlement and normal submit requests are in flight. Each callback dismisses it
     * on success and on error. commitJstOrder does not use it.
     */
    private LoadingDialogManager mLoadingDialogManager;
    private boolean hasNoAddress = false;//是否没有可用的收货地址


    @Override
    protected void initView() {
        setTitle("确认订单");

        // cancle only logs. The dialog is closed by the request callbacks, never from here.
        mLoadingDialogManager = new LoadingDialogManager(this, false) {
            @Override
            public void cancle() {
                Log.e("cancle", "cancle: ");
            }
        };

        // Only records consent. It sends no request, because the consent state does not affect the
        // totals.
        ck_xfz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                isCheck = checked;
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Needed for onGetMessage to receive close, refresh and payment events. onDestroy
        // unregisters it, so every registration is paired with one unregister.
        EventBus.getDefault().register(this);
        // Tag "ShoppingDetailsActivity" gives "", a missing or empty tag gives "", and any other
        // tag such as "abc" is kept as the order id.
        orderId = (!TextUtils.isEmpty(getIntent().getStringExtra("activity_intent_Tag")) && !"ShoppingDetailsActivity".equals(getIntent().getStringExtra("activity_intent_Tag"))) ? getIntent().getStringExtra("activity_intent_Tag") : "";
        quicklyBuyResultOrder = (QuicklyBuyResult) getIntent().getSerializableExtra("quickly_shopping_intent_Tag");
        // Runs before the paymentMethod listener below is attached. Its setChecked calls therefore
        // change only the box, and no settlement request is made during setup.
        formSkipActivity();
        // Each check or uncheck of the ZB option triggers a new server settlement, which redraws
        // the totals and the payable amount.
        paymentMethod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                //计算金额
                commitOrderSettlement();
            }
        });
    }


    /**
     * Routes the screen's fixed buttons. Clicks inside shop items go through the adapter's child
     * listener set up in formSkipActivity.
     */
    @OnClick({R.id.tv_zfr_update, R.id.cv_address, R.id.cv_new_payment_method, R.id.tv_xfz_click, R.id.tv_commit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the consumer notice in the in-app web view. The URL is
            // RequestConstant.ZWGX_TEST followed by XIAOFEIZHEGAOZHISHU.
            case R.id.tv_xfz_click:
                HomeModularListBean bean = new HomeModularListBean();
                bean.setUrl(RequestConstant.ZWGX_TEST +RequestConstant.XIAOFEIZHEGAOZHISHU);
                setIntentClass(HomeWebViewActivity.class, bean);
                break;
            case R.id.cv_address:
                // The arrow is hidden in store-pickup mode by setInitListData and
                // onShipingStatuslistenter, so picking an address is possible only while some
                // express shipping applies. The chosen address comes back through
                // onActivityResult.
                if (rlOrderAddressRight.getVisibility() == View.VISIBLE) {
                    ShopSkipResult shopSkipResult = new ShopSkipResult();
                    shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
                    setIntentForResultAddressClass(SelectAddressActivity.class, shopSkipResult);
                }
                break;
            case R.id.cv_new_payment_method:
                // Express delivery needs an address. When the address lookup found none, toggling
                // ZB is refused until one is added.
                if(hasNoAddress && isExpressSelected()){
                    ToastUtils.getInstanc(OrderActivity.this).showToast( "请添加收货人地址");
                    return;
                }

                // Flips the box. Its change listener then calls commitOrderSettlement, so each tap
                // costs one settlement request.
                if (paymentMethod.isChecked()) {
                    paymentMethod.setChecked(false);
                } else {
                    paymentMethod.setChecked(true);
                }
                break;
            case R.id.tv_commit_order:
                // Cross-border orders cannot be submitted until the consent box is ticked.
                if (isHgsp && !isCheck) {
                    ToastUtils.showToast(this, "请阅读并同意《消费者告知书》后提交订单！");
                    return;
                }
                // commitOrderMethd runs only when ClickUtils.isFastClick() returns true, so
                // repeated taps are filtered before any request is built.
                if (ClickUtils.isFastClick()){
                    commitOrderMethd();
                }

                break;
            case R.id.tv_zfr_update:
                // Opens the payer-information dialog with the current payer id, or "" when
                // mKjdslist has been set to null.
                KjdsDialog dialog=new KjdsDialog(mKjdslist!=null?mKjdslist.getPayUserInfoId():"",this);
                dialog.show(this.getSupportFragmentManager(), "KjdsDialog");
                break;
            default:
                break;
        }
    }

    /**
     * Receives the address picked in SelectAddressActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK) {
            AddressResult result = (AddressResult) data.getSerializableExtra("result");
            rlAddress.setVisibility(View.VISIBLE);
            tvConsigneeName.setText(result.getConsignee());
            tvConsigneePhone.setText(result.getMobile());
            tv_consignee_area.setText(result.getProvinceName()+result.getCityName()+result.getDistrictName());
            tvConsigneeAddress.setText(result.getAddress());
            // Copying the pick into the consignee is what makes the next settlement and the submit
            // JSON carry the new address_id, because both builders read it from here rather than
            // from the views.
            quicklyBuyResultOrder.getConsignee().setAddress_id(result.getAddress_id());
            quicklyBuyResultOrder.getConsignee().setConsignee(result.getConsignee());
            quicklyBuyResultOrder.getConsignee().setMobile(result.getMobile());
            quicklyBuyResultOrder.getConsignee().setProvinceName(result.getProvinceName());
            quicklyBuyResultOrder.getConsignee().setCityName(result.getCityName());
            quicklyBuyResultOrder.getConsignee().setDistrictName(result.getDistrictName());
            quicklyBuyResultOrder.getConsignee().setAddress(result.getAddress());
            tvConsigneePhone.setVisibility(View.VISIBLE);
            tvConsigneeAddress.setVisibility(View.VISIBLE);
            tv_consignee_area.setVisibility(View.VISIBLE);
            // An address change can alter shipping for every shop, so the coming settlement
            // response must refresh all items rather than only mAdapterIndex.
            isUpdate = true;

            commitOrderSettlement();
        }

    }
    /**
     * Formats a ZB amount through PriceUtils.getPrice. The same string appears in the labels and
     * is submitted as surplus in commitOrderMethd.
     */
    public String getZBAmountTotal(double ZBAmountTotal){
        return PriceUtils.getPrice(ZBAmountTotal);
    }

    /**
     * Builds the notice asking the buyer to pay with a payment method in the payer's own name, and
     * colours the payer's name inside it.
     */
    private void setTextContent(String name) {
        StringBuilder textContent = new StringBuilder();
        textContent.append("海淘商品请使用" + name + "名下支付方式付款，以免海关清关失败。");
        // The fixed prefix before the name is 7 characters long, so the span covers exactly the
        // name. For a three-character name it runs from index 7 to 10, end exclusive. The trailing
        // space added here stays outside the span.
        SpannableString ss = new SpannableString(textContent.toString() + " ");
        //更改姓名的字体颜色
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#D81E06")), 7, name.length() + 7,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(ss);
    }

    /**
     * Payer card. It is hidden when there is no payer with an ID card number, or when setKjdsUser
     * receives null.
     */
    @BindView(R.id.cv_zfz)
    CardView cv_zfz;
    /**
     * Starts as an empty object rather than null, so getPayUserInfoId can be called before any
     * payer is set. setKjdsUser may later store null, and the dialog and JSON sites check for
     * that.
     */
    private Kjdslist mKjdslist=new Kjdslist();
    /**
     * Public so a payer chosen elsewhere can be applied. Null hides the card and leaves the notice
     * text unchanged. Any other value shows the card and writes that payer's name into the notice.
     */
    public void setKjdsUser(Kjdslist kjdslist) {
        this.mKjdslist =kjdslist;
        cv_zfz.setVisibility(this.mKjdslist == null?View.GONE:View.VISIBLE);
        if(this.mKjdslist == null) return;
        setTextContent(kjdslist.getPayUserName());
    }

    /**
     * One-time setup from the quick-buy data. It creates the adapter, fills the consignee views,
     * decides which balance card shows, adds a fallback express option and applies default
     * shipping. Every other method depends on the adapter it creates.
     */
    private void formSkipActivity() {
        orderListAdapter = new OrderListAdapter(this, R.layout.item_order_list_shopping, quicklyBuyResultOrder.getShopList());
        // Order type 1 marks a JST order. It later routes submission to commitJstOrder, and coupon
        // clicks do nothing for it.
        orderListAdapter.setOrderType(quicklyBuyResultOrder.isJst() ? 1 : 0);
        // A shop uses its recharge balance by default whenever it has one. For example,
        // maxRechargeBalance 12.5 sets the check and 0 clears it. The flag feeds
        // useRechargeBalance in both JSONs and hides the ZB card when there is only one shop.
        for (int i = 0; i < quicklyBuyResultOrder.getShopList().size(); i++) {
            quicklyBuyResultOrder.getShopList().get(i).setCheck(quicklyBuyResultOrder.getShopList().get(i).getMaxRechargeBalance() > 0 ? true : false);
        }
        orderListAdapter.setQuicklyBuyResult(quicklyBuyResultOrder);
        crvOrderListShopping.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        crvOrderListShopping.setAdapter(orderListAdapter);
        // The two item actions are blocked the same way as the ZB toggle when express is selected
        // and no address exists.
        orderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit_modified:
                        if(hasNoAddress && isExpressSelected()){
                            ToastUtils.getInstanc(OrderActivity.this).showToast( "请添加收货人地址");
                            return;
                        }
                        // Opens the pickup-point picker for the first "pups" option found. Nothing
                        // opens when the shop has no pickup option or its shipping list is null.
                        if (orderListAdapter.getData().get(position).getShippingList() != null){
                            for (int i = 0; i < orderListAdapter.getData().get(position).getShippingList().size(); i++) {
                                if (orderListAdapter.getData().get(position).getShippingList().get(i).getShipping_code().equals("pups")) {
                                    pupsPop(view, position, i);
                                    break;
                                }
                            }
                        }
                        break;
                    case R.id.rl_redpacket_select:
                        if(hasNoAddress && isExpressSelected()){
                            ToastUtils.getInstanc(OrderActivity.this).showToast( "请添加收货人地址");
                            return;
                        }
                        // JST orders take no coupons, so the click is ignored.
                        if (quicklyBuyResultOrder.isJst()) return;
                        if (orderListAdapter.getData().get(position).getBonusList() != null && orderListAdapter.getData().get(position).getBonusList().size() > 0) {
                            // The debounce is keyed on R.id.tv_selected_red_packet, so double taps
                            // on any shop's coupon row share one guard.
                            if (!NotFickClickUtils.isFastDoubleClick(R.id.tv_selected_red_packet)) {
                                redPacketPop(view, position);
                            }
                        } else {
                            ToastUtils.getInstanc(OrderActivity.this).showToast( "暂无优惠券");
                        }
                        break;
                }
            }
        });
        // Shipping picks made in the adapter come back through onShipingStatuslistenter on this
        // activity.
        orderListAdapter.setOnShipingStatuslistenter(this);


        // Initially shows the intent's consignee. setInitListData may overwrite it right after,
        // once the default shipping mode is known.
        rlAddress.setVisibility(View.VISIBLE);
        ivNullData.setVisibility(View.GONE);
        // Applied before the change listener exists, so this initial state triggers no settlement.
        paymentMethod.setChecked(quicklyBuyResultOrder.isUseZB());
        tvConsigneeName.setText(quicklyBuyResultOrder.getConsignee().getConsignee());
        tvConsigneePhone.setText(quicklyBuyResultOrder.getConsignee().getMobile());
        tvConsigneeAddress.setText(quicklyBuyResultOrder.getConsignee().getAddress());
        tv_consignee_area.setText(quicklyBuyResultOrder.getConsignee().getProvinceName()+quicklyBuyResultOrder.getConsignee().getCityName()+quicklyBuyResultOrder.getConsignee().getDistrictName());
        tvRealPay.setText("¥" + quicklyBuyResultOrder.getTotal().getGoods_amount_total());
        crvOrderListShopping.setNestedScrollingEnabled(false);

        // A single cross-border shop is enough to show the consent row and require consent.
        for (int i = 0; i <quicklyBuyResultOrder.getShopList().size(); i++) {
            if(quicklyBuyResultOrder.getShopList().get(i).getShopInfo().isCrossBorder()){
                ll_xfz_root.setVisibility(View.VISIBLE);
                isHgsp=true;
            }
        }

        // The payer card appears only when the payer info carries an ID card number. Otherwise it
        // stays hidden and mKjdslist keeps its empty default.
        if(quicklyBuyResultOrder.getPayUserInfo()!=null && !TextUtils.isEmpty(quicklyBuyResultOrder.getPayUserInfo().getPayUserIdCard())){
            setKjdsUser(quicklyBuyResultOrder.getPayUserInfo());
        }else{
            cv_zfz.setVisibility(View.GONE);
        }

        // With one shop using its recharge balance, ZB is unchecked and its card hidden. In every
        // other case a positive bean count shows the bean card, or else the ZB card shows only
        // when ZBAmountTotal is above 0. For example, a single unchecked shop with 0 beans and
        // ZBAmountTotal 3.2 shows the ZB card.
        if (orderListAdapter.getData().size() == 1) {
            if (orderListAdapter.getData().get(0).isCheck()) {
                paymentMethod.setChecked(false);
                cvNewPaymentMethod.setVisibility(View.GONE);
            } else {
                if (quicklyBuyResultOrder.getTotal().getBeans_num() > 0) {
                    cvNewPaymentZdMethod.setVisibility(View.VISIBLE);
                    tv_ky_zd_d_zhibi.setText("使用" + quicklyBuyResultOrder.getTotal().getBeans_num() + "织豆");
                } else {
                    cvNewPaymentMethod.setVisibility(quicklyBuyResultOrder.getTotal().getZBAmountTotal() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            if (quicklyBuyResultOrder.getTotal().getBeans_num() > 0) {
                cvNewPaymentZdMethod.setVisibility(View.VISIBLE);
                tv_ky_zd_d_zhibi.setText("使用" + quicklyBuyResultOrder.getTotal().getBeans_num() + "织豆");
            } else {
                cvNewPaymentMethod.setVisibility(quicklyBuyResultOrder.getTotal().getZBAmountTotal() > 0 ? View.VISIBLE : View.GONE);
            }
        }
        // The available amount and the amount deducted are the same formatted value, shown twice.
        tvKyZhibiDZhibi.setText("可用" + getZBAmountTotal(quicklyBuyResultOrder.getTotal().getZBAmountTotal()) + "织贝抵用" + getZBAmountTotal(quicklyBuyResultOrder.getTotal().getZBAmountTotal()) + "元");

        // Adds the fallback express option before defaults are applied. The appended option sits
        // after the pickup one and is unselected, so pickup stays the default for those shops.
        addDefaultExpress();
        setInitListData();
    }

    /**
     * Picker for the pickup point of one shop's "pups" option, where i is that option's index in
     * the shipping list.
     */
    private void pupsPop(View view, int position, int i) {
        ModifiedPopupWindow modifiedPopupWindow = new ModifiedPopupWindow();
        modifiedPopupWindow.modifiedDia(this, view, orderListAdapter.getData().get(position).getShippingList().get(i).getPickPointInfo(), orderListAdapter.getData().get(position).getShippingList().get(i));
        modifiedPopupWindow.setOnModifiedItemClickListenter(new OnModifiedItemClickListenter() {
            @Override
            public void onModItemClick(QuicklyBuyResult.ShopListBean.ShippingListBean.PickPointInfoBean pickPointInfoBean, int pickPosition) {
                for (int j = 0; j < orderListAdapter.getData().get(position).getShippingList().size(); j++) {
                    orderListAdapter.getData().get(position).getShippingList().get(j).setPickPosition(pickPosition);
                }
                orderListAdapter.getData().get(position).setPickUpPoint(true);
                orderListAdapter.getData().get(position).setPickupPoint(pickPointInfoBean.getId());
                orderListAdapter.notifyItemChanged(position);

            }
        });
    }

    /**
     * Coupon picker for one shop. It records the shop index so the settlement response refreshes
     * that item.
     */
    private void redPacketPop(View view, int position) {
        mAdapterIndex = position;
        RedPacketPopupWindow redPacketPopupWindow = new RedPacketPopupWindow();
        redPacketPopupWindow.redPacketDia(this, view, orderListAdapter.getData().get(position).getBonusList(), orderListAdapter.getData().get(position), orderListAdapter.getRedPacketPosition());
        redPacketPopupWindow.setOnRedPacketItemListenter(new OnRedPacketItemClickListenter() {
            @Override
            public void onRedItemClick(QuicklyBuyResult.ShopListBean.BonusListBean bonusListBean, int redPacketPosition) {
                // An empty bonus id is the "no coupon" entry. Every coupon's selected flag is
                // cleared and the shop's coupon fields are blanked.
                if (TextUtils.isEmpty(bonusListBean.getBonus_id())) {
                    for (int j = 0; j < orderListAdapter.getData().get(position).getBonusList().size(); j++) {
                        //如果是不使用优惠券，则所有优惠券都要置为不使用状态才行
                        orderListAdapter.getData().get(position).getBonusList().get(j).setSelected("0");
                    }
                    orderListAdapter.getData().get(position).setBonusId("");
                    orderListAdapter.getData().get(position).setBonusName("不使用优惠券");
                    orderListAdapter.getData().get(position).setBonusMoney("");
                    orderListAdapter.setRedPacketPosition(redPacketPosition);
                } else {
                    orderListAdapter.getData().get(position).setBonusId(bonusListBean.getBonus_id());
                    // A coupon with no amount is stored with an empty money text and selected flag
                    // "0". Otherwise the text becomes "- ¥ " followed by the amount, for example
                    // "- ¥ 5", with flag "1".
                    if (TextUtils.isEmpty(bonusListBean.getType_money())) {
                        orderListAdapter.getData().get(position).setBonusMoney("");
                        orderListAdapter.getData().get(position).setBounSselected("0");
                    } else {
                        orderListAdapter.getData().get(position).setBonusMoney("- ¥ " + bonusListBean.getType_money());
                        orderListAdapter.getData().get(position).setBounSselected("1");
                    }
                    orderListAdapter.setRedPacketPosition(redPacketPosition);
                    orderListAdapter.getData().get(position).setBonusName(bonusListBean.getType_name());
                }
                // The payload limits the rebind to the coupon part of the item. The settlement
                // that follows then redraws totals.
                orderListAdapter.notifyItemChanged(position, OrderListAdapter.ITEM_0_PAYLOAD);
                //计算金额
                commitOrderSettlement();
            }
        });
    }

    /**
     * Applies each shop's first shipping option as its default, then sets up the address area for
     * express or pickup mode.
     */
    private void setInitListData() {
        for (int i = 0; i < orderListAdapter.getData().size(); i++) {
            // Stops at the first shop with an empty shipping list. Later shops get no defaults and
            // the address step below does not run.
            if (orderListAdapter.getData().get(i).getShippingList().size() == 0) return;
            // For a pickup first option, the pickup point is taken from pickPointInfo at the
            // stored pickPosition. For any other code the point becomes "". The shipping id is
            // stored as text either way.
            int pickPosition = orderListAdapter.getData().get(i).getShippingList().get(0).getPickPosition();
            orderListAdapter.getData().get(i).setPickUpPoint(orderListAdapter.getData().get(i).getShippingList().get(0).getShipping_code().equals("pups") ? true : false);
            orderListAdapter.getData().get(i).setPickupPoint(orderListAdapter.getData().get(i).getShippingList().get(0).getShipping_code().equals("pups") ? orderListAdapter.getData().get(i).getShippingList().get(0).getPickPointInfo().get(pickPosition).getId() : "");
            orderListAdapter.getData().get(i).setShippingId(orderListAdapter.getData().get(i).getShippingList().get(0).getShipping_id() + "");
            Log.e("setInitListData", "setInitListData: " + orderListAdapter.getData().get(i).getPickupPoint());
        }

        //选择了快递配送时显示收货地址，没有已选地址时获取地址列表
        if (isShipingStatus().indexOf("true") != -1) {
            // Address id "1" is the value onShipingStatuslistenter writes for pickup, so it counts
            // as no real address. Like an empty id, it makes the screen fetch the address list
            // instead of showing the intent's consignee.
            if (!TextUtils.isEmpty(quicklyBuyResultOrder.getConsignee().getAddress_id()) && !quicklyBuyResultOrder.getConsignee().getAddress_id().equals("1"))
                setAddressContent(null, true);
            else getAddressList();
        } else if (isShipingStatus().indexOf("false") != -1) {
            //门店自提时隐藏收货地址
            tvConsigneeName.setText("门店自提");
            // Pickup only: the phone stays visible but the address, area and picker arrow are
            // hidden, so cv_address clicks do nothing.
            tvConsigneePhone.setText(quicklyBuyResultOrder.getConsignee().getMobile());
            rlOrderAddressRight.setVisibility(View.GONE);
            tvConsigneePhone.setVisibility(View.VISIBLE);
            tvConsigneeAddress.setVisibility(View.GONE);
            tv_consignee_area.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the user's addresses and fills the consignee area. An empty list falls back to the
     * consignee from the intent. Both the empty list and a lone entry with id "1" set
     * hasNoAddress. A null result changes nothing, and an error only shows a toast.
     */
    private void getAddressList() {

        RequestManager.getSelectAddress(TransfUtil.getUserId(), new CommonCallback<SelectAddressResult>() {
            @Override
            public void onSuccess(SelectAddressResult result) {
                if (result != null) {
                    if (result.getList().size() == 1) {
                        if (result.getList().get(0).getAddress_id().equals("1")) {
                            tvConsigneeName.setText("请添加收货地址");
                            rlOrderAddressRight.setVisibility(View.VISIBLE);
                            tvConsigneePhone.setVisibility(View.GONE);
                            tvConsigneeAddress.setVisibility(View.GONE);
                            tv_consignee_area.setVisibility(View.GONE);
                            quicklyBuyResultOrder.getConsignee().setAddress_id("");
                            hasNoAddress = true;
                        } else {
                            setAddressContent(result, false);
                            hasNoAddress = false;
                        }
                    } else if (result.getList().size() > 1) {
                        // With several addresses, setAddressContent shows the entry at index 0 of
                        // the returned list.
                        setAddressContent(result, false);
                        hasNoAddress = false;
                    } else {
                        setAddressContent(null, true);
                        hasNoAddress = true;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(OrderActivity.this).showToast(msg);
            }
        });
    }

    /**
     * 刷新地址
     */
    private void refreshAddress() {

        // Runs on the "refreshAddress" event. Unlike getAddressList, it keeps the address already
        // chosen by matching its id, and an empty list leaves the views and hasNoAddress
        // unchanged.
        RequestManager.getSelectAddress(TransfUtil.getUserId(), new CommonCallback<SelectAddressResult>() {
            @Override
            public void onSuccess(SelectAddressResult result) {
                if (result != null) {
                    if (result.getList().size() == 1) {
                        if (result.getList().get(0).getAddress_id().equals("1")) {
                            tvConsigneeName.setText("请添加收货地址");
                            rlOrderAddressRight.setVisibility(View.VISIBLE);
                            tvConsigneePhone.setVisibility(View.GONE);
                            tvConsigneeAddress.setVisibility(View.GONE);
                            tv_consignee_area.setVisibility(View.GONE);
                            quicklyBuyResultOrder.getConsignee().setAddress_id("");
                            hasNoAddress = true;
                        } else {
                            setSelectedAddressContent(result, false);
                            hasNoAddress = false;
                        }
                    } else if (result.getList().size() > 1) {
                        setSelectedAddressContent(result, false);
                        hasNoAddress = false;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(OrderActivity.this).showToast(msg);
            }
        });
    }

    /**
     * When useIntent is true, result is not read and may be null, and the consignee from the intent
     * is shown. Otherwise the first entry is shown and copied into the order, with id "1" stored
     * as "".
     */
    private void setAddressContent(SelectAddressResult result, boolean useIntent) {
        // The arrow is made visible in both branches, so after either path the user can open the
        // address picker.
        rlOrderAddressRight.setVisibility(View.VISIBLE);
        if (!useIntent) {
            tvConsigneeName.setText(result.getList().get(0).getConsignee());
            tvConsigneePhone.setText(result.getList().get(0).getMobile());
            tvConsigneeAddress.setText(result.getList().get(0).getAddress());
            tv_consignee_area.setText(result.getList().get(0).getProvinceName()+result.getList().get(0).getCityName()+result.getList().get(0).getDistrictName());
            if (result.getList().get(0).getAddress_id().equals("1")) {
                quicklyBuyResultOrder.getConsignee().setAddress_id("");
            } else {
                quicklyBuyResultOrder.getConsignee().setAddress_id(result.getList().get(0).getAddress_id());
            }
            quicklyBuyResultOrder.getConsignee().setConsignee(result.getList().get(0).getConsignee());
            quicklyBuyResultOrder.getConsignee().setMobile(result.getList().get(0).getMobile());
            quicklyBuyResultOrder.getConsignee().setProvinceName(result.getList().get(0).getProvinceName());
            quicklyBuyResultOrder.getConsignee().setCityName(result.getList().get(0).getCityName());
            quicklyBuyResultOrder.getConsignee().setDistrictName(result.getList().get(0).getDistrictName());
            quicklyBuyResultOrder.getConsignee().setAddress(result.getList().get(0).getAddress());
            tvConsigneePhone.setVisibility(View.VISIBLE);
            tvConsigneeAddress.setVisibility(View.VISIBLE);
            tv_consignee_area.setVisibility(View.VISIBLE);
        } else {
            Log.e("setAddressContent: ", quicklyBuyResultOrder.getConsignee().getConsignee());
            tvConsigneeName.setText(quicklyBuyResultOrder.getConsignee().getConsignee());
            tvConsigneePhone.setText(quicklyBuyResultOrder.getConsignee().getMobile());
            tvConsigneeAddress.setText(quicklyBuyResultOrder.getConsignee().getAddress());
            tv_consignee_area.setText(quicklyBuyResultOrder.getConsignee().getProvinceName()+quicklyBuyResultOrder.getConsignee().getCityName()+quicklyBuyResultOrder.getConsignee().getDistrictName());
            quicklyBuyResultOrder.getConsignee().setAddress_id(quicklyBuyResultOrder.getConsignee().getAddress_id());
            tvConsigneePhone.setVisibility(View.VISIBLE);
            tvConsigneeAddress.setVisibility(View.VISIBLE);
            tv_consignee_area.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copied from the submit response in commitOrder. On "payComplete" it chooses
     * OrderDetailsActivity when true and OrderTJActivity when false. commitJstOrder never sets it.
     */
    private boolean isPin = false;
    /**
     * Order id kept as text from the last submit response. It is passed to the detail and
     * paid-return screens and also saved in shared preferences.
     */
    private String orderSn;

    /**
     * Delivered on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
        switch (eventBusValue.getType()) {
            case "closeActivity":
                // Opens the order details for the last submitted order before closing this screen.
                setIntentOrderDetailsClass(OrderDetailsActivity.class,orderSn+"");
                closeActivity();
                break;
            case "refreshAddress":
                refreshAddress();
                break;
            case "payComplete":
                // Starts the detail or OrderTJ screen and then the paid-return screen for orderSn,
                // and closes this one.
                setIntentClass(isPin ? OrderDetailsActivity.class : OrderTJActivity.class);
                setIntentClass(TranscPayedReturnActivity.class, orderSn);
                closeActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckPswStatus(String status) {
        commitOrderMethd();
    }

    @Override
    public void onShipingStatuslistenter(String code, int adapterIndex, boolean isShopUpdate) {
        // Remembered so that, when isUpdate is false, setOrderElement refreshes only this shop.
        mAdapterIndex = adapterIndex;

        Log.e("ldj: ", "物流选择" + code);
        //根据isShipingStatus的true和false判断是否选择门店自提
        if (isShipingStatus().indexOf("true") != -1) {
            tvConsigneeName.setText(quicklyBuyResultOrder.getConsignee().getConsignee());
            rlOrderAddressRight.setVisibility(View.VISIBLE);
            tvConsigneeAddress.setVisibility(View.VISIBLE);
            tv_consignee_area.setVisibility(View.VISIBLE);
        } else if (isShipingStatus().indexOf("false") != -1) {
            tvConsigneeName.setText("门店自提");
            // Pickup orders send address id "1". setInitListData treats this same value as having
            // no real address.
            quicklyBuyResultOrder.getConsignee().setAddress_id("1");
            rlOrderAddressRight.setVisibility(View.GONE);
            tvConsigneeAddress.setVisibility(View.GONE);
            tv_consignee_area.setVisibility(View.GONE);
        }
        tvConsigneePhone.setVisibility(View.VISIBLE);
        tvConsigneePhone.setText(quicklyBuyResultOrder.getConsignee().getMobile());

        // Totals are recalculated for the new shipping mode.
        commitOrderSettlement();

        isUpdate = isShopUpdate;
    }

    /**
     * Returns one "true" or "false" per decision, comma separated: "true" for a selected express
     * option and "false" for a selected "pups" one. Callers check for "true" first, so any express
     * selection puts the screen into express mode.
     */
    private String isShipingStatus() {
        StringBuilder sb = new StringBuilder();
        if (orderListAdapter.getData().size() == 1) {
            for (int j = 0; j < orderListAdapter.getData().get(0).getShippingList().size(); j++) {
                if (orderListAdapter.getData().get(0).getShippingList().get(j).isSelected() && orderListAdapter.getData().get(0).getShippingList().get(j).getShipping_code().equals("pups")) {
                    sb.append("false,");
                    break;
                } else if (orderListAdapter.getData().get(0).getShippingList().get(j).isSelected() && !orderListAdapter.getData().get(0).getShippingList().get(j).getShipping_code().equals("pups")) {
                    sb.append("true,");
                    break;
                }
            }

            //没有选中的物流时按第一个物流判断
            for (int n = 0; n < orderListAdapter.getData().get(0).getShippingList().size(); n++) {
                // Runs at most once, and only when the single shop has options but none selected.
                // The first option's code then decides: a "pups" first option gives "false".
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(orderListAdapter.getData().get(0).getShippingList().get(0).getShipping_code().equals("pups") ? "false," : "true,");
                    break;
                }
            }

        } else {
            // Across several shops, each selected "pups" entry adds "false," and the first
            // selected express entry adds "true," and ends that shop. For example, shop A on
            // pickup and shop B on express give "false,true", which counts as express mode.
            for (int j = 0; j < orderListAdapter.getData().size(); j++) {
                for (int i = 0; i < orderListAdapter.getData().get(j).getShippingList().size(); i++) {
                    if (orderListAdapter.getData().get(j).getShippingList().get(i).isSelected() && orderListAdapter.getData().get(j).getShippingList().get(i).getShipping_code().equals("pups")) {
                        sb.append("false,");
                    } else if (orderListAdapter.getData().get(j).getShippingList().get(i).isSelected() && !orderListAdapter.getData().get(j).getShippingList().get(i).getShipping_code().equals("pups")) {
                        sb.append("true,");
                        break;
                    }
                }
            }
        }

        //删除最后一个逗号
        String shipingStatus = sb.toString();
        // Drops the trailing comma, so "false,true," becomes "false,true". An empty builder gives
        // "".
        return shipingStatus.isEmpty() ? "" : shipingStatus.substring(0, shipingStatus.length() - 1);
    }


    /**
     * Shows the loading dialog and posts the settlement JSON together with orderId. On success the
     * totals are applied before the dialog closes.
     */
    private void getOrderSettlement(String orderJson) {
        mLoadingDialogManager.show();
        RequestManager.getOrderSettlement(TransfUtil.getUserId(), orderJson, orderId, new CommonCallback<OrderSetResult>() {
            @Override
            public void onSuccess(OrderSetResult result) {
                setOrderElement(result);
                mLoadingDialogManager.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // An error first runs the code-specific handling, then closes the dialog and shows
                // the server message.
                showdialog(code);
                mLoadingDialogManager.dismiss();
                ToastUtils.getInstanc(OrderActivity.this).showToast(msg);
            }
        });
    }

    /**
     * Code 210 opens the payer-information dialog. Code 52102 opens the order details for orderSn.
     * Any other code only gets the toast shown by the caller.
     */
    private void showdialog(int code) {
        if(code==210){
            KjdsDialog dialog=new KjdsDialog(mKjdslist!=null?mKjdslist.getPayUserInfoId():"",this);
            dialog.show(this.getSupportFragmentManager(), "KjdsDialog");
        }else if (code == 52102){
            setIntentOrderDetailsClass(OrderDetailsActivity.class, orderSn+"");
        }
    }

    /**
     * Applies server totals. It repeats formSkipActivity's card rules, but with the usable ZB
     * discount in place of the quick-buy amount, then copies the new shipping lists and
     * preferential fees into the adapter items.
     */
    private void setOrderElement(OrderSetResult orderSetResult) {
        if (orderListAdapter.getData().size() == 1) {
            if (orderListAdapter.getData().get(0).isCheck()) {
                paymentMethod.setChecked(false);
                cvNewPaymentMethod.setVisibility(View.GONE);
            } else {
                if (orderSetResult.getTotal().getBeans_num() > 0) {
                    cvNewPaymentZdMethod.setVisibility(View.VISIBLE);
                    tv_ky_zd_d_zhibi.setText("使用" + orderSetResult.getTotal().getBeans_num() + "织豆");
                } else {
                    cvNewPaymentMethod.setVisibility(orderSetResult.getTotal().getZBUseableMaxDiscoun() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            if (orderSetResult.getTotal().getBeans_num() > 0) {
                cvNewPaymentZdMethod.setVisibility(View.VISIBLE);
                tv_ky_zd_d_zhibi.setText("使用" + orderSetResult.getTotal().getBeans_num() + "织豆");
            } else {
                cvNewPaymentMethod.setVisibility(orderSetResult.getTotal().getZBUseableMaxDiscoun() > 0 ? View.VISIBLE : View.GONE);
            }
        }
        tvKyZhibiDZhibi.setText("可用" + getZBAmountTotal(orderSetResult.getTotal().getZBUseableMaxDiscoun()) + "织贝抵用" + getZBAmountTotal(orderSetResult.getTotal().getZBUseableMaxDiscoun()) + "元");
        // Writing the server's usable discount back is what makes commitOrderMethd submit this
        // figure, not the original quick-buy one, as surplus when ZB is checked.
        quicklyBuyResultOrder.getTotal().setZBAmountTotal(orderSetResult.getTotal().getZBUseableMaxDiscoun());
        // The payable amount is shown with a "¥" prefix. commitOrderMethd later submits this text,
        // prefix included, as amountpayable.
        tvRealPay.setText("¥" + orderSetResult.getTotal().getOrderAmount());
        // Full refresh after an address change: each shop takes the shipping list and preferential
        // fee from the response entry at the same index, keeping pick positions.
        if (isUpdate) {
            //先备份选中的pickPosition,再更新数据
            for (int i = 0; i < orderListAdapter.getData().size(); i++) {
                for (int j = 0; j < orderListAdapter.getData().get(i).getShippingList().size(); j++) {
                    int pickPosition = 0;
                    pickPosition = orderListAdapter.getData().get(i).getShippingList().get(j).getPickPosition();
                    orderListAdapter.getData().get(i).setShippingList(orderSetResult.getList().get(i).getShippingList());
                    orderListAdapter.getData().get(i).getShippingList().get(j).setPickPosition(pickPosition);
                    orderListAdapter.getData().get(i).setPreferentialFee(orderSetResult.getList().get(i).getOrderInfo().getPreferential_fee());
                }
            }

            orderListAdapter.notifyDataSetChanged();

        } else {
            // Partial refresh: only the shop at mAdapterIndex takes its shipping list and fee from
            // the response entry with the same index, which assumes both lists are in the same
            // shop order.
            int pickPosition = 0;
            //先备份选中的pickPosition,再更新数据
            for (int i = 0; i < orderListAdapter.getData().get(mAdapterIndex).getShippingList().size(); i++) {
                pickPosition = orderListAdapter.getData().get(mAdapterIndex).getShippingList().get(i).getPickPosition();
                orderListAdapter.getData().get(mAdapterIndex).setShippingList(orderSetResult.getList().get(mAdapterIndex).getShippingList());
                orderListAdapter.getData().get(mAdapterIndex).getShippingList().get(i).setPickPosition(pickPosition);
                orderListAdapter.getData().get(mAdapterIndex).setPreferentialFee(orderSetResult.getList().get(mAdapterIndex).getOrderInfo().getPreferential_fee());
            }

            //条目更新
            orderListAdapter.notifyItemChanged(mAdapterIndex, OrderListAdapter.ITEM_0_PICK);
        }


    }

    //只有门店自提的店铺补充一个普通快递选项
    private void addDefaultExpress() {
        // A shop whose only option is "pups" gets a zero-fee "normal" express option appended, so
        // the buyer can switch to delivery.
        for (int i = 0; i < orderListAdapter.getData().size(); i++) {
            if (orderListAdapter.getData().get(i).getShippingList().size() == 1 && orderListAdapter.getData().get(i).getShippingList().get(0).getShipping_code().equals("pups")) {
                QuicklyBuyResult.ShopListBean.ShippingListBean shippingListBean = new QuicklyBuyResult.ShopListBean.ShippingListBean();
                List<QuicklyBuyResult.ShopListBean.ShippingListBean.PickPointInfoBean> pickPointInfoBeanList = new ArrayList<>();
                // Id "-1" is what commitOrderMethd sends as shippingId if this added option
                // becomes the shop's choice.
                shippingListBean.setShipping_id("-1");
                shippingListBean.setShipping_code("normal");
                shippingListBean.setShipping_name("普通快递");
                shippingListBean.setShipping_desc("由商家选择合作快递为您配送： 运费0");
                shippingListBean.setInsure("0");
                shippingListBean.setSupport_cod("0");
                shippingListBean.setConfigure("");
                shippingListBean.setSupport_pickup("0");
                shippingListBean.setFormat_shipping_fee(0.0);
                shippingListBean.setShipping_fee(0.0);
                shippingListBean.setFree_money("");
                shippingListBean.setFree_money1("0");
                shippingListBean.setInsure_formated("0");
                // Left unselected, so pickup stays the default and isShipingStatus keeps reading
                // pickup until the user picks this one.
                shippingListBean.setSelected(false);
                shippingListBean.setPickPointInfo(pickPointInfoBeanList);
                orderListAdapter.getData().get(i).getShippingList().add(shippingListBean);
            }
        }
    }

    //是否有店铺选中了非门店自提的物流
    private boolean isExpressSelected() {
        // Only selected flags count here. A shop with nothing selected does not count as express,
        // unlike isShipingStatus, which falls back to the first option.
        for (int i = 0; i < orderListAdapter.getData().size(); i++) {
            for (int j = 0; j < orderListAdapter.getData().get(i).getShippingList().size(); j++) {
                if (!"pups".equals(orderListAdapter.getData().get(i).getShippingList().get(j).getShipping_code())
                        && orderListAdapter.getData().get(i).getShippingList().get(j).isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the list entry whose id matches the consignee's current address_id. When nothing
     * matches, num stays 0 and the first entry is shown.
     */
    private void setSelectedAddressContent(SelectAddressResult result, boolean useIntent) {
        rlOrderAddressRight.setVisibility(View.VISIBLE);
        if (!useIntent) {
            int num = 0;
            for (int i = 0; i < result.getList().size(); i++) {
                if (quicklyBuyResultOrder.getConsignee().getAddress_id().equals(result.getList().get(i).getAddress_id())) {
                    num = i;
                    break;
                }
            }
            setAddress(result, num);
        } else {
            Log.e("setAddressContent: ", quicklyBuyResultOrder.getConsignee().getConsignee());
            tvConsigneeName.setText(quicklyBuyResultOrder.getConsignee().getConsignee());
            tvConsigneePhone.setText(quicklyBuyResultOrder.getConsignee().getMobile());
            tvConsigneeAddress.setText(quicklyBuyResultOrder.getConsignee().getAddress());
            tv_consignee_area.setText(quicklyBuyResultOrder.getConsignee().getProvinceName()+quicklyBuyResultOrder.getConsignee().getCityName()+quicklyBuyResultOrder.getConsignee().getDistrictName());
            quicklyBuyResultOrder.getConsignee().setAddress_id(quicklyBuyResultOrder.getConsignee().getAddress_id());
            tvConsigneePhone.setVisibility(View.VISIBLE);
            tvConsigneeAddress.setVisibility(View.VISIBLE);
            tv_consignee_area.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows entry num and copies it into the consignee. A stored id of "1" is saved as "", which
     * getAddressList and setInitListData treat as no address.
     */
    private void setAddress(SelectAddressResult result, int num) {
        tvConsigneeName.setText(result.getList().get(num).getConsignee());
        tvConsigneePhone.setText(result.getList().get(num).getMobile());
        tvConsigneeAddress.setText(result.getList().get(num).getAddress());
        tv_consignee_area.setText(result.getList().get(num).getProvinceName()+result.getList().get(num).getCityName()+result.getList().get(num).getDistrictName());
        if (result.getList().get(num).getAddress_id().equals("1")) {
            quicklyBuyResultOrder.getConsignee().setAddress_id("");
        } else {
            quicklyBuyResultOrder.getConsignee().setAddress_id(result.getList().get(num).getAddress_id());
        }
        quicklyBuyResultOrder.getConsignee().setConsignee(result.getList().get(num).getConsignee());
        quicklyBuyResultOrder.getConsignee().setMobile(result.getList().get(num).getMobile());
        quicklyBuyResultOrder.getConsignee().setProvinceName(result.getList().get(num).getProvinceName());
        quicklyBuyResultOrder.getConsignee().setCityName(result.getList().get(num).getCityName());
        quicklyBuyResultOrder.getConsignee().setDistrictName(result.getList().get(num).getDistrictName());
        quicklyBuyResultOrder.getConsignee().setAddress(result.getList().get(num).getAddress());
        tvConsigneePhone.setVisibility(View.VISIBLE);
        tvConsigneeAddress.setVisibility(View.VISIBLE);
        tv_consignee_area.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the normal order and routes the buyer by the payment field in the response.
     */
    private void commitOrder(String order) {
        if(LoginUserController.isLogin())return;
        mLoadingDialogManager.show();
        RequestManager.commitOrder(TransfUtil.getUserId(), order, new CommonCallback<CommitOrderResult>() {
            @Override
            public void onSuccess(CommitOrderResult result) {
                mLoadingDialogManager.dismiss();
                // isPin and orderSn are saved before routing because the "payComplete" and
                // "closeActivity" events read them later.
                isPin = result.isPin();
                orderSn = result.getOrderId() + "";
                SharedPreferencesUtil.putData("orderSn", result.getOrderId() + "");
                // Payment "sups" needs no further payment step, so the buyer goes straight to the
                // result screens and this screen closes.
                if (result.getPayment().equals("sups")) {
                    setIntentClass(isPin ? OrderDetailsActivity.class : OrderTJActivity.class, orderSn);
                    setIntentClass(TranscPayedReturnActivity.class, orderSn);
                    closeActivity();
                } else {
                    // Otherwise the pay popup is opened for the new order, anchored on a new View.
                    // Dismissing the popup opens the order details and closes this screen.
                    AgreePayMethodPopupWindow agreePayMethodPopupWindow = new AgreePayMethodPopupWindow();
                    View view = new View(OrderActivity.this);
                    agreePayMethodPopupWindow.payMethodDia(OrderActivity.this, view, result.getOrderId() + "", result.getTotalAmount() + "", result.getParentId(), false,mKjdslist);
                    agreePayMethodPopupWindow.setPayMethodInterface(new PayMethodInterface() {
                        @Override
                        public void setPayMethodDismissListener() {
                            setIntentOrderDetailsClass(OrderDetailsActivity.class, orderSn + "");
                            closeActivity();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
                mLoadingDialogManager.dismiss();
                showdialog(code);
                ToastUtils.getInstanc(OrderActivity.this).showToast(msg);
            }
        });
    }

    /**
     * JST variant: it posts to setGuideOrderInfo with orderId, shows no loading dialog, passes
     * parent id "0" to the pay popup and anchors it on the ZB label.
     */
    private void commitJstOrder(String order) {
        RequestManager.setGuideOrderInfo(TransfUtil.getUserId(), orderId, order, new CommonCallback<CommitOrderResult>() {
            @Override
            public void onSuccess(CommitOrderResult result) {
                orderSn = result.getOrderId() + "";
                SharedPreferencesUtil.putData("orderSn", result.getOrderId() + "");
                if (result.getPayment().equals("sups")) {
                    // A settled JST order always goes to OrderTJActivity, whatever isPin holds.
                    setIntentOrderDetailsClass(OrderTJActivity.class, result.getOrderId() + "");
                    setIntentClass(TranscPayedReturnActivity.class, orderSn);
                    closeActivity();
                } else {
                    AgreePayMethodPopupWindow agreePayMethodPopupWindow = new AgreePayMethodPopupWindow();
                    agreePayMethodPopupWindow.payMethodDia(OrderActivity.this, tvKyZhibiDZhibi, result.getOrderId() + "", result.getTotalAmount() + "", "0", false,mKjdslist);
                    agreePayMethodPopupWindow.setPayMethodInterface(new PayMethodInterface() {
                        @Override
                        public void setPayMethodDismissListener() {
                            setIntentOrderDetailsClass(OrderDetailsActivity.class, orderSn + "");
                            closeActivity();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
                showdialog(code);
                ToastUtils.getInstanc(OrderActivity.this).showToast(msg + "");
            }
        });
    }

    /**
     * Builds the submit JSON from the adapter items and the consignee, then sends it as a normal
     * or JST order.
     */
    private void commitOrderMethd() {
        orderJsonResult = new OrderJsonResult();
        shopsInfoBeans = new ArrayList<ShopsInfoBean>();
        sb = new StringBuilder();
        for (int i = 0; i < orderListAdapter.getData().size(); i++) {
            // Joins every non-empty rec id of every shop with commas. For example, ids "12", ""
            // and "15" become "12,15," and the trailing comma is removed below.
            for (int j = 0; j < orderListAdapter.getData().get(i).getGoodsList().size(); j++) {
                if (!TextUtils.isEmpty(orderListAdapter.getData().get(i).getGoodsList().get(j).getRecId()))
                    sb.append(orderListAdapter.getData().get(i).getGoodsList().get(j).getRecId() + ",");
            }
            ShopsInfoBean shopsInfoBean = new ShopsInfoBean();
            // The shipping fields are set only inside this loop. A shop with an empty shipping
            // list is therefore sent without a shipping id, pickup point or recharge amount.
            for (int n = 0; n < orderListAdapter.getData().get(i).getShippingList().size(); n++) {
                shopsInfoBean.setShippingId(orderListAdapter.getData().get(i).getShippingId());
                shopsInfoBean.setPickupPoint(orderListAdapter.getData().get(i).getPickupPoint());
                shopsInfoBean.setUseRechargeBalance(orderListAdapter.getData().get(i).isCheck() ? orderListAdapter.getData().get(i).getMaxRechargeBalance() : 0);
            }
            shopsInfoBean.setOrderRemarks(orderListAdapter.getData().get(i).getOrderRemarks());
            shopsInfoBean.setBonusId(orderListAdapter.getData().get(i).getBonusId());
            shopsInfoBean.setShopId(orderListAdapter.getData().get(i).getShopInfo().getShopId());
            shopsInfoBeans.add(shopsInfoBean);
        }

        recId = sb.toString();
        // "12,15," becomes "12,15", and an empty builder gives "".
        recId = !TextUtils.isEmpty(recId) ? recId.substring(0, recId.length() - 1) : "";
        orderJsonResult.setShopsInfo(shopsInfoBeans);
        orderJsonResult.setRecIds(recId);
        // The id read here is "" when there is no address and "1" for pickup, as set by the
        // address and shipping code.
        orderJsonResult.setAddressId(quicklyBuyResultOrder.getConsignee().getAddress_id() + "");
        orderJsonResult.setPayUserInfoId(mKjdslist==null?"":mKjdslist.getPayUserInfoId());
        orderJsonResult.setPayment("");
        // Sends the formatted usable ZB amount only when the box is ticked, and "0" otherwise.
        orderJsonResult.setSurplus(paymentMethod.isChecked() ? getZBAmountTotal(quicklyBuyResultOrder.getTotal().getZBAmountTotal()) : "0");
        orderJsonResult.setAmountpayable(tvRealPay.getText().toString());
        String orderToJson = GsonBuild.getInstance().buildGson().toJson(orderJsonResult);

        // Order type 1, set from isJst() in formSkipActivity, goes to commitJstOrder. Every other
        // type goes to commitOrder.
        if (orderListAdapter.getOrderType() == 1) {
            commitJstOrder(orderToJson);
        } else {
            commitOrder(orderToJson);
        }

        Log.e("addressToJson", "onViewClicked: " + orderToJson);
    }

    /**
     * Public entry point for recalculating totals. The ZB checkbox, address picks, coupon picks
     * and shipping changes all call it. It builds the settlement JSON and starts
     * getOrderSettlement.
     */
    public void commitOrderSettlement() {

        orderJsonResult = new OrderJsonResult();
        shopsInfoBeans = new ArrayList<ShopsInfoBean>();
        sb = new StringBuilder();
        for (int i = 0; i < orderListAdapter.getData().size(); i++) {
            for (int j = 0; j < orderListAdapter.getData().get(i).getGoodsList().size(); j++) {
                if (!TextUtils.isEmpty(orderListAdapter.getData().get(i).getGoodsList().get(j).getRecId()))
                    sb.append(orderListAdapter.getData().get(i).getGoodsList().get(j).getRecId() + ",");
            }
            ShopsInfoBean shopsInfoBean = new ShopsInfoBean();

            shopsInfoBean.setShippingId(orderListAdapter.getData().get(i).getShippingId());
            shopsInfoBean.setPickupPoint(orderListAdapter.getData().get(i).getPickupPoint());
            // Unlike commitOrderMethd, it sets the shipping fields for every shop and turns a null
            // remark into "".
            shopsInfoBean.setOrderRemarks(orderListAdapter.getData().get(i).getOrderRemarks() != null ? orderListAdapter.getData().get(i).getOrderRemarks() : "");
            shopsInfoBean.setBonusId(orderListAdapter.getData().get(i).getBonusId());
            shopsInfoBean.setShopId(orderListAdapter.getData().get(i).getShopInfo().getShopId());
            shopsInfoBean.setUseRechargeBalance(orderListAdapter.getData().get(i).isCheck() ? orderListAdapter.getData().get(i).getMaxRechargeBalance() : 0);

            shopsInfoBeans.add(shopsInfoBean);
        }

        recId = sb.toString();
        recId = !TextUtils.isEmpty(recId) ? recId.substring(0, recId.length() - 1) : "";
        orderJsonResult.setShopsInfo(shopsInfoBeans);
        orderJsonResult.setRecIds(recId);
        orderJsonResult.setAddressId(quicklyBuyResultOrder.getConsignee().getAddress_id() + "");
        // Surplus is always "0" here. The ZB choice travels as the useZB flag instead, and the
        // server's usable discount comes back in setOrderElement.
        orderJsonResult.setSurplus("0");
        orderJsonResult.setPayUserInfoId(mKjdslist==null?"":mKjdslist.getPayUserInfoId());
        orderJsonResult.setUseZB(paymentMethod.isChecked());
        // The payable amount sent is the original goods total from the quick-buy data, not the
        // value currently shown in tvRealPay.
        orderJsonResult.setAmountpayable(quicklyBuyResultOrder.getTotal().getGoods_amount_total());
        String orderSettlementJson = GsonBuild.getInstance().buildGson().toJson(orderJsonResult);

        //提交订单结算信息
        getOrderSettlement(orderSettlementJson);

        Log.e("addressToJson", "onViewClicked: " + orderSettlementJson);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

}
