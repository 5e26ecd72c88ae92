/*
 * Shows a post-payment dialog for one order: it fetches the order's rebate info, shows the zhibi
 * count and any coupons, and lets the user claim either the coupons or the zhibi. onCreate binds
 * the views and sizes the window. initData then attaches an adapter over an empty list and starts
 * loadRebate, whose callback fills the adapter and calls resize. Each claim request, on success,
 * opens a follow-up activity with the same order id and dismisses the dialog.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.DensityUtil;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.payedReturn.PayedReturnYHQActivity;
import com.ixvatro.video.shopping.module.payedReturn.PayedReturnZBActivity;
import com.ixvatro.video.shopping.module.payedReturn.entity.RebateCouponListBean;
import com.ixvatro.video.shopping.module.payedReturn.entity.RebateInfoResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.ReceiveOrderCouponResult;
import com.ixvatro.video.shopping.module.transc.adapter.PayedReturnAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayedReturnDialog extends Dialog {
    public static String TAG = "PayedReturnDialog";
    private View rootview;
    @BindView(R.id.iv_icon_zb)
    ImageView ivIconZb;
    @BindView(R.id.ll_zb)
    RelativeLayout llZb;
    @BindView(R.id.iv_payed_red_envelopes)
    ImageView ivPayedRedEnvelopes;
    @BindView(R.id.tv_couponName)
    TextView tvCouponName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_usedate)
    TextView tvUsedate;
    @BindView(R.id.iv_one_key_linked_zb)
    ImageView ivOneKeyLinkedZb;
    @BindView(R.id.rl_envelopes_fl)
    LinearLayout rlEnvelopesFl;
    @BindView(R.id.rl_close_payed_return)
    RelativeLayout rlClosePayedReturn;
    @BindView(R.id.tv_envelopes_fl)
    TextView tvEnvelopesFl;
    @BindView(R.id.rv_envelopes_fl)
    RecyclerView rvEnvelopesFl;
    @BindView(R.id.iv_one_key_linked_yhq)
    ImageView ivOneKeyLinkedYhq;
    @BindView(R.id.rl_payed_return_gxhd)
    RelativeLayout rlPayedReturnGxhd;
    @BindView(R.id.tv_gxhd)
    TextView tvGxhd;
    @BindView(R.id.rl_zb)
    RelativeLayout rlZb;
    @BindView(R.id.tv_zb_count)
    TextView tvZbCount;
    @BindView(R.id.tv_or_select)
    TextView tvOrSelect;
    private Activity context;
    private String shopId = "";
    private String orderId = "";
    private List<RebateCouponListBean> list;
    /**
     * Wraps the list; loadRebate replaces its data through setNewData, and resize reads its new
     * item count.
     */
    PayedReturnAdapter payedReturnAdapter;
    @BindView(R.id.tv_zb_name)
    TextView tvZbName;
    @BindView(R.id.tv_zb_counts)
    TextView tvZbCounts;
    @BindView(R.id.ll_zhibi)
    LinearLayout ll_zhibi;

    /**
     * The activity is kept for window metrics, toasts and starting follow-up screens; the order id
     * goes into every request and every follow-up intent.
     */
    public PayedReturnDialog(Activity context, String orderId) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_payed_return, null);     //指定布局
        // Views are bound to the inflated root before setContentView and before initData, because
        // initData and the request callbacks use the bound fields.
        ButterKnife.bind(this, rootview);
        Display d = context.getWindowManager().getDefaultDisplay();
        // The content width is 90 percent of the display width, e.g. 1080 px gives 972 px; the
        // height wraps the content.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int) (d.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(rootview, mParams);
        list = new ArrayList<>();
        initData();
    }


    /**
     * The list starts empty and shows nothing until the rebate request succeeds with coupons.
     */
    private void initData() {
        payedReturnAdapter = new PayedReturnAdapter(R.layout.item_payed_return, list);
        rvEnvelopesFl.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayout.VERTICAL, false));
        rvEnvelopesFl.setAdapter(payedReturnAdapter);
        loadRebate();
    }

    private void loadRebate() {
        // A null response or an error leaves the layout exactly as inflated.
        RequestManager.getRebateInfo(TransfUtil.getUserId(), orderId, new CommonCallback<RebateInfoResult>() {
            @Override
            public void onSuccess(RebateInfoResult response) {
                if (response != null) {
                    tvZbCounts.setText(response.getZhibi() + "");
                    // One or more coupons fill the list, resize it, and show it with its title,
                    // the or-label and the claim-coupon button. A null or empty list hides those
                    // four views, so the coupon claim cannot be tapped.
                    if (response.getCouponList() != null && response.getCouponList().size() > 0) {
                        payedReturnAdapter.setNewData(response.getCouponList());
                        // resize must follow setNewData because it sizes the list from the
                        // adapter's new item count.
                        resize();
                        tvOrSelect.setVisibility(View.VISIBLE);
                        ivOneKeyLinkedYhq.setVisibility(View.VISIBLE);
                        rvEnvelopesFl.setVisibility(View.VISIBLE);
                        tvEnvelopesFl.setVisibility(View.VISIBLE);
                    } else {
                        tvOrSelect.setVisibility(View.GONE);
                        ivOneKeyLinkedYhq.setVisibility(View.GONE);
                        rvEnvelopesFl.setVisibility(View.GONE);
                        tvEnvelopesFl.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * 领取优惠券
     */
    private void loadReceiveOrderCoupon() {
        // On success this toasts the server's info text and closes the dialog; on error it toasts
        // the message and the dialog stays open for another try.
        RequestManager.getReceiveOrderCoupon(TransfUtil.getUserId(), orderId, new CommonCallback<ReceiveOrderCouponResult>() {
            @Override
            public void onSuccess(ReceiveOrderCouponResult response) {
                Intent intent = new Intent(context, PayedReturnYHQActivity.class);
                intent.putExtra("activity_intent_Tag", orderId);
                context.startActivity(intent);
                ToastUtils.getInstanc(context).showToast(response.getInfo()+"");
                dismiss();
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.getInstanc(context).showToast(msg+"");
            }
        });
    }

    /**
     * Shows only when not already showing, so repeated calls do not re-show the dialog.
     */
    public void showDilog() {
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 领取支币
     */
    private void loadReciveZhibi() {
        // An error here leaves the dialog open with no toast, unlike the coupon claim.
        RequestManager.reciveZhibi(TransfUtil.getUserId(), orderId, new CommonCallback<ReceiveOrderCouponResult>() {
            @Override
            public void onSuccess(ReceiveOrderCouponResult response) {
                Intent intent = new Intent(context, PayedReturnZBActivity.class);
                intent.putExtra("activity_intent_Tag", orderId);
                context.startActivity(intent);
                dismiss();
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });

    }


    @OnClick({R.id.rl_close_payed_return, R.id.iv_one_key_linked_yhq, R.id.iv_one_key_linked_zb})
    public void onViewClicked(View view) {
        // The close area dismisses without sending a request; each claim button starts its own
        // request.
        switch (view.getId()) {
            case R.id.rl_close_payed_return:
                dismiss();
                break;
            case R.id.iv_one_key_linked_yhq:
                loadReceiveOrderCoupon();
                break;
            case R.id.iv_one_key_linked_zb:
                loadReciveZhibi();
                break;
        }
    }

    /**
     * 根据优惠券数量重新设置列表高度
     */
    private void resize() {
        // Three or more coupons get 150 dp, so 5 coupons also get 150 dp and the height stops
        // growing at three. Two coupons get 100 dp. resize runs only with at least one coupon, so
        // the last branch means exactly one.
        ViewGroup.LayoutParams layoutParams = rvEnvelopesFl.getLayoutParams();
        if (payedReturnAdapter.getData().size() >= 3) {
            layoutParams.height = DensityUtil.dip2px(context, 150);
        } else if (payedReturnAdapter.getData().size() == 2) {
            layoutParams.height = DensityUtil.dip2px(context, 100);
        } else {
            layoutParams.height = DensityUtil.dip2px(context, 65);
        }
        // Setting the params back makes the view lay itself out again with the new height.
        rvEnvelopesFl.setLayoutParams(layoutParams);
    }

}
