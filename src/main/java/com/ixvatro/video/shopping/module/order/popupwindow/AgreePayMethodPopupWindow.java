/*
 * Shows a bottom popup where the user picks WeChat (payCode 7) or Alipay (payCode 1) for an order.
 * On confirm it runs a two-step server flow and hands the result to the UnifyPay plugin.
 * payMethodDia must run first: it stores the order data, binds the views, registers with EventBus,
 * dims the activity and shows the window. The click handler and every callback read the fields it
 * sets. Confirm calls orderPay or orderAppointPay, whose success passes the server's order to
 * ylPay, which turns the app pay request into JSON for payWX or payAliPay. Payer info is refreshed
 * by EventBus messages, and closing without a confirm notifies an OrderActivity host through
 * PayMethodInterface.
 */
package com.ixvatro.video.shopping.module.order.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.constant.FlagConstant;
import com.ixvatro.video.shopping.manager.dialog.KjdsDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.dialog.ZfrTsDialog;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.Kjdslist;
import com.ixvatro.video.shopping.manager.model.YlResult;
import com.ixvatro.video.shopping.manager.utils.BCPayUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.order.interfaces.PayMethodInterface;
import com.ixvatro.video.shopping.module.pay.GetPayData;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hdl.myhttputils.MyHttpUtils;
import com.hdl.myhttputils.bean.CommCallback;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives plugin results through onResult, because payMethodDia registers this instance as the
 * UnifyPay listener for the host activity.
 */
public class AgreePayMethodPopupWindow implements UnifyPayListener {
    /**
     * All bound view fields below are null until payMethodDia calls ButterKnife.bind on a freshly
     * inflated layout, and each such call replaces them, so click and text code must run only
     * after a popup has been shown.
     */
    @BindView(R.id.ll_red_packet_top)
    LinearLayout llRedPacketTop;
    @BindView(R.id.payment_alipay_method)
    RadioButton paymentAlipayMethod;
    @BindView(R.id.tv_redpacket_done)
    TextView tvRedpacketDone;
    @BindView(R.id.rl_agree_close_pay_method)
    RelativeLayout rlAgreeClosePayMethod;
    @BindView(R.id.tv_realPay)
    TextView tvRealPay;
    @BindView(R.id.tv_realPay_price)
    TextView tvRealPayPrice;
    @BindView(R.id.rl_top_agree_price)
    RelativeLayout rlTopAgreePrice;
    @BindView(R.id.payment_method_pay)
    RadioGroup payment_method_pay;
    @BindView(R.id.payment_wechat_method)
    RadioButton paymentWechatMethod;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rl_zfr_update)
    RelativeLayout rl_zfr_update;
    @BindView(R.id.tv_ky_zhibi_d_zhibi)
    TextView tvKyZhibiDZhibi;
    /**
     * Created anew on each payMethodDia that gets past its guard; the success paths of ylPay and
     * getPay dismiss it, so they need it non-null.
     */
    private PopupWindow mPopupWindow;
    // 7 = WeChat, 1 = Alipay
    private int payCode = 7;
    /**
     * Host activity from the last payMethodDia; its type decides whether the popup closes after a
     * payment request and whether the dismiss callback fires.
     */
    private Activity mActivity;
    private PayMethodInterface mPayMethodInterface ;
    /**
     * Set when the confirm button is tapped and not reset anywhere in this class, so any dismissal
     * after a confirm skips the host dismiss callback.
     */
    private boolean isDismiss=false;
    private String needPayAmount="";
    private String orderId="";
    /**
     * When true, confirm uses the appointment pay request instead of the normal order pay request.
     */
    private boolean isAppoint=false;
    private String parentId = "";
    /**
     * Payer info behind the highlighted notice and the change-payer dialog; EventBus messages can
     * replace it, including with null.
     */
    private Kjdslist mKjdslist;
    /**
     * Its cancle override is empty, so cancelling the loading dialog triggers nothing further
     * here.
     */
    private LoadingDialogManager mLoadingDialogManager;

    public int getPayCode() {
        return payCode;
    }

    /**
     * Call before payMethodDia to choose which radio button starts checked; the pay row clicks
     * overwrite it afterwards.
     */
    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }

    /**
     * Must be set before the popup is dismissed when the host is an OrderActivity, because
     * dismissClSJ calls it directly.
     */
    public void setPayMethodInterface(PayMethodInterface payMethodInterface){
        this.mPayMethodInterface = payMethodInterface;
    }



    /**
     * Stores the order data, builds and shows the popup, and wires its listeners; the binding must
     * happen before the radio buttons and text views are touched.
     */
    public void payMethodDia(Activity activity, View view, String id, String needPayAmount, String parentId, boolean isAppoint, Kjdslist payUserInfo) {
        // A second call while the popup is showing is ignored, so the first call's order id,
        // amount and payer data stay in use.
        if(mPopupWindow !=null && mPopupWindow.isShowing()){
            return;
        }
        mActivity = activity;
        this.orderId=id;
        this.needPayAmount=needPayAmount;
        this.isAppoint=isAppoint;
        this.parentId = parentId;
        this.mKjdslist = payUserInfo;
        RelativeLayout contentView= (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_new_pay_method, null);
        ButterKnife.bind(this,contentView);
        // EventBus rejects registering the same subscriber twice, so reopening the popup on the
        // same instance checks first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mLoadingDialogManager=new LoadingDialogManager(mActivity,false) {
            @Override
            public void cancle() {

            }
        };
        // Only 7 and 1 map to a checked button; any other payCode leaves both unchecked.
        paymentWechatMethod.setChecked(payCode == 7);
        paymentAlipayMethod.setChecked(payCode == 1);
        mPopupWindow=new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height is 62 percent of the screen height, truncated: a 2000 px screen gives (int)(2000
        // * 0.62) = 1240 px.
        mPopupWindow.setHeight((int) ((ScreenUtils.getSceenHeight(mActivity)) * 0.62));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.PickerAnim);
        // Dims the host window to 40 percent alpha while the popup is open; the dismiss listener
        // sets alpha back to 1.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        // The y offset is the anchor's on-screen top, negated: an anchor whose top sits at 900 px
        // gives a y offset of -900 with bottom-left gravity.
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
                // Only dismissals without a prior confirm tap notify the host, such as the close
                // row or a touch outside the popup.
                if(!isDismiss){
                    dismissClSJ();
                }
            }
        });
        // payWX and payAliPay fetch the plugin again with mActivity to send their requests;
        // results reach this listener.
        UnifyPayPlugin.getInstance(activity).setListener(this);
        tvRealPayPrice.setText(""+needPayAmount);
        rl_zfr_update.setVisibility(mKjdslist == null ? View.GONE : View.VISIBLE);
        // This second assignment sets the final state: the payer row shows only when payer info
        // exists and its name is non-empty.
        rl_zfr_update.setVisibility(mKjdslist == null || TextUtils.isEmpty(mKjdslist.getPayUserName()) ? View.GONE : View.VISIBLE);
        if (mKjdslist != null) {
            setTextContent(mKjdslist.getPayUserName());
        }
    }

    /**
     * Handles the six clickable ids that the generated binding routes here.
     */
    @OnClick({R.id.rl_agree_close_pay_method,R.id.tv_redpacket_done, R.id.rl_new_order_alipay,
            R.id.rl_new_order_wechat, R.id.tv_content, R.id.tv_zfr_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_agree_close_pay_method:
                this.mPopupWindow.dismiss();
                break;
            // The rows check and uncheck both radio buttons by hand and set payCode with them, so
            // after a row tap payCode matches the visible choice.
            case R.id.rl_new_order_alipay: {
                paymentWechatMethod.setChecked(false);
                paymentAlipayMethod.setChecked(true);
                payCode = 1;
                break;
            }

            case R.id.rl_new_order_wechat: {
                paymentWechatMethod.setChecked(true);
                paymentAlipayMethod.setChecked(false);
                payCode = 7;
                break;
            }
            case R.id.tv_content: {
                ZfrTsDialog dialog = new ZfrTsDialog(mActivity);
                dialog.show();
                break;
            }
            // isDismiss is set before the request so that the later dismiss from ylPay does not
            // fire the host callback; payCode goes out as decimal text, e.g. "7".
            case R.id.tv_redpacket_done:
                isDismiss =true;
                if (!isAppoint) {
                    orderPay(TransfUtil.getUserId(),orderId,payCode+"");
                } else {
                    orderAppointPay(TransfUtil.getUserId(),orderId, payCode+"");
                }
                break;
            // Needs a BaseActivity host for its support fragment manager, and other hosts get no
            // reaction; with no payer info the dialog gets an empty payer id.
            case R.id.tv_zfr_update:
                if (mActivity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) mActivity;
                    KjdsDialog dialog = new KjdsDialog(mKjdslist != null ? mKjdslist.getPayUserInfoId() : "", mActivity);
                    dialog.setOrderId(orderId);
                    dialog.setPayCode(payCode);
                    dialog.setParentId(parentId);
                    dialog.show(baseActivity.getSupportFragmentManager(), "KjdsDialog");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Colors only the payer name red. The fixed prefix is 7 characters, so the span runs from
     * index 7 to 7 plus the name length: a 3-character name is colored at indices 7 to 9.
     */
    private void setTextContent(String payUserName) {
        StringBuilder content = new StringBuilder("海淘商品请使用" + payUserName + "名下支付方式付款，以免海关清关失败。");

        SpannableString spB = new SpannableString(content.toString() + " ");
        spB.setSpan(new ForegroundColorSpan(Color.parseColor("#D81E06")), 7, 7 + payUserName.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(spB);
    }

    /**
     * Wraps the JSON pay data in a plugin request on channel "01" and sends it; the result comes
     * back to onResult.
     */
    private void payWX(String result) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        msg.payData = result;
        Log.e("ddebug", "payWX ===> " + msg.payData);
        UnifyPayPlugin.getInstance(mActivity).sendPayRequest(msg);
    }

    /**
     * Same as payWX but on channel "04", used when the server method is alipay.
     */
    private void payAliPay(String result) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "04";
        msg.payData = result;
        Log.e("ddebug", "payAliPay ===> " + msg.payData);
        UnifyPayPlugin.getInstance(mActivity).sendPayRequest(msg);
    }

    /**
     * Shows the loading dialog and asks the server to pay the order. On success it forwards the
     * server's own order id, parent id, method and order number to ylPay, which hides the dialog;
     * on error it shows the message and hides it here.
     */
    private void orderPay(String tempUserId, String orderId, String payment) {
        mLoadingDialogManager.show();
        RequestManager.orderPay(tempUserId,orderId, payment, parentId, new CommonCallback<CommitOrderResult>() {
            @Override
            public void onSuccess(CommitOrderResult result) {
                // Posts one of two plain string events, chosen by result.isPin(), before payment
                // starts.
                if (result.isPin()) {
                    EventBus.getDefault().post("isPinGouOrder");
                } else {
                    EventBus.getDefault().post("noPinGouOrder");
                }
                ylPay(result.getOrderId(), result.getParentId(), result.getPayment(), result.getOrderSn());
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(mActivity, msg + "");
                mLoadingDialogManager.dismiss();
            }
        });

    }

    /**
     * Appointment variant of orderPay: it sends no parent id and posts no string event before
     * calling ylPay.
     */
    private void orderAppointPay(String tempUserId, String orderId,String payment) {
        mLoadingDialogManager.show();
        RequestManager.appointPay(tempUserId,orderId, payment, new CommonCallback<CommitOrderResult>() {
            @Override
            public void onSuccess(CommitOrderResult result) {
                ylPay(result.getOrderId(), result.getParentId(), result.getPayment(), result.getOrderSn());
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(mActivity, msg + "");
                mLoadingDialogManager.dismiss();
            }
        });

    }

    /**
     * Fetches the app pay request and hands it to the plugin. method is the text the server
     * returned, and only "alipay" and "weixin" send a request; any other value just closes the
     * popup outside OrderActivity and hides the loading dialog.
     */
    private void ylPay(int orderId, String parentId, final String method, String orderSn) {
        RequestManager.ylPay(TransfUtil.getUserId(),orderId, parentId, method, orderSn, new CommonCallback<YlResult>() {
            @Override
            public void onSuccess(YlResult result) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                if (method.equals("alipay")) {
                    payAliPay(gson.toJson(result.getAlipayResponseData().getAppPayRequest()));
                } else if (method.equals("weixin")) {
                    // Checks that WeChat is installed first; if not, a toast is shown and the
                    // method returns before any request is sent.
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, FlagConstant.WX_APP_ID, false);
                    boolean wxInstalled = iwxapi.isWXAppInstalled();
                    if (!wxInstalled) {
                        Toast.makeText(mActivity, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    payWX(gson.toJson(result.getWechatResponseData().getAppPayRequest()));
                }
                // Inside an OrderActivity the popup stays open after the request; elsewhere it
                // closes, and because isDismiss is already true the host callback does not fire.
                if (!(mActivity instanceof OrderActivity)) {
                    mPopupWindow.dismiss();
                }
                mLoadingDialogManager.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
                mLoadingDialogManager.dismiss();

            }
        });

    }

    /**
     * Separate pay path that calls a shop pay endpoint through MyHttpUtils and pays through
     * BCPayUtils instead of the plugin; it reads mActivity and mPopupWindow, so payMethodDia must
     * have run first.
     */
    public void getPay(final Activity context, String method, String orderId, String productName, String totalPrice, String remark) {

        HashMap<String, String> params = new HashMap<>();
        params.put("method", method);// 支付方式 alipay(支付宝)  weixin(微信)
        params.put("orderId", orderId); // 订单编号
        params.put("productName", productName); // 商品名称
        params.put("totalPrice", totalPrice); // 订单总价
        params.put("remark", remark); //备注
        MyHttpUtils.build().url(RequestConstant.ZWGX_TEST_SHOPINGPAY + RequestConstant.SHOPINGPAY).addParams(params).setJavaBean(GetPayData.class).onExecute(new CommCallback<GetPayData>() {
            @Override
            public void onSucceed(GetPayData respose) {

                // Only code 200 starts a payment and any other code shows the server message; a
                // method other than alipay or weixin pays nothing but still closes the popup
                // outside OrderActivity.
                if (respose.getCode() == 200) {

                    if (respose.getData().getMethod().equals("alipay")) {
                        BCPayUtils.payForALiPay(context, respose.getData().getPayInfo());
                    } else if (respose.getData().getMethod().equals("weixin")) {
                        BCPayUtils.payForWeiXin(context, respose.getData().getAppid(), respose.getData().getPartnerid(), respose.getData().getPrepayid(), respose.getData().getNoncestr(), respose.getData().getTimestamp(), respose.getData().getPackageValue(), respose.getData().getPaySign(), respose.getData().getSignType(), respose.getData().getPackagewx());
                    }
                    if (!(mActivity instanceof OrderActivity)) {
                        mPopupWindow.dismiss();
                    }
                } else {
                    ToastUtils.getInstanc(context).showToast(respose.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                ToastUtils.getInstanc(context).showToast(e.toString());
            }
        });
    }


    /**
     * Notifies the host only when it is an OrderActivity; other hosts get no callback.
     */
    private void dismissClSJ() {
        if (mActivity instanceof OrderActivity) {
            mPayMethodInterface.setPayMethodDismissListener();
        }
    }

    /**
     * Plugin results are only logged; no UI or order state changes here.
     */
    @Override
    public void onResult(String resultCode, String resultInfo) {
        Log.d("onResult", "onResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
    }

    /**
     * Runs on the main thread, so it can set tv_content directly. A message without payer info
     * still clears mKjdslist but leaves the text and row visibility as they were, and a later
     * change-payer tap then passes an empty id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue message) {
        if (null != message) {
            mKjdslist = message.getKjdslist();
            if (mKjdslist == null) {
                return;
            }
            setTextContent(message.getKjdslist().getPayUserName());
        }
    }

}
