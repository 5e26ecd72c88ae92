/*
 * Receives WeChat SDK payment callbacks, shows a result toast, reports the outcome over EventBus
 * and then always closes. Success posts "payComplete" and the jump-URL event; every other outcome
 * posts "closeActivity". It shows activity_pay_result while the SDK dispatches the intent.
 */
package com.ixvatro.video.shopping.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.constant.FlagConstant;
import com.ixvatro.video.shopping.manager.utils.BaseEventData;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);

        api = WXAPIFactory.createWXAPI(this, FlagConstant.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Dispatches the new intent as well, so a reused instance still receives the response in
        // onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("onReq", "onReq: " + req);
    }

    @Override
    public void onResp(BaseResp resp) {

        Log.e("onReq", "onPayFinish, errCode = " + resp);

        // Success needs errCode 0 and type 5 together. For example, errCode 0 with type 5 leads to
        // success; errCode 0 with any other type, or any nonzero errCode, leads to the same
        // failure events and toast.
        if (resp.errCode == 0) {
            if (resp.getType() == 5) {
                Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                //通知
                EventBusValue ev = new EventBusValue();
                ev.setType("payComplete");
                EventBus.getDefault().post(ev);
                EventBus.getDefault().post(new BaseEventData(FlagConstant.EVENT.EVENT_JUMP_URL));
            } else {
                EventBusValue ev = new EventBusValue();
                ev.setType("closeActivity");
                EventBus.getDefault().post(ev);
                Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_LONG).show();
            }
        } else {
            EventBusValue ev = new EventBusValue();
            ev.setType("closeActivity");
            EventBus.getDefault().post(ev);
            Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_LONG).show();
        }
        // Reached on every path, so the screen closes whatever the result.
        finish();
    }
}
