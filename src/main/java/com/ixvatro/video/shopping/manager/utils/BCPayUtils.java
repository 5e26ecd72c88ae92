/*
 * Starts Alipay and WeChat payments. For Alipay, payV2 runs on a new thread and its result map
 * goes as a message to a static Handler, which turns the status into a toast and EventBus events.
 * The static activity field is shared between the call and the handler, so the most recent
 * caller's activity shows the toast. For WeChat, a PayReq is built from caller-supplied order
 * fields and sent. The result is not handled in this class.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.constant.FlagConstant;
import com.ixvatro.video.shopping.module.pay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BCPayUtils {

    private static final int SDK_PAY_FLAG = 1;

    private static Activity activity;

    public static void payForALiPay(final Activity context, final String payInfo) {

        // An empty order string returns silently: no thread starts and no EventBus event is
        // posted.
        if (TextUtils.isEmpty(payInfo)) {
            return;
        }
        // Stored statically because the static handler needs a context for its toasts; a second
        // payment started before the first returns replaces it.
        activity = context;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                // payV2 blocks until the user finishes in the Alipay UI, which is why this runs on
                // its own thread and sends its result back by message.
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

//        必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first loads BCPayUtils, so
     * that thread must have a looper, normally the main thread, and results are handled there.
     */
    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        EventBusValue eventBusValue = new EventBusValue();
                        eventBusValue.setType("payComplete");
                        EventBus.getDefault().post(eventBusValue);

                        BaseEventData baseEventData = new BaseEventData(FlagConstant.EVENT.EVENT_JUMP_URL);
                        EventBus.getDefault().post(baseEventData);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        EventBusValue eventBusValue = new EventBusValue();
                        eventBusValue.setType("closeActivity");
                        EventBus.getDefault().post(eventBusValue);
                        Toast.makeText(activity, "支付结果确认中!", Toast.LENGTH_SHORT).show();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        EventBusValue eventBusValue = new EventBusValue();
                        eventBusValue.setType("closeActivity");
                        EventBus.getDefault().post(eventBusValue);
                        Toast.makeText(activity, "支付失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public static void payForWeiXin(Activity activity, String appId, String partnerid,
            String prepayid, String noncestr, String timestamp, String extData, String sign,
            String signType, String packageWX) {


        //第一步先wxAPI这个对象
        final IWXAPI wxAPI = WXAPIFactory
                .createWXAPI(activity, "YOUR_WX_APP_ID");

        final PayReq request = new PayReq();
        // If WeChat is missing, only a toast is shown and no request is sent.
        if (!wxAPI.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            Log.e("微信Info", "微信Info");
            Log.e("微信appid", "" + appId);
            Log.e("微信partnerid", "" + partnerid);
            Log.e("微信noncestr", "" + noncestr);
            Log.e("微信timestamp", "" + timestamp);
            Log.e("微信packageWX", "" + packageWX);

            request.appId = appId;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.packageValue = packageWX;
            request.sign = sign;
            request.signType = signType;
            request.extData = "app data"; // optional
            wxAPI.registerApp(appId);
            // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
            wxAPI.sendReq(request);
        }
    }
}
