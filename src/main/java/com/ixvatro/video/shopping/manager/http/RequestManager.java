package com.ixvatro.video.shopping.manager.http;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.http.callback.BaseCallback;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.http.callresult.Result;
import com.ixvatro.video.shopping.manager.http.request.RequestCall;
import com.ixvatro.video.shopping.manager.http.utils.NetWorkUtil;
import com.ixvatro.video.shopping.manager.http.utils.OkHttpUtils;
import com.ixvatro.video.shopping.manager.utils.Md5Utils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.SystemUtil;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.addAddress.entity.AddConsignee;
import com.ixvatro.video.shopping.module.addAddress.entity.AddressListResult;
import com.ixvatro.video.shopping.module.editAddress.entity.EditConsignee;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.pay.PayData;
import com.ixvatro.video.shopping.module.selectAddress.bean.SelectAddressResult;
import com.ixvatro.video.shopping.module.shopCart.newentity.ShoppingCartResult;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.BuyShoppingResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Request;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有接口以及参数的管理类
 */

public class RequestManager {

    private static String TAG = "RequestManager";

    public static HashMap<String, Object> getBaseParams() {
        HashMap<String, Object> params = new HashMap<>();
        return params;
    }

    /**
     * 请求post
     *
     * @param url      请求的url
     * @param params   请求的参数
     * @param callback 请求的回调
     * @param <T>      返回的泛型-参考LoginResult
     */
    public static <T> RequestCall post(String tag, String url, HashMap<String, Object> params, final CommonCallback<T> callback, TypeToken<Result<T>> typeToken) {
        // 仅用于日志的地址，实际请求仍使用原始url
        final String requestUrl = url+ "?act="+ params.get("act");
        Log.e(TAG, "请求地址:" + requestUrl);
        params.put("timestamp", System.currentTimeMillis()/1000);//请求时间搓 单位为秒
        params.put("signs", collectionsMap(params));
        List<Map.Entry<String, Object>> ps = new ArrayList<Map.Entry<String, Object>>(params.entrySet());
        for (Map.Entry em : ps) {
            Log.e(TAG, "请求参数:" + em.getKey() + "&" + em.getValue());
        }
        final RequestCall call = getRequestCall(tag, url, params);
        call.connTimeOut(30 * 1000);
        call.readTimeOut(30 * 1000);
        call.writeTimeOut(6 * 1000);

        call.execute(new BaseCallback<T>(typeToken) {
            @Override
            public void onError(Request request, Exception e) {
                if (call.getCall().isCanceled()) {
                    // 用户取消这次请求
                    Log.e(RequestManager.TAG, "用户取消了这次请求,请求地址: " + requestUrl);
                } else {
                    if (NetWorkUtil.getInstance().isConnected()) {
                        // 请求失败、超时;
                        if (e instanceof SocketTimeoutException) {
                            Log.e(RequestManager.TAG, "请求超时,请求地址: " + requestUrl);
                            callback.onError(99, "请求超时,请重试!");
                        } else {
                            callback.onError(99, "网络异常，请重试!");
                        }
                    } else {
                        // 网络异常
                        callback.onError(99, "网络异常,请检查网络设置");
                    }
                }
            }

            @Override
            public void onResponse(Result<T> result, Headers headers) {
                Log.e("wthonResponse", "onResponse: "+new Date(System.currentTimeMillis()+TimeUtils.getDeltaBetweenServerAndClientTime(headers)).toString());
                //保存差值
                boolean data = SharedPreferencesUtil.putData("requestDate", TimeUtils.getDeltaBetweenServerAndClientTime(headers));

                Log.e("ldj:onResponse", "保存差值的结果: "+data);
                if (result == null) {
                    //异常处理
                    callback.onError(99, "");
                } else {
                    if (result.getCode() == RequestConstant.CODE_SUCCESS) {
                        T t = result.getResult();
                        if (callback instanceof ErrorResponseCallbackAbstract){
                            ((ErrorResponseCallbackAbstract)callback).onSuccessWithResponse(result.getCode(), result.getMsg(), result.getResult());
                        }else {
                            callback.onSuccess(t);
                        }
                    } else {
                        // 2007 时弹出退出登录对话框
                        if (result.getCode() == 2007 ) {
                            App.showLogoutDialog();
                        }
                        if (callback instanceof ErrorResponseCallbackAbstract){
                            ((ErrorResponseCallbackAbstract)callback).onErrorWithResponse(result.getCode(), result.getMsg(),result.getResult());
                        }else {
                            callback.onError(result.getCode(), result.getMsg());
                        }
                    }
                }
            }
        });

        return call;
    }

    /**
     * 请求post 公共接口
     *
     * @param url      请求的url
     * @param params   请求的参数
     * @param callback 请求的回调
     * @param <T>      返回的泛型-参考LoginResult
     */
    public static <T> RequestCall postWx(String tag, final String url, HashMap<String, Object> params, final CommonCallback<T> callback, TypeToken<Result<T>> typeToken) {
        Log.e(TAG, "请求地址:" + url);
        List<Map.Entry<String, Object>> ps = new ArrayList<Map.Entry<String, Object>>(params.entrySet());
        for (Map.Entry em : ps) {
            Log.e(TAG, "请求参数:" + em.getKey() + "&" + em.getValue());
        }
        final RequestCall call = getRequestCall(tag, url, params);
        call.connTimeOut(30 * 1000);
        call.readTimeOut(30 * 1000);
        call.writeTimeOut(6 * 1000);

        call.execute(new BaseCallback<T>(typeToken) {
            @Override
            public void onError(Request request, Exception e) {
                if (call.getCall().isCanceled()) {
                    // 用户取消这次请求
                    Log.e(RequestManager.TAG, "用户取消了这次请求,请求地址: " + url);
                } else {
                    if (NetWorkUtil.getInstance().isConnected()) {
                        // 请求失败、超时;
                        if (e instanceof SocketTimeoutException) {
                            Log.e(RequestManager.TAG, "请求超时,请求地址: " + url);
                            callback.onError(99, "请求超时,请重试!");
                        } else {
                            callback.onError(99, "网络异常，请重试!");
                        }
                    } else {
                        // 网络异常
                        callback.onError(99, "网络异常,请检查网络设置");
                    }
                }
            }

            @Override
            public void onResponse(Result<T> result, Headers headers) {
                Log.e("wthonResponse", "onResponse: "+new Date(System.currentTimeMillis()+TimeUtils.getDeltaBetweenServerAndClientTime(headers)).toString());
                //保存差值
                boolean data = SharedPreferencesUtil.putData("requestDate", TimeUtils.getDeltaBetweenServerAndClientTime(headers));

                Log.e("ldj:onResponse", "保存差值的结果: "+data);

                if (result == null) {
                    //异常处理
                    callback.onError(99, "");
                } else {
                    if (result.getCode() == RequestConstant.CODE_SUCCESS) {
                        T t = result.getResult();
                        if (callback instanceof ErrorResponseCallbackAbstract){
                            ((ErrorResponseCallbackAbstract)callback).onSuccessWithResponse(result.getCode(), result.getMsg(), result.getResult());
                        }else {
                            callback.onSuccess(t);
                        }
                    } else {
                        // 2007 时弹出退出登录对话框
                        if (result.getCode() == 2007 ) {
                            App.showLogoutDialog();
                        }
                        if (callback instanceof ErrorResponseCallbackAbstract){
                            ((ErrorResponseCallbackAbstract)callback).onErrorWithResponse(result.getCode(), result.getMsg(),result.getResult());
                        }else {
                            callback.onError(result.getCode(), result.getMsg());
                        }
                    }
                }
            }
        });

        return call;
    }

    public static HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        return headers;
    }

    public static String getActivityByContext(Context context) {
        /*循环判断如果上下文是contextwapper 则一直取出下一个上下文找到Activity,*/
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Log.e("getActivityByContext", "getActivityByContext: " + activity.getLocalClassName());
                return activity.getLocalClassName();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    //将map使用字典排序
    private static String collectionsMap(HashMap<String, Object> stringObjectHashMap) {
        List<Map.Entry<String, Object>> infoIds =
                new ArrayList<Map.Entry<String, Object>>(stringObjectHashMap.entrySet());
        //排序方法
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
            public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                return (o1.getKey()).compareTo(o2.getKey());
            }
        });

        StringBuilder mapString = new StringBuilder();
        for (Map.Entry<String, Object> entry : infoIds) {
            mapString.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        Log.e(TAG, "请求地址: " + mapString.toString().substring(0, mapString.toString().length() - 1));

        String sign = Md5Utils.md5Decode(mapString.toString().substring(0, mapString.toString().length() - 1) + "bD+k/5=G");

        return sign;
    }

    private static RequestCall getRequestCall(String tag, String url, HashMap<String, Object> params) {
        HashMap<String, String> headers = getHeaders();
        headers.put("version", "" + SystemUtil.getAppVersionCode(App.getApplication()));
        headers.put("terminal", "2");
        headers.put("USERID", TextUtils.isEmpty(TransfUtil.getUserId()) ? "0" : TransfUtil.getUserId());
        headers.put("logonToken", String.valueOf(SharedPreferencesUtil.getData("LogonToken", "")));

        return OkHttpUtils.post().tag(tag).url(url).params(params).headers(headers).build();
    }

    /**
     * 获取短信验证码
     */
    public static void sendCode(String mobile, final CommonCallback<LoginResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "sendMobileCode");
        params.put("mobile", mobile);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.VERIFICATION_CODE, params, callback, new TypeToken<Result<LoginResult>>() {
        });
    }

    /**
     * 登陆
     */
    public static void login(String mobile, String code, String shareData, String wxData, final CommonCallback<LoginResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "login");
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("shareData", shareData);
        params.put("wxData", wxData);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LOGIN, params, callback, new TypeToken<Result<LoginResult>>() {
        });
    }

    /**
     * 获取购物车信息
     */
    public static void getShopCart(String userId, String suppId, final CommonCallback<ShoppingCartResult> callback) {
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "opencart");
        params.put("userId", userId);
        params.put("suppId", suppId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOPINGCART, params, callback, new TypeToken<Result<ShoppingCartResult>>() {
        });
    }

    /**
     * 购物车的添加商品，更新购物车商品数量
     */
    public static void updateShopCart(String userId, String goods, String designatedStoreId,int designatedStore ,final CommonCallback<ShoppingCartResult> callback) {
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "updatetocart");
        params.put("userId", userId);
        params.put("goods", goods);
        params.put("designatedStoreId", designatedStoreId);
        params.put("designatedStore", designatedStore);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.UPDATESHOPINGCART, params, callback, new TypeToken<Result<ShoppingCartResult>>() {
        });
    }

    /**
     * 选择购物车商品
     */
    public static void selectShopCart(String userId, String recId, String suppId,String selected,int designatedStore ,final CommonCallback<ShoppingCartResult> callback) {
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "selcart");
        params.put("userId", userId);
        params.put("recId", recId);
        params.put("suppId", suppId);
        params.put("selected", selected);
        params.put("designatedStore", designatedStore);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SELECTSHOPCART, params, callback, new TypeToken<Result<ShoppingCartResult>>() {
        });
    }

    /**
     * 删除购物车商品
     */
    public static void deleteShopCart(String userId, String recId, String suppId ,int designatedStore ,final CommonCallback<ShoppingCartResult> callback) {
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "dropcart");
        params.put("userId", userId);
        params.put("recId", recId);
        params.put("suppId", suppId);
        params.put("designatedStore", designatedStore);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.DELETEHOPCART, params, callback, new TypeToken<Result<ShoppingCartResult>>() {
        });
    }

    /**
     * 商品下单支付
     */
    public static void getPayInfo(HashMap<String, Object> params, final CommonCallback<PayData> callback) {
        post("", RequestConstant.ZWGX_TEST_SHOPINGPAY + RequestConstant.SHOPINGPAY, params, callback, new TypeToken<Result<PayData>>() {
        });
    }

    /**
     * 商品详情
     */
    public static void getShoppingDetilas(Context context,String goodsId, String userId,String actId, String groupPurchaseId, String relationId, String partnerTasksId, String exchId , final CommonCallback<ShoppingDetailsResult> callback) {
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "goodsdetail");
        params.put("goodsId", goodsId);
        params.put("userId", userId);
        params.put("actId",actId);
        params.put("groupPurchaseId", groupPurchaseId);
        params.put("relationId", relationId);
        params.put("partnerTasksId", partnerTasksId);
        params.put("exchId", exchId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOPPINGDETAILS, params, callback, new TypeToken<Result<ShoppingDetailsResult>>() {
        });
    }

    /**
     * 收货地址列表
     */
    public static void getSelectAddress(String userId, final CommonCallback<SelectAddressResult> callback) {
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "listconsignee");
        params.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SELECTADDRESS, params, callback, new TypeToken<Result<SelectAddressResult>>() {
        });
    }


    /**
     * 直播间商品详情
     */
    public static void openShop(final Context context, String userId, String suppId, String deviceSerial, String isProdEnv,
                                final CommonCallback<ShopLiveResult> callback) {
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "openshop");
        params.put("userId", userId);
        params.put("suppId", suppId);
        params.put("deviceSerial", deviceSerial);
        params.put("isProdEnv", isProdEnv);


        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.OPENSHOP, params, callback, new TypeToken<Result<ShopLiveResult>>() {
        });
    }

    /**
     *  地址列表
     */
    public static void getAddressList(final CommonCallback<AddressListResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "loadregions");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ADDRESSLIST, params, callback, new TypeToken<Result<AddressListResult>>() {
        });
    }

    /**
     *  添加收获地址
     */
    public static void addConsignee(String userId, String province, String city, String district, String consigneeAddress, String consignee, String consigneePhone, String isDefaultAddress, String crossBorderName, String crossBorderIdCard,final CommonCallback<AddConsignee> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "addconsignee");
        params.put("userId", userId);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("consigneeAddress", consigneeAddress);
        params.put("consignee", consignee);
        params.put("consigneePhone", consigneePhone);
        params.put("isDefaultAddress", isDefaultAddress);
        params.put("crossBorderName", crossBorderName);
        params.put("crossBorderIdCard", crossBorderIdCard);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ADDCONSIGNEE, params, callback, new TypeToken<Result<AddConsignee>>() {
        });
    }

    /**
     * 编辑收货地址
     */
    public static void editConsignee(String userId,String addressId, String province, String city, String district, String consigneeAddress, String consignee, String consigneePhone, String isDefaultAddress, String crossBorderName, String crossBorderIdCard,final CommonCallback<EditConsignee> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "editconsignee");
        params.put("userId", userId);
        params.put("addressId", addressId);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("consigneeAddress", consigneeAddress);
        params.put("consignee", consignee);
        params.put("consigneePhone", consigneePhone);
        params.put("isDefaultAddress", isDefaultAddress);
        params.put("crossBorderName", crossBorderName);
        params.put("crossBorderIdCard", crossBorderIdCard);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.EDITCONSIGNEE, params, callback, new TypeToken<Result<EditConsignee>>() {
        });

    }

    /**
     * 删除收货地址
     */
    public static void delConsignee(String userId, String addressId, final CommonCallback<EditConsignee> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "delconsignee");
        params.put("userId", userId);
        params.put("addressId", addressId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.DELCONSIGNEE, params, callback, new TypeToken<Result<EditConsignee>>() {
        });
    }

    /**
     * 立即购买
     * onestepbuy
     */
    public static void quicklyBuy(String userId, String goods, String couponId, String groupPurchaseId, String relationId, String partnerTasksId, String exchId, final CommonCallback<QuicklyBuyResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "onestepbuy");
        params.put("userId", userId);
        params.put("goods", goods);
        params.put("couponId", couponId);
        params.put("groupPurchaseId", groupPurchaseId);
        params.put("relationId", relationId);
        params.put("partnerTasksId", partnerTasksId);
        params.put("exchId", exchId);
        params.put("orderSn", ShopLiveController.getInstance().getOrderSn());
        post("", RequestConstant.ZWGX_TEST + RequestConstant.QUICKLYBUY, params, callback, new TypeToken<Result<QuicklyBuyResult>>() {
        });
    }

    /**
     * 加入购物车或立即购买获取信息
     * act=attrinfo
     */
    public static void buyShopping(String goodsId, String attr, String number, String partnerTasksId, String groupPurchaseId, final CommonCallback<BuyShoppingResult> callback) {
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "attrinfo");
        params.put("goodsId", goodsId);
        params.put("attr", attr);
        params.put("number", number);
        params.put("partnerTasksId", partnerTasksId);
        params.put("groupPurchaseId", groupPurchaseId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.BUYSHOPPING, params, callback, new TypeToken<Result<BuyShoppingResult>>() {
        });
    }


}
