/*
 * Shows the details of one after-sale refund order. initData takes the order id from the launching
 * intent and requests the details for the current user. On success, initBackDetails fills the
 * labelled text views, attaches a goods list adapter and shows the summed return quantity. On
 * failure, a toast shows the server message. The consignee card stays visible only when the
 * response has a non-empty return address.
 */
package com.ixvatro.video.shopping.module.refundDetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.refundDetails.adapter.BackShoppingAdapter;
import com.ixvatro.video.shopping.module.refundDetails.entity.RefundDetailsResult;
import com.bigman.wmzx.customcardview.library.CardView;

public class RefundDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_cancel_order_status)
    TextView tvCancelOrderStatus;
    @BindView(R.id.tv_cancel_order_price_status)
    TextView tvCancelOrderPriceStatus;
    @BindView(R.id.tv_cancel_order_sn)
    TextView tvCancelOrderSn;
    @BindView(R.id.tv_cancel_order_total_price)
    TextView tvCancelOrderTotalPrice;
    @BindView(R.id.rv_cancel_order_shopping)
    CustomRecyclerView rvCancelOrderShopping;
    @BindView(R.id.tv_cancel_order_shopping_num)
    TextView tvCancelOrderShoppingNum;
    @BindView(R.id.tv_cancel_order_price_type)
    TextView tvCancelOrderPriceType;
    @BindView(R.id.tv_cancel_order_price)
    TextView tvCancelOrderPrice;
    @BindView(R.id.tv_cancel_status)
    TextView tvCancelStatus;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R.id.id_refund_front)
    LinearLayout idRefundFront;
    /**
     * Created again on every initBackDetails call from that response's goods list, so it always
     * reflects the latest result.
     */
    private BackShoppingAdapter backShoppingAdapter;
    /**
     * Starts as an empty string and is replaced in initData by the intent extra, which is null if
     * the sender did not put that key.
     */
    private String cancelOderId = "";
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_order_phone)
    TextView tv_order_phone;
    @BindView(R.id.tv_order_arrdess)
    TextView tv_order_arrdess;
    @BindView(R.id.card_root_order)
    CardView mCardView;

    @Override
    protected int getContentView() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }


    @Override
    protected void initView() {
        setTitle("退款退货");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The key must match the one the launching screen uses when it puts the refund order id
        // into the intent.
        cancelOderId = getIntent().getStringExtra("refund_intent_Tag");
        // The request pairs the current user id with the refund order id; both are sent exactly as
        // they are here.
        backOrderDetail(TransfUtil.getUserId(), cancelOderId);
    }

    /**
     * 售后订单详情
     *
     * @param user_id
     * @param back_id
     */
    private void backOrderDetail(String user_id, String back_id) {
        // onSuccess passes the whole result to initBackDetails; the screen keeps no other copy of
        // it.
        RequestManager.backOrderDetail(user_id, back_id, new CommonCallback<RefundDetailsResult>() {
            @Override
            public void onSuccess(RefundDetailsResult result) {
                initBackDetails(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                // Prefixing "" turns the message into a String, so a null message shows as the
                // text "null".
                ToastUtils.showToast(RefundDetailsActivity.this, "" + message);
            }
        });
    }


    private void initBackDetails(RefundDetailsResult result) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the address card.
        // The name, phone and address are still written into its views below.
        if (TextUtils.isEmpty(result.getOrder().getBack_consignee_address())) {
            mCardView.setVisibility(View.GONE);
        } else {
            mCardView.setVisibility(View.VISIBLE);
        }
        tv_order_name.setText("姓名：" + result.getOrder().getBack_consignee_name());
        tv_order_phone.setText("电话：" + result.getOrder().getBack_consignee_mobile());
        tv_order_arrdess.setText("地址：" + result.getOrder().getBack_consignee_address());
        tvCancelOrderStatus.setText("处理状态：" + result.getOrder().getStatus_back_desc());
        tvCancelOrderPriceStatus.setText("退款状态：" + result.getOrder().getStatus_refund_desc());
        tvCancelOrderSn.setText("原订单号：" + result.getOrder().getOrder_sn());
        // The same refund_money_payable value appears twice: here with a ¥ prefix and again at the
        // refund amount label without one.
        tvCancelOrderTotalPrice.setText("¥" + result.getOrder().getRefund_money_payable());
        backShoppingAdapter = new BackShoppingAdapter(this, R.layout.item_refund, result.getOrder().getGoods_list());
        // The layout manager is vertical and not reversed, so goods are listed top to bottom in
        // response order.
        rvCancelOrderShopping.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvCancelOrderShopping.setAdapter(backShoppingAdapter);
        // Adds up each item's back_goods_number string after parsing it as an int. For example,
        // items "2" and "3" give a quantity of 5, and an empty goods list gives 0.
        int goodSNum = 0;
        for (int i = 0; i < result.getOrder().getGoods_list().size(); i++) {
            goodSNum += Integer.parseInt(result.getOrder().getGoods_list().get(i).getBack_goods_number());
        }
        tvCancelOrderShoppingNum.setText("数量：" + goodSNum);
        // The type label reuses status_back_desc, the same value shown as the processing status.
        tvCancelOrderPriceType.setText("类型：" + result.getOrder().getStatus_back_desc());
        tvCancelOrderPrice.setText("退款金额：" + result.getOrder().getRefund_money_payable());
        tvCancelStatus.setText("处理状态：" + result.getOrder().getStatus_back_desc());
        tvRefundStatus.setText("退款状态：" + result.getOrder().getStatus_refund_desc());
    }
}
