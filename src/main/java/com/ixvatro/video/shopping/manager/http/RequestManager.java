/*
 * Builds and sends the app's form POST requests to its server, with one static method per
 * endpoint, and hands each reply to a typed CommonCallback. Each endpoint method fills a fresh map
 * from getBaseParams with an "act" name and its own fields. It then calls post with a URL built
 * from RequestConstant and a TypeToken naming the Result payload type. post adds a timestamp in
 * seconds, adds a "signs" digest that collectionsMap builds from the key-sorted map, attaches
 * identity headers through getRequestCall, sets timeouts and executes the call. The anonymous
 * BaseCallback maps each reply to onSuccess or onError by its server code, reports local failures
 * as code 99 and raises the logout dialog on code 2007. Every parsed reply also stores the
 * server-client clock delta in SharedPreferences under "requestDate".
 */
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
import com.ixvatro.video.shopping.module.account.entity.AccoutResult;
import com.ixvatro.video.shopping.module.allOrder.entity.AllOrderResult;
import com.ixvatro.video.shopping.module.artzone.entity.ArtListResult;
import com.ixvatro.video.shopping.module.classify.entity.ClassifyResult;
import com.ixvatro.video.shopping.module.ezToken.EzTokenResult;
import com.ixvatro.video.shopping.module.livebuy.entity.PhysicalStoreTagResult;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.myCollection.entity.BabyCollectionResult;
import com.ixvatro.video.shopping.module.myCollection.entity.StoreCollectionResult;
import com.ixvatro.video.shopping.module.myTreasureSale.entity.UserBxsListResult;
import com.ixvatro.video.shopping.module.myTreasureSale.entity.UserTreasurePriceTotalResult;
import com.ixvatro.video.shopping.module.newRedEnveLope.entity.AddBounsResult;
import com.ixvatro.video.shopping.module.newRedEnveLope.entity.BounNum;
import com.ixvatro.video.shopping.module.newRedEnveLope.entity.RedenveLopeResult;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveBuyTagResult;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopResult;
import com.ixvatro.video.shopping.module.refund.entity.RefundResult;
import com.ixvatro.video.shopping.module.root.entity.HeartShopListResult;
import com.ixvatro.video.shopping.module.salesReturn.entity.BackRequestResult;
import com.ixvatro.video.shopping.module.shopCart.entity.ShopCartNumResult;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.AddToCartResult;
import com.ixvatro.video.shopping.module.userSafety.entity.PayPwdResult;
import com.ixvatro.video.shopping.module.userSafety.entity.SurplusResult;
import com.ixvatro.video.shopping.module.weavingbeans.bean.BeansDetailResult;
import com.ixvatro.video.shopping.module.allBrand.entity.MoreBrandResult;
import com.ixvatro.video.shopping.module.appointment.entity.AppointmentDataResult;
import com.ixvatro.video.shopping.module.cashwithdrawalRefund.entity.CashWithDrawalResult;
import com.ixvatro.video.shopping.module.classify.entity.BrandResult;
import com.ixvatro.video.shopping.module.classify.entity.ClassifiyBrandResult;
import com.ixvatro.video.shopping.module.classify.entity.ClassifiyShoppingResult;
import com.ixvatro.video.shopping.module.classify.entity.ClassifiySonResult;
import com.ixvatro.video.shopping.module.classify.entity.ClassifyOtherResult;
import com.ixvatro.video.shopping.module.comment.entity.CommentResult;
import com.ixvatro.video.shopping.module.expressage.bean.ExpressageResult;
import com.ixvatro.video.shopping.module.homepage.entity.HomeLikeProductListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomePageResult;
import com.ixvatro.video.shopping.module.live.entity.RequestRoom;
import com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity.MyTreasureDetailsResult;
import com.ixvatro.video.shopping.module.orderDetails.entity.AgreeOrderResult;
import com.ixvatro.video.shopping.module.record.entity.RecordResult;
import com.ixvatro.video.shopping.module.refundDetails.entity.RefundDetailsResult;
import com.ixvatro.video.shopping.module.seckill.entity.SeckillTimeSlotResult;
import com.ixvatro.video.shopping.module.seckillList.entity.SeckillListResult;
import com.ixvatro.video.shopping.module.seckillList.entity.SeckillTypeResult;
import com.ixvatro.video.shopping.module.setting.entity.QuitLoginResult;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingResult;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingTagResult;
import com.ixvatro.video.shopping.module.shopLive.entity.LineUpPerponResult;
import com.ixvatro.video.shopping.module.splash.entity.AndroidDicverResult;
import com.ixvatro.video.shopping.module.splash.entity.BackResonResult;
import com.ixvatro.video.shopping.module.treasule.bean.TreasuleResult;
import com.ixvatro.video.shopping.module.updateUser.entity.UpDateUserResult;
import com.ixvatro.video.shopping.module.artzone.entity.ArtZoneProductShowResult;
import com.ixvatro.video.shopping.module.evaluate.entity.EvaluateListResult;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryResult;
import com.ixvatro.video.shopping.module.find.entity.LikeFindResult;
import com.ixvatro.video.shopping.module.homepage.entity.HomeSpikeListBean;
import com.ixvatro.video.shopping.module.honestShop.entity.HonestShopResult;
import com.ixvatro.video.shopping.module.live.entity.CommitJuBaoLiveResult;
import com.ixvatro.video.shopping.module.live.entity.InviteFriendsBean;
import com.ixvatro.video.shopping.module.live.entity.JoinLiveResult;
import com.ixvatro.video.shopping.module.live.entity.JuBaoReasonResult;
import com.ixvatro.video.shopping.module.live.entity.LiveRoomResult;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.ixvatro.video.shopping.module.myCollection.entity.RemoveGoodsColloection;
import com.ixvatro.video.shopping.module.pay.CheckSurplusPswResult;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsResult;
import com.ixvatro.video.shopping.module.search.entity.SearchShopResult;
import com.ixvatro.video.shopping.module.seckill.entity.SeckillHeadResult;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendsResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ProductPresetIndexResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShowCaseResult;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;
import com.ixvatro.video.shopping.module.designatedCoupons.entity.SupplierListByCouponResult;
import com.ixvatro.video.shopping.module.find.entity.UnReadCommentNumResult;
import com.ixvatro.video.shopping.module.findComment.entity.CommentFindListResult;
import com.ixvatro.video.shopping.module.findComment.entity.CommitCommentResult;
import com.ixvatro.video.shopping.module.findPush.entity.VideoTokenResult;
import com.ixvatro.video.shopping.module.homepage.entity.GroupPurchaseResult;
import com.ixvatro.video.shopping.module.homepage.entity.HomeShopPagesResult;
import com.ixvatro.video.shopping.module.liveProduct.entity.LiveProductEntity;
import com.ixvatro.video.shopping.module.luckdraw.entity.LuckResult;
import com.ixvatro.video.shopping.module.luckdraw.entity.LuckStartResult;
import com.ixvatro.video.shopping.module.my.entity.CommissMoneyResult;
import com.ixvatro.video.shopping.module.my.entity.DisCoverResult;
import com.ixvatro.video.shopping.module.myCashWith.entity.CommissResult;
import com.ixvatro.video.shopping.module.order.bean.OrderSetResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.OrderCouponListResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.PayedReturnZBResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.RebateInfoResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.ReceiveOrderCouponResult;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopNewestOrderResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LiveDetailsResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LiveScheduleResult;
import com.ixvatro.video.shopping.module.shoppingPush.entity.AddGoodsResult;
import com.ixvatro.video.shopping.module.systemNotice.entity.SystemNoticeResult;
import com.ixvatro.video.shopping.module.afterSale.entity.AfterSaleDetailsResult;
import com.ixvatro.video.shopping.module.afterSale.entity.CommitAfterSaleResult;
import com.ixvatro.video.shopping.module.bestsellers.entity.HotGoodsListResult;
import com.ixvatro.video.shopping.module.bestsellers.entity.HotGoodsResult;
import com.ixvatro.video.shopping.module.country.entity.YuanchandiResult;
import com.ixvatro.video.shopping.module.findJc.entity.FindJcResult;
import com.ixvatro.video.shopping.module.gangup.entity.GangUpLeaderTasksResult;
import com.ixvatro.video.shopping.module.gangup.entity.HptzTaskList;
import com.ixvatro.video.shopping.module.gangup.entity.MyHptzListResult;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksInfo;
import com.ixvatro.video.shopping.module.gangup.entity.StartPartnerTasksResult;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.hotSaleShopping.entity.NewHotSaleProduceResult;
import com.ixvatro.video.shopping.module.inviate.entity.InviteFriendResult;
import com.ixvatro.video.shopping.module.live.entity.LiveMoreLBResult;
import com.ixvatro.video.shopping.module.live.entity.LiveZJMDResult;
import com.ixvatro.video.shopping.module.myTasks.entity.MyTaskProgressResult;
import com.ixvatro.video.shopping.module.nfcp.entity.NfcpPageResult;
import com.ixvatro.video.shopping.module.nfcp.entity.NfcpShopClassifyResult;
import com.ixvatro.video.shopping.module.orderTj.entity.OrderRecommentResult;
import com.ixvatro.video.shopping.module.root.entity.HeartShopPLResult;
import com.ixvatro.video.shopping.module.root.entity.HeartShopPriseResult;
import com.ixvatro.video.shopping.module.shopLive.entity.QueueResult;
import com.ixvatro.video.shopping.module.storepush.entity.StorePushResult;
import com.ixvatro.video.shopping.module.yylm.entity.YYLMInfoResult;
import com.ixvatro.video.shopping.manager.model.ActivityBeanResult;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.model.YlResult;
import com.ixvatro.video.shopping.module.exchange.entity.ExchangeResult;
import com.ixvatro.video.shopping.module.hdpYC.entity.HdpabNormalResult;
import com.ixvatro.video.shopping.module.livebuy.entity.LiveBuyResult;
import com.ixvatro.video.shopping.module.message.entity.LogisticsListResult;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.ixvatro.video.shopping.module.root.entity.GetSyntheseShopLive;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqListResult;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqResult;
import com.ixvatro.video.shopping.module.root.entity.SyntheseActivityResult;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendListResult;
import com.ixvatro.video.shopping.module.shopLive.entity.GameInfo;
import com.ixvatro.video.shopping.module.shopLive.entity.NewGameRankResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ProductResult;
import com.ixvatro.video.shopping.module.shopLive.entity.RankGameResult;
import com.ixvatro.video.shopping.module.shopLive.entity.updateIntimacyResult;
import com.ixvatro.video.shopping.module.synthese.entity.SyntheseResult;
import com.ixvatro.video.shopping.module.treasureDetails.entity.JoinBxsResult;
import com.ixvatro.video.shopping.module.welfare.entity.PlayGameResult;
import com.ixvatro.video.shopping.module.welfare.entity.WelfareResult;
import com.ixvatro.video.shopping.manager.model.AddKjdsResult;
import com.ixvatro.video.shopping.manager.model.KjdsResult;
import com.ixvatro.video.shopping.manager.model.MemberLeaveResult;
import com.ixvatro.video.shopping.manager.popupwindow.ProductAttrbutListResult;
import com.ixvatro.video.shopping.module.editAddress.entity.SaveAddressResult;
import com.ixvatro.video.shopping.module.exchange.entity.ExChangeToZbResult;
import com.ixvatro.video.shopping.module.member.model.MerchantMemberModel;
import com.ixvatro.video.shopping.module.myCashWith.entity.PartnerinfoResult;
import com.ixvatro.video.shopping.module.newhomepage.bean.LunboResult;
import com.ixvatro.video.shopping.module.partner.model.MemeberSuppResult;
import com.ixvatro.video.shopping.module.partnerlist.model.PartmerProdcutResult;
import com.ixvatro.video.shopping.module.partnerlist.model.PartmerResult;
import com.ixvatro.video.shopping.module.promoter.entity.PromoterListResult;
import com.ixvatro.video.shopping.module.promoter.entity.PromoterResult;
import com.ixvatro.video.shopping.module.root.entity.ZhResult;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingCatTagResult;
import com.ixvatro.video.shopping.module.vipcard.model.VipCardBean;
import com.ixvatro.video.shopping.module.vipconsumption.model.VipCardComBean;
import com.ixvatro.video.shopping.module.welfare.entity.getTaskResult;
import com.ixvatro.video.shopping.module.winprize.entity.WinPrizeResult;
import com.ixvatro.video.shopping.module.zwsjx.entity.ActivityResult;

/**
 * 所有接口以及参数的管理类
 */

public class RequestManager {

    /**
     * Log tag shared by post, postWx and collectionsMap. The anonymous callbacks reach it as
     * RequestManager.TAG because they are nested in static methods of this class.
     */
    private static String TAG = "RequestManager";

    /**
     * Returns a new empty map on every call, so each request starts with its own fields. This
     * matters because post writes "timestamp" and "signs" into the map it is given. A map shared
     * between calls would carry one request's fields and signature into the next one.
     */
    public static HashMap<String, Object> getBaseParams() {
        return new HashMap<>();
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
        // requestUrl, built just above, exists only for these log lines. It appends "?act=" and
        // the act value to the url. A map without "act", such as the one setPreset sends,
        // therefore logs "?act=null". The request itself still goes to the bare url, with every
        // field in the form body.
        Log.e(TAG, "请求地址:" + requestUrl);
        // Whole seconds by integer division: a clock reading of 12,999 ms becomes 12. The
        // timestamp is put before the digest is computed, so it is part of the signed text. As a
        // Long it appears there as plain digits.
        params.put("timestamp", System.currentTimeMillis()/1000);//请求时间搓 单位为秒
        // The digest is computed while "signs" is not yet in the map, so it covers every other
        // field, timestamp included. If a map that already holds a "signs" entry is passed in,
        // that old value is hashed into the new digest before put replaces it. Callers must
        // therefore hand post a fresh map each time.
        params.put("signs", collectionsMap(params));
        // Copies the entry set into a list, and the loop below logs from that copy. Only key names
        // are logged here, while postWx logs the values too.
        List<Map.Entry<String, Object>> ps = new ArrayList<Map.Entry<String, Object>>(params.entrySet());
        for (Map.Entry em : ps) {
            Log.e(TAG, "请求参数:" + em.getKey());
        }
        // getRequestCall adds the four identity headers and the tag. By this point the map holds
        // timestamp and signs, so both go out as ordinary form fields next to the endpoint's own
        // fields.
        final RequestCall call = getRequestCall(tag, url, params);
        // Timeouts are in milliseconds. Connect and read each allow 30,000 ms (30 s), while
        // writing the body is cut off after 6,000 ms. A body that cannot be sent within 6 s
        // therefore fails well before a slow reply would.
        call.connTimeOut(30 * 1000);
        call.readTimeOut(30 * 1000);
        call.writeTimeOut(6 * 1000);

        // BaseCallback gets the TypeToken so it can parse the body into Result<T>. The two
        // overrides below turn transport failures and server codes into calls on the caller's
        // CommonCallback. The method returns the call without waiting for either override.
        call.execute(new BaseCallback<T>(typeToken) {
            @Override
            public void onError(Request request, Exception e) {
                // A cancelled call is only logged. The caller's callback gets neither onError nor
                // onSuccess, so a screen that cancels its requests must not wait for a reply to
                // clear a loading state.
                if (call.getCall().isCanceled()) {
                    // 用户取消这次请求
                    Log.e(RequestManager.TAG, "用户取消了这次请求,请求地址: " + requestUrl);
                } else {
                    // Tells "connected but failed" apart from "no network" by asking NetWorkUtil
                    // at the moment of failure, not at send time. All three failure branches
                    // report code 99. The message text is the only thing that tells them apart.
                    if (NetWorkUtil.getInstance().isConnected()) {
                        // 请求失败、超时;
                        if (e instanceof SocketTimeoutException) {
                            // SocketTimeoutException stands for any of the three limits set above.
                            // For example, a reply that takes longer than 30 s to read lands here
                            // with the timeout text, and so does a body that takes longer than 6 s
                            // to write.
                            Log.e(RequestManager.TAG, "请求超时,请求地址: " + requestUrl);
                            callback.onError(99, "请求超时,请重试!");
                        } else {
                            // Any other exception while the device reports a connection gets the
                            // generic network-error text, still with code 99.
                            callback.onError(99, "网络异常，请重试!");
                        }
                    } else {
                        // 网络异常
                        callback.onError(99, "网络异常,请检查网络设置");
                    }
                }
            }

            // Runs for every parsed reply, whatever its server code. The header-derived clock
            // delta is therefore saved even when the business result is an error.
            @Override
            public void onResponse(Result<T> result, Headers headers) {
                // Logs the estimated server time: the local clock plus the delta that TimeUtils
                // derives from the reply headers.
                Log.e("wthonResponse", "onResponse: "+new Date(System.currentTimeMillis()+TimeUtils.getDeltaBetweenServerAndClientTime(headers)).toString());
                //保存差值
                boolean data = SharedPreferencesUtil.putData("requestDate", TimeUtils.getDeltaBetweenServerAndClientTime(headers));

                // The delta was stored under "requestDate" before the result is even null-checked,
                // so every reply refreshes it. putData's boolean outcome is only logged, and a
                // failed save does not change what the callback receives.
                Log.e("ldj:onResponse", "保存差值的结果: "+data);
                // A null Result is reported as error 99 with an empty message. Callers that
                // display msg must cope with "".
                if (result == null) {
                    //异常处理
                    callback.onError(99, "");
                } else {
                    // Success depends only on the code matching RequestConstant.CODE_SUCCESS. msg
                    // is not examined on this path, and any non-matching code, including ones near
                    // it, goes to the error branch.
                    if (result.getCode() == RequestConstant.CODE_SUCCESS) {
                        // The payload is passed on without a null check. A success reply with no
                        // result field reaches onSuccess as null.
                        T t = result.getResult();
                        // The instanceof check picks exactly one success method.
                        // ErrorResponseCallbackAbstract receives code, msg and payload together. A
                        // plain CommonCallback receives only the payload through onSuccess.
                        if (callback instanceof ErrorResponseCallbackAbstract){
                            ((ErrorResponseCallbackAbstract)callback).onSuccessWithResponse(result.getCode(), result.getMsg(), result.getResult());
                        }else {
                            callback.onSuccess(t);
                        }
                    } else {
                        // 2007 时弹出退出登录对话框
                        if (result.getCode() == 2007 ) {
                            // Code 2007 first raises App.showLogoutDialog and then still reports
                            // the error below. The screen therefore gets both the dialog and its
                            // own error callback, and must not show a second logout prompt.
                            App.showLogoutDialog();
                        }
                        // On failure the richer callback also receives whatever payload the server
                        // attached to the error reply. A plain callback gets only code and msg.
                        if (callback instanceof ErrorResponseCallbackAbstract){
                            ((ErrorResponseCallbackAbstract)callback).onErrorWithResponse(result.getCode(), result.getMsg(),result.getResult());
                        }else {
                            // The server's own code and msg pass through unchanged. They are only
                            // kept apart from the local 99 failures if the server does not itself
                            // use 99.
                            callback.onError(result.getCode(), result.getMsg());
                        }
                    }
                }
            }
        });

        // Returned so a caller could keep or cancel the call. Every endpoint method in this class
        // is void and drops it, so cancelling one of their requests has to go through its tag.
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
        // Unlike post, this variant adds no timestamp and no "signs" field, so the map is sent
        // exactly as the caller built it. It also logs the plain url rather than one decorated
        // with "?act=".
        Log.e(TAG, "请求地址:" + url);
        List<Map.Entry<String, Object>> ps = new ArrayList<Map.Entry<String, Object>>(params.entrySet());
        for (Map.Entry em : ps) {
            // Logs each key together with its value, joined by "&", so the full body content
            // reaches the log.
            Log.e(TAG, "请求参数:" + em.getKey() + "&" + em.getValue());
        }
        // Uses the same headers as post through getRequestCall. The timeouts below also match
        // post: 30 s to connect and read, 6 s to write.
        final RequestCall call = getRequestCall(tag, url, params);
        call.connTimeOut(30 * 1000);
        call.readTimeOut(30 * 1000);
        call.writeTimeOut(6 * 1000);

        // Reply handling mirrors post. Cancellation stays silent, local failures become code 99,
        // code 2007 raises the logout dialog and then reports the error, and the clock delta is
        // saved on every parsed reply.
        call.execute(new BaseCallback<T>(typeToken) {
            @Override
            public void onError(Request request, Exception e) {
                // A call cancelled through its tag reaches this branch. No callback method runs.
                if (call.getCall().isCanceled()) {
                    // 用户取消这次请求
                    Log.e(RequestManager.TAG, "用户取消了这次请求,请求地址: " + url);
                } else {
                    // Connectivity is checked when the failure happens, the same way as in post.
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
                // Same server-time estimate as in post: local time plus the delta from the reply
                // headers.
                Log.e("wthonResponse", "onResponse: "+new Date(System.currentTimeMillis()+TimeUtils.getDeltaBetweenServerAndClientTime(headers)).toString());
                //保存差值
                boolean data = SharedPreferencesUtil.putData("requestDate", TimeUtils.getDeltaBetweenServerAndClientTime(headers));

                // The save happens before the null check, so even an unparseable or error reply
                // updates "requestDate".
                Log.e("ldj:onResponse", "保存差值的结果: "+data);

                // A null Result becomes error 99 with an empty message, as in post.
                if (result == null) {
                    //异常处理
                    callback.onError(99, "");
                } else {
                    // Only CODE_SUCCESS counts as success. Every other code, including 2007, goes
                    // to the error branch.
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
                            // The dialog is raised first, then the error still reaches the
                            // callback below.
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
     * Returns a fresh map each time, so the four headers getRequestCall puts in belong to one
     * request only.
     */
    public static HashMap<String, String> getHeaders() {
        return new HashMap<>();
    }

    /**
     * Finds the Activity behind a context so its class name can serve as a request tag. Each pass
     * checks the current context and, if it is not an Activity, unwraps one level. The loop stops
     * when the context is no longer a ContextWrapper.
     */
    public static String getActivityByContext(Context context) {
        /*循环判断如果上下文是contextwapper 则一直取出下一个上下文找到Activity,*/
        while (context instanceof ContextWrapper) {
            // Activity is itself a ContextWrapper, so it must be checked before unwrapping.
            // Otherwise the loop would step past the Activity into its base context and miss it.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Log.e("getActivityByContext", "getActivityByContext: " + activity.getLocalClassName());
                // getLocalClassName gives the class name with the app package prefix removed. With
                // package "pkg", the class "pkg.ui.MainActivity" yields "ui.MainActivity".
                return activity.getLocalClassName();
            }
            // Steps one wrapper inward. A context wrapped twice around an Activity takes two
            // passes before the Activity check succeeds.
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Returns null when no Activity is in the chain, for example when the chain ends in a base
        // context that is not a wrapper. Callers pass this straight to post, so the tag can be
        // null.
        return null;
    }

    //将map使用字典排序
    private static String collectionsMap(HashMap<String, Object> stringObjectHashMap) {
        // Builds the "signs" value. It sorts the entries by key in String.compareTo order, joins
        // them as key=value pairs with "&", drops the last "&", appends a fixed suffix and hashes
        // the result with Md5Utils.md5Decode. Example: {timestamp=12, act=login, code=8} sorts to
        // act, code, timestamp and gives "act=login&code=8&timestamp=12" followed by the suffix.
        List<Map.Entry<String, Object>> infoIds =
                new ArrayList<Map.Entry<String, Object>>(stringObjectHashMap.entrySet());
        //排序方法
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
            // compareTo is case-sensitive and compares character codes. Uppercase letters
            // therefore sort before lowercase ones, and "userId" sorts before "user_id" because
            // 'I' (73) is below '_' (95). Every key put in this class is a non-null literal, so
            // the comparison never meets a null key.
            public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                // Two keys never compare equal because map keys are unique, so the order is
                // complete. The server must apply the same ordering or the digest will not match.
                return (o1.getKey()).compareTo(o2.getKey());
            }
        });

        // Values are turned into text by string concatenation. An int 1 and a String "1" therefore
        // sign identically, a null value signs as "null", and a float 5 signs as "5.0".
        StringBuilder mapString = new StringBuilder();
        for (Map.Entry<String, Object> entry : infoIds) {
            // Every pair ends with "&". For three entries the builder ends as "a=1&b=2&c=3&" until
            // the substring below trims it.
            mapString.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        // The count includes timestamp but never signs, since signs is only put after this method
        // returns.
        Log.e(TAG, "请求参数个数: " + infoIds.size());

        // substring(0, length - 1) drops the final "&". This needs at least one entry: an empty
        // map would make the end index -1 and throw. post puts timestamp first, so the map is
        // never empty here. The fixed suffix is attached directly to the last value, with no
        // separator.
        String sign = Md5Utils.md5Decode(mapString.toString().substring(0, mapString.toString().length() - 1) + "bD+k/5=G");

        // The hash text is returned to post, which stores it under "signs" in the same map.
        return sign;
    }

    /**
     * Builds the call for both post and postWx. Only these four headers are added, on top of
     * whatever getHeaders returns, which is an empty map.
     */
    private static RequestCall getRequestCall(String tag, String url, HashMap<String, Object> params) {
        HashMap<String, String> headers = getHeaders();
        // The version code is read from the Application context on every request. Its decimal text
        // goes in the "version" header, and the concatenation with "" turns the number into text.
        headers.put("version", "" + SystemUtil.getAppVersionCode(App.getApplication()));
        // Client type header, a fixed "2" for this app.
        headers.put("terminal", "2");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing user id is sent as "0".
        // getUserId is read twice, once for the check and once for the value.
        headers.put("USERID", TextUtils.isEmpty(TransfUtil.getUserId()) ? "0" : TransfUtil.getUserId());
        // Token read from SharedPreferences under "LogonToken", with "" as the default, and turned
        // into text with String.valueOf before it becomes a header.
        headers.put("logonToken", String.valueOf(SharedPreferencesUtil.getData("LogonToken", "")));

        // Builds a form POST with the tag, url, body params and headers. The tag is "", a literal
        // such as "user" or "loadHones", or an activity class name, and may be null when
        // getActivityByContext finds no Activity.
        return OkHttpUtils.post().tag(tag).url(url).params(params).headers(headers).build();
    }

    /**
     * 获取短信验证码
     */
    public static void sendCode(String mobile, final CommonCallback<LoginResult> callback) {
        // Sends the mobile number with act sendMobileCode and reads the reply as LoginResult.
        // After post adds its two fields the signed text is act, mobile, timestamp in that sorted
        // order.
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
        // shareData and wxData are put even when they are null or empty. Each is still an entry
        // and enters the signature, as "null" if null. Sorted signing order: act, code, mobile,
        // shareData, timestamp, wxData.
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
        // Opens the cart for a user and supplier with act opencart. The update, select and delete
        // calls below all parse into the same ShoppingCartResult type.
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
        // designatedStore is an int and designatedStoreId a String. Both sign as decimal text, so
        // the server sees no type difference in the digest. goods is a single string assembled by
        // the caller.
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
        // selected is passed as text while designatedStore is an int. recId and suppId pick the
        // cart rows and the supplier whose selection changes.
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
        // Removes cart rows with act dropcart. The updated cart comes back as ShoppingCartResult,
        // so the caller can redraw from the reply.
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
        // The only endpoint that takes the caller's own map and adds no fields of its own, so the
        // map must already hold every field the server needs. post writes timestamp and signs into
        // this same map, so reusing it for a second call would carry the old signs into the new
        // digest. The base URL is ZWGX_TEST_SHOPINGPAY rather than ZWGX_TEST.
        post("", RequestConstant.ZWGX_TEST_SHOPINGPAY + RequestConstant.SHOPINGPAY, params, callback, new TypeToken<Result<PayData>>() {
        });
    }

    /**
     * 商品详情
     */
    public static void getShoppingDetilas(Context context,String goodsId, String userId,String actId, String groupPurchaseId, String relationId, String partnerTasksId, String exchId , final CommonCallback<ShoppingDetailsResult> callback) {
        // Sends the goods id with six optional ids (activity, group purchase, relation, partner
        // task, exchange) under act goodsdetail. Each id is put even when empty. The request tag
        // is "".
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
        // Lists the user's consignee addresses with act listconsignee and reads them as
        // SelectAddressResult.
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
        // deviceSerial and isProdEnv are passed through as strings. The tag comes from
        // getActivityByContext, so this request is tagged with the calling activity's class name,
        // or null when none is found.
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "openshop");
        params.put("userId", userId);
        params.put("suppId", suppId);
        params.put("deviceSerial", deviceSerial);
        params.put("isProdEnv", isProdEnv);


        // The reply type ShopLiveResult is also used by getShopData, getStatistics, enterShop,
        // shopShare and liveShare below.
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.OPENSHOP, params, callback, new TypeToken<Result<ShopLiveResult>>() {
        });
    }

    /**
     *  地址列表
     */
    public static void getAddressList(final CommonCallback<AddressListResult> callback) {
        // Sends only act loadregions, so the signed text holds just act and timestamp.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "loadregions");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ADDRESSLIST, params, callback, new TypeToken<Result<AddressListResult>>() {
        });
    }

    /**
     *  添加收获地址
     */
    public static void addConsignee(String userId, String province, String city, String district, String consigneeAddress, String consignee, String consigneePhone, String isDefaultAddress, String crossBorderName, String crossBorderIdCard,final CommonCallback<AddConsignee> callback) {
        // Adds an address from ten text fields. isDefaultAddress is text, not a boolean. The two
        // crossBorder fields are put even when blank and are signed either way.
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
        // Same field set as addConsignee plus addressId, sent under act editconsignee. The reply
        // type is EditConsignee, which delConsignee also uses.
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
        // Deletes by user and address id with act delconsignee. The reply reuses the EditConsignee
        // type.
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
        // Builds a direct purchase with act onestepbuy. Besides the caller's ids it adds the
        // current order serial from the ShopLiveController singleton, which is read at call time.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "onestepbuy");
        params.put("userId", userId);
        params.put("goods", goods);
        params.put("couponId", couponId);
        params.put("groupPurchaseId", groupPurchaseId);
        params.put("relationId", relationId);
        params.put("partnerTasksId", partnerTasksId);
        params.put("exchId", exchId);
        // getOrderSn is read when the request is built, so the value sent is whatever the
        // singleton holds at that moment, even if the live session changes it later.
        params.put("orderSn", ShopLiveController.getInstance().getOrderSn());
        post("", RequestConstant.ZWGX_TEST + RequestConstant.QUICKLYBUY, params, callback, new TypeToken<Result<QuicklyBuyResult>>() {
        });
    }

    /**
     * 加入购物车或立即购买获取信息
     * act=attrinfo
     */
    public static void buyShopping(String goodsId, String attr, String number, String partnerTasksId, String groupPurchaseId, final CommonCallback<BuyShoppingResult> callback) {
        // Asks for attribute, price or stock details under act attrinfo for a goods id, attribute
        // string and quantity. number travels as text, for example "2".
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

    /**
     * 确认订单
     *
     * @param userId
     * @param recIds
     * @param consigneeId
     */
    public static void getConFirmOrder(String userId, String recIds, String consigneeId, CommonCallback<QuicklyBuyResult> callback) {
        // Opens settlement with act opensettlement. recIds is one string naming the cart rows.
        // Sorted signing order: act, consigneeId, recIds, timestamp, userId.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "opensettlement");
        params.put("userId", userId);
        params.put("recIds", recIds);
        params.put("consigneeId", consigneeId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETCONFIRMORDER, params, callback, new TypeToken<Result<QuicklyBuyResult>>() {
        });
    }

    /**
     * 提交订单
     *
     * @param userId
     * @param commitInfo
     */
    public static void commitOrder(String userId, String commitInfo, CommonCallback<CommitOrderResult> callback) {
        // commitInfo is a single string assembled by the caller and sent as one form field under
        // act commitorder. The reply is CommitOrderResult, which orderPay and setGuideOrderInfo
        // also use.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "commitorder");
        params.put("userId", userId);
        params.put("commitInfo", commitInfo);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.COMMITORDER, params, callback, new TypeToken<Result<CommitOrderResult>>() {
        });
    }

    /**
     * 收藏店铺列表
     *
     * @param userId
     * @param page
     */
    public static void getShopList(String userId, int page,int limit, CommonCallback<StoreCollectionResult> callback) {
        // Pages through followed shops. page and limit are ints; with page 2 and limit 10 the
        // signed text is "act=getCollectShopList&limit=10&page=2&timestamp=…&userId=…".
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "getCollectShopList");
        params.put("userId", userId);
        params.put("page", page);
        params.put("limit", limit);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOPCOLLECTION, params, callback, new TypeToken<Result<StoreCollectionResult>>() {
        });
    }

    /**
     * 获取收藏宝贝的列表
     */
    public static void getBabyList(String userId, int page,int limit, CommonCallback<BabyCollectionResult> callback) {
        // Same paging as getShopList, but with act getCollectGoodsList and BabyCollectionResult as
        // the reply type.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "getCollectGoodsList");
        params.put("userId", userId);
        params.put("page", page);
        params.put("limit", limit);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BABYCOLLECTION, params, callback, new TypeToken<Result<BabyCollectionResult>>() {
        });
    }

    //关注店铺
    public static void followShop(String userId,String suppId, CommonCallback<FollowShops> callback) {
        // Follows a shop with act setCollectShopBySuppId. noFollowShop below differs only by act
        // and URL constant, and both parse into FollowShops.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "setCollectShopBySuppId");
        params.put("userId", userId);
        params.put("suppId", suppId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.FOLLOWSHOPS, params, callback, new TypeToken<Result<FollowShops>>() {
        });
    }

    //取消关注店铺
    public static void noFollowShop(String userId,String suppId, CommonCallback<FollowShops> callback) {
        // Unfollows a shop with act removeCollectShopBySuppId, keyed by user and supplier id.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "removeCollectShopBySuppId");
        params.put("userId", userId);
        params.put("suppId", suppId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.NOFOLLOWSHOPS, params, callback, new TypeToken<Result<FollowShops>>() {
        });
    }

    //宝贝的收藏
    public static void followGoods(String userId,String goodsId, CommonCallback<FollowShops> callback) {
        // Collects a goods item with act setCollectGoodsByGoodsId. The reply reuses the
        // FollowShops type.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "setCollectGoodsByGoodsId");
        params.put("userId", userId);
        params.put("goodsId", goodsId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.FOLLOWGOODS, params, callback, new TypeToken<Result<FollowShops>>() {
        });
    }

    //取消宝贝的收藏
    public static void noFollowGoods(String userId,String goodsId, CommonCallback<FollowShops> callback) {
        // Removes a collected goods item with act removeCollectGoodsByGoodsId.
        // removeCollectGoodsByGoodsId further down sends the same act to a different URL constant
        // with a different reply type.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "removeCollectGoodsByGoodsId");
        params.put("userId", userId);
        params.put("goodsId", goodsId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.NOFOLLOWGOODS, params, callback, new TypeToken<Result<FollowShops>>() {
        });
    }

    /**
     * 获取eztoken
     */
    public static void getEzToken(CommonCallback<EzTokenResult> callback) {
        // Sends only act eztoken and reads the reply as EzTokenResult.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "eztoken");

        post("", RequestConstant.ZWGX_TEST + RequestConstant.YINGSHI_TOKEN, params, callback, new TypeToken<Result<EzTokenResult>>() {
        });
    }

    /**
     * 获取权限
     *
     * @param userId
     * @param supplierId
     * @param mark
     */
    public static void getJurisdiction(Context context, String userId, String supplierId, String mark, CommonCallback<VideoResult> callback) {
        // Uses snake_case keys user_id and supplier_id, unlike the camelCase userId used by most
        // calls. Sorted signing order: act, mark, supplier_id, timestamp, user_id. The tag comes
        // from the calling activity.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "enter_realtime_supplier");
        params.put("user_id", userId);
        params.put("supplier_id", supplierId);
        params.put("mark", mark);

        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETVIDEO, params, callback, new TypeToken<Result<VideoResult>>() {
        });
    }

    /**
     * 加入购物车
     *
     * @param userId
     * @param goods
     */
    public static void addTocart(String userId, String goods, CommonCallback<AddToCartResult> callback) {
        //添加到购物车
        HashMap<String, Object> params = getBaseParams();

        // Adds goods to the cart with act addtocart. Unlike addToCart further down, it does not
        // attach the ShopLiveController order serial.
        params.put("act", "addtocart");
        params.put("userId", userId);
        params.put("goods", goods);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.ADDTOCARD, params, callback, new TypeToken<Result<AddToCartResult>>() {
        });
    }

    /**
     * 预置位请求
     *
     * @param accessToken
     * @param deviceSerial
     * @param channelNo
     * @param index
     * @param callback
     */
    public static void setPreset(String accessToken, String deviceSerial, int channelNo, int index, CommonCallback<AddToCartResult> callback) {
        // Sends no act and goes to a different host, YINGSHI_HOST plus YUNTAIPRESET. post still
        // adds timestamp, signs and the app headers. The log line shows "?act=null". channelNo and
        // index are ints signed as decimal text.
        HashMap<String, Object> params = getBaseParams();

        params.put("accessToken", accessToken);
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);
        params.put("index", index);

        post("", RequestConstant.YINGSHI_HOST + RequestConstant.YUNTAIPRESET, params, callback, new TypeToken<Result<AddToCartResult>>() {
        });
    }

    /**
     * Pages through orders filtered by an int status under act orderlist. The tag is the calling
     * activity's class name.
     */
    public static void getOrder(Context context, String userId, int page, int status, CommonCallback<AllOrderResult> callback) {
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "orderlist");
        params.put("userId", userId);
        params.put("page", page);
        params.put("status", status);

        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.ALLORDER, params, callback, new TypeToken<Result<AllOrderResult>>() {
        });
    }

    /**
     * 订单详情
     *
     * @param userId
     * @param orderId
     */
    public static void getOrderDetails(String userId, String orderId, CommonCallback<OrderDetailsResult> callback) {
        // Fetches one order with act orderdetail and reads it as OrderDetailsResult.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "orderdetail");
        params.put("userId", userId);
        params.put("orderId", orderId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.ORDERDETAILS, params, callback, new TypeToken<Result<OrderDetailsResult>>() {
        });
    }

    /**
     * 取消订单
     *
     * @param userId
     * @param orderId
     */
    public static void cancelOrder(String userId, String orderId, CommonCallback<AllOrderResult> callback) {
        // Cancels with act ordercancel. The reply reuses AllOrderResult, the order-list type.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "ordercancel");
        params.put("userId", userId);
        params.put("orderId", orderId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.CANCELORDER, params, callback, new TypeToken<Result<AllOrderResult>>() {
        });
    }

    /**
     * 确认收货
     *
     * @param userId
     * @param orderId
     */
    public static void receivedOrder(String userId, String orderId, CommonCallback<AllOrderResult> callback) {
        // Sends act orderreceived to the ORDERRECEIVED URL with an AllOrderResult reply.
        // agreeOrder further down sends the same act and fields to ORDERAGREE and reads an
        // AgreeOrderResult instead.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "orderreceived");
        params.put("userId", userId);
        params.put("orderId", orderId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.ORDERRECEIVED, params, callback, new TypeToken<Result<AllOrderResult>>() {
        });
    }

    /**
     * 获取红包列表
     *
     * @param userId
     * @param page
     * @param status 状态
     */
    public static void getBonusList(String userId, int page, int status, CommonCallback<RedenveLopeResult> callback) {
        // Lists bonuses for a page and an int status with act bonuslist.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "bonuslist");
        params.put("userId", userId);
        params.put("page", page);
        params.put("status", status);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BONUSLIST, params, callback, new TypeToken<Result<RedenveLopeResult>>() {
        });
    }

    /**
     * 添加红包
     *
     * @param userId
     * @param bonusSn 红包编号
     */
    public static void addBonus(String userId, String bonusSn, CommonCallback<AddBounsResult> callback) {
        // Redeems a bonus by its serial bonusSn with act bonusadd.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "bonusadd");
        params.put("userId", userId);
        params.put("bonusSn", bonusSn);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BONUSADD, params, callback, new TypeToken<Result<AddBounsResult>>() {
        });
    }

    /**
     * 我的界面
     *
     * @param userId
     */
    public static void myActivity(String userId, CommonCallback<MyResult> callback) {
        // The tag here is the literal "user", not "" and not an activity name, so this request can
        // be told apart from untagged ones.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "mybaseinfo");
        params.put("userId", userId);

        post("user", RequestConstant.ZWGX_TEST + RequestConstant.MYACTIVITY, params, callback, new TypeToken<Result<MyResult>>() {
        });
    }

    /**
     * 获取红包数量
     *
     * @param userId
     */
    public static void getBonusnums(String userId, CommonCallback<BounNum> callback) {
        // Asks for bonus counts with act bonusnums. The reply type BounNum is also used by
        // backCommit and backInvoIceno.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "bonusnums");
        params.put("userId", userId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BONUSSTATISTICS, params, callback, new TypeToken<Result<BounNum>>() {
        });
    }

    /**
     * 退款申请
     *
     * @param userId
     * @param orderId
     */
    public static void backRequest(String userId, String orderId, CommonCallback<BackRequestResult> callback) {
        // Opens a refund request for an order with act backrequest and reads the reply as
        // BackRequestResult.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "backrequest");
        params.put("userId", userId);
        params.put("orderId", orderId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BACKREQUEST, params, callback, new TypeToken<Result<BackRequestResult>>() {
        });
    }

    /**
     * 申请提交
     *
     * @param userId
     * @param orderId
     * @param backType   退货类型
     * @param backPay    退货金额
     * @param backReason 退货原因
     * @param postscript 描述
     * @param images     图片
     */
    public static void backCommit(String userId, String orderId, String backType, String backPay, String backReason, String postscript, String images, CommonCallback<BounNum> callback) {
        // All seven detail fields are text, including backPay. images is a single string built by
        // the caller. The reply is read as BounNum.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "backcommit");
        params.put("userId", userId);
        params.put("orderId", orderId);
        params.put("backType", backType);
        params.put("backPay", backPay);
        params.put("backReason", backReason);
        params.put("postscript", postscript);
        params.put("images", images);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BACKCOMMIT, params, callback, new TypeToken<Result<BounNum>>() {
        });
    }

    /**
     * 退款列表
     *
     * @param userId
     * @param page
     */
    public static void backoOrderList(String userId, int page, CommonCallback<RefundResult> callback) {
        // Pages refund records with act backorderlist. Only page and userId vary.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "backorderlist");
        params.put("userId", userId);
        params.put("page", page);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BACKORDERLIST, params, callback, new TypeToken<Result<RefundResult>>() {
        });
    }

    /**
     * 填写快递单号
     *
     * @param userId
     * @param backId
     * @param invoiceNo  快递单号
     * @param shippingId 快递方式Id
     */
    public static void backInvoIceno(String userId, String backId, String invoiceNo, String shippingId, CommonCallback<BounNum> callback) {
        // Attaches a return shipment with act backinvoiceno: invoiceNo is the tracking number and
        // shippingId the carrier choice. The reply is read as BounNum.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "backinvoiceno");
        params.put("userId", userId);
        params.put("backId", backId);
        params.put("invoiceNo", invoiceNo);
        params.put("shippingId", shippingId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BACKINVOICENO, params, callback, new TypeToken<Result<BounNum>>() {
        });
    }

    /**
     * 交易明细
     *
     * @param userId
     * @param page
     */
    public static void accountDetail(Context context, String userId, int page, CommonCallback<AccoutResult> callback) {
        // Pages account transactions. The tag is taken from the context.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "accountdetail");
        params.put("userId", userId);
        params.put("page", page);

        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.ACCOUNTDETAIL, params, callback, new TypeToken<Result<AccoutResult>>() {
        });
    }

    /**
     * 织豆明细
     *
     * @param userId
     * @param page
     */
    public static void loadbeansDetails(Context context, String userId, int page, CommonCallback<BeansDetailResult> callback) {
        // Pages bean records with act beansdetail. The tag is taken from the context.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "beansdetail");
        params.put("userId", userId);
        params.put("page", page);

        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.BEANSDETAIL, params, callback, new TypeToken<Result<BeansDetailResult>>() {
        });
    }

    /**
     * 网红带货
     *
     * @param tagId
     * @param page
     * @param userId
     */
    public static void liveBuy(Context context, String tagId, int page, String userId, CommonCallback<HeartShopListResult> callback) {
        // act is the mixed-case "openShopList". The signature sorts keys, not values, so the
        // capital letters in the value do not change the order: act, page, tagId, timestamp,
        // userId.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "openShopList");
        params.put("tagId", tagId);
        params.put("userId", userId);
        params.put("page", page);

        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.LIVEBUY, params, callback, new TypeToken<Result<HeartShopListResult>>() {
        });
    }

    /**
     * 分类数据
     */
    public static void getCategory(CommonCallback<ClassifyResult> callback) {
        // Sends only act category and reads the reply as ClassifyResult.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "category");

        post("", RequestConstant.ZWGX_TEST + RequestConstant.CATEGORY, params, callback, new TypeToken<Result<ClassifyResult>>() {
        });
    }

    /**
     * 设置支付密码
     *
     * @param userId
     * @param payPwd 新密码
     */
    public static void setPayPwd(String userId, String payPwd, CommonCallback<PayPwdResult> callback) {
        // The new payment password is sent under the short key "pp". Its text is part of the
        // signed string.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "setsurpluspsw");
        params.put("userId", userId);
        params.put("pp", payPwd);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.SETPAYPWD, params, callback, new TypeToken<Result<PayPwdResult>>() {
        });
    }

    /**
     * 验证验证码
     *
     * @param mobile
     * @param code   验证码
     */
    public static void checkCode(String mobile, String code, CommonCallback<PayPwdResult> callback) {
        // Sends mobile and code with act checkcode. The reply reuses PayPwdResult.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "checkcode");
        params.put("mobile", mobile);
        params.put("code", code);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.CHECKCODE, params, callback, new TypeToken<Result<PayPwdResult>>() {
        });
    }

    /**
     * 获取用户的资产以及总保证的数额
     *
     * @param userId
     */
    public static void getUserBkge(String userId, CommonCallback<UserTreasurePriceTotalResult> callback) {
        // Sends act userbkge for one user and reads the reply as UserTreasurePriceTotalResult.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "userbkge");
        params.put("userId", userId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.USERBKGE, params, callback, new TypeToken<Result<UserTreasurePriceTotalResult>>() {
        });
    }

    /**
     * 获取我参与和拥有的宝藏列表
     *
     * @param userId
     * @param page
     * @param status
     */
    public static void getUserBxsList(String userId, int page, String status, CommonCallback<UserBxsListResult> callback) {
        // page is an int and status is text. Both sign the same way their text would.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "userbxslist");
        params.put("userId", userId);
        params.put("page", page);
        params.put("status", status);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.USERBXSLIST, params, callback, new TypeToken<Result<UserBxsListResult>>() {
        });
    }

    /**
     * 实体店标签列表
     *
     * @param userId
     */
    public static void getPhysicalStoreTag(String userId, CommonCallback<PhysicalStoreTagResult> callback) {
        // Sends act openshoptaglist for one user and reads the reply as PhysicalStoreTagResult.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "openshoptaglist");
        params.put("userId", userId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.PHYSICALSTORETAG, params, callback, new TypeToken<Result<PhysicalStoreTagResult>>() {
        });
    }

    /**
     * 开通余额支付
     *
     * @param userId
     * @param status
     */
    public static void openSurplus(String userId, String status, CommonCallback<SurplusResult> callback) {
        // status is passed through as text under act opensurplus. The reply is SurplusResult.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "opensurplus");
        params.put("userId", userId);
        params.put("status", status);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.OPENSURLUS, params, callback, new TypeToken<Result<SurplusResult>>() {
        });
    }

    /**
     * 获取购物车数字
     *
     * @param userId
     * @param suppId 供应商id
     */
    public static void getShopCartNumber(Context context, String userId, String suppId, CommonCallback<ShopCartNumResult> callback) {
        // Cart count for one supplier, with act cartnum. The tag comes from the context.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "cartnum");
        params.put("userId", userId);
        params.put("suppId", suppId);

        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.SHOPCARTNUMBER, params, callback, new TypeToken<Result<ShopCartNumResult>>() {
        });
    }

    /**
     * 退出当前直播
     *
     * @param userId
     * @param suppId 供应商id
     */
    public static void exitShopLive(String userId, String suppId, CommonCallback<ShopCartNumResult> callback) {
        // act is "leave", and the keys are snake_case user_id and supplier_id. Sorted signing
        // order: act, supplier_id, timestamp, user_id. The reply reuses ShopCartNumResult.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "leave");
        params.put("user_id", userId);
        params.put("supplier_id", suppId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.EXITLIVE, params, callback, new TypeToken<Result<ShopCartNumResult>>() {
        });
    }

    /**
     * 网红带货标题栏
     */
    public static void getLiveBuyTag(CommonCallback<LiveBuyTagResult> callback) {
        // Sends only act openlivesuppliertaglist.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "openlivesuppliertaglist");

        post("", RequestConstant.ZWGX_TEST + RequestConstant.LIVEBUYTAG, params, callback, new TypeToken<Result<LiveBuyTagResult>>() {
        });
    }

    /**
     * 直播带货列表
     *
     * @param tagId
     * @param page
     * @param userId
     */
    public static void liveShop(String tagId, int page, String userId, CommonCallback<LiveShopResult> callback) {
        // tagId, page and userId are sent with act openliveshoplist. getOpenLiveSynthessShopList
        // further down returns the same LiveShopResult for a different act.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "openliveshoplist");
        params.put("tagId", tagId);
        params.put("page", page);
        params.put("userId", userId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.LIVESHOP, params, callback, new TypeToken<Result<LiveShopResult>>() {
        });
    }

    /**
     * 大师专区的列表
     *
     * @param page
     * @param userId
     */
    public static void artZoneList(int page, String userId, CommonCallback<ArtListResult> callback) {
        // Pages with act maestrosupplierlist and reads the reply as ArtListResult.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "maestrosupplierlist");
        params.put("page", page);
        params.put("userId", userId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.ARTLIST, params, callback, new TypeToken<Result<ArtListResult>>() {
        });
    }

    /*-------------------------- 接口------------------------------------*/
    /**Appversion
     * @param callback 回调
     */
    public static void androidDicver(CommonCallback<AndroidDicverResult> callback) {
        // Sends only act androiddicver to the ANDROIDDICVER URL and reads the reply as
        // AndroidDicverResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "androiddicver");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ANDROIDDICVER, params, callback, new TypeToken<Result<AndroidDicverResult>>() {
        });
    }

    /**首页
     * @param page 获取第几页的数据
     * @param userId userId
     * @param callback 回调
     */
    public static void getHomePage(int page, String userId, CommonCallback<HomePageResult> callback) {
        // act "index" is also sent by getNfcpIndex and getLunPicture. The URL constant is what
        // tells these three requests apart.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "index");
        params.put("page", page);
        params.put("userId", userId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.HOMEPAGE, params, callback, new TypeToken<Result<HomePageResult>>() {
        });
    }

    /**品牌列表
     * @param page 获取第几页的数据
     * @param callback 回调
     */
    public static void  allBrand(int page, CommonCallback<MoreBrandResult> callback) {
        // Pages through brands with act morebrand. Only page varies.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "morebrand");
        params.put("page", page);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ALLBRAND, params, callback, new TypeToken<Result<MoreBrandResult>>() {
        });
    }

    /**指定品牌商品列表
     * @param userId  userId
     * @param brandId 品牌id
     * @param page    获取第几页的数据
     * @param callback 回调
     */
    public static void brandShopList(String userId, String brandId, int page, CommonCallback<BrandResult> callback) {
        // Pages one brand's goods list under act brandshoplist for a user and brand id.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "brandshoplist");
        params.put("userId", userId);
        params.put("brandId", brandId);
        params.put("page", page);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BRANDSHOPLIST, params, callback, new TypeToken<Result<BrandResult>>() {
        });
    }

    /**分类标签数据
     * @param callback 回调
     */
    public static void shopGoodscat(CommonCallback<AllShoppingTagResult> callback) {
        // Sends only act shopgoodscat and reads the reply as AllShoppingTagResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "shopgoodscat");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOPGOODSCAT, params, callback, new TypeToken<Result<AllShoppingTagResult>>() {
        });
    }

    /**分类其他数据
     * @param callback 回调
     */
    public static void getClassifiyGoodsList(CommonCallback<ClassifyOtherResult> callback) {
        // No-argument overload: act suppliertype, reply ClassifyOtherResult. The other two
        // getClassifiyGoodsList overloads send different acts and reply types, so the argument
        // list decides which endpoint runs.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "suppliertype");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SUPPLIERTYPE, params, callback, new TypeToken<Result<ClassifyOtherResult>>() {
        });
    }

    /**获取分类品牌列表
     * @param catId 商品分类id
     * @param callback 回调
     */
    public static void getClassifiyGoodsList(String catId, CommonCallback<ClassifiyBrandResult> callback) {
        // One-argument overload: act brandsList with a category id. The reply is
        // ClassifiyBrandResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "brandsList");
        params.put("catId", catId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.BRANDSLIST, params, callback, new TypeToken<Result<ClassifiyBrandResult>>() {
        });
    }

    /**获取商品分类一级分类
     * @param catId 商品分类id
     * @param callback 回调
     */
    public static void categoryOneLevel(String catId, CommonCallback<ClassifiySonResult> callback) {
        // Asks for one level of categories under catId with act categoryOneLevel.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "categoryOneLevel");
        params.put("catId", catId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.CATEGORYONELEVEL, params, callback, new TypeToken<Result<ClassifiySonResult>>() {
        });
    }

    /**获取商品分类列表
     * @param catId 商品分类id
     * @param order 排序的字段
     * @param sort 排序的走势
     * @param brand 品牌id
     * @param priceMin 最低价格
     * @param priceMax 最高价格
     * @param supplierType 供应商类型
     * @param page 分页
     * @param callback 回调
     */
    public static void getClassifiyGoodsList(String catId, String order, String sort, String brand, String priceMin, String priceMax, String supplierType, int page, CommonCallback<ClassifiyShoppingResult> callback) {
        // Eight-argument overload, act goodsList. The price bounds and supplier type are text and
        // page is an int. Empty filters are still put as entries and signed.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "goodsList");
        params.put("catId", catId);
        params.put("order", order);
        params.put("sort", sort);
        params.put("brand", brand);
        params.put("priceMin", priceMin);
        params.put("priceMax", priceMax);
        params.put("supplierType", supplierType);
        params.put("page", page);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.CLASSIFIYGOODSLIST, params, callback, new TypeToken<Result<ClassifiyShoppingResult>>() {
        });
    }

    /**获取商品评论
     * @param goodsId 商品id
     * @param userId userId
     * @param page 第几页
     * @param callback 回调
     */
    public static void getGoodsComments(String goodsId, String userId, int page, CommonCallback<CommentResult> callback) {
        // Pages a goods item's comments under act getgoodscomments. The reply is CommentResult,
        // which setCommentToGoods also uses.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getgoodscomments");
        params.put("goodsId", goodsId);
        params.put("page", page);
        params.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETGOODSCOMMENTS, params, callback, new TypeToken<Result<CommentResult>>() {
        });
    }

    /**评价商品
     * @param goodsId 商品id
     * @param userId userId
     * @param orderId orderId
     * @param recId recId
     * @param content 评价内容
     * @param hideUsername hideUsername
     * @param commentRank commentRank
     * @param serverRank serverRank
     * @param sendRank sendRank
     * @param shippingRank shippingRank
     * @param img 图片
     * @param callback 回调
     */
    public static void setCommentToGoods(String goodsId, String userId, String orderId, String recId, String content, int hideUsername, int commentRank, int serverRank, int sendRank, int shippingRank, String img, CommonCallback<CommentResult> callback) {
        // The four ratings and hideUsername are ints. In the sorted signature "commentRank" comes
        // before "content" because 'm' (109) is below 'n' (110).
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "setcommenttogoods");
        params.put("goodsId", goodsId);
        params.put("userId", userId);
        params.put("orderId", orderId);
        params.put("recId", recId);
        params.put("content", content);
        params.put("hideUsername", hideUsername);
        params.put("commentRank", commentRank);
        params.put("serverRank", serverRank);
        params.put("sendRank", sendRank);
        params.put("shippingRank", shippingRank);
        params.put("img", img);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SETCOMMENTTOGOODS, params, callback, new TypeToken<Result<CommentResult>>() {
        });
    }

    /**
     * 获取每日上新数据
     *
     * @param page     获取第几页数据
     * @param userId   userId
     * @param catId    分类id
     * @param callback 回调
     */
    public static void indexGoods(int page, String userId, String catId, CommonCallback<HomeLikeProductListBean> callback) {
        // Pages new goods, optionally limited by catId, with act indexgoods.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "indexgoods");
        params.put("page", page);
        params.put("userId", userId);
        params.put("catId", catId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.INDEXGOODS, params, callback, new TypeToken<Result<HomeLikeProductListBean>>() {
        });
    }

    /**获取秒杀分类
     * @param callback 回调
     */
    public static void seckillCateList(CommonCallback<SeckillTypeResult> callback) {
        // Sends only act seckillcatelist.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "seckillcatelist");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SECKILLCATELIST, params, callback, new TypeToken<Result<SeckillTypeResult>>() {
        });
    }

    /**秒杀list
     * @param periodId       时段id
     * @param catId          分类id
     * @param page           分页
     * @param actId          活动id
     * @param seckillListListener 回调
     */
    public static void seckillList(int periodId, int catId, int page, String actId, CommonCallback<SeckillListResult> seckillListListener) {
        // periodId and catId are ints while actId is text. The callback parameter has a different
        // name here but is used the same way.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "seckill");
        params.put("periodId", periodId);
        params.put("catId", catId);
        params.put("page", page);
        params.put("actId", actId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SECKILLLIST, params, seckillListListener, new TypeToken<Result<SeckillListResult>>() {
        });
    }
    /**秒杀时段
     * @param callback 回调
     */
    public static void timeSlot(CommonCallback<SeckillTimeSlotResult> callback) {
        // Sends only act timeslot and reads the reply as SeckillTimeSlotResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "timeslot");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.TIMESLOT, params, callback, new TypeToken<Result<SeckillTimeSlotResult>>() {
        });
    }

    /**离开房间
     * @param dSerial deviceSerial
     * @param user_id 用户id
     * @param callback 回调
     */
    public static void leaveRoom(String dSerial, String user_id, CommonCallback<HomeLikeProductListBean> callback) {
        // Two-argument overload with act leaveroom and keys deviceSerial and user_id. The
        // three-argument overload below adds is_sbg to the same URL.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "leaveroom");
        params.put("deviceSerial", dSerial);
        params.put("user_id", user_id);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LEAVEROOM, params, callback, new TypeToken<Result<HomeLikeProductListBean>>() {
        });
    }
    /*** 离开房间
     * @param dSerial 房间号
     * @param user_id user_id
     * @param is_sbg  is_sbg
     * @param callback 回调
     */
    public static void leaveRoom(String dSerial, String user_id,String is_sbg, CommonCallback<HomeLikeProductListBean> callback) {
        // Same request as the shorter leaveRoom plus is_sbg. Because the key is present, it enters
        // the signature even when blank.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "leaveroom");
        params.put("deviceSerial", dSerial);
        params.put("user_id", user_id);
        params.put("is_sbg", is_sbg);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LEAVEROOM, params, callback, new TypeToken<Result<HomeLikeProductListBean>>() {
        });
    }

    /****实时消息通知
     * @param code 类别
     * @param callback 回调
     */
    public static void callMessage(int code, String alias, String selfAlias, String supplierId, CommonCallback<RequestRoom> callback) {
        // code is an int; alias and selfAlias are passed through. Sent to the JPUSHMESSAGE URL
        // with act realtimemessagenotify.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "realtimemessagenotify");
        params.put("code", code);
        params.put("alias", alias);
        params.put("selfAlias", selfAlias);
        params.put("supplierId", supplierId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.JPUSHMESSAGE, params, callback, new TypeToken<Result<RequestRoom>>() {
        });
    }

    /**加入排队
     * @param context 上下文环境
     * @param userID userid
     * @param supplier_id supplier_id
     * @param callback 回调
     */
    public static void insertQueue(Context context, String userID, String supplier_id, CommonCallback<LineUpPerponResult> callback) {
        // Joins the queue with act insert_queue and snake_case keys. The tag comes from the
        // context.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "insert_queue");
        params.put("user_id", userID);
        params.put("supplier_id", supplier_id);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.REALTIME, params, callback, new TypeToken<Result<LineUpPerponResult>>() {
        });
    }

    /***是否继续
     * @param userID userID
     * @param supplierId supplier_id
     * @param val val
     * @param callback 回调
     */
    public static void insertOperationTime(String userID, String supplierId, int val, CommonCallback<VideoResult> callback) {
        // val is an int sent with act is_continue. The reply is read as VideoResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "is_continue");
        params.put("user_id", userID);
        params.put("supplier_id", supplierId);
        params.put("val", val);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.OPERATIONTIME, params, callback, new TypeToken<Result<VideoResult>>() {
        });
    }

    /**获取商品
     * @param page 获取第几页数据
     * @param suppId 供应商id
     * @param catId 分类
     * @param deviceSerial 房间号
     * @param goodsId 商品id
     * @param realCatId 分类id
     * @param callback 回调
     */
    public static void goodsList(int page, String suppId, int catId, String deviceSerial, String goodsId,int realCatId, CommonCallback<AllShoppingResult> callback) {
        // catId and realCatId are both ints, while goodsId stays text. Sorted signing order: act,
        // catId, deviceSerial, goodsId, page, realCatId, suppId, timestamp.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "goodslist");
        params.put("page", page);
        params.put("suppId", suppId);
        params.put("catId", catId);
        params.put("deviceSerial", deviceSerial);
        params.put("goodsId", goodsId);
        params.put("realCatId", realCatId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GOODSLIST, params, callback, new TypeToken<Result<AllShoppingResult>>() {
        });
    }

    /**注销登录
     * @param version 版本
     * @param terminal 类型
     * @param userId userId
     * @param callback 回调
     */
    public static void logOut(String version, String terminal, String userId, CommonCallback<QuitLoginResult> callback) {
        // version and terminal go in the body here as well as in the headers that getRequestCall
        // adds. The body values come from the caller, not from SystemUtil.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "logout");
        params.put("version", version);
        params.put("terminal", terminal);
        params.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.QUITLOGIN, params, callback, new TypeToken<Result<QuitLoginResult>>() {
        });
    }

    /**设置用户信息
     * @param userId userId
     * @param userName userName
     * @param headImg headImg
     * @param sex sex
     * @param age age
     * @param callback 回调
     */
    public static void updateUserInfo(String userId, String userName, String headImg, String sex, String age, CommonCallback<UpDateUserResult> callback) {
        // sex and age are sent as text under act setbaseinfo. headImg carries whatever string the
        // caller passes.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "setbaseinfo");
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("headImg", headImg);
        params.put("sex", sex);
        params.put("age", age);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.UPDATEUSERINFO, params, callback, new TypeToken<Result<UpDateUserResult>>() {
        });
    }

    /**宝箱屋列表
     * @param userId userId
     * @param page 第几页数据
     * @param callback 回调
     */
    public static void openBxsList(String userId, String page, CommonCallback<TreasuleResult> callback) {
        // page is a String in this method, unlike most list calls. "3" and 3 sign the same way.
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "openbxslist");
        params.put("userId", userId);
        params.put("page", page);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.BXSLIST, params, callback, new TypeToken<Result<TreasuleResult>>() {
        });
    }

    /***预约订单列表
     * @param userId userId
     * @param page 第几页数据
     * @param status status
     * @param callback 回调
     */
    public static void morderList(String userId, int page, String status, CommonCallback<AppointmentDataResult> callback) {
        // status is text and page an int, under act morderlist.
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "morderlist");
        params.put("userId", userId);
        params.put("page", page);
        params.put("status", status);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.MORDERLIST, params, callback, new TypeToken<Result<AppointmentDataResult>>() {
        });
    }

    /**取消预约订单
     * @param userId userId
     * @param id 订单id
     * @param callback 回调
     */
    public static void cancelMaestroOrder(String userId, String id, CommonCallback<AppointmentDataResult> callback) {
        // The order id goes under the key "id", with act mordercancel.
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "mordercancel");
        params.put("userId", userId);
        params.put("id", id);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.CANCELMAESTRO, params, callback, new TypeToken<Result<AppointmentDataResult>>() {
        });
    }

    /**退款退货之取消退款
     * @param userId userId
     * @param backId backId
     * @param callback 回调
     */
    public static void cancelBackOrder(String userId, String backId, CommonCallback<AllOrderResult> callback) {
        // Cancels a refund by backId with act backcancel. The reply reuses AllOrderResult.
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "backcancel");
        params.put("userId", userId);
        params.put("backId", backId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.CANCELBACKORDER, params, callback, new TypeToken<Result<AllOrderResult>>() {
        });
    }

    /**收益提现
     * @param name name
     * @param userid userid
     * @param amount amount
     * @param charge_type charge_type
     * @param bank_type bank_type
     * @param bank_num bank_num
     * @param remark remark
     */
    public static void commitCashWith(String name, String userid, String amount, String charge_type, String bank_type, String bank_num, String remark, CommonCallback<CashWithDrawalResult> callback) {
        // Parameter names differ from form keys. name is sent as "param", remark as "userNote",
        // bank_type as "bank_name" and bank_num as "branch_information". amount stays text.
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "accountapply");
        params.put("param", name);
        params.put("userId", userid);
        params.put("amount", amount);
        params.put("charge_type", charge_type);
        params.put("userNote", remark);
        params.put("bank_name", bank_type);
        params.put("branch_information", bank_num);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ACCOUNTAPPLY, params, callback, new TypeToken<Result<CashWithDrawalResult>>() {
        });
    }

    /**收益明细
     * @param userId userId
     * @param page 第几页
     * @param pageSize 分页大小
     * @param callback 回调
     */
    public static void getAccountLog(String userId, String page, String pageSize, final CommonCallback<RecordResult> callback) {
        // page and pageSize are text here. The reply is RecordResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getaccountlog");
        params.put("userId", userId);
        params.put("page", page);
        params.put("pageSize", pageSize);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETACCOUNTLOG, params, callback, new TypeToken<Result<RecordResult>>() {
        });
    }

    /**订单支付
     * @param userId userId
     * @param orderId orderId
     * @param payCode payCode
     * @param parentId parentId
     * @param callback 回调
     */
    public static void orderPay(String userId, String orderId, String payCode, String parentId, CommonCallback<CommitOrderResult> callback) {
        // The key is lowercase "paycode". Sorted signing order: act, orderId, parentId, paycode,
        // timestamp, userId, because "parentId" and "paycode" differ first at 'r' (114) against
        // 'y' (121).
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "orderpay");
        params.put("userId", userId);
        params.put("orderId", orderId);
        params.put("paycode", payCode);
        params.put("parentId", parentId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ORDERPAY, params, callback, new TypeToken<Result<CommitOrderResult>>() {
        });
    }

    /**
     * 订单支付（带付款人信息）
     * @param userId userId
     * @param orderId orderId
     * @param parentId parentId
     * @param payUserInfoId payUserInfoId
     * @param payCode payCode
     * @param callback 回调
     */
    public static void orderPayZf(String userId, String orderId, String parentId, String payUserInfoId, int payCode, CommonCallback<CommitOrderResult> callback) {
        // Same act and URL as orderPay, plus payUserInfoId. Here paycode is an int rather than
        // text, which signs the same as its text.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "orderpay");
        params.put("userId", userId);
        params.put("orderId", orderId);
        params.put("parentId", parentId);
        params.put("payUserInfoId", payUserInfoId);
        params.put("paycode", payCode);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ORDERPAY, params, callback, new TypeToken<Result<CommitOrderResult>>() {
        });
    }

    /**物流信息
     * @param userId userId
     * @param orderId orderId
     * @param callback 回调
     */
    public static void logisticsInfo(String userId, String orderId, CommonCallback<ExpressageResult> callback) {
        // Sends act logisticsInfo, with a capital I, for one order.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "logisticsInfo");
        params.put("userId", userId);
        params.put("orderId", orderId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LOGISTICSINFO, params, callback, new TypeToken<Result<ExpressageResult>>() {
        });
    }
    /**确认收货
     * @param userId userId
     * @param orderId orderId
     * @param callback 回调
     */
    public static void agreeOrder(String userId, String orderId, CommonCallback<AgreeOrderResult> callback) {
        // Same act and fields as receivedOrder, but sent to the ORDERAGREE URL with
        // AgreeOrderResult as the reply type.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "orderreceived");
        params.put("userId", userId);
        params.put("orderId", orderId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.ORDERAGREE, params, callback, new TypeToken<Result<AgreeOrderResult>>() {
        });
    }

    /**退货原因列表
     * @param callback 回调
     */
    public static void backreason(CommonCallback<BackResonResult> callback) {
        // Sends only act backreason.
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "backreason");

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BACKREASON, params, callback, new TypeToken<Result<BackResonResult>>() {
        });
    }

    /**退款退货详情
     * @param userId userId
     * @param backId backId
     * @param callback 回调
     */
    public static void backOrderDetail(String userId, String backId, CommonCallback<RefundDetailsResult> callback) {
        // Fetches one refund by backId with act backorderdetail.
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "backorderdetail");
        params.put("userId", userId);
        params.put("backId", backId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BACKORDERDETAILS, params, callback, new TypeToken<Result<RefundDetailsResult>>() {
        });
    }

    /**宝箱屋活动详情
     * @param userId userId
     * @param actId 活动id
     * @param callback 回调
     */
    public static void bxsActDetail(String userId, String actId, CommonCallback<MyTreasureDetailsResult> callback) {
        // Sends act bxsactdetail for a user and activity id.
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "bxsactdetail");
        params.put("userId", userId);
        params.put("actId", actId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BXSACTDETAIL, params, callback, new TypeToken<Result<MyTreasureDetailsResult>>() {
        });
    }


    /**
     * Creates a room for a device with act createshoproom. The device serial and user_id are the
     * only fields.
     */
    public static void createShopRoom(String deviceSerial, String user_id, CommonCallback<RequestRoom> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "createshoproom");
        map.put("deviceSerial", deviceSerial);
        map.put("user_id", user_id);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.CREATE_ROOMTOKEN, map, callback, new TypeToken<Result<RequestRoom>>() {
        });
    }

    /**
     * Sends act joinroom to the JOINROOM URL. joinRoom below builds the same map and sends it to
     * the same URL.
     */
    public static void joinShopRoom(String deviceSerial, String user_id, CommonCallback<RequestRoom> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "joinroom");
        map.put("deviceSerial", deviceSerial);
        map.put("user_id", user_id);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.JOINROOM, map, callback, new TypeToken<Result<RequestRoom>>() {
        });
    }

    /**
     * Same act, keys and URL as joinShopRoom.
     */
    public static void joinRoom(String deviceSerial, String user_id, CommonCallback<RequestRoom> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "joinroom");
        map.put("deviceSerial", deviceSerial);
        map.put("user_id", user_id);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.JOINROOM, map, callback, new TypeToken<Result<RequestRoom>>() {
        });
    }

    /**
     * The userId parameter is sent under the snake_case key user_id.
     */
    public static void closeRoom(String deviceSerial, String userId, CommonCallback<RequestRoom> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "closeroom");
        map.put("deviceSerial", deviceSerial);
        map.put("user_id", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.CLOSEROOM, map, callback, new TypeToken<Result<RequestRoom>>() {
        });
    }

    /**
     * suppId is sent as "supplierId", with act abnormalhangup.
     */
    public static void abnormalCall(String userId, String suppId, String deviceSerial, CommonCallback<RequestRoom> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "abnormalhangup");
        map.put("userId", userId);
        map.put("supplierId", suppId);
        map.put("deviceSerial", deviceSerial);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ABNORMALHANGUP, map, callback, new TypeToken<Result<RequestRoom>>() {
        });
    }

    /**
     * Sends the serial with act getrtmpurl and reads the reply as LiveRoomResult.
     */
    public static void getRtmpUrl(String serial, CommonCallback<LiveRoomResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getrtmpurl");
        map.put("serial", serial);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETRTMPURL, map, callback, new TypeToken<Result<LiveRoomResult>>() {
        });
    }

    /**
     * Same act as noFollowGoods, but sent to the REMOVEGOODSBYID URL and read as
     * RemoveGoodsColloection.
     */
    public static void removeCollectGoodsByGoodsId(String userId, String goodsId, CommonCallback<RemoveGoodsColloection> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "removeCollectGoodsByGoodsId");
        map.put("userId", userId);
        map.put("goodsId", goodsId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.REMOVEGOODSBYID, map, callback, new TypeToken<Result<RemoveGoodsColloection>>() {
        });
    }

    /**
     * 支付预约定金
     *
     * @param userId
     * @param orderNo 预约单号
     * @param payCode 支付类型
     */
    public static void appointPay(String userId, String orderNo, String payCode, CommonCallback<CommitOrderResult> callback) {
        // The order number travels under the key "id" and the pay type under "paycode", with act
        // morderpay.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "morderpay");
        map.put("userId", userId);
        map.put("id", orderNo);
        map.put("paycode", payCode);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.APPONITMENTPAY, map, callback, new TypeToken<Result<CommitOrderResult>>() {
        });
    }

    /**
     * 获取秒杀顶部信息
     *
     * @param callback
     */
    public static void seckillHead(CommonCallback<SeckillHeadResult> callback) {
        // Sends only act seckillbanner.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "seckillbanner");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SECKILLBANNER, map, callback, new TypeToken<Result<SeckillHeadResult>>() {
        });
    }

    /**
     * 获取评价列表
     *
     * @param userId
     * @param page   页码
     * @param status 状态
     */
    public static void commentList(String userId, int page, int status, CommonCallback<EvaluateListResult> callback) {
        // page and status are ints, sent under act mycomment.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "mycomment");
        map.put("userId", userId);
        map.put("page", page);
        map.put("status", status);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.COMMENTLIST, map, callback, new TypeToken<Result<EvaluateListResult>>() {
        });
    }

    /**
     * 获取搜索内容（商品）
     */

    public static void getSearchList(String keywords,
                                     String cate,
                                     String stotag,
                                     String sort,
                                     String tag,
                                     String minprice,
                                     String maxprice,
                                     int page,
                                     CommonCallback<SearchGoodsResult> callback) {
        // Parameter names differ from form keys. cate is sent as "category", stotag as "order" and
        // tag as "brand". The price bounds stay text.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "searchgoods");
        map.put("keywords", keywords);
        map.put("category", cate);
        map.put("order", stotag);
        map.put("sort", sort);
        map.put("brand", tag);
        map.put("priceMin", minprice);
        map.put("priceMax", maxprice);
        map.put("page", page);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SEARCHGOODS, map, callback, new TypeToken<Result<SearchGoodsResult>>() {
        });
    }

    /**
     * 获取搜索内容（店铺）
     */

    public static void getSearchStroeList(String user_id,
                                          String keywords,
                                          String cate,
                                          String stotag,
                                          String sort,

                                          int tag,
                                          int page,
                                          CommonCallback<SearchShopResult> callback) {
        // cate is sent as "category" and stotag as "order". The int tag becomes "tagId", and page
        // is also an int.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "searchshop");
        map.put("userId", user_id);
        map.put("keywords", keywords);
        map.put("category", cate);
        map.put("order", stotag);
        map.put("sort", sort);
        map.put("tagId", tag);
        map.put("page", page);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SEARCHSTORE, map, callback, new TypeToken<Result<SearchShopResult>>() {
        });
    }


    /**
     * 验证钱包密码
     */
    public static void checkPsw(String userId, String payPsw, CommonCallback<CheckSurplusPswResult> callback) {
        // The wallet password is sent under "psw" with act checksurpluspsw, and it is part of the
        // signed text.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "checksurpluspsw");
        map.put("userId", userId);
        map.put("psw", payPsw);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.CHECKSURPLUSPSW, map,
                callback,
                new TypeToken<Result<CheckSurplusPswResult>>() {
                });
    }


    /**
     * 获取发现页列表
     */
    public static void discoveryList(int page, String user_id, CommonCallback<FindDiscoevryResult> callback) {
        // Two-argument overload with act discoverylist. The overload further down lets the caller
        // choose the act for the same URL.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "discoverylist");
        map.put("page", page);
        map.put("userId", user_id);
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.DISCOVERY,
                map,
                callback,
                new TypeToken<Result<FindDiscoevryResult>>() {
                }
        );
    }

    /**
     * 发现点赞
     */
    public static void likeFind(String user_id, String discoverid, CommonCallback<LikeFindResult> likeFindResultCallback) {
        // discoverid is sent as "discoveryId" with act discoverypraise.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "discoverypraise");
        map.put("userId", user_id);
        map.put("discoveryId", discoverid);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LIKEFIND, map, likeFindResultCallback, new TypeToken<Result<LikeFindResult>>() {
        });
    }

    /**
     * 获取发现收藏列表
     */
    public static void discoveryCollectList(int page, String user_id, CommonCallback<FindDiscoevryResult> callback) {
        // Same URL and fields as discoveryList, but with act discoverycollect.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "discoverycollect");
        map.put("page", page);
        map.put("userId", user_id);
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.DISCOVERY,
                map,
                callback,
                new TypeToken<Result<FindDiscoevryResult>>() {
                }
        );
    }


    /**
     * 按指定 act 获取发现列表
     */
    public static void discoveryList(String findListAct, int page, String user_id, CommonCallback<FindDiscoevryResult> callback) {
        // The caller supplies the act. A null act would be signed as "null" and logged as
        // "?act=null".
        HashMap<String, Object> map = getBaseParams();
        map.put("act", findListAct);
        map.put("page", page);
        map.put("userId", user_id);
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.DISCOVERY,
                map,
                callback,
                new TypeToken<Result<FindDiscoevryResult>>() {
                }
        );
    }


    /**
     * 进入直播间
     */
    public static void joinLiveRoom(Context context, String userId, String sup_id, CommonCallback<JoinLiveResult> callback) {
        // Sends act openliveshop. The tag comes from the context, and sup_id is sent as suppId.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "openliveshop");
        map.put("userId", userId);
        map.put("suppId", sup_id);
        post(
                getActivityByContext(context),
                RequestConstant.ZWGX_TEST + RequestConstant.JOINLIVE,
                map,
                callback,
                new TypeToken<Result<JoinLiveResult>>() {
                }
        );
    }

    /**
     * 进入匹配界面
     */
    public static void joinBxsAct(String actId,
                                  String userId,
                                  String fatherId,
                                  CommonCallback<JoinLiveResult> callback) {
        // Sends act joinbxs to JOINBXSACT and reads JoinLiveResult. joinBxs further down sends the
        // same act and fields to JOINBXS and reads JoinBxsResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "joinbxs");
        map.put("actId", actId);
        map.put("userId", userId);
        map.put("fatherId", fatherId);
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.JOINBXSACT,
                map,
                callback,
                new TypeToken<Result<JoinLiveResult>>() {
                }
        );
    }

    /**
     * 获取受邀好友的购物记录
     */
    public static void getFriends(Context context, String user_id, CommonCallback<FriendsResult> callback) {
        // Sends act getinviteegoshoppinghistory. The tag comes from the context.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getinviteegoshoppinghistory");
        map.put("userId", user_id);
        post(
                getActivityByContext(context),
                RequestConstant.ZWGX_TEST + RequestConstant.FRIENDS,
                map,
                callback,
                new TypeToken<Result<FriendsResult>>() {
                }
        );
    }


    /**
     * 获取展台数据
     * user_id
     * device_serial
     */
    public static void getShowCase(String user_id, String device_serial,

                                   CommonCallback<ShowCaseResult> callback) {
        // Uses snake_case keys user_id and device_serial with act display_stand.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "display_stand");
        map.put("user_id", user_id);
        map.put("device_serial", device_serial);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOWCASE, map, callback, new TypeToken<Result<ShowCaseResult>>() {
        });

    }


    /**
     * 获取邀请陌生人列表
     * mark
     */
    public static void getInviteFriends(String mark, CommonCallback<InviteFriendsBean> callback) {
        // Sends only act and mark, which is put even when empty.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "get_invitee_authority");
        map.put("mark", mark);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.INVITEFRIENDS, map, callback, new TypeToken<Result<InviteFriendsBean>>() {
        });
    }


    /**
     * 获取秀场首页
     */
    public static void getProductShowIndex(String userId, String supId, CommonCallback<ProductPresetIndexResult> callback) {
        // supId is sent as "goods_id" and userId as "user_id", with act enter_realtime_goods.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "enter_realtime_goods");
        map.put("user_id", userId);
        map.put("goods_id", supId);
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.SHOWINDEX,
                map,
                callback,
                new TypeToken<Result<ProductPresetIndexResult>>() {
                }
        );
    }


    /**
     * 首页秒杀数据
     */
    public static void getDiscounts(CommonCallback<HomeSpikeListBean> callback) {
        // Sends only act getdiscounts.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getdiscounts");
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.HOMESPIKE,
                map,
                callback,
                new TypeToken<Result<HomeSpikeListBean>>() {
                }
        );
    }

    /**
     * 加入购物车
     */
    public static void addToCart(String userId, String goods, CommonCallback<AddToCartResult> callback) {
        // Same act and URL as addTocart, but it also sends the ShopLiveController order serial,
        // read when the request is built.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "addtocart");
        map.put("userId", userId);
        map.put("goods", goods);
        map.put("orderSn", ShopLiveController.getInstance().getOrderSn());
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.ADDTOCARD,
                map,
                callback,
                new TypeToken<Result<AddToCartResult>>() {
                }
        );
    }

    /**
     * 获取艺术特区商品展示列表
     */
    public static void getMaestroopuslist(String suppId, String isMaestroOpus, int page, CommonCallback<ArtZoneProductShowResult> callback) {
        // page is turned into text with String.valueOf before it is put. It signs exactly as an
        // int would.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "maestroopuslist");
        map.put("suppId", suppId);
        map.put("isMaestroOpus", isMaestroOpus);
        map.put("page", String.valueOf(page));
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.MAESTROOPUSLIST,
                map,
                callback,
                new TypeToken<Result<ArtZoneProductShowResult>>() {
                }
        );
    }


    /**
     * 获取举报列表
     */
    public static void getJuBaoReasonlist(CommonCallback<JuBaoReasonResult> callback) {
        // Sends only act complaintcategorylist.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "complaintcategorylist");
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.LIVEJUBAOREASON,
                map,
                callback,
                new TypeToken<Result<JuBaoReasonResult>>() {
                }
        );
    }


    /**
     * 提交直播间举报内容
     */
    public static void commitJuBaoReason(String userId, String deviceSerial, String reasonId, String reasonContent, CommonCallback<CommitJuBaoLiveResult> callback) {
        // reasonId is sent as "catId" and reasonContent as "content". String.valueOf turns a null
        // reasonId into the text "null" rather than a null value.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "complaintcommit");
        map.put("userId", userId);
        map.put("deviceSerial", deviceSerial);
        map.put("catId", String.valueOf(reasonId));
        map.put("content", reasonContent);
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.COMMITJUBAO,
                map,
                callback,
                new TypeToken<Result<CommitJuBaoLiveResult>>() {
                }
        );
    }

    /**
     * The tag comes from the calling activity. getHonestShopTag below sends the same request with
     * a fixed tag instead.
     */
    public static void getHonestShop(Context context, String suppId, CommonCallback<HonestShopResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "supplierbaseinfo");
        map.put("suppId", suppId);
        post(
                getActivityByContext(context),
                RequestConstant.ZWGX_TEST + RequestConstant.HONESTSHOP,
                map,
                callback,
                new TypeToken<Result<HonestShopResult>>() {
                }
        );
    }

    /**
     * Same act, URL and reply type as getHonestShop. Only the tag differs: the fixed string
     * "loadHones".
     */
    public static void getHonestShopTag(String suppId, CommonCallback<HonestShopResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "supplierbaseinfo");
        map.put("suppId", suppId);
        post(
                "loadHones",
                RequestConstant.ZWGX_TEST + RequestConstant.HONESTSHOP,
                map,
                callback,
                new TypeToken<Result<HonestShopResult>>() {
                }
        );
    }

    /**
     * 获取直播间内的商品列表
     */
    public static void getLiveShopping(Context context, String suppId, String liveId, CommonCallback<LiveShoppingResult> callback) {
        // Sends act getliveschedulegoodslist for a supplier and live id. The tag comes from the
        // context.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getliveschedulegoodslist");
        map.put("suppId", suppId);
        map.put("liveId", liveId);
        post(
                getActivityByContext(context),
                RequestConstant.ZWGX_TEST + RequestConstant.LIVESHOPPINGLIST,
                map,
                callback,
                new TypeToken<Result<LiveShoppingResult>>() {
                }
        );
    }

    /**
     * 获取排队列表
     */
    public static void getSupplierqueueinfo(String userId, String suppId, CommonCallback<UserLineUpListResult> callback) {
        // Sends act supplierqueueinfo with camelCase keys, unlike insertQueue's snake_case ones.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "supplierqueueinfo");
        map.put("userId", userId);
        map.put("suppId", suppId);
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.SUPPLIERQUSERINFO,
                map,
                callback,
                new TypeToken<Result<UserLineUpListResult>>() {
                }
        );
    }


    /**
     * 邀请好友连麦
     *
     * @param friendId 好友ID
     */
    public static void stationFriends(String userId, String friendId, CommonCallback<LiveShoppingResult> callback) {
        // Sends act invitefriendshopping with a friend id. The reply reuses LiveShoppingResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "invitefriendshopping");
        map.put("userId", userId);
        map.put("friendId", friendId);
        post(
                "",
                RequestConstant.ZWGX_TEST + RequestConstant.APIFRIENDS,
                map,
                callback,
                new TypeToken<Result<LiveShoppingResult>>() {
                }
        );
    }

    /**
     * 记录分享
     *
     * @param userId
     */
    public static void shareFriends(String userId, CommonCallback<LiveShoppingResult> callback) {
        // Records a share with only the user id. The reply reuses LiveShoppingResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "setinvitesharelog");
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.FRIENDSHARE, map, callback, new TypeToken<Result<LiveShoppingResult>>() {
        });
    }


    /**
     * 区域点击
     */
    public static void areaClick(String userId, String deviceSerial, int chanelNo, CommonCallback<LiveShoppingResult> callback) {
        // chanelNo is an int sent under the key "cameraNo", with act changearea.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "changearea");
        map.put("userId", userId);
        map.put("deviceSerial", deviceSerial);
        map.put("cameraNo", chanelNo);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.AREACLICK, map, callback, new TypeToken<Result<LiveShoppingResult>>() {
        });
    }

    /**
     * 获取商品
     */
    public static void getShopData(String userId, String suppId, String deviceSerial, CommonCallback<ShopLiveResult> callback) {
        // Sends act goodslistbydeviceserial and reads the reply as ShopLiveResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "goodslistbydeviceserial");
        map.put("userId", userId);
        map.put("suppId", suppId);
        map.put("deviceSerial", deviceSerial);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETSHOPDATA, map, callback, new TypeToken<Result<ShopLiveResult>>() {
        });
    }

    /**
     * goodId is sent as "goodsId" with act goodsshare.
     */
    public static void goodsShare(String userId, String suppId, String goodId, CommonCallback<LiveShoppingResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "goodsshare");
        map.put("userId", userId);
        map.put("suppId", suppId);
        map.put("goodsId", goodId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GOODSSHARE, map, callback, new TypeToken<Result<LiveShoppingResult>>() {
        });
    }

    /**
     * 邦秀秀商品分享记录
     */
    public static void bxsGoodsShare(String userId, String suppId, String goodId, CommonCallback<LiveShoppingResult> callback) {
        // Same fields as goodsShare, but with the mixed-case act "bxsGoodsShare" and the
        // BXSGOODSSHARE URL.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "bxsGoodsShare");
        map.put("userId", userId);
        map.put("suppId", suppId);
        map.put("goodsId", goodId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.BXSGOODSSHARE, map, callback, new TypeToken<Result<LiveShoppingResult>>() {
        });
    }

    /**
     * 直播间统计
     */
    public static void getStatistics(String userId, String suppId, CommonCallback<ShopLiveResult> callback) {
        // Sends act inviteshopping for a user and supplier and reads the reply as ShopLiveResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "inviteshopping");
        map.put("userId", userId);
        map.put("suppId", suppId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.STATISTICS, map, callback, new TypeToken<Result<ShopLiveResult>>() {
        });
    }

    /**
     * 进店统计
     */
    public static void enterShop(String userId, String suppId, CommonCallback<ShopLiveResult> callback) {
        // Sends act entershop with the same two keys as getStatistics.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "entershop");
        map.put("userId", userId);
        map.put("suppId", suppId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ENTERSHOP, map, callback, new TypeToken<Result<ShopLiveResult>>() {
        });
    }

    /**
     * 店铺分享统计
     */
    public static void shopShare(String userId, String suppId, CommonCallback<ShopLiveResult> callback) {
        // Sends act shopshare with the same fields as enterShop.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "shopshare");
        map.put("userId", userId);
        map.put("suppId", suppId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOPSHARE, map, callback, new TypeToken<Result<ShopLiveResult>>() {
        });

    }

    /**
     * 直播分享统计
     */
    public static void liveShare(String userId, String suppId, CommonCallback<ShopLiveResult> callback) {
        // Sends act shopliveshare with the same fields as shopShare.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "shopliveshare");
        map.put("userId", userId);
        map.put("suppId", suppId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LIVESHARE, map, callback, new TypeToken<Result<ShopLiveResult>>() {
        });

    }

    /**
     * 卖家直播 添加商品
     */
    public static void addGoods(String userId, String goods, String liveId, CommonCallback<AddGoodsResult> callback) {
        // goods is a single caller-built string sent with the live id under act addgoods.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "addgoods");
        map.put("userId", userId);
        map.put("goods", goods);
        map.put("liveId", liveId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ADDGOODS, map, callback, new TypeToken<Result<AddGoodsResult>>() {
        });

    }

    /**
     * 发表评论
     *
     * @param userId      用户id
     * @param content     评论内容
     * @param discoveryId 发现id
     */
    public static void commentDiscovery(String userId, String content, String discoveryId, CommonCallback<CommitCommentResult> callback) {
        // Posts a comment under act comment for a discovery id. The reply is CommitCommentResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "comment");
        map.put("userId", userId);
        map.put("content", content);
        map.put("discoveryId", discoveryId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.COMMENTDISCOVERY, map, callback, new TypeToken<Result<CommitCommentResult>>() {
        });
    }

    /**
     * 发现评论列表
     *
     * @param userId      用户id
     * @param page        页码
     * @param discoveryId 发现id
     * @param isSupplier  是否是商家
     */
    public static void commentDiscoveryList(String userId, int page, String discoveryId, int isSupplier, CommonCallback<CommentFindListResult> callback) {
        // page is turned into text by the "" + page concatenation, while isSupplier stays an int.
        // Both sign as plain digits.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "commentlist");
        map.put("userId", userId);
        map.put("page", "" + page);
        map.put("discoveryId", discoveryId);
        map.put("isSupplier", isSupplier);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.DISCOVERYLIST, map, callback, new TypeToken<Result<CommentFindListResult>>() {
        });
    }

    /**
     * 未读评论数
     *
     * @param userId      用户id
     */
    public static void unReadCommentNum(String userId, CommonCallback<UnReadCommentNumResult> callback) {
        // Sends act unreadcommentnum for a user.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "unreadcommentnum");
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.UNREADCOMMENTNUM, map, callback, new TypeToken<Result<UnReadCommentNumResult>>() {
        });
    }

    /**
     * 某个商家的发现列表
     */
    public static void shopDiscoveryList(Context context, String suppId, String userId, int page, int sortBy, CommonCallback<FindDiscoevryResult> callback) {
        // page and sortBy are ints. The tag comes from the context.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "shopdiscoverylist");
        map.put("suppId", suppId);
        map.put("userId", userId);
        map.put("page", page);
        map.put("sortBy", sortBy);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.SHOPDISCOVERYLIST, map, callback, new TypeToken<Result<FindDiscoevryResult>>() {
        });
    }

    /**
     * 买家晒单列表
     */
    public static void buyerCommentList(Context context, String suppId, String userId, int page, int sortBy, CommonCallback<FindDiscoevryResult> callback) {
        // Same fields as shopDiscoveryList, but with act buyercommentlist and the BUYERCOMMENTLIST
        // URL.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "buyercommentlist");
        map.put("suppId", suppId);
        map.put("userId", userId);
        map.put("page", page);
        map.put("sortBy", sortBy);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.BUYERCOMMENTLIST, map, callback, new TypeToken<Result<FindDiscoevryResult>>() {
        });
    }

    /**
     * 获取红包优惠券
     */
    public static void getRedEnvel(String suppId, String userId, CommonCallback<RedEnvelResult> callback) {
        // Sends act couponlist for a supplier and user and reads the reply as RedEnvelResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "couponlist");
        map.put("suppId", suppId);
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.REDENVELCOUPON, map, callback, new TypeToken<Result<RedEnvelResult>>() {
        });
    }

    /**
     * 领取红包优惠券
     */
    public static void receiveCoupon(String couponId, String userId, CommonCallback<RedEnvelResult> callback) {
        // Sends act receivecoupon and reads the reply as RedEnvelResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "receivecoupon");
        map.put("couponId", couponId);
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.RECEIVECOUPON, map, callback, new TypeToken<Result<RedEnvelResult>>() {
        });
    }

    /**
     * 获取排期列表
     */
    public static void getliveschedule(String suppId, int page, String liveId, String userId, CommonCallback<LiveScheduleResult> callback) {
        // Sends supplier, page (an int), live id and user under act getliveschedule.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getliveschedule");
        map.put("suppId", suppId);
        map.put("page", page);
        map.put("liveId", liveId);
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETLIVESCHEDULE, map, callback, new TypeToken<Result<LiveScheduleResult>>() {
        });
    }

    /**
     * 获取直播详情信息
     */
    public static void getlivedetails(String suppId, String liveId, CommonCallback<LiveDetailsResult> callback) {
        // Sends act getlivedetails for a supplier and live id.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getlivedetails");
        map.put("suppId", suppId);
        map.put("liveId", liveId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETLIVEDETAILS, map, callback, new TypeToken<Result<LiveDetailsResult>>() {
        });
    }


    /**
     * 首页店铺
     */
    public static void getIndexShopPage(int page, String userId, CommonCallback<HomeShopPagesResult> callback) {
        // Pages shops with act indexshoppingshops.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "indexshoppingshops");
        map.put("page", page);
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.INDEXSHOPPAGE, map, callback, new TypeToken<Result<HomeShopPagesResult>>() {
        });
    }

    /**
     * 获取返利信息
     */
    public static void getRebateInfo(String userId, String orderId, CommonCallback<RebateInfoResult> callback) {
        // Sends act rebate for one order.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "rebate");
        map.put("userId", userId);
        map.put("orderId", orderId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.REBATE, map, callback, new TypeToken<Result<RebateInfoResult>>() {
        });

    }

    /**
     * 获取提交支付成功的指币
     */
    public static void getReceiveOrderCoupon(String userId, String orderId, CommonCallback<ReceiveOrderCouponResult> callback) {
        // Sends act receiveordercoupon for one order and reads the reply as
        // ReceiveOrderCouponResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "receiveordercoupon");
        map.put("userId", userId);
        map.put("orderId", orderId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.RECEIVEORDERCOUPON, map, callback, new TypeToken<Result<ReceiveOrderCouponResult>>() {
        });

    }

    /**
     * 获取提交支付成功后的指币列表
     */
    public static void getOrderCouponList(String userId, String orderId, CommonCallback<OrderCouponListResult> callback) {
        // Sends act ordercouponlist with the same keys as getReceiveOrderCoupon.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "ordercouponlist");
        map.put("userId", userId);
        map.put("orderId", orderId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ORDERCOUPONLIST, map, callback, new TypeToken<Result<OrderCouponListResult>>() {
        });

    }

    /**
     * 获取支付成功后的可以分享的商家列表
     */
    public static void getSupplierListByCoupon(String couponId, String userId,int page, CommonCallback<SupplierListByCouponResult> callback) {
        // Pages suppliers for one coupon with act supplierlistbycoupon.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "supplierlistbycoupon");
        map.put("couponId", couponId);
        map.put("userId", userId);
        map.put("page", page);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SUPPLIERLISTBYCOUPON, map, callback, new TypeToken<Result<SupplierListByCouponResult>>() {
        });

    }

    /**
     * 邀友抽奖详情
     */
    public static void luckdrawXQ(String userId, CommonCallback<LuckResult> callback) {
        // Sends act luckydrawinfo to LUCKDRAWXIANGQ. luckdrawZD sends the same act to a different
        // URL constant.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "luckydrawinfo");
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LUCKDRAWXIANGQ, map, callback, new TypeToken<Result<LuckResult>>() {
        });
    }

    /**
     * 指点抽奖详情
     */
    public static void luckdrawZD(String userId, CommonCallback<LuckResult> callback) {
        // Same act and fields as luckdrawXQ, but sent to LUCKDRAWRINFO.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "luckydrawinfo");
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LUCKDRAWRINFO, map, callback, new TypeToken<Result<LuckResult>>() {
        });
    }

    /**
     * 邀友抽奖开始
     */
    public static void luckdrawStart(String userId, CommonCallback<LuckStartResult> callback) {
        // Sends act luckydraw to LUCKDRAWSTART and reads the reply as LuckStartResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "luckydraw");
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LUCKDRAWSTART, map, callback, new TypeToken<Result<LuckStartResult>>() {
        });
    }

    /**
     * 指点抽奖开始
     */
    public static void luckdrawZDStart(String userId, CommonCallback<LuckStartResult> callback) {
        // Same act and fields as luckdrawStart, but sent to LUCKDRAWRINFOSTART.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "luckydraw");
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LUCKDRAWRINFOSTART, map, callback, new TypeToken<Result<LuckStartResult>>() {
        });
    }

    /**
     * 分享完成获取指币
     */
    public static void reciveZhibi(String userId,String orderId, CommonCallback<ReceiveOrderCouponResult> callback) {
        // Sends act recivezhibi for a user and order and reads the reply as
        // ReceiveOrderCouponResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "recivezhibi");
        map.put("userId", userId);
        map.put("orderId", orderId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.RECIVEZHIBI, map, callback, new TypeToken<Result<ReceiveOrderCouponResult>>() {
        });
    }

    /**
     * 首页提交成功分享指点
     */
    public static void zhibiLuckyDrawInfo(String userId,String orderId, CommonCallback<PayedReturnZBResult> callback) {
        // Sends act zhibiluckydrawinfo for one order and reads the reply as PayedReturnZBResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "zhibiluckydrawinfo");
        map.put("userId", userId);
        map.put("orderId", orderId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ZHIBILUCKYDRAWINFO, map, callback, new TypeToken<Result<PayedReturnZBResult>>() {
        });
    }

    /**
     * 获取发现分类
     */
    public static void getDiscoverycategor(CommonCallback<DisCoverResult> callback) {
        // Sends only act discoverycategory to the ADDDISCOVERYTYPE URL.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "discoverycategory");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ADDDISCOVERYTYPE, map, callback, new TypeToken<Result<DisCoverResult>>() {
        });
    }

    /**
     * 添加发现
     */
    public static void addDiscovery(String userId, String discoveryType, String titleName, String keywords, String content, String detail, int isShow, CommonCallback<VideoTokenResult> callback) {
        // isShow is an int and all other fields are text. The reply is read as VideoTokenResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "adddiscovery");
        map.put("userId", userId);
        map.put("discoveryType", discoveryType);
        map.put("titleName", titleName);
        map.put("keywords", keywords);
        map.put("content", content);
        map.put("detail", detail);
        map.put("isShow", isShow);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ADDDISCOVERY, map, callback, new TypeToken<Result<VideoTokenResult>>() {
        });

    }

    /**
     * 获取视频的token
     */
    public static void getVideoToken(CommonCallback<VideoTokenResult> callback) {
        // Sends only act getqnuploadtoken and reads the reply as VideoTokenResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getqnuploadtoken");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.VIDEOTOKEN, map, callback, new TypeToken<Result<VideoTokenResult>>() {
        });
    }


    /**
     * 获取拼团信息
     */
    public static void getGroupPurchase(String userId, int page, CommonCallback<GroupPurchaseResult> callback) {
        // Pages group purchases with act getgrouppurchase.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getgrouppurchase");
        map.put("userId", userId);
        map.put("page", page);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETGROUPPURCHASE, map, callback, new TypeToken<Result<GroupPurchaseResult>>() {
        });

    }


    /**
     * 获取我的佣金
     */
    public static void getCommiss(String userId, int settlement, int page, int pagestart, CommonCallback<CommissResult> callback) {
        // settlement, page and pagestart are all ints. Sorted signing order: act, page, pagestart,
        // settlement, timestamp, userId, since "page" is a prefix of "pagestart" and sorts first.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "commission");
        map.put("userId", userId);
        map.put("settlement", settlement);
        map.put("page", page);
        map.put("pagestart", pagestart);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.COMMISSION, map, callback, new TypeToken<Result<CommissResult>>() {
        });

    }


    /**
     * 获取我的佣金金额
     */
    public static void getCommissMoney(String userId, CommonCallback<CommissMoneyResult> callback) {
        // Sends act commissionmoney for one user.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "commissionmoney");
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.COMMISSIONMONEY, map, callback, new TypeToken<Result<CommissMoneyResult>>() {
        });

    }


    /**
     * 获取直播商品列表
     */
    public static void getLiveScheduleList(String suppId, String liveId, int page, CommonCallback<LiveProductEntity> callback) {
        // Sends supplier, live id and page under act getliveschedulelist and reads the reply as
        // LiveProductEntity.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getliveschedulelist");
        map.put("suppId", suppId);
        map.put("liveId", liveId);
        map.put("page", page);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETLIVESCHEDULELIST, map, callback, new TypeToken<Result<LiveProductEntity>>() {
        });

    }


    /**
     * 获取立即购买的页面
     */
    public static void getGuideOrderInfo(String userId, String orderId, CommonCallback<QuicklyBuyResult> callback) {
        // Sends act getguideorderinfo and reads the reply as QuicklyBuyResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getguideorderinfo");
        map.put("userId", userId);
        map.put("orderId", orderId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETGUIDEORDERINFO, map, callback, new TypeToken<Result<QuicklyBuyResult>>() {
        });
    }

    /**
     * 提交订单
     */
    public static void setGuideOrderInfo(String userId, String orderId, String commitInfo, CommonCallback<CommitOrderResult> callback) {
        // The act value "setguideorderInfo" has a capital I. commitInfo is a single caller-built
        // string.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "setguideorderInfo");
        map.put("userId", userId);
        map.put("orderId", orderId);
        map.put("commitInfo", commitInfo);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SETGUIDEORDERINFO, map, callback, new TypeToken<Result<CommitOrderResult>>() {
        });
    }

    /**
     * 店铺最新订单
     */
    public static void getShopNewestOrder(Context context, String userId, String suppId, CommonCallback<ShopNewestOrderResult> callback) {
        // Sends act getshopnewestorder. The tag comes from the context.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getshopnewestorder");
        map.put("userId", userId);
        map.put("suppId", suppId);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETSHOPNEWESTORDER, map, callback, new TypeToken<Result<ShopNewestOrderResult>>() {
        });
    }

    /**
     * 获取订单结算信息
     */
    public static void getOrderSettlement(String userId, String commitInfo, String orderId, CommonCallback<OrderSetResult> callback) {
        // Sends act getordersettlement with commitInfo and orderId and reads the reply as
        // OrderSetResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getordersettlement");
        map.put("userId", userId);
        map.put("commitInfo", commitInfo);
        map.put("orderId", orderId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETORDERSETTLEMENT, map, callback, new TypeToken<Result<OrderSetResult>>() {
        });
    }

    /**
     * 获取系统消息列表
     */
    public static void getSystemNotice(CommonCallback<SystemNoticeResult> callback) {
        // Sends only act systemnotice.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "systemnotice");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SYSTEMNOTICE, map, callback, new TypeToken<Result<SystemNoticeResult>>() {
        });
    }

    /**
     * Sends act "index", the same act as getHomePage, to the NFCPINDEX URL. The tag is computed
     * from the context before the call.
     */
    public static void getNfcpIndex(Context ctx, String userId, CommonCallback<NfcpPageResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "index");
        map.put("userId", userId);
        String activity = RequestManager.getActivityByContext(ctx);
        RequestManager.post(activity, RequestConstant.ZWGX_TEST + RequestConstant.NFCPINDEX, map, callback, new TypeToken<Result<NfcpPageResult>>() {
        });
    }

    /**
     * 通过类型ID获取店铺列表
     * @param ctx
     * @param userId
     * @param typeId
     * @param page
     * @param callback
     */
    public static void getShopListByTypeId(Context ctx, String userId, String typeId, int page, CommonCallback<NfcpShopClassifyResult> callback){
        // typeId is text and page an int, under act getshoplistbytypeid.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getshoplistbytypeid");
        map.put("userId", userId);
        map.put("typeId", typeId);
        map.put("page", page);
        String activity = RequestManager.getActivityByContext(ctx);
        RequestManager.post(activity, RequestConstant.ZWGX_TEST + RequestConstant.SHOPLISTBYTYPEID, map, callback, new TypeToken<Result<NfcpShopClassifyResult>>() {
        });
    }

    /**
     * 通过特色馆ID获取产品列表
     * @param ctx
     * @param userId
     * @param featureId
     * @param page
     * @param callback
     */
    public static void getShopListByFeatureid(Context ctx, String userId, String featureId, int page, CommonCallback<NfcpShopClassifyResult> callback){
        // Sends act getshoplistbyfeatureid. The reply reuses NfcpShopClassifyResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getshoplistbyfeatureid");
        map.put("userId", userId);
        map.put("featureId", featureId);
        map.put("page", page);
        String activity = RequestManager.getActivityByContext(ctx);
        RequestManager.post(activity, RequestConstant.ZWGX_TEST + RequestConstant.SHOPLISTBYFEATURE, map, callback, new TypeToken<Result<NfcpShopClassifyResult>>() {
        });
    }

    /**
     * 获取今日爆款3级列表
     * @param callback
     */
    public static void getHotGoods(CommonCallback<HotGoodsResult> callback){
        // Sends only act gethotgoodscategory.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "gethotgoodscategory");
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.GETHOTGOODS, map, callback, new TypeToken<Result<HotGoodsResult>>() {
        });
    }

    /**
     * 获取今日爆款列表
     * @param catId
     * @param page
     * @param callback
     */
    public static void getHotGoodsList(String catId, int page, CommonCallback<HotGoodsListResult> callback){
        // Sends act gethotgoodslist with catId. getHotSaleGoodsPage sends the same act without
        // catId to a different URL.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "gethotgoodslist");
        map.put("catId", catId);
        map.put("page", page);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.GETHOTGOODSLIST, map, callback, new TypeToken<Result<HotGoodsListResult>>() {
        });
    }

    /**
     * 原产地
     * @param context
     * @param suppId
     * @param callback
     */
    public static void getYuanchandi(Context context, String suppId, CommonCallback<YuanchandiResult> callback){
        // Sends act getproductionenvironmentlive for one supplier. The tag comes from the context.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getproductionenvironmentlive");
        map.put("suppId", suppId);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity, RequestConstant.ZWGX_TEST + RequestConstant.YUANCHANDINAME, map, callback, new TypeToken<Result<YuanchandiResult>>() {
        });
    }

    /**
     * 获取挑战列表
     */
    public static void getChallengeList(int page,CommonCallback<HptzTaskList> callback){
        // Pages with act getchallengelist and reads the reply as HptzTaskList.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getchallengelist");
        map.put("page", page);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.CHALLENGELIST, map, callback, new TypeToken<Result<HptzTaskList>>() {
        });
    }

    /**
     * 获取我的挑战列表
     */
    public static void getUserPartneratask(String userId, int status, int page, CommonCallback<MyHptzListResult> callback){
        // status and page are ints, under act getuserpartnertasks.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getuserpartnertasks");
        map.put("userId", userId);
        map.put("status", status);
        map.put("page", page);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.USERPARTNERTASKS, map, callback, new TypeToken<Result<MyHptzListResult>>() {
        });
    }

    /**
     * Sends act goodsdiscoverywonderfullist with user, page and goods id.
     */
    public static void getGoodsDiscovery(String userId, int page, String goodsId, CommonCallback<FindJcResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "goodsdiscoverywonderfullist");
        map.put("userId", userId);
        map.put("page", page);
        map.put("goodsId", goodsId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.GOODSDISCOVERY, map, callback, new TypeToken<Result<FindJcResult>>() {
        });
    }

    /**
     * 店铺留言
     * @param suppId
     * @param userId
     * @param score
     * @param content
     * @param callback
     */
    public static void shopLeavingMsg(
            String suppId,
            String userId,
            float score,
            String content,
            CommonCallback<MyHptzListResult> callback){
        // score is a float, so it signs as Java renders it: 4.5 as "4.5", and 5 as "5.0". The
        // reply reuses MyHptzListResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "shopleavingmessage");
        map.put("suppId", suppId);
        map.put("userId", userId);
        map.put("score", score);
        map.put("content", content);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOPLEAVINGMSG, map, callback, new TypeToken<Result<MyHptzListResult>>() {
        });
    }


    /**
     * Sends act getpartnertasks for one partner task id.
     */
    public static void getPartnerTasks(String userId, String partnerTasksId, CommonCallback<PartnerTasksInfo> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getpartnertasks");
        map.put("userId", userId);
        map.put("partnerTasksId", partnerTasksId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.PARTNERTASKS, map, callback, new TypeToken<Result<PartnerTasksInfo>>() {
        });
    }

    /**
     * Sends act applystartpartnertasks and reads the reply as GangUpLeaderTasksResult.
     */
    public static void applyStartPartnerTasks(String userId, String partnerTasksId, CommonCallback<GangUpLeaderTasksResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "applystartpartnertasks");
        map.put("userId", userId);
        map.put("partnerTasksId", partnerTasksId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.STARTPARTNERTASKS, map, callback, new TypeToken<Result<GangUpLeaderTasksResult>>() {
        });
    }

    /**
     * Sends act startpartnertasks to the STARTPARTNERT URL and reads the reply as
     * StartPartnerTasksResult.
     */
    public static void getStartPartnerTasks(String userId, String partnerTasksId, CommonCallback<StartPartnerTasksResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "startpartnertasks");
        map.put("userId", userId);
        map.put("partnerTasksId", partnerTasksId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.STARTPARTNERT, map, callback, new TypeToken<Result<StartPartnerTasksResult>>() {
        });
    }

    /**
     * 领取福利任务礼券
     * @param userId
     * @param callback
     */
    public static void getReceiveImproveDataGift(String userId, CommonCallback<StartPartnerTasksResult> callback){
        // Sends act receiveimprovedatagift. The reply reuses StartPartnerTasksResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "receiveimprovedatagift");
        map.put("userId", userId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.RECEIVEIMPROVEDATAGIFT, map, callback, new TypeToken<Result<StartPartnerTasksResult>>() {
        });
    }

    /**
     * Sends act getimprovedatacouponlist and reads the reply as UpDateUserResult.
     */
    public static void getReceiveImproveDataGiftList(String userId, CommonCallback<UpDateUserResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getimprovedatacouponlist");
        map.put("userId", userId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.RECEIVEIMPROVEDATAGIFTLIST, map, callback, new TypeToken<Result<UpDateUserResult>>() {
        });
    }

    /**
     * 我的任务
     * @param userId
     * @param callback
     */
    public static void getMyTaskProgress(String userId, CommonCallback<MyTaskProgressResult> callback){
        // Sends act mytask for one user.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "mytask");
        map.put("userId", userId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.MYTASK, map, callback, new TypeToken<Result<MyTaskProgressResult>>() {
        });
    }

    /**
     * taskalias names the task whose reward is claimed under act receivemytaskraward.
     */
    public static void getMyTaskLq(String userId, String taskalias, CommonCallback<MyTaskProgressResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "receivemytaskraward");
        map.put("userId", userId);
        map.put("taskalias", taskalias);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.MYTASKLQ, map, callback, new TypeToken<Result<MyTaskProgressResult>>() {
        });
    }


    /**
     * 排队信息
     * @param userId
     * @param callback
     */
    public static void getQueue(String userId, String suppId, CommonCallback<QueueResult> callback){
        // Sends act supplierqueuenotice for a user and supplier.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "supplierqueuenotice");
        map.put("userId", userId);
        map.put("suppId", suppId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.QUEUEINFO, map, callback, new TypeToken<Result<QueueResult>>() {
        });
    }

    /**
     * 下单成功页面变量
     * @param userId
     * @param orderId
     * @param callback
     */
    public static void getOrderRecommend(String userId, String orderId, CommonCallback<OrderRecommentResult> callback){
        // Sends act getorderrecommend for one order.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getorderrecommend");
        map.put("userId", userId);
        map.put("orderId", orderId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.GETORDERRECOMMEND, map, callback, new TypeToken<Result<OrderRecommentResult>>() {
        });
    }

    /**
     * 获取申请售后页面
     * @param userId
     * @param orderId
     * @param callback
     */
    public static void getAfterSalesCommit(String userId, String orderId, String reason, String images, CommonCallback<CommitAfterSaleResult> callback){
        // reason and images are both text; images is caller-built. Sent under act
        // aftersalescommit.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "aftersalescommit");
        map.put("userId", userId);
        map.put("orderId", orderId);
        map.put("reason", reason);
        map.put("images", images);

        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.AFTERSALESCOMMIT, map, callback, new TypeToken<Result<CommitAfterSaleResult>>() {
        });
    }


    /**
     * 获取售后详情
     * @param userId
     * @param orderId
     * @param callback
     */
    public static void getAfterSalesDetails(String userId, String orderId, CommonCallback<AfterSaleDetailsResult> callback){
        // Sends act aftersalesdetail to the SHOWAFTERSALEDETAILS URL.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "aftersalesdetail");
        map.put("userId", userId);
        map.put("orderId", orderId);

        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOWAFTERSALEDETAILS, map, callback, new TypeToken<Result<AfterSaleDetailsResult>>() {
        });
    }

    //开奖信息
    public static void getLuckDrawResult(String liveId, CommonCallback<LiveZJMDResult> callback){
        // Sends act getluckdrawresult for one live id.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getluckdrawresult");
        map.put("liveId", liveId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.GETLUCKDRAWRESULT, map, callback, new TypeToken<Result<LiveZJMDResult>>() {
        });
    }


    /**
     * 获取今日爆款组列表
     * @param context
     * @param page
     * @param callback
     */
    public static void getHotSaleGoodsPage(Context context,int page, CommonCallback<NewHotSaleProduceResult> callback){
        // Same act as getHotGoodsList, but with no catId and the GETHOTGOODSLISTPAGE URL. The tag
        // comes from the context.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "gethotgoodslist");
        map.put("page", page);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity, RequestConstant.ZWGX_TEST + RequestConstant.GETHOTGOODSLISTPAGE, map, callback, new TypeToken<Result<NewHotSaleProduceResult>>() {
        });
    }

    /**
     * 获取今日爆款新用户价列表
     * @param context
     * @param page
     * @param callback
     */
    public static void getHotSaleNewUserGoodsPage(Context context,int page, CommonCallback<NewHotSaleProduceResult> callback){
        // Sends act getnewpromotegoodslist. The reply reuses NewHotSaleProduceResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getnewpromotegoodslist");
        map.put("page", page);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity, RequestConstant.ZWGX_TEST + RequestConstant.GETHOTSHOPPINGNEWUSERS, map, callback, new TypeToken<Result<NewHotSaleProduceResult>>() {
        });
    }


    /**
     * 离开排队列表
     * @param userId
     * @param suppId
     * @param callback
     */
    public static void getLeaveQueue(String userId, String suppId, CommonCallback<UserLineUpListResult> callback){
        // Sends act leavequeue. The reply reuses UserLineUpListResult.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "leavequeue");
        map.put("userId", userId);
        map.put("suppId", suppId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.LEAVEQUEUE, map, callback, new TypeToken<Result<UserLineUpListResult>>() {
        });
    }

    /**
     * 一键登录
     * @param loginToken
     * @param shareData
     * @param wxData
     * @param callback
     */
    public static void oneKeyLogin(String loginToken,
                                   String shareData,
                                   String wxData,
                                   CommonCallback<LoginResult> callback){
        // Sends act logintoken with the login token plus shareData and wxData. The reply is read
        // as LoginResult, like login.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "logintoken");
        map.put("loginToken", loginToken);
        map.put("shareData", shareData);
        map.put("wxData", wxData);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.YIJIANLOGIN, map, callback, new TypeToken<Result<LoginResult>>() {
        });
    }

    /**
     * 利润联盟更多直播类别
     * @param liveId
     * @param callback
     */
    public static void getLiveLBList(String liveId, CommonCallback<LiveMoreLBResult> callback){
        // Sends act getlivelist for one live id.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getlivelist");
        map.put("liveId", liveId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.GETLIVELBLIST, map, callback,new TypeToken<Result<LiveMoreLBResult>>(){});
    }

    /**
     * The type parameter is sent under the key "suppId". page is an int.
     */
    public static void getHeartShopList(Context context,String userId,int page,String type,CommonCallback<HeartShopListResult>callBack){
        HashMap<String,Object> params=getBaseParams();
        params.put("act","getrecommendshop");
        params.put("userId",userId);
        params.put("suppId",type);
        params.put("page",page);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.HEARTSHOPLIST,params,callBack,new TypeToken<Result<HeartShopListResult>>(){});
    }
    /**
     * Sends act shopsupport. The tag comes from the context.
     */
    public static void setHeartShopPrise(Context context,String suppId,String userId,CommonCallback<HeartShopPriseResult>callBack){
        HashMap<String,Object> params=getBaseParams();
        params.put("act","shopsupport");
        params.put("suppId",suppId);
        params.put("userId",userId);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.SHOPPRISE,params,callBack,new TypeToken<Result<HeartShopPriseResult>>(){});
    }
    /**
     * Pages with act shopcommentlist. The tag comes from the context.
     */
    public static void getPLList(Context context,String suppId,int page,CommonCallback<HeartShopPLResult>CallBack){
        HashMap<String,Object>params=getBaseParams();
        params.put("act","shopcommentlist");
        params.put("suppId",suppId);
        params.put("page",page);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.PLLIST,params,CallBack,new TypeToken<Result<HeartShopPLResult>>(){});
    }
    /**
     * Sends act shopcomment with content. The tag is "".
     */
    public static void commitShopPL(String suppId,String userId,String content,CommonCallback<HeartShopPLResult>CallBack){
        HashMap<String,Object>params=getBaseParams();
        params.put("act","shopcomment");
        params.put("suppId",suppId);
        params.put("userId",userId);
        params.put("content",content);
        RequestManager.post("",RequestConstant.ZWGX_TEST+RequestConstant.COMMITPL,params,CallBack,new TypeToken<Result<HeartShopPLResult>>(){});
    }
    /**
     * Sends act invitefriends for one user. The tag comes from the context.
     */
    public static void getInvitePage(Context context,String userId,CommonCallback<InviteFriendResult>CallBack){
        HashMap<String,Object>params=getBaseParams();
        params.put("act","invitefriends");
        params.put("userId",userId);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.INVITEFRIENDPAGE,params,CallBack,new TypeToken<Result<InviteFriendResult>>(){});
    }

    /**
     * Sends act shopextension with supplier and user. The tag comes from the context.
     */
    public static void getStorePush(Context ctx,String suppId,String userId,CommonCallback<StorePushResult>callBack){
        HashMap<String,Object>params=getBaseParams();
        params.put("act","shopextension");
        params.put("suppId",suppId);
        params.put("userId",userId);
        String activity = RequestManager.getActivityByContext(ctx);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.STOREPUSH,params,callBack,new TypeToken<Result<StorePushResult>>(){});
    }
    /**
     * Sends act getpartnertaskinfo and reads the reply as ShoppingDetailsResult.
     */
    public static void getPartnerInfo(String partnerTasksId,CommonCallback<ShoppingDetailsResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getpartnertaskinfo");
        map.put("partnerTasksId", partnerTasksId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.GETPARTNERTASKINFO, map, callback, new TypeToken<Result<ShoppingDetailsResult>>() {
        });
    }

    /**
     * Sends act getshopextension and reads the reply as HeartShopListBean.
     */
    public static void getSingleHeartShop(Context ctx,String suppId,String userId,CommonCallback<HeartShopListBean>callBack){
        HashMap<String,Object>params=getBaseParams();
        params.put("act","getshopextension");
        params.put("suppId",suppId);
        params.put("userId",userId);
        String activity = RequestManager.getActivityByContext(ctx);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.GETSINGLEHEARTSHOP,params,callBack,new TypeToken<Result<HeartShopListBean>>(){});
    }

    /**
     * Sends act getalliancelist and reads the reply as YYLMInfoResult.
     */
    public static void getAllianceList(Context ctx,String suppId,String userId,CommonCallback<YYLMInfoResult>callBack){
        HashMap<String,Object>params=getBaseParams();
        params.put("act","getalliancelist");
        params.put("suppId",suppId);
        params.put("userId",userId);
        String activity = RequestManager.getActivityByContext(ctx);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.GETALLIANCELIST,params,callBack,new TypeToken<Result<YYLMInfoResult>>(){});
    }

    /**
     * Like shopLeavingMsg but without a score, and with act shopleavingmessagenotscore.
     */
    public static void heartShopLeavingMsg(String suppId, String userId,  String content, CommonCallback<MyHptzListResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "shopleavingmessagenotscore");
        map.put("suppId", suppId);
        map.put("userId", userId);
        map.put("content", content);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.HEARTSHOPLEAVEMSG, map, callback, new TypeToken<Result<MyHptzListResult>>() {
        });
    }

     /**
      * Pages with act getSidiarytActivity, spelled as written, for an organization id.
      */
     public static void getSidiarytActivity(String organizationId, int page, CommonCallback<SyntheseActivityResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getSidiarytActivity");
        params.put("organizationId", organizationId);
        params.put("page", page);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETSIDIARYACTIVITY, params, callback, new TypeToken<Result<SyntheseActivityResult>>(){});
    }

    /**
     * sysZoneId is sent as "syntheseId" with act openlivesyntheseshoplist.
     */
    public static void getOpenLiveSynthessShopList(String tagId, String userId, String sysZoneId, int page, CommonCallback<LiveShopResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "openlivesyntheseshoplist");
        params.put("tagId", tagId);
        params.put("userId", userId);
        params.put("syntheseId", sysZoneId);
        params.put("page", page);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.OPENLIVESYNTHESESHOPLIST, params, callback, new TypeToken<Result<LiveShopResult>>(){});
    }

    /**
     * The caller chooses the act. sysZoneId is sent as "syntheseId".
     */
    public static void syntheseDiscoveryList(String act, int page, String userId, String sysZoneId, CommonCallback<FindDiscoevryResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", act);
        params.put("page", page);
        params.put("userId", userId);
        params.put("syntheseId", sysZoneId);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.SYNTHESEDISCOVERYLIST, params, callback, new TypeToken<Result<FindDiscoevryResult>>(){});
    }

    /**
     * Sends act getplatformuniteshopId for one user.
     */
    public static void syntheseShopLive(String userId, CommonCallback<GetSyntheseShopLive> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getplatformuniteshopId");
        params.put("userId", userId);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.GETSYNTHESESHOPLIVE, params, callback, new TypeToken<Result<GetSyntheseShopLive>>(){});
    }

    //获取直播间列表
    public static void getSyntheseshopList(String syntheseId, int page, String userId,CommonCallback<SyntheseResult> callback){
         // Pages with act getsyntheseshoplist for one syntheseId.
         HashMap<String,Object> params = getBaseParams();
         params.put("act","getsyntheseshoplist");
         params.put("syntheseId",syntheseId);
         params.put("page",page);
         params.put("userId",userId);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.GETSYNTHESESHOPLIST, params, callback, new TypeToken<Result<SyntheseResult>>(){});
    }

    /**
     * 获取通知分类
     */
    public static void getNotiFycaNtegory(String userId, CommonCallback<NoticeMessage> callback) {
        // Sends act getnotifycategory and reads the reply as NoticeMessage.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifycategory");
        params.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETNOTICEMESSAGE, params, callback, new TypeToken<Result<NoticeMessage>>(){});
    }

    // 获取未读消息的数量
    public static void getUnreadNum(String userId, CommonCallback<NoticeMessage> callback) {
        // Sends act getunreadnum and reads the reply as NoticeMessage.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getunreadnum");
        params.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETUNREADNUM, params, callback, new TypeToken<Result<NoticeMessage>>(){});
    }

    //获取活动通知
    public static void getNotifyActivity(Context context, String userId, int page, CommonCallback<LogisticsListResult> callback) {
        // The five notification list calls differ only in act and URL constant. Each pages with an
        // int, tags from the context and reads LogisticsListResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifyactivity");
        params.put("userId", userId);
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETNOTIFVACTIVITY, params, callback, new TypeToken<Result<LogisticsListResult>>(){});
    }

    //获取留言通知
    public static void getNotifyMessageReplay(Context context, String userId, int page, CommonCallback<LogisticsListResult> callback) {
        // Sends act getnotifymessagereplay.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifymessagereplay");
        params.put("userId", userId);
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETNOTIFYMESSAGEREPLAY, params, callback, new TypeToken<Result<LogisticsListResult>>(){});
    }
    //获取账户通知
    public static void getNotifyAccount(Context context, String userId, int page, CommonCallback<LogisticsListResult> callback) {
        // Sends act getnotifyaccount.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifyaccount");
        params.put("userId", userId);
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETNOTIFYACCOUNT, params, callback, new TypeToken<Result<LogisticsListResult>>(){});
    }

    //获取系统通知
    public static void getNotifySystem(Context context, String userId, int page, CommonCallback<LogisticsListResult> callback) {
        // Sends act getnotifysystem.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifysystem");
        params.put("userId", userId);
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETNOTIFYSYSTEM, params, callback, new TypeToken<Result<LogisticsListResult>>(){});
    }

    //获取发现通知
    public static void getNotifyDiscovery(Context context, String userId, int page, CommonCallback<LogisticsListResult> callback) {
        // Sends act getnotifydiscovery.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifydiscovery");
        params.put("userId", userId);
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETNOTIFYDISCOVERY, params, callback, new TypeToken<Result<LogisticsListResult>>(){});
    }

    //改变未读状态
    public static void changeUnRead(Context context, String act, String userId, String notifyId, CommonCallback<NoticeMessage> callback) {
        // The caller chooses the act, which lets one URL serve several read-state changes for a
        // notifyId.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", act);
        params.put("userId", userId);
        params.put("notifyId", notifyId);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.CHANGEUNREAD, params, callback, new TypeToken<Result<NoticeMessage>>(){});
    }

    /**
     * 判断是否显示秒杀和拼团
     */
    public static void isShowSpikeAndGrouppurchase(Context context, CommonCallback<NoticeMessage> callback) {
        // Sends only act isshowspikeandgrouppurchase. The tag comes from the context.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "isshowspikeandgrouppurchase");
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.SHOWSHPIKEANDGROUPPURCHASE, params, callback, new TypeToken<Result<NoticeMessage>>(){});
    }

    /**
     * 获取hdp异常列表
     */
    public static void getHdpabNormal(Context context, int page, CommonCallback<HdpabNormalResult> callback) {
        // Pages with act gethdpabnormal and reads the reply as HdpabNormalResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "gethdpabnormal");
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETHDPABNORMAL, params, callback, new TypeToken<Result<HdpabNormalResult>>(){});
    }

    /**
     * 获取异常设备列表
     */
    public static void getDeviceabNormal(Context context, int page, CommonCallback<HdpabNormalResult> callback) {
        // Sends act getabnormaldevicelist and reads the reply as HdpabNormalResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getabnormaldevicelist");
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETDEVICEABNORMAL, params, callback, new TypeToken<Result<HdpabNormalResult>>(){});
    }

    /**
     * Same act and fields as joinBxsAct, but sent to JOINBXS and read as JoinBxsResult.
     */
    public static void joinBxs(String actId, String userId, String fatherId, CommonCallback<JoinBxsResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "joinbxs");
        params.put("actId", actId);
        params.put("userId", userId);
        params.put("fatherId", fatherId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.JOINBXS, params, callback, new TypeToken<Result<JoinBxsResult>>(){});
    }

    /**
     * goodId is sent as "goodsId" and uid as "userId", with act goodsbriefinfo.
     */
    public static void goodsbriefinfo(Context context, String goodId, String uid,CommonCallback<ProductResult> callback){
       HashMap<String,Object> params = getBaseParams();
       params.put("act","goodsbriefinfo");
       params.put("goodsId",goodId);
       params.put("userId",uid);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GOODSBRIEFINFO, params, callback, new TypeToken<Result<ProductResult>>(){});
    }
    /**
     * The keys are lowercase: openid, headimgurl, unionid. In the sorted signature "unionid" comes
     * before "userId" because 'n' (110) is below 's' (115).
     */
    public static void wxLoginUser(Context context, String userId, String nickname, String openId, String headImgUrl, String unionId, CommonCallback<LoginResult> callback){
       HashMap<String,Object> params = getBaseParams();
       params.put("act","setuserwxinfo");
       params.put("userId",userId);
       params.put("nickname",nickname);
       params.put("openid",openId);
       params.put("headimgurl",headImgUrl);
       params.put("unionid",unionId);
        post(getActivityByContext(context),RequestConstant.ZWGX_TEST + RequestConstant.LOGINWXUSERINFO, params, callback, new TypeToken<Result<LoginResult>>(){});
    }
    /**
     * Sends act wxlogin with only openid. The reply is read as LoginResult.
     */
    public static void wxLogin(Context context,String openId,CommonCallback<LoginResult> callback){
       HashMap<String,Object> params = getBaseParams();
       params.put("act","wxlogin");
       params.put("openid",openId);
        post(getActivityByContext(context),RequestConstant.ZWGX_TEST + RequestConstant.WXLOGIN, params, callback, new TypeToken<Result<LoginResult>>(){});
    }

    /**
     * 上传供货商游戏ptz
     */
    public static void saveGamePtz(Context context,String contentId,String gameId,String userId,int pan,int tilt,int zoom,CommonCallback<RankGameResult> callback){
         // contentId is sent as "suppId". pan, tilt and zoom are ints signed as decimal text, for
         // example a negative pan of -30 as "-30".
         HashMap<String,Object> params = getBaseParams();
         params.put("act","savegameptz");
         params.put("suppId",contentId);
         params.put("gameId",gameId);
         params.put("userId",userId);
         params.put("pan",pan);
         params.put("tilt",tilt);
         params.put("zoom",zoom);
        post(getActivityByContext(context),RequestConstant.ZWGX_TEST + RequestConstant.SAVEGAMEPTZ, params, callback, new TypeToken<Result<RankGameResult>>(){});
    }


    /**
     * 获取游戏排行榜
     */
    public static void getGameRankList(Context context,String userId, CommonCallback<RankGameResult> callback){
        // Sends act getgameptzrankinglist. getGamePtzRank sends the same act with a day field to a
        // different URL.
        HashMap<String,Object> params = getBaseParams();
        params.put("act","getgameptzrankinglist");
        params.put("userId",userId);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETGAMERANKLIST, params, callback, new TypeToken<Result<RankGameResult>>(){});
    }

    /**
     * uid is sent as "suppId" and serialno as "deviceSerial", with act getgameinfo.
     */
    public static void getGameInfo(Context context, String userId, String uid, String serialno, CommonCallback<GameInfo> callback){
        HashMap<String,Object> params = getBaseParams();
        params.put("act","getgameinfo");
        params.put("userId",userId);
        params.put("suppId",uid);
        params.put("deviceSerial",serialno);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GAMEINFO, params, callback, new TypeToken<Result<GameInfo>>(){});
    }

    /**
     * 好友列表
     */
    public static void getFriendsList(Context context, String uid, CommonCallback<FriendListResult> callback){
        // uid is sent as "userId", with act getfriendslist.
        HashMap<String,Object> params = getBaseParams();
        params.put("act","getfriendslist");
        params.put("userId",uid);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.FRIENDSLIST, params, callback, new TypeToken<Result<FriendListResult>>(){});
    }
    /**
     * 排队玩家列表
     */
    public static void getQueueuserlist(Context context, String contentId,String uid, CommonCallback<FriendListResult> callback){
        // contentId is sent as "suppId", with act getonshoppinguserlist.
        HashMap<String,Object> params = getBaseParams();
        params.put("act","getonshoppinguserlist");
        params.put("suppId",contentId);
        params.put("userId",uid);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETQUEUEUSERLIST, params, callback, new TypeToken<Result<FriendListResult>>(){});
    }

    /**
     * 关注玩家
     */
    public static void setFollowFriends(Context context, String native_uid, String uid,CommonCallback<updateIntimacyResult> callback){
        // native_uid is sent as "userId" and uid as "friendId", with act setfollow.
        HashMap<String,Object> params = getBaseParams();
        params.put("act","setfollow");
        params.put("userId",native_uid);
        params.put("friendId",uid);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.SETFOLLOW, params, callback, new TypeToken<Result<updateIntimacyResult>>(){});
    }
    /**
     * 福利界面接口
     */
    public static void welfare(Context context, String id, CommonCallback<WelfareResult> callback){
        // id is sent as "userId", with act welfareindex.
        HashMap<String,Object> params = getBaseParams();
        params.put("act","welfareindex");
        params.put("userId",id);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.WELFARE, params, callback, new TypeToken<Result<WelfareResult>>(){});
    }
    /**
     * 兑换接口
     */
    public static void getBeansGoodsList(Context context, int page, String userId, CommonCallback<ExchangeResult> callback) {
        // Pages with act getbeansgoodslist. The tag comes from the context.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getbeansgoodslist");
        params.put("page", page);
        params.put("userId", userId);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETBEANSGOODSLIST, params, callback, new TypeToken<Result<ExchangeResult>>() {
        });
    }

    /**
     * Sends act getfootpringshoplist and reads the reply as LiveBuyResult.
     */
    public static void getFootPringShopList(Context context, int page, String userId, CommonCallback<LiveBuyResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getfootpringshoplist");
        params.put("page", page);
        params.put("userId", userId);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETFOOTPRINGSHOPLIST, params, callback, new TypeToken<Result<LiveBuyResult>>() {
        });
    }

    /**
     * 邀战接口
     */
    public static void playGameWelfare(Context context, CommonCallback<PlayGameResult> callback) {
        // Sends only act getchallengingshop.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getchallengingshop");
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.PALYGAMEWELFARE, params, callback, new TypeToken<Result<PlayGameResult>>() {});
    }

    /**
     * 游戏排行榜
     */
    public static void getGamePtzRank(Context context, String userId,String day, CommonCallback<NewGameRankResult> callback) {
        // Same act as getGameRankList, plus day, sent to GAMEPTZRANK and read as
        // NewGameRankResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getgameptzrankinglist");
        params.put("userId", userId);
        params.put("day",day);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GAMEPTZRANK, params, callback, new TypeToken<Result<NewGameRankResult>>() {});
    }

    /**
     * 老用户回归
     */
    public static void oldUserRegression(Context context, String userId, CommonCallback<OldUserRegressionResult> callback) {
        // Sends act setoldcustomerback for one user.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "setoldcustomerback");
        params.put("userId", userId);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.OLDUSERREGRESSION, params, callback, new TypeToken<Result<OldUserRegressionResult>>() {});
    }

    /**
     * 绑定上下级
     */
    public static void setParentUser(Context context, String userId, String mobile,String code, CommonCallback<OldUserRegressionResult> callback) {
        // code is sent as "inviteCode", with act setparentuserid.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "setparentuserid");
        params.put("userId", userId);
        params.put("mobile", mobile);
        params.put("inviteCode", code);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.BINDUSER, params, callback, new TypeToken<Result<OldUserRegressionResult>>() {});
    }

    /**
     * 更换手机号
     */
    public static void updatePhone(String userId,String mobile,String code,CommonCallback<LoginResult>callback){
        // Sends act setusermobilephone with the new mobile and its code. The reply is read as
        // LoginResult.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "setusermobilephone");
        params.put("userId",userId);
        params.put("mobile",mobile);
        params.put("code",code);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.UPDATEPHONE, params, callback, new TypeToken<Result<LoginResult>>(){});
    }

    /**
     * 获取店铺广告列表
     */
    public static void activityList(String userId, CommonCallback<ActivityBeanResult> callback){
        // Sends act getshopadlist. The tag is "".
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getshopadlist");
        params.put("userId",userId);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.ACTIVITYLIST, params, callback, new TypeToken<Result<ActivityBeanResult>>() {});
    }
    //获取银联订单支付信息
    public static void ylPay(String userId,int orderId,String parentId,String method,String orderSn,CommonCallback<YlResult>callback){
        // orderId is an int here. orderSn comes from the caller, not from ShopLiveController.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "umsorderpayinfo");
        params.put("userId",userId);
        params.put("orderId",orderId);
        params.put("parentId",parentId);
        params.put("method",method);
        params.put("orderSn",orderSn);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.YINLIANPAY, params, callback, new TypeToken<Result<YlResult>>() {});
    }
    /**
     * 商品标签
     */
    public static void goodsProductBq(CommonCallback<GoodsBqResult> callback){
        // Sends only act getgoodstaglist.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getgoodstaglist");
        post("",RequestConstant.ZWGX_TEST + RequestConstant.GOODSPRODUCTBIAOQIAN, params, callback, new TypeToken<Result<GoodsBqResult>>() {});
    }
    /**
     * 商品标签的根据对应的id来搜索下面的内容
     */
    public static void goodsProductBqList(String tagId,int page,CommonCallback<GoodsBqListResult> callback){
        // tagId is sent as "goodsTagId" and page as an int.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getgoodslistbytagid");
        params.put("goodsTagId",tagId);
        params.put("page",page);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.GOODSPRODUCTBIAOQIANLIST, params, callback, new TypeToken<Result<GoodsBqListResult>>() {});
    }

    //获取代付人列表
    public static void getZfrList(String userId, CommonCallback<KjdsResult> callback) {
        // Uses a raw HashMap, so puts are unchecked, but the map is still the one from
        // getBaseParams and goes through post the same way.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpayuserinfolist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.XFZCARDLIST;
        TypeToken<Result<KjdsResult>> beanType = new TypeToken<Result<KjdsResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //删除代付人
    public static void deleteZfrList(String userId, String userPayId, CommonCallback<GoodsBqListResult> callback) {
        // userPayId is sent as "payUserInfoId", the same key orderPayZf uses.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "deluserpayinfo";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("payUserInfoId", userPayId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.DELETEXFZCARDLIST;
        TypeToken<Result<GoodsBqListResult>> beanType = new TypeToken<Result<GoodsBqListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //添加代付人
    public static void addZfrList(String userId, String payUserName, String payUserIdCard, CommonCallback<AddKjdsResult> callback) {
        // Sends act setuserpayinfo with the name and ID-card text, both of which are signed.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "setuserpayinfo";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("payUserName", payUserName);
        hashMap.put("payUserIdCard", payUserIdCard);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.ADDXFZCARDLIST;
        TypeToken<Result<AddKjdsResult>> beanType = new TypeToken<Result<AddKjdsResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //互关老用户
    public static void setMutualfollow(Context context, String userId, String friendId, int isPrentUserId, CommonCallback<OldUserRegressionResult> callback) {
        // isPrentUserId is an int and keeps that exact spelling. The tag comes from the context.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "setmutualfollow";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("friendId", friendId);
        hashMap.put("isPrentUserId", isPrentUserId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.MUTUALFOLLOW;
        TypeToken<Result<OldUserRegressionResult>> beanType = new TypeToken<Result<OldUserRegressionResult>>() {
        };
        RequestManager.post( RequestManager.getActivityByContext(context), url, hashMap, callback, beanType);
    }

    //查询用户及好友信息
    public static void selectUserInfo(String userId, String supuserId, CommonCallback<MyResult> callback) {
        // supuserId is sent as "friendId", with act getuserinfoandfriendinfo.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getuserinfoandfriendinfo";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("friendId", supuserId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.SELECTUSERINFO;
        TypeToken<Result<MyResult>> beanType = new TypeToken<Result<MyResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取会员等级列表
    public static void getMemberLevelList(String suppId, CommonCallback<MemberLeaveResult> callback) {
        // Sends act getmemberlevellist for one supplier.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getmemberlevellist";
        hashMap.put("act", getinfo);
        hashMap.put("suppId", suppId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.MEMBERLEVEL;
        TypeToken<Result<MemberLeaveResult>> beanType = new TypeToken<Result<MemberLeaveResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //查询会员供商列表
    public static void getMemberSuppList(String userId, int page, CommonCallback<MemeberSuppResult> callback) {
        // Sends act getmemsupplist and reads the reply as MemeberSuppResult.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getmemsupplist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // The page is sent as an int.
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.MEMSUPPLIST;
        TypeToken<Result<MemeberSuppResult>> beanType = new TypeToken<Result<MemeberSuppResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //充值居店列表
    public static void getVipCardList(String userId, int page, CommonCallback<VipCardBean> callback) {
        // Sends act rechargeshoplist and reads the reply as VipCardBean.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "rechargeshoplist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // The page is sent as an int.
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.VIPCARD;
        TypeToken<Result<VipCardBean>> beanType = new TypeToken<Result<VipCardBean>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //邀请会员
    public static void inviteMember(String suppId, String levelId, String userId, String friendId, CommonCallback<MyResult> callback) {
        // Four-argument overload: act invitememberbypartner with supplier, level, user and friend
        // ids. The reply is read as MyResult.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "invitememberbypartner";
        hashMap.put("act", getinfo);
        hashMap.put("suppId", suppId);
        hashMap.put("levelId", levelId);
        hashMap.put("userId", userId);
        hashMap.put("friendId", friendId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.INVITEMEMBERBYPARTNER;
        TypeToken<Result<MyResult>> beanType = new TypeToken<Result<MyResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取商家会员列表
    public static void inviteMember(String userId, String suppId, int page, CommonCallback<PartmerResult> callback) {
        // This overload posts getpartnermemlist, a list query rather than an invitation.
        // page is sent as an int.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpartnermemlist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("suppId", suppId);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPARTNERMEMLIST;
        TypeToken<Result<PartmerResult>> beanType = new TypeToken<Result<PartmerResult>>() {
        };
        // The argument order here is userId, then suppId, the reverse of the other inviteMember
        // overload.
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取会员消费详情
    public static void vipcardConsumption(String userId, String suppId, int page, CommonCallback<VipCardComBean> callback) {
        // Sends act suppcsudetails with an int page.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "suppcsudetails";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("suppId", suppId);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.VIPCARDCOMPTION;
        TypeToken<Result<VipCardComBean>> beanType = new TypeToken<Result<VipCardComBean>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取商家商品列表
    public static void inviteProductMember(String userId, String suppId, int page, CommonCallback<PartmerProdcutResult> callback) {
        // Sends act getpartnermemordergoodslist and reads the reply as PartmerProdcutResult.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpartnermemordergoodslist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("suppId", suppId);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPARTNERMEMPRODUCTLIST;
        TypeToken<Result<PartmerProdcutResult>> beanType = new TypeToken<Result<PartmerProdcutResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取商家供应商
    public static void getPartnerSupplist(String userId, int page, CommonCallback<MerchantMemberModel> callback) {
        // Sends act getpartnersupplist and reads the reply as MerchantMemberModel.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpartnersupplist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPARTNERSUPPLIST;
        TypeToken<Result<MerchantMemberModel>> beanType = new TypeToken<Result<MerchantMemberModel>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }



    //设置会员等级
    public static void updateMemberLevel(String suppId, String userId, String levelId, String friendId, CommonCallback<MyResult> callback) {
        // The act value is "setmembrlevel", spelled as written.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "setmembrlevel";
        hashMap.put("act", getinfo);
        hashMap.put("suppId", suppId);
        hashMap.put("userId", userId);
        hashMap.put("levelId", levelId);
        hashMap.put("friendId", friendId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.SETMEMBERLEAVE;
        TypeToken<Result<MyResult>> beanType = new TypeToken<Result<MyResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }



    //获取我的中奖的东拼西凑
    public static void getLuckDrawHistory(String userId, CommonCallback<WinPrizeResult> callback) {
        // Sends act getluckydrawhistory for one user.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getluckydrawhistory";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETLUCKDRAWHISTORY;
        TypeToken<Result<WinPrizeResult>> beanType = new TypeToken<Result<WinPrizeResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //积分兑换直播币
    public static void exChangeToZB(String userId, CommonCallback<ExChangeToZbResult> callback) {
        // Sends act exchangebeanstozhibi for one user.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "exchangebeanstozhibi";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.EXCHANGEBEANSTOZHIBO;
        TypeToken<Result<ExChangeToZbResult>> beanType = new TypeToken<Result<ExChangeToZbResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //积分领取明细
    public static void getReceiveBeans(String userId, CommonCallback<getTaskResult> callback) {
        // Sends act getreceivebeanslist and reads the reply as getTaskResult.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getreceivebeanslist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETRECEIVEBEANS;
        TypeToken<Result<getTaskResult>> beanType = new TypeToken<Result<getTaskResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //领取每日奖励
    public static void receivedayBeans(String userId, String type, CommonCallback<MyResult> callback) {
        // type is text, sent with act receivetodaybeans.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "receivetodaybeans";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("type", type);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.RECEIVEDAYBEANS;
        TypeToken<Result<MyResult>> beanType = new TypeToken<Result<MyResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //根据省市区街道获取区域信息
    public static void saveAddress(String cityId, String districtId, String provinceId, String streetId, CommonCallback<SaveAddressResult> callback) {
        // Sends act getregion with four region ids, and streetId goes under "township". The reply
        // is read as SaveAddressResult.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getregion";
        hashMap.put("act", getinfo);
        hashMap.put("city", cityId);
        hashMap.put("district", districtId);
        hashMap.put("province", provinceId);
        hashMap.put("township", streetId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.SAVEARRRESS;
        TypeToken<Result<SaveAddressResult>> beanType = new TypeToken<Result<SaveAddressResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //获取平台数据
    public static void zhData(String userId, CommonCallback<ZhResult> callback) {
        // Sends act getplatformadata to the INDEXDATA URL.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getplatformadata";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.INDEXDATA;
        TypeToken<Result<ZhResult>> beanType = new TypeToken<Result<ZhResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //选购推荐
    public static void goodTj(String userId, int page, CommonCallback<GoodsBqListResult> callback) {
        // Pages with act getrecomendgoodslist.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getrecomendgoodslist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GOODSTJ;
        TypeToken<Result<GoodsBqListResult>> beanType = new TypeToken<Result<GoodsBqListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取推广费列表
    public static void getProfellist(String userId, int status, int page, CommonCallback<PromoterListResult> callback) {
        // status is sent under the key "accountStauts", spelled as written, with an int page.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpromofeelist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("accountStauts", status);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPROFEELIST;
        TypeToken<Result<PromoterListResult>> beanType = new TypeToken<Result<PromoterListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //推广费信息
    public static void getProfelInfo(String userId, CommonCallback<PromoterResult> callback) {
        // Sends act getpromofeeinfo for one user.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpromofeeinfo";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPROFELLLINFO;
        TypeToken<Result<PromoterResult>> beanType = new TypeToken<Result<PromoterResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //领取推广礼包
    public static void getReveicePromogift(String userId, CommonCallback<OldUserRegressionResult> callback) {
        // Sends act receivepromogift and reads the reply as OldUserRegressionResult.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "receivepromogift";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.RECEICVEPROMOGIFT;
        TypeToken<Result<OldUserRegressionResult>> beanType = new TypeToken<Result<OldUserRegressionResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //注销用户
    public static void cancellationUser(String userId, CommonCallback<OldUserRegressionResult> callback) {
        // Sends act logoff for one user.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "logoff";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.CANCELLATIONUSER;
        TypeToken<Result<OldUserRegressionResult>> beanType = new TypeToken<Result<OldUserRegressionResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //领取东拼西凑兑换现金
    public static void receivebeansluck(String userId, int orderId, CommonCallback<OldUserRegressionResult> callback) {
        // The int orderId is sent as "recordId".
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "receivebeansluckdrawcash";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("recordId", orderId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.RECEIVEBEANSLUCKDRAWCASH;
        TypeToken<Result<OldUserRegressionResult>> beanType = new TypeToken<Result<OldUserRegressionResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //推广分租提现
    public static void getPartnerfeeinfo(String userId, CommonCallback<PartnerinfoResult> callback) {
        // Sends act getpartnerfeeinfo and reads the reply as PartnerinfoResult.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpartnerfeeinfo";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPARTNERFEEINFO;
        TypeToken<Result<PartnerinfoResult>> beanType = new TypeToken<Result<PartnerinfoResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //根据类型分租订单列表
    public static void getPartnerfeeList(String userId, int status, int page, CommonCallback<PromoterListResult> callback) {
        // Same fields as getProfellist, including the "accountStauts" key, but with act
        // getpartnerfeelist.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpartnerfeelist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("accountStauts", status);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPARTNERFEELIST;
        TypeToken<Result<PromoterListResult>> beanType = new TypeToken<Result<PromoterListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取活动信息
    public static void getActivityZbar(String userId, String activityId, CommonCallback<ActivityResult> callback) {
        // The act value is "getactivitynfo", spelled as written. The user id is sent as snake_case
        // user_id.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getactivitynfo";
        hashMap.put("act", getinfo);
        hashMap.put("user_id", userId);
        hashMap.put("activityId", activityId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETACTIVITYINFO;
        TypeToken<Result<ActivityResult>> beanType = new TypeToken<Result<ActivityResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //参与兑奖
    public static void drawaward(String userId, String activityId, String verdictCode, CommonCallback<GoodsBqListResult> callback) {
        // verdictCode is sent as "drawCode" and the user id as user_id.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "drawaward";
        hashMap.put("act", getinfo);
        hashMap.put("user_id", userId);
        hashMap.put("activityId", activityId);
        hashMap.put("drawCode", verdictCode);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.DRAWARD;
        TypeToken<Result<GoodsBqListResult>> beanType = new TypeToken<Result<GoodsBqListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //根据标签获取商品
    public static void catlistTag(int catId, String supuserId, CommonCallback<AllShoppingCatTagResult> callback) {
        // catId is an int and supuserId is sent as "suppId".
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getgoodscatlistwithcatid";
        hashMap.put("act", getinfo);
        hashMap.put("catId", catId);
        hashMap.put("suppId", supuserId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETGOODSCATLISTWITHCATID;
        TypeToken<Result<AllShoppingCatTagResult>> beanType = new TypeToken<Result<AllShoppingCatTagResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //根据商品id返回商品属性
    public static void getProdcutList(String goodsId, CommonCallback<ProductAttrbutListResult> callback) {
        // Sends act getproductlist for one goods id.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getproductlist";
        hashMap.put("act", getinfo);
        hashMap.put("goodsId", goodsId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPRODUCTLIST;
        TypeToken<Result<ProductAttrbutListResult>> beanType = new TypeToken<Result<ProductAttrbutListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //优选推荐
    public static void getCustGoods(String suppId, int page, CommonCallback<AllShoppingResult> callback) {
        // Sends act getcustomgoodslist with suppId. getSelectCustGoods below uses the same act and
        // URL without suppId.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getcustomgoodslist";
        hashMap.put("act", getinfo);
        hashMap.put("suppId", suppId);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.CUSTGOODSLIST;
        TypeToken<Result<AllShoppingResult>> beanType = new TypeToken<Result<AllShoppingResult>>() {
        };
        RequestManager.post("", url, hashMap, callback, beanType);
    }

    //获取定制商品列表(不限店铺)
    public static void getSelectCustGoods(int page, CommonCallback<AllShoppingResult> callback) {
        // Omits suppId, so the signed text is only act, page and timestamp.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getcustomgoodslist";
        hashMap.put("act", getinfo);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.CUSTGOODSLIST;
        TypeToken<Result<AllShoppingResult>> beanType = new TypeToken<Result<AllShoppingResult>>() {
        };
        RequestManager.post("", url, hashMap, callback, beanType);
    }

    //轮播
    public static void getLunPicture(CommonCallback<LunboResult> callback) {
        // Sends act "index", the same act as getHomePage, to the GETLUNBOPICTURE URL.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "index";
        hashMap.put("act", getinfo);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETLUNBOPICTURE;
        TypeToken<Result<LunboResult>> beanType = new TypeToken<Result<LunboResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //绑定会员号
    public static void bindmemberbypartners(String userId, String friendId, CommonCallback<LunboResult> callback) {
        // The userId parameter is sent under the key "suppId".
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "bindmemberbypartners";
        hashMap.put("act", getinfo);
        hashMap.put("suppId", userId);
        hashMap.put("friendId", friendId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.BINDMEMBER;
        TypeToken<Result<LunboResult>> beanType = new TypeToken<Result<LunboResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //设置会员专属备注
    public static void setMemberUserMark(String userId, String friendId, String mark, CommonCallback<LunboResult> callback) {
        // friendId is sent as "friendUserId", with mark as text.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "setmemberusermark";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("friendUserId", friendId);
        hashMap.put("mark", mark);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.SETMARK;
        TypeToken<Result<LunboResult>> beanType = new TypeToken<Result<LunboResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //购物广场商品列表
    public static void getshoppinglist(int page, CommonCallback<SearchGoodsResult> callback) {
        // Pages with act getshoppingplazagoodslist.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getshoppingplazagoodslist";
        hashMap.put("act", getinfo);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.SHOPPINGLIST;
        TypeToken<Result<SearchGoodsResult>> beanType = new TypeToken<Result<SearchGoodsResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //解绑店铺
    public static void moveauthor(String userId, String suppId, String frienduserId, String mark, CommonCallback<SearchGoodsResult> callback) {
        // frienduserId is sent as "friendId" and mark as "deviceSerial".
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "moveauthor";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("suppId", suppId);
        hashMap.put("friendId", frienduserId);
        hashMap.put("deviceSerial", mark);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.MOVEAUTHOR;
        TypeToken<Result<SearchGoodsResult>> beanType = new TypeToken<Result<SearchGoodsResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //离开店铺
    public static void leaveShopping(String userId, String suppId, String mark, CommonCallback<SearchGoodsResult> callback) {
        // Sends act leaveshopping with mark under its own name. The reply is read as
        // SearchGoodsResult.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "leaveshopping";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("suppId", suppId);
        hashMap.put("mark", mark);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.LEAVESHOPPING;
        TypeToken<Result<SearchGoodsResult>> beanType = new TypeToken<Result<SearchGoodsResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


}
