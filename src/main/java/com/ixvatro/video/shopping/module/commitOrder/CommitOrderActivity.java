/*
 * Order-submitted screen on BaseActivity: getContentView supplies the layout, isTitle and initView
 * set up a header titled "提交订单" (submit order), initData fills the delivery-mode line, and the
 * binding class routes both button clicks to onViewClicked. Only the check-order button acts,
 * opening OrderDetailsActivity through setIntentClass; a micro-payment click reaches onViewClicked
 * but matches no branch.
 */
package com.ixvatro.video.shopping.module.commitOrder;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.orderDetails.OrderDetailsActivity;
import com.bigman.wmzx.customcardview.library.CardView;

public class CommitOrderActivity extends BaseActivity {
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_order_status_title)
    TextView tvOrderStatusTitle;
    @BindView(R.id.tv_order_status_details)
    TextView tvOrderStatusDetails;
    @BindView(R.id.tv_mode_of_distribution)
    TextView tvModeOfDistribution;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_pay_moment)
    TextView tvOrderPayMoment;
    @BindView(R.id.tv_order_of_distribution)
    TextView tvOrderOfDistribution;
    @BindView(R.id.cv_order_info)
    CardView cvOrderInfo;
    @BindView(R.id.tv_micro_payment)
    TextView tvMicroPayment;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;
    /**
     * Grey font markup wraps only the "配送方式：" (delivery method) label, so after Html.fromHtml the
     * label is grey and the appended value keeps the view's own color.
     */
    String modeofDistribution = "<font color=\"#666666\">" + "配送方式：" + "</font>";

    @Override
    protected void initView() {
        setTitle("提交订单");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_commit_order;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The label and carrier name are joined before parsing, so the markup must stay well
        // formed for the carrier text to show.
        tvOrderOfDistribution.setText(Html.fromHtml(modeofDistribution + "韵达快递"));
    }


    @OnClick({R.id.tv_micro_payment, R.id.tv_check_order})
    public void onViewClicked(View view) {
        // Clicks are told apart by view id because both buttons share this one handler.
        if (view.getId() == R.id.tv_check_order) {
            setIntentClass(OrderDetailsActivity.class);
        }
    }
}
