package com.ixvatro.video.shopping.manager.http;
import android.content.Context;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callresult.Result;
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
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.myTasks.entity.MyTaskProgressResult;
import com.ixvatro.video.shopping.module.nfcp.entity.NfcpPageResult;
import com.ixvatro.video.shopping.module.nfcp.entity.NfcpShopClassifyResult;
import com.ixvatro.video.shopping.module.orderTj.entity.OrderRecommentResult;
import com.ixvatro.video.shopping.module.root.entity.HeartShopListResult;
import com.ixvatro.video.shopping.module.root.entity.HeartShopPLResult;
import com.ixvatro.video.shopping.module.root.entity.HeartShopPriseResult;
import com.ixvatro.video.shopping.module.shopLive.entity.QueueResult;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.storepush.entity.StorePushResult;
import com.ixvatro.video.shopping.module.updateUser.entity.UpDateUserResult;
import com.ixvatro.video.shopping.module.yylm.entity.YYLMInfoResult;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

/**
 * Every method here follows one pattern: take the base parameters, add an "act" value and its own
 * fields, then post to RequestConstant.ZWGX_TEST plus a per-endpoint constant. Changing ZWGX_TEST
 * moves every request at once.
 */
public class RequestManager {

    public static void getNfcpIndex(Context ctx, String userId, CommonCallback<NfcpPageResult> callback){
        // The base parameters come first. Any later put with the same key replaces the base entry,
        // so the per-call values always win over the base ones.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "index");
        map.put("userId", userId);
        // The activity name is taken from the caller's Context. Methods that take no Context pass
        // an empty string to post instead.
        String activity = RequestManager.getActivityByContext(ctx);
        // The trailing braces create an anonymous TypeToken subclass. That lets Gson keep the full
        // generic type Result<NfcpPageResult> at runtime; a bare TypeToken would lose it to
        // erasure. The Result type argument must stay in step with the callback's type.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getshoplistbytypeid");
        map.put("userId", userId);
        map.put("typeId", typeId);
        // The int page is boxed to Integer, because the map holds Object values.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getshoplistbyfeatureid");
        map.put("userId", userId);
        // This is the same request shape as getShopListByTypeId, with featureId in place of
        // typeId. It has its own act and URL constant, but the same reply type.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "gethotgoodscategory");
        // No caller fields are sent here, only the base parameters and the act value.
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
        HashMap<String, Object> map = getBaseParams();
        // The act value "gethotgoodslist" is also used by getHotSaleGoodsPage. The two calls
        // differ only in URL constant, in this catId entry, and in reply type.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getchallengelist");
        // Only the page is sent, so the list does not depend on the user.
        map.put("page", page);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.CHALLENGELIST, map, callback, new TypeToken<Result<HptzTaskList>>() {
        });
    }

    /**
     * 获取我的挑战列表
     */
    public static void getUserPartneratask(String userId, int status, int page, CommonCallback<MyHptzListResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getuserpartnertasks");
        map.put("userId", userId);
        // The int status is boxed to Integer and sent alongside page. This is the only list call
        // here that filters by a status value.
        map.put("status", status);
        map.put("page", page);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.USERPARTNERTASKS, map, callback, new TypeToken<Result<MyHptzListResult>>() {
        });
    }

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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "shopleavingmessage");
        map.put("suppId", suppId);
        map.put("userId", userId);
        // The float score is boxed to Float. heartShopLeavingMsg sends the same fields without
        // score, under a different act.
        map.put("score", score);
        map.put("content", content);
        // The reply is parsed as MyHptzListResult, the same type that heartShopLeavingMsg uses.
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOPLEAVINGMSG, map, callback, new TypeToken<Result<MyHptzListResult>>() {
        });
    }


    public static void getPartnerTasks(String userId, String partnerTasksId, CommonCallback<PartnerTasksInfo> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getpartnertasks");
        map.put("userId", userId);
        map.put("partnerTasksId", partnerTasksId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.PARTNERTASKS, map, callback, new TypeToken<Result<PartnerTasksInfo>>() {
        });
    }

    public static void applyStartPartnerTasks(String userId, String partnerTasksId, CommonCallback<GangUpLeaderTasksResult> callback){
        // This takes the same arguments as getStartPartnerTasks. The two differ only in act, URL
        // constant and reply type, so swapping the constants would send one action to the other
        // endpoint.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "applystartpartnertasks");
        map.put("userId", userId);
        map.put("partnerTasksId", partnerTasksId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.STARTPARTNERTASKS, map, callback, new TypeToken<Result<GangUpLeaderTasksResult>>() {
        });
    }

    public static void getStartPartnerTasks(String userId, String partnerTasksId, CommonCallback<StartPartnerTasksResult> callback){
        // The act is "startpartnertasks". Compare "applystartpartnertasks" in
        // applyStartPartnerTasks, which sends the same userId and partnerTasksId.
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
        HashMap<String, Object> map = getBaseParams();
        // This claims the gift, while getReceiveImproveDataGiftList fetches the list. Both send
        // only userId.
        map.put("act", "receiveimprovedatagift");
        map.put("userId", userId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.RECEIVEIMPROVEDATAGIFT, map, callback, new TypeToken<Result<StartPartnerTasksResult>>() {
        });
    }

    public static void getReceiveImproveDataGiftList(String userId, CommonCallback<UpDateUserResult> callback){
        // The reply is parsed as UpDateUserResult, not as StartPartnerTasksResult like the claim
        // call above.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "mytask");
        map.put("userId", userId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.MYTASK, map, callback, new TypeToken<Result<MyTaskProgressResult>>() {
        });
    }

    public static void getMyTaskLq(String userId, String taskalias, CommonCallback<MyTaskProgressResult> callback){
        // The task is picked by taskalias, not by an id. The value is sent as given, under the key
        // "taskalias".
        HashMap<String, Object> map = getBaseParams();
        // getMyTaskProgress and this call share MyTaskProgressResult. After claiming, the reply
        // can be read with the same type as the progress list.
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
        HashMap<String, Object> map = getBaseParams();
        // This takes the same userId and suppId pair as getLeaveQueue, but a different act and
        // reply type.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "aftersalescommit");
        map.put("userId", userId);
        map.put("orderId", orderId);
        map.put("reason", reason);
        // The images arrive as one string and are sent unchanged. This method does no splitting or
        // joining.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "aftersalesdetail");
        map.put("userId", userId);
        map.put("orderId", orderId);

        // The URL constant is SHOWAFTERSALEDETAILS, while the act is "aftersalesdetail". Keep both
        // in step when editing.
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOWAFTERSALEDETAILS, map, callback, new TypeToken<Result<AfterSaleDetailsResult>>() {
        });
    }

    //开奖信息
    public static void getLuckDrawResult(String liveId, CommonCallback<LiveZJMDResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getluckdrawresult");
        // Only liveId is sent here, with no userId.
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
        HashMap<String, Object> map = getBaseParams();
        // Same act as getHotGoodsList, but no catId, a different URL constant, and a
        // NewHotSaleProduceResult reply.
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
        HashMap<String, Object> map = getBaseParams();
        // This shares NewHotSaleProduceResult and the page-only shape with getHotSaleGoodsPage, so
        // one list view can read both replies.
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
        HashMap<String, Object> map = getBaseParams();
        // This shares the userId and suppId pair with getQueue. The reply is parsed as
        // UserLineUpListResult.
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
        HashMap<String, Object> map = getBaseParams();
        // All three login strings are stored as given. HashMap accepts null values, so a null
        // argument becomes a null entry in the map.
        map.put("act", "logintoken");
        map.put("loginToken", loginToken);
        map.put("shareData", shareData);
        map.put("wxData", wxData);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.YIJIANLOGIN, map, callback, new TypeToken<Result<LoginResult>>() {
        });
    }

    /**
     * 利润联盟更多直播类别
     * @param ctx
     * @param callback
     */
    public static void getLiveLBList(String ctx, CommonCallback<LiveMoreLBResult> callback){
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getlivelist");
        map.put("liveId", ctx);
        // This is the same anonymous TypeToken pattern, written inline. The braces cannot be
        // dropped.
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.GETLIVELBLIST, map, callback,new TypeToken<Result<LiveMoreLBResult>>(){});
    }

    public static void getHeartShopList(Context context,String userId,int page,String type,CommonCallback<HeartShopListResult>callBack){
        HashMap<String,Object> params=getBaseParams();
        // The parameter type is stored under the key "suppId", next to userId and page.
        params.put("act","getrecommendshop");
        params.put("userId",userId);
        params.put("suppId",type);
        params.put("page",page);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.HEARTSHOPLIST,params,callBack,new TypeToken<Result<HeartShopListResult>>(){});
    }
    public static void setHeartShopPrise(Context context,String suppId,String userId,CommonCallback<HeartShopPriseResult>callBack){
        HashMap<String,Object> params=getBaseParams();
        // This sends suppId and userId, and the reply is parsed as HeartShopPriseResult.
        params.put("act","shopsupport");
        params.put("suppId",suppId);
        params.put("userId",userId);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.SHOPPRISE,params,callBack,new TypeToken<Result<HeartShopPriseResult>>(){});
    }
    public static void getPLList(Context context,String suppId,int page,CommonCallback<HeartShopPLResult>CallBack){
        HashMap<String,Object>params=getBaseParams();
        // The comment list is paged by suppId alone, with no userId.
        params.put("act","shopcommentlist");
        params.put("suppId",suppId);
        params.put("page",page);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.PLLIST,params,CallBack,new TypeToken<Result<HeartShopPLResult>>(){});
    }
    public static void commitShopPL(String suppId,String userId,String content,CommonCallback<HeartShopPLResult>CallBack){
        HashMap<String,Object>params=getBaseParams();
        // commitShopPL shares HeartShopPLResult with getPLList, so the reply can be read with the
        // same type as the list.
        params.put("act","shopcomment");
        params.put("suppId",suppId);
        params.put("userId",userId);
        params.put("content",content);
        RequestManager.post("",RequestConstant.ZWGX_TEST+RequestConstant.COMMITPL,params,CallBack,new TypeToken<Result<HeartShopPLResult>>(){});
    }
    public static void getInvitePage(Context context,String userId,CommonCallback<InviteFriendResult>CallBack){
        HashMap<String,Object>params=getBaseParams();
        // Only userId is sent, along with the activity name taken from the Context.
        params.put("act","invitefriends");
        params.put("userId",userId);
        String activity = RequestManager.getActivityByContext(context);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.INVITEFRIENDPAGE,params,CallBack,new TypeToken<Result<InviteFriendResult>>(){});
    }

    public static void getStorePush(Context ctx,String suppId,String userId,CommonCallback<StorePushResult>callBack){
        HashMap<String,Object>params=getBaseParams();
        // The act is "shopextension". getSingleHeartShop uses "getshopextension" with the same
        // suppId and userId fields.
        params.put("act","shopextension");
        params.put("suppId",suppId);
        params.put("userId",userId);
        String activity = RequestManager.getActivityByContext(ctx);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.STOREPUSH,params,callBack,new TypeToken<Result<StorePushResult>>(){});
    }
    public static void getPartnerInfo(String partnerTasksId,CommonCallback<ShoppingDetailsResult> callback){
        HashMap<String, Object> map = getBaseParams();
        // Only partnerTasksId is sent, with no userId. The reply is parsed as
        // ShoppingDetailsResult.
        map.put("act", "getpartnertaskinfo");
        map.put("partnerTasksId", partnerTasksId);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.GETPARTNERTASKINFO, map, callback, new TypeToken<Result<ShoppingDetailsResult>>() {
        });
    }

    public static void getSingleHeartShop(Context ctx,String suppId,String userId,CommonCallback<HeartShopListBean>callBack){
        HashMap<String,Object>params=getBaseParams();
        // This takes the same arguments as getStorePush, but the act, URL constant and reply type
        // (HeartShopListBean) differ.
        params.put("act","getshopextension");
        params.put("suppId",suppId);
        params.put("userId",userId);
        String activity = RequestManager.getActivityByContext(ctx);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.GETSINGLEHEARTSHOP,params,callBack,new TypeToken<Result<HeartShopListBean>>(){});
    }

    public static void getAllianceList(Context ctx,String suppId,String userId,CommonCallback<YYLMInfoResult>callBack){
        HashMap<String,Object>params=getBaseParams();
        // This sends the same suppId and userId pair, and the reply is parsed as YYLMInfoResult.
        params.put("act","getalliancelist");
        params.put("suppId",suppId);
        params.put("userId",userId);
        String activity = RequestManager.getActivityByContext(ctx);
        RequestManager.post(activity,RequestConstant.ZWGX_TEST+RequestConstant.GETALLIANCELIST,params,callBack,new TypeToken<Result<YYLMInfoResult>>(){});
    }

    public static void heartShopLeavingMsg(String suppId, String userId,  String content, CommonCallback<MyHptzListResult> callback){
        HashMap<String, Object> map = getBaseParams();
        // This is the no-score variant of shopLeavingMsg. It has no score field and uses its own
        // act and URL constant.
        map.put("act", "shopleavingmessagenotscore");
        map.put("suppId", suppId);
        map.put("userId", userId);
        map.put("content", content);
        RequestManager.post("", RequestConstant.ZWGX_TEST + RequestConstant.HEARTSHOPLEAVEMSG, map, callback, new TypeToken<Result<MyHptzListResult>>() {
        });
    }
}
