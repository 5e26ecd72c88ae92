/*
 * Exposes methods that script in a WebView page can call through @JavascriptInterface, and turns
 * each call into navigation or UI changes on the activity held in context. Shop and live-room
 * requests are posted to the UI thread. shoppingDetailsSkip then runs a login check, and after
 * login skipMethod dispatches on the calling method's name to a private helper that opens
 * ShopLiveActivity or LiveActivity. Product jumps, orientation changes, mall info and title
 * updates act directly, with no login check. Most actions run only when context is a
 * HomeWebViewActivity; a few also accept UserLevelActivity, and any other activity gets no effect.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.ixvatro.video.shopping.module.webView.UserLevelActivity;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * js代码互调
 */

public class JSInterfaceUtils {

    /**
     * Each instance acts on the activity it was constructed with.
     */
    private Activity context;

    /**
     * The activity given here decides which branches run, since each action checks its runtime
     * type before acting on it.
     */
    public JSInterfaceUtils(Activity context) {
        this.context = context;
    }



    /**
     * 商品跳转
     */
    @JavascriptInterface
    public void skipProductPage(String productId) {
        // The product jump goes straight to JumpShopLiveUtils with an empty first argument,
        // without a UI-thread post or login check; other context types only log.
        Log.e("skipProductPage: ", "商品Id：" + productId);
        if (context instanceof HomeWebViewActivity) {
            HomeWebViewActivity webActivity = (HomeWebViewActivity) context;
            JumpShopLiveUtils.intentActivity(webActivity, "", productId);
        }
    }


    /**
     * 跳转店铺
     */
    @JavascriptInterface
    public void skipShopHome(String shopId) {
        Log.e("skipShopHome: ", "店铺Id：" + shopId);
        // JavaScript interface calls arrive on a WebView background thread, so the work is posted
        // to the UI thread before the login check and navigation begin.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first argument is the key skipMethod switches on; it must match a case there
                // exactly or the call silently does nothing.
                shoppingDetailsSkip("skipShopHome", shopId, "");
            }
        });
    }


    UMShareAPI mShareAPI = null;



    /**
     * 跳转店铺,指定商品
     */
    @JavascriptInterface
    public void skipShopAndProductIdHome(String shopId, String productId) {
        Log.e("shopAndProductIdHome: ", "店铺Id：" + shopId + "商品Id：" + productId);
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both ids are captured by the runnable and passed through unchanged to
                // skipShopPreset once login is confirmed.
                shoppingDetailsSkip("skipShopAndProductIdHome", shopId, productId);
            }
        });
    }

    /**
     * 跳转店铺首页
     */
    private void skipshopFF(String shopId) {
        // Opens the shop page in ShopLiveActivity; the id is concatenated with "", so a null
        // shopId arrives as the text "null".
        if (context instanceof HomeWebViewActivity) {
            HomeWebViewActivity webActivity = (HomeWebViewActivity) context;
            webActivity.setIntentShopClass(ShopLiveActivity.class, "" + shopId);
        } else if (context instanceof UserLevelActivity) {
            UserLevelActivity webActivity = (UserLevelActivity) context;
            webActivity.setIntentShopClass(ShopLiveActivity.class, "" + shopId);
        }
    }


    /**
     * 跳转直播间
     */
    private void skipshopIsLandFF(String shopId) {
        if (context instanceof HomeWebViewActivity) {
            HomeWebViewActivity webActivity = (HomeWebViewActivity) context;
            // The current orientation is passed as a string flag: "1" when the web activity
            // reports landscape, "0" otherwise.
            if (webActivity.isLand()) {
                webActivity.setIntentScreenTypeShopClass(ShopLiveActivity.class, shopId, "1");
            } else {
                webActivity.setIntentScreenTypeShopClass(ShopLiveActivity.class, shopId, "0");
            }
        }
    }

    /**
     * 跳转店铺,指定商品
     */
    private void skipShopPreset(String shopId, String productId) {
        // Only HomeWebViewActivity handles the shop-with-product jump; shopId is passed as is
        // while productId is turned into a string, so a null productId becomes "null".
        if (context instanceof HomeWebViewActivity) {
            HomeWebViewActivity webActivity = (HomeWebViewActivity) context;
            webActivity.setIntentShopAndProductIdClass(ShopLiveActivity.class, shopId, "" + productId);
        }
    }

    /**
     * 跳转直播间
     */
    @JavascriptInterface
    public void testH5SkipShopLive(String shopId) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // skipMethod routes this name to skipshopIsLandFF, which opens the live room with
                // the orientation flag.
                shoppingDetailsSkip("testH5SkipShopLive", shopId, "");
            }
        });
    }

    /**
     * 横竖屏
     */
    @JavascriptInterface
    public void setLands(boolean isLand) {
        if (context instanceof HomeWebViewActivity) {
            HomeWebViewActivity webActivity = (HomeWebViewActivity) context;
            // true lets the sensor choose the orientation so the page can rotate; false locks
            // portrait. The log below runs for any context type.
            if (isLand) {
                webActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                webActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        Log.e("shouldOverrideUrlLoad=", "" + isLand);
    }

    /**
     * 商城信息
     */
    @JavascriptInterface
    public void mallInfo(String shopAddress, String shopName, String phone, double longitude, double latitude) {
        if (context instanceof HomeWebViewActivity) {
            AddressInfo info = new AddressInfo();
            // Coordinates become strings by concatenation, e.g. 116.4 becomes "116.4"; the filled
            // AddressInfo is posted on the default EventBus to whatever subscribes, and nothing is
            // returned to the page.
            info.setLatitude("" + latitude);
            info.setLongitude("" + longitude);
            info.setShopName(shopName);
            info.setShopAddress(shopAddress);
            info.setPhone(phone);
            EventBus.getDefault().post(info);

        }
    }


    /**
     * 登录后跳转店铺节目
     */
    @JavascriptInterface
    public void ZWGXLiveKey(String shopId) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // skipMethod routes this name to skipShopLive, which opens LiveActivity after
                // login.
                shoppingDetailsSkip("ZWGXLiveKey", shopId, "");
            }
        });
    }

    /**
     * @param productId 商品id
     */
    @JavascriptInterface
    public void ZWGXActivityKey(String productId) {
        // Same direct product jump as skipProductPage, with no login check and no UI-thread post.
        if (context instanceof HomeWebViewActivity) {
            HomeWebViewActivity webActivity = (HomeWebViewActivity) context;
            JumpShopLiveUtils.intentActivity(webActivity, "", productId);
        }
    }

    /**
     * 跳转店铺节目
     */
    private void skipShopLive(String shopId) {
        if (context instanceof HomeWebViewActivity) {
            HomeWebViewActivity webActivity = (HomeWebViewActivity) context;
            LiveSkipResult liveSkipResult = new LiveSkipResult();
            liveSkipResult.setShopId(shopId);
            // skipName is set to the class name of the component in the intent that started this
            // web activity, and travels to LiveActivity inside the result object.
            Intent intent = webActivity.getIntent();
            ComponentName componentName;
            //当前页面的类名
            componentName = intent.getComponent();
            liveSkipResult.setSkipName(componentName.getClassName());
            //进入直播间
            webActivity.setIntentClass(LiveActivity.class, liveSkipResult);
        }
    }


    /**
     * The requested jump runs only when LoginUtil reports a fresh login success or an existing
     * login; when not logged in or on a login error the request is dropped with no reply to the
     * page.
     */
    private void shoppingDetailsSkip(String Method, String shopId, String productId) {
        LoginUtil.checkLogin(context, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult result) {
                skipMethod(Method, shopId, productId);
            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int code, String message) {

            }

            @Override
            public void onLoggedIn() {
                skipMethod(Method, shopId, productId);
            }
        });
    }

    private void skipMethod(String Method, String shopId, String productId) {
        // Dispatches on the name of the originating JavaScript method; a name with no case falls
        // to default and does nothing.
        switch (Method) {
            case "skipShopAndProductIdHome": //跳转店铺,指定商品
                skipShopPreset(shopId, productId);
                break;
            case "skipShopHome" ://跳转店铺首页
                skipshopFF(shopId);
                break;
            case "testH5SkipShopLive":
                skipshopIsLandFF(shopId);
                break;
            case "ZWGXLiveKey"://跳转店铺节目
                skipShopLive(shopId);
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void ZWGXNavigationTitleKey(String title) {
        Log.e("ZWGXNavigationTitle: ", title);
        // Only UserLevelActivity takes the title; in any other activity the call only logs.
        if (context instanceof UserLevelActivity) {
            UserLevelActivity userLevelActivity = (UserLevelActivity) context;
            userLevelActivity.setUserLevelTitle(title);
        }
    }
}
