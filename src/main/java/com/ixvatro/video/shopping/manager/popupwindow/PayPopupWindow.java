/*
 * Offers a payment sheet for an existing order and starts the chosen payment. payDia shows a
 * dimmed bottom sheet with two radio buttons; checking either one closes the sheet and calls
 * orderPay with that button's method code. orderPay asks the server to set the order's payment
 * method, then passes the returned method, order number, product name, total and remark to getPay.
 * getPay requests signed payment parameters and hands them to BCPayUtils for Alipay or WeChat. pay
 * does the same final step through RequestManager.getPayInfo instead of a direct HTTP call, and
 * errors at each stage are shown as toasts.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.BCPayUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.pay.GetPayData;
import com.ixvatro.video.shopping.module.pay.PayData;
import com.hdl.myhttputils.MyHttpUtils;
import com.hdl.myhttputils.bean.CommCallback;

import java.util.HashMap;

public class PayPopupWindow {
    private PopupWindow popupWindow;
    @BindView(R.id.ll_payment_method)
    RelativeLayout llPaymentMethod;
    @BindView(R.id.payment_method_pay)
    RadioGroup paymentMethodPay;
    @BindView(R.id.payment_method_wechat_pay)
    RadioButton paymentMethodWechatPay;
    @BindView(R.id.payment_method_alipay)
    RadioButton paymentMethodAlipay;
    /**
     * Stored by payDia so the network callbacks, which receive no activity of their own, can show
     * toasts and launch payment.
     */
    private Activity activity;

    public void payDia(Activity activity, View view, String userId, String orderId) {
        // A repeat call while the sheet is showing is ignored.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        this.activity = activity;
        RelativeLayout parameterView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_payment, null);

        ButterKnife.bind(this, parameterView);

        popupWindow = new PopupWindow(parameterView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PickerAnim);
        // Dims the activity to 0.4 alpha; the dismiss listener restores it to 1.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Uses the same placement as the other sheets: bottom-left, full width, offset by minus
        // the anchor's on-screen top.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT,
                0, -location[1]);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow()
                        .getAttributes();
                params.alpha = 1f;
                activity.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
            }
        });

        // Each handler runs on any checked-state change and ignores isChecked. It closes the sheet
        // first, then sends the code "7" for the WeChat button or "1" for the Alipay button.
        paymentMethodWechatPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                popupWindow.dismiss();
                orderPay(userId, orderId, "7");
            }
        });

        paymentMethodAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                popupWindow.dismiss();
                orderPay(userId, orderId, "1");
            }
        });

    }

    /**
     * Works in two steps: appointPay records the chosen method on the order, and its result
     * supplies every argument for getPay; e.g. the result's payment becomes getPay's method and
     * its orderSn becomes orderId.
     */
    private void orderPay(String userId, String orderId, String payMethon) {
        RequestManager.appointPay(userId, orderId, payMethon, new CommonCallback<CommitOrderResult>() {
            @Override
            public void onSuccess(CommitOrderResult result) {
                // totalAmount is turned into a string by appending "".
                getPay(activity, result.getPayment(), result.getOrderSn(), result.getProductName(), result.getTotalAmount() + "", result.getRemark());
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showToast(activity, s + "");
            }
        });
    }

    /**
     * Does the same dispatch as getPay but through RequestManager.getPayInfo, whose callback
     * receives a PayData directly, so there is no status code to test here.
     */
    public void pay(Activity activity, String method, String orderId, String productName, String totalPrice, String remark) {
        Log.d("pay js传值", "method--" + method + "  orderId--" + orderId + "  productName--" + productName
                + "  totalPrice--" + totalPrice + "  remark--" + remark + "  payReturnUrl--");
        // The five values go to the server under fixed keys; the server's reply, not the method
        // passed in, decides which payment SDK is launched.
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", method);
        params.put("orderId", orderId);
        params.put("productName", productName);
        params.put("totalPrice", totalPrice);
        params.put("remark", remark);

        RequestManager.getPayInfo(params, new CommonCallback<PayData>() {
            @Override
            public void onSuccess(PayData o) {
                Log.e("PayData", "onSuccess: " + o.getMethod());
                // Only "alipay" and "weixin" start a payment; any other method value does nothing.
                if (o.getMethod().equals("alipay")) {
                    BCPayUtils.payForALiPay(activity, o.getPayInfo());
                } else if (o.getMethod().equals("weixin")) {
                    // WeChat needs the full signed request: app id, partner id, prepay id, nonce,
                    // timestamp, package, signature, sign type and a second package field.
                    BCPayUtils.payForWeiXin(activity, o.getAppid(), o.getPartnerid(),
                            o.getPrepayid(), o.getNoncestr(), o.getTimestamp(), o.getPackageValue(),
                            o.getPaySign(), o.getSignType(), o.getPackagewx());
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showToast(activity, s + "");
                Log.e("PayData: ", "onError: " + s);
            }

        });


    }


    /**
     * Builds the same five-entry map as pay and sends it with MyHttpUtils to the URL formed by
     * joining two RequestConstant values, then parses the reply into GetPayData.
     */
    public void getPay(Activity activity, String method, String orderId, String productName, String totalPrice, String remark) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", method);
        params.put("orderId", orderId);
        params.put("productName", productName);
        params.put("totalPrice", totalPrice);
        params.put("remark", remark);
        MyHttpUtils.build().url(RequestConstant.ZWGX_TEST_SHOPINGPAY + RequestConstant.SHOPINGPAY)
                .addParams(params).setJavaBean(GetPayData.class).onExecute(new CommCallback<GetPayData>() {
                    @Override
                    public void onSucceed(GetPayData getPayData) {
                        // Code 200 means the data field holds the payment parameters; any other
                        // code shows the server's msg as a toast.
                        if (getPayData.getCode() == 200) {
                            if (getPayData.getData().getMethod().equals("alipay")) {
                                BCPayUtils.payForALiPay(activity, getPayData.getData().getPayInfo());
                            } else if (getPayData.getData().getMethod().equals("weixin")) {
                                BCPayUtils.payForWeiXin(activity, getPayData.getData().getAppid(),
                                        getPayData.getData().getPartnerid(),
                                        getPayData.getData().getPrepayid(),
                                        getPayData.getData().getNoncestr(),
                                        getPayData.getData().getTimestamp(),
                                        getPayData.getData().getPackageValue(),
                                        getPayData.getData().getPaySign(),
                                        getPayData.getData().getSignType(),
                                        getPayData.getData().getPackagewx());
                            }
                        } else {
                            ToastUtils.showToast(activity, getPayData.getMsg().toString() + "");
                        }

                    }

                    @Override
                    public void onFailed(Throwable error) {
                        // Request failures show the throwable's toString text.
                        ToastUtils.showToast(activity, error.toString() + "");
                    }
                });
    }


}
