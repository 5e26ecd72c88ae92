/*
 * Shows a coupon offer built from a push message: the message JSON is parsed into JPushExtras,
 * whose value is parsed again as a CouponBean whose fields fill the text views. The action button
 * starts as 立即领取 and asks the server to grant the coupon to the current user. After a success its
 * text becomes 去使用, and a later click hands the coupon id, supplier id and platform flag to the
 * OnGoUserClickListener instead. The button's text is therefore the dialog's only record of
 * whether the coupon was received.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.JPushExtras;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.payedReturn.entity.CouponBean;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelResult;

/**
 * 最新的红包
 */
public class NewRedEvenlDialog extends Dialog {
    public static String TAG = NewRedEvenlDialog.class.getSimpleName();
    private Activity context;
    private int id;
    /**
     * Raw JSON of the push message; initData reads it each time it runs.
     */
    private String notifyMessage = "";
    private View rootview;


    @BindView(R.id.rl_close_payed_return)
    RelativeLayout rlClosePayedReturn;
    @BindView(R.id.tv_gxhd)
    TextView tvGxhd;
    @BindView(R.id.tv_zb_counts)
    TextView tvZbCounts;
    @BindView(R.id.tv_zb_name)
    TextView tvZbName;
    @BindView(R.id.tv_icon_zb)
    TextView tvIconZb;
    @BindView(R.id.rl_zb)
    RelativeLayout rlZb;
    @BindView(R.id.ll_zb)
    RelativeLayout llZb;
    @BindView(R.id.tv_couponName)
    TextView tvCouponName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_usedate)
    TextView tvUsedate;
    @BindView(R.id.tv_linked_yhq)
    TextView tvLinkedYhq;
    @BindView(R.id.rl_envelopes_fl)
    LinearLayout rlEnvelopesFl;
    @BindView(R.id.rl_payed_return_gxhd)
    RelativeLayout rlPayedReturnGxhd;

    /**
     * These three are copied from the parsed CouponBean, with empty strings standing in for empty
     * or null values; couponId comes from type_id.
     */
    private String couponId = "";
    private String supplier_id = "";
    private String is_platform ="";

    /**
     * Re-fills the views at once, so it may be called only after onCreate has bound them; it also
     * resets the button to the receive step.
     */
    public void setNotifyMessage(String notifyMessage) {
        this.notifyMessage = notifyMessage;
        initData();
    }

    /**
     * Must be set before the button reaches the 去使用 step, since onViewClicked calls it without a
     * null check.
     */
    private OnGoUserClickListener onGoUserClickListener = null;

    public void setDialogClickListene(OnGoUserClickListener onGoUserClickListener) {
        this.onGoUserClickListener = onGoUserClickListener;
    }

    /**
     * Only stores the arguments; parsing and view filling wait until onCreate.
     */
    public NewRedEvenlDialog(Activity context, String notifyMessage,int id) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.id = id;
        this.notifyMessage = notifyMessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rootview = getLayoutInflater().inflate(R.layout.layout_new_red_evenl, null);
        ButterKnife.bind(this, this.rootview);
        // Width is 90% of the display width while the height wraps the content.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(this.rootview, mParams);
        initData();
    }

    private void initData() {
        // Resetting the label here means every initData run starts again from the receive step.
        tvLinkedYhq.setText("立即领取");
        // Two-stage parse: the outer message becomes JPushExtras, and its value string is itself
        // the JSON of the CouponBean.
        CouponBean couponBean = GsonBuild.getInstance().buildGson().fromJson(getJpushMsg(notifyMessage).getValue(), CouponBean.class);
        tvGxhd.setText(TextUtils.isEmpty(couponBean.getTitle())?"":couponBean.getTitle());
        // Appending "" turns the money value into a String, so setText always receives text.
        tvZbCounts.setText(couponBean.getMoney()+"");
        tvCouponName.setText(TextUtils.isEmpty(couponBean.getCouponName())?"":couponBean.getCouponName());
        tvDescription.setText(TextUtils.isEmpty(couponBean.getDescription())?"":couponBean.getDescription());
        tvUsedate.setText(TextUtils.isEmpty(couponBean.getUseDate())?"":couponBean.getUseDate());
        couponId = TextUtils.isEmpty(couponBean.getType_id())?"":couponBean.getType_id();
        supplier_id  =TextUtils.isEmpty(couponBean.getSupplier_id())?"":couponBean.getSupplier_id();
        is_platform = TextUtils.isEmpty(couponBean.getIs_platform())?"": couponBean.getIs_platform();
    }


    /**
     * 领取优惠券
     */
    private void loadReceiveOrderCoupon() {
        // On success the label switch below makes the next click call the listener instead of
        // repeating this request.
        RequestManager.receiveCoupon(couponId, TransfUtil.getUserId(), new CommonCallback<RedEnvelResult>() {
            @Override
            public void onSuccess(RedEnvelResult redEnvelResult) {
                ToastUtils.getInstanc(context).showToast(redEnvelResult.getInfo() + "");
                tvLinkedYhq.setText("去使用");
            }

            @Override
            public void onError(int code, String msg) {
                // The label is left unchanged on failure, so the next click retries the request.
                ToastUtils.getInstanc(context).showToast(msg+"");
            }
        });
    }


    /**
     * 获取极光推送的数据
     */
    private JPushExtras getJpushMsg(String notify) {
        return GsonBuild.getInstance().buildGson().fromJson(notify, JPushExtras.class);
    }

    /**
     * Both views reach here through the generated binding's debouncing listeners.
     */
    @OnClick({R.id.rl_close_payed_return, R.id.tv_linked_yhq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close_payed_return:
                dismiss();
                break;
            case R.id.tv_linked_yhq:
                // Compares against the button text because that label is the dialog's received
                // state.
                if(tvLinkedYhq.getText().toString().equals("去使用")){
                    onGoUserClickListener.onClick(couponId,supplier_id,is_platform);
                }else{
                    loadReceiveOrderCoupon();
                }
                break;
        }
    }


    /**
     * Implemented by the caller to act on a coupon that has already been received, given the ids
     * copied in initData.
     */
    public interface OnGoUserClickListener {
        void onClick(String couponId, String supplier_id, String is_platform);
    }
}
