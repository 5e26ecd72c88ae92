/*
 * Handles WeChat SDK callbacks for login, sharing and mini program launches, branching first on
 * the error code and then on the response type. A successful login exchanges the auth code for a
 * token with one POST, fetches user info with a second POST, and posts an "updateUser" event
 * carrying the result. A mini program result is parsed from extMsg, reported over EventBus as a
 * payment outcome, then forwarded to UnifyPayPlugin's listener. Most paths end in finish; ERR_OK
 * with an unmatched type, and error codes outside the listed cases, leave the activity open.
 */
package com.ixvatro.video.shopping.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.constant.FlagConstant;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.utils.BaseEventData;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.Gson;
import com.hdl.myhttputils.MyHttpUtils;
import com.hdl.myhttputils.bean.CommCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录、分享及小程序支付结果回调界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, FlagConstant.WX_APP_ID, false);
        // Hands the launching intent to the SDK, which reports back through onReq or onResp on
        // this object.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent; it is not passed to api.handleIntent, so a response arriving
        // this way does not reach onResp.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e(TAG, "onReq" + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e(TAG, "onResp:------>");
        Log.e(TAG, "error_code:---->" + resp.errCode);

        int type = resp.getType(); //类型：登录、分享或小程序

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: {
                if (type == RETURN_MSG_TYPE_LOGIN) {
                    //登录回调
                    String code = ((SendAuth.Resp) resp).code;
                    Log.e(TAG, "onResp: auth code received");
                    getAccessToken(code);
                } else if (type == RETURN_MSG_TYPE_SHARE) {
                    //分享回调
                    finish();
                } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                    WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
                    String extraData = launchMiniProgramResp.extMsg;
                    Log.e(TAG, "extMsg: " + extraData);
                    // A null extMsg gives a null result, which takes the failure branch below.
                    ExtraDataResult result1 = extraData == null ? null : new Gson().fromJson(extraData, ExtraDataResult.class);
                    // Success needs errCode to equal "0000" exactly. For example,
                    // {"errCode":"0000"} leads to the success toast, "payComplete" and the
                    // jump-URL event. Any other code, or no JSON, leads to "closeActivity" and a
                    // toast of errStr, which is "" if that field was missing.
                    if (result1 != null && "0000".equals(result1.getErrCode())) {
                        Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
                        //通知
                        EventBusValue ev = new EventBusValue();
                        ev.setType("payComplete");
                        EventBus.getDefault().post(ev);
                        EventBus.getDefault().post(new BaseEventData(FlagConstant.EVENT.EVENT_JUMP_URL));

                    } else {
                        EventBusValue ev = new EventBusValue();
                        ev.setType("closeActivity");
                        EventBus.getDefault().post(ev);
                        Toast.makeText(this, result1 != null ? result1.getErrStr() : "支付失败", Toast.LENGTH_LONG).show();
                    }
                    // Runs after both outcomes, before finish, so the payment plugin always sees
                    // the raw response.
                    UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this,resp);
                    finish();
                }

                break;
            }
            // This case has no break, so it falls into the cancel case: the denial toast is
            // followed by a second toast, and finish is called twice.
            case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                //用户拒绝授权，继续提示取消
                ToastUtils.showToast(this, "取消了授权");
                finish();
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                //用户取消
                String result2 = "";
                // For types other than login or share, result2 stays "", so an empty toast is
                // shown.
                if (type == RETURN_MSG_TYPE_LOGIN)
                    result2 = "取消了微信登录";
                else if (type == RETURN_MSG_TYPE_SHARE)
                    result2 = "取消了微信分享";
                ToastUtils.showToast(this, result2);
                finish();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * First login step: POSTs the auth code with the app credentials to WEIXINLOGIN. A non-null
     * bean passes its access token and openid to getUserInfo; a null bean or a failed request ends
     * through fail.
     */
    private void getAccessToken(String code) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("appid", FlagConstant.WX_APP_ID);
        maps.put("secret", FlagConstant.WX_APP_SECRET);
        maps.put("code", code);
        maps.put("grant_type", "authorization_code");
        MyHttpUtils.build()
                .url(RequestConstant.WEIXINLOGIN)
                .addParams(maps)
                .setJavaBean(WxUserInfoBean.class)
                .onExecuteByPost(new CommCallback<WxUserInfoBean>() {
                    @Override
                    public void onSucceed(WxUserInfoBean o) {
                        if (o != null) {
                            Log.e(TAG, "onSucceed: " + o.getOpenid());
                            getUserInfo(o.getAccess_token(), o.getOpenid());
                        } else {
                            fail("");
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        fail("");
                    }
                });

    }

    /**
     * Second login step. After the bean is posted, finish runs in the success callback whether or
     * not the bean was null; a null bean also goes through fail, which finishes too.
     */
    private void getUserInfo(String accessToken, String openId) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("access_token", accessToken);
        maps.put("openid", openId);
        MyHttpUtils.build()
                .url(RequestConstant.WEIXINGETUSERINFO)
                .addParams(maps)
                .setJavaBean(WxUserInfoBean.class)
                .onExecuteByPost(new CommCallback<WxUserInfoBean>() {
                    @Override
                    public void onSucceed(WxUserInfoBean o) {
                        if (o != null) {
                            EventBusValue ev = new EventBusValue();
                            ev.setType("updateUser");
                            ev.setWxUserInfoBean(o);
                            EventBus.getDefault().post(ev);
                        } else {
                            fail("");
                        }
                        finish();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        fail("");
                    }
                });
    }

    /**
     * The message is ignored; the method only closes the activity.
     */
    private void fail(String msg) {
        finish();
    }
}
