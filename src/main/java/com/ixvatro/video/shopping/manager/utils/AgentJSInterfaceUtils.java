/*
 * Lets JavaScript in the AgentWebX5 page drive the hosting activity: opening shop, product, live
 * and invite screens, changing screen orientation, passing map data and opening WeChat
 * customer-service chat. Nearly every action checks that the activity is a HomeWebViewActivity and
 * does nothing otherwise. Four shop-navigation entry points move to the UI thread and go through
 * shoppingDetailsSkip's login check, then skipMethod picks the private jump helper by the caller's
 * name string. Those name strings must match skipMethod's case labels exactly, or the call
 * silently does nothing.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.ixvatro.video.shopping.manager.constant.FlagConstant;
import com.ixvatro.video.shopping.module.inviate.InviateFriendActivity;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.just.agentwebX5.AgentWebX5;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

public class AgentJSInterfaceUtils {
    private AgentWebX5 agent; // 交互对象
    /**
     * Each instance acts on the activity it was constructed with.
     */
    private Activity context;
    UMShareAPI mShareAPI = null;

    public AgentJSInterfaceUtils(AgentWebX5 agent, Activity context) {
        this.agent = agent;
        this.context = context;
    }


    //跳转商品
    @JavascriptInterface
    public void skipProductPage(String productId) {
        // Unlike the shop entry points, this opens the product directly, with no UI-thread hop and
        // no login check.
        Log.e("skipProductPage: ", "商品Id：" + productId);
        if (context instanceof HomeWebViewActivity) {
            JumpShopLiveUtils.intentActivity(((HomeWebViewActivity) context), "", productId);
        }
    }

    //跳转赠售
    @JavascriptInterface
    public void skipShopAndProductIdHome(String shopId, String productId) {
        Log.e("shopAndProductIdHome: ", "店铺Id：" + shopId + "商品Id：" + productId);
        // The bridge call is moved to the UI thread before the login check and any activity
        // navigation start.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This name is the dispatch key that skipMethod matches to choose skipShopPreset.
                shoppingDetailsSkip("skipShopAndProductIdHome", shopId,
                        productId);
            }
        });
    }

    /**
     * Opens ShopLiveActivity for the shop; appending "" turns a null id into the text "null"
     * rather than passing null.
     */
    private void skipshopFF(String shopId) {
        if (context instanceof HomeWebViewActivity) {
            ((HomeWebViewActivity) context).setIntentShopClass(ShopLiveActivity.class, shopId + "");
        }
    }

    private void skipshopIsLandFF(String shopId) {
        if (context instanceof HomeWebViewActivity) {
            // Passes screen type "1" when the activity reports landscape and "0" otherwise, so the
            // shop screen opens in the same orientation.
            if (((HomeWebViewActivity) context).isLand()) {
                ((HomeWebViewActivity) context).setIntentScreenTypeShopClass(ShopLiveActivity.class, shopId, "1");
            } else {
                ((HomeWebViewActivity) context).
                        setIntentScreenTypeShopClass(ShopLiveActivity.class, shopId, "0");
            }


        }
    }


    /**
     * Opens the shop with a preset product; a null productId becomes the text "null".
     */
    private void skipShopPreset(String shopId, String productId) {
        if (context instanceof HomeWebViewActivity) {
            ((HomeWebViewActivity) context).setIntentShopAndProductIdClass(ShopLiveActivity.class, shopId, productId + "");
        }
    }

    @JavascriptInterface
    public void testH5SkipShopLive(String shopId) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shoppingDetailsSkip("testH5SkipShopLive", shopId, "");
            }
        });
    }

    //设置横竖屏
    @JavascriptInterface
    public void setLands(boolean isLand) {
        if (context instanceof HomeWebViewActivity) {
            // True does not force landscape: it hands orientation to the sensor, while false locks
            // portrait.
            if (isLand) {
                ((HomeWebViewActivity) context).setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                ((HomeWebViewActivity) context).setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        // Logged even when the activity is not a HomeWebViewActivity and nothing changed.
        Log.e("shouldOverrideUrlLoad=", "" + isLand);
    }

    //自定义公司选择横竖屏
    @JavascriptInterface
    public void ZWGXSetOrientationsKey(String id) {
        if (context instanceof HomeWebViewActivity) {
            // Maps "1" to reverse portrait, "2" to portrait, "3" to landscape and "4" to reverse
            // landscape; any other id is ignored, and a null id throws NullPointerException from
            // the string switch.
            switch (id) {
                case "1":
                    ((HomeWebViewActivity) context).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;
                case "2":
                    ((HomeWebViewActivity) context).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case "3":
                    ((HomeWebViewActivity) context).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case "4":
                    ((HomeWebViewActivity) context).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
            }
        }
    }

    //监听器
    @JavascriptInterface
    public void setLisetner() {
        if (context instanceof HomeWebViewActivity) {
            ((HomeWebViewActivity) context).setLisetner();
        }
    }

    //地图跳转  longtitude 经度 latitude 纬度
    @JavascriptInterface
    public void mallInfo(String shopAddress, String shopName, String phone, String longitude,
            String latitude) {
        if (context instanceof HomeWebViewActivity) {
            AddressInfo addressInfo = new AddressInfo();
            addressInfo.setLatitude(latitude + "");
            addressInfo.setLongitude(longitude + "");
            addressInfo.setShopName(shopName);
            addressInfo.setShopAddress(shopAddress);
            addressInfo.setPhone(phone);
            // Map data is published on the default EventBus instead of starting a screen here, so
            // it only takes effect if some subscriber is registered for AddressInfo.
            EventBus.getDefault().post(addressInfo);
        }
    }

    //自定义公司跳转    直播
    @JavascriptInterface
    public void ZWGXLiveKey(String id) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shoppingDetailsSkip("ZWGXLiveKey", id, "");
            }
        });
    }

    //自定义公司跳转    营销
    @JavascriptInterface
    public void ZWGXActivityKey(String shopId) {

        if (context instanceof HomeWebViewActivity) {
            // The shop id goes in the same argument slot that skipProductPage uses for the product
            // id, with no login check.
            JumpShopLiveUtils.intentActivity(((HomeWebViewActivity) context), "", shopId);
        }

    }


    //自定义公司邀请有奖
    @JavascriptInterface
    public void ZWGX_recommend() {
        if (context instanceof HomeWebViewActivity) {
            ((HomeWebViewActivity) context).setIntentClass(InviateFriendActivity.class);
        }
    }


    //跳转赠售
    @JavascriptInterface
    public void skipShopHome(String shopId) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shoppingDetailsSkip("skipShopHome", shopId, "");
            }
        });
    }

    //自定义公司跳转   联系客服
    @JavascriptInterface
    public void ZWGX_server() {
        if (context instanceof HomeWebViewActivity) {
            HomeWebViewActivity homeWebViewActivity = ((HomeWebViewActivity) context);
            final IWXAPI wxAPI = WXAPIFactory
                    .createWXAPI(homeWebViewActivity, "YOUR_WX_APP_ID");
            // When WeChat is missing, the user gets a toast and no chat request is built.
            if (!wxAPI.isWXAppInstalled()) {
                ToastUtils.showToast(homeWebViewActivity, "未安装微信客户端!");
                return;
            }
            jumpWxKf();
        }
    }

    private void jumpWxKf() {
        String appId = FlagConstant.WX_APP_ID;
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // 微信版本需支持客服会话
        if (api.getWXAppSupportAPI() >= 671090490) {
            //要调转的客服企业id
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            //企业id
            req.corpId = "YOUR_CORP_ID";
            //客服的url
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
    }

    //自定义公司跳转  店铺收藏
    @JavascriptInterface
    public void ZWGXShopFollowActionKey(String isFollow) {
        if (context instanceof HomeWebViewActivity) {
            ((HomeWebViewActivity) context).setTitleIsFollow(isFollow);
        }
    }


    private void skipShopLive(String shopId) {
        if (context instanceof HomeWebViewActivity) {
            HomeWebViewActivity activity = ((HomeWebViewActivity) context);
            LiveSkipResult liveSkipResult = new LiveSkipResult();
            liveSkipResult.setShopId(shopId);
            // Records the class name of the component that started this activity, along with the
            // shop id, in the result handed to LiveActivity.
            liveSkipResult.setSkipName(activity.getIntent().getComponent().getClassName());
            activity.setIntentClass(LiveActivity.class, liveSkipResult);
        }
    }


    //公共广告跳转需要判断是否登录再触发此方法
    private void shoppingDetailsSkip(final String method, String shopId, String productId) {
        // Navigation goes ahead both after a fresh login and when the user is already logged in;
        // if they are not logged in or login fails, the request is dropped.
        LoginUtil.checkLogin(context, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult userInfo) {
                skipMethod(method, shopId, productId);
            }

            @Override
            public void onLoggedIn() {
                skipMethod(method, shopId, productId);
            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int code, String msg) {

            }
        });
    }

    private void skipMethod(String method, String shopId, String productId) {
        // Unknown method names fall through and do nothing; only the "skipShopAndProductIdHome"
        // case uses productId.
        switch (method) {
            case "skipShopHome":
                skipshopFF(shopId);
                break;

            case "skipShopAndProductIdHome":
                skipShopPreset(shopId, productId);
                break;
            case "testH5SkipShopLive":
                skipshopIsLandFF(shopId);
                break;
            case "ZWGXLiveKey":
                skipShopLive(shopId);
                break;
        }
    }
}
