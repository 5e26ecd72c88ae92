package com.ixvatro.video.shopping.manager.http;

import android.content.Context;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callresult.Result;
import com.ixvatro.video.shopping.manager.model.ActivityBeanResult;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.model.YlResult;
import com.ixvatro.video.shopping.module.exchange.entity.ExchangeResult;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryResult;
import com.ixvatro.video.shopping.module.hdpYC.entity.HdpabNormalResult;
import com.ixvatro.video.shopping.module.livebuy.entity.LiveBuyResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.message.entity.LogisticsListResult;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopResult;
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
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

/**
 * Static request builders. Each method starts from getBaseParams(), adds an "act" value and its
 * own fields, and posts to RequestConstant.ZWGX_TEST followed by an endpoint constant. The reply
 * comes back through a CommonCallback typed with the same result class as the TypeToken, so
 * changing ZWGX_TEST retargets every call in this class.
 */
public class RequestManager {

     public static void getSidiarytActivity(String organizationId, int page, CommonCallback<SyntheseActivityResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        // Keys are put after getBaseParams(), so HashMap.put replaces any base key with the same
        // name. "act" is set in every method, and each method also picks its own URL.
        params.put("act", "getSidiarytActivity");
        params.put("organizationId", organizationId);
        // page is put as-is. No lower bound or other check is applied in this class, and the same
        // goes for the other paged calls.
        params.put("page", page);
        // The anonymous TypeToken subclass keeps the full generic type
        // Result<SyntheseActivityResult> at runtime, which erasure would otherwise drop. Its type
        // argument must match the callback's type, or the parsed body will not be what the
        // callback expects. The same holds for every post call below.
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETSIDIARYACTIVITY, params, callback, new TypeToken<Result<SyntheseActivityResult>>(){});
    }

    public static void getOpenLiveSynthessShopList(String tagId, String userId, String sysZoneId, int page, CommonCallback<LiveShopResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "openlivesyntheseshoplist");
        params.put("tagId", tagId);
        params.put("userId", userId);
        // sysZoneId is sent under the syntheseId key.
        params.put("syntheseId", sysZoneId);
        params.put("page", page);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.OPENLIVESYNTHESESHOPLIST, params, callback, new TypeToken<Result<LiveShopResult>>(){});
    }

    public static void syntheseDiscoveryList(String act, int page, String userId, String sysZoneId, CommonCallback<FindDiscoevryResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        // act comes from the caller, not a fixed string, so this one endpoint carries whatever
        // action the caller names. No default is applied.
        params.put("act", act);
        params.put("page", page);
        params.put("userId", userId);
        params.put("syntheseId", sysZoneId);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.SYNTHESEDISCOVERYLIST, params, callback, new TypeToken<Result<FindDiscoevryResult>>(){});
    }

    public static void syntheseShopLive(String organizationId, CommonCallback<GetSyntheseShopLive> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getplatformuniteshopId");
        // organizationId is sent under the userId key.
        params.put("userId", organizationId);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.GETSYNTHESESHOPLIVE, params, callback, new TypeToken<Result<GetSyntheseShopLive>>(){});
    }

    //获取直播间列表
    public static void getSyntheseshopList(String tagId, int page, String sysZoneId,CommonCallback<SyntheseResult> callback){
         HashMap<String,Object> params = getBaseParams();
         params.put("act","getsyntheseshoplist");
         // The first argument goes out as syntheseId and the third as userId. Callers must pass
         // values in these positions whatever the parameter names say.
         params.put("syntheseId",tagId);
         params.put("page",page);
         params.put("userId",sysZoneId);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.GETSYNTHESESHOPLIST, params, callback, new TypeToken<Result<SyntheseResult>>(){});
    }

    /**
     * 获取通知分类
     */
    public static void getNotiFycaNtegory(String userId, CommonCallback<NoticeMessage> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifycategory");
        params.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETNOTICEMESSAGE, params, callback, new TypeToken<Result<NoticeMessage>>(){});
    }

    // 获取未读消息的数量
    public static void getUnreadNum(String userId, CommonCallback<NoticeMessage> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getunreadnum");
        params.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETUNREADNUM, params, callback, new TypeToken<Result<NoticeMessage>>(){});
    }

    //获取活动通知
    public static void getNotifyActivity(Context context, String userId, int page, CommonCallback<LogisticsListResult> callback) {
        // The five getNotify* calls share one shape and one result type, LogisticsListResult. Only
        // the act value and the endpoint constant differ between them.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifyactivity");
        params.put("userId", userId);
        params.put("page", page);
        // Methods that receive a Context pass getActivityByContext(context) as post's first
        // argument. Methods without a Context pass "" in that slot instead.
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETNOTIFVACTIVITY, params, callback, new TypeToken<Result<LogisticsListResult>>(){});
    }

    //获取留言通知
    public static void getNotifyMessageReplay(Context context, String userId, int page, CommonCallback<LogisticsListResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifymessagereplay");
        params.put("userId", userId);
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETNOTIFYMESSAGEREPLAY, params, callback, new TypeToken<Result<LogisticsListResult>>(){});
    }
    //获取账户通知
    public static void getNotifyAccount(Context context, String userId, int page, CommonCallback<LogisticsListResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifyaccount");
        params.put("userId", userId);
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETNOTIFYACCOUNT, params, callback, new TypeToken<Result<LogisticsListResult>>(){});
    }

    //获取系统通知
    public static void getNotifySystem(Context context, String userId, int page, CommonCallback<LogisticsListResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifysystem");
        params.put("userId", userId);
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETNOTIFYSYSTEM, params, callback, new TypeToken<Result<LogisticsListResult>>(){});
    }

    //获取发现通知
    public static void getNotifyDiscovery(Context context, String userId, int page, CommonCallback<LogisticsListResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getnotifydiscovery");
        params.put("userId", userId);
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETNOTIFYDISCOVERY, params, callback, new TypeToken<Result<LogisticsListResult>>(){});
    }

    //改变未读状态
    public static void changeUnRead(Context context, String act, String userId, String notifyId, CommonCallback<NoticeMessage> callback) {
        HashMap<String, Object> params = getBaseParams();
        // act is supplied by the caller here as well, rather than fixed in this method.
        params.put("act", act);
        params.put("userId", userId);
        params.put("notifyId", notifyId);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.CHANGEUNREAD, params, callback, new TypeToken<Result<NoticeMessage>>(){});
    }

    /**
     * 判断是否显示秒杀和拼团
     */
    public static void isShowSpikeAndGrouppurchase(Context context, CommonCallback<NoticeMessage> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "isshowspikeandgrouppurchase");
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.SHOWSHPIKEANDGROUPPURCHASE, params, callback, new TypeToken<Result<NoticeMessage>>(){});
    }

    /**
     * 获取hdp异常列表
     */
    public static void getHdpabNormal(Context context, int page, CommonCallback<HdpabNormalResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        // This method and getDeviceabNormal both parse into HdpabNormalResult, and only the act
        // value and URL separate them.
        params.put("act", "gethdpabnormal");
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETHDPABNORMAL, params, callback, new TypeToken<Result<HdpabNormalResult>>(){});
    }

    /**
     * 获取异常设备列表
     */
    public static void getDeviceabNormal(Context context, int page, CommonCallback<HdpabNormalResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getabnormaldevicelist");
        params.put("page", page);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETDEVICEABNORMAL, params, callback, new TypeToken<Result<HdpabNormalResult>>(){});
    }

    public static void joinBxs(String actId, String userId, String fatherId, CommonCallback<JoinBxsResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "joinbxs");
        params.put("actId", actId);
        params.put("userId", userId);
        params.put("fatherId", fatherId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.JOINBXS, params, callback, new TypeToken<Result<JoinBxsResult>>(){});
    }

    public static void goodsbriefinfo(Context context, String goodId, String uid,CommonCallback<ProductResult> callback){
       HashMap<String,Object> params = getBaseParams();
       params.put("act","goodsbriefinfo");
       // goodId is sent as goodsId and uid as userId.
       params.put("goodsId",goodId);
       params.put("userId",uid);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GOODSBRIEFINFO, params, callback, new TypeToken<Result<ProductResult>>(){});
    }
    public static void wxLoginUser(Context context, String userId, String nickname, String openId, String headImgUrl, String unionId, CommonCallback<LoginResult> callback){
       HashMap<String,Object> params = getBaseParams();
       params.put("act","setuserwxinfo");
       params.put("userId",userId);
       params.put("nickname",nickname);
       // These keys are all lowercase (openid, headimgurl, unionid), unlike the camelCase keys
       // elsewhere. Keep this exact spelling when editing.
       params.put("openid",openId);
       params.put("headimgurl",headImgUrl);
       params.put("unionid",unionId);
        post(getActivityByContext(context),RequestConstant.ZWGX_TEST + RequestConstant.LOGINWXUSERINFO, params, callback, new TypeToken<Result<LoginResult>>(){});
    }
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
         HashMap<String,Object> params = getBaseParams();
         params.put("act","savegameptz");
         // contentId is sent as suppId.
         params.put("suppId",contentId);
         params.put("gameId",gameId);
         params.put("userId",userId);
         // pan, tilt and zoom are boxed to Integer in the map.
         params.put("pan",pan);
         params.put("tilt",tilt);
         params.put("zoom",zoom);
        post(getActivityByContext(context),RequestConstant.ZWGX_TEST + RequestConstant.SAVEGAMEPTZ, params, callback, new TypeToken<Result<RankGameResult>>(){});
    }


    /**
     * 获取游戏排行榜
     */
    public static void getGameRankList(Context context,String userId, CommonCallback<RankGameResult> callback){
        HashMap<String,Object> params = getBaseParams();
        // getGamePtzRank sends this same act value, but to GAMEPTZRANK, with an extra day field,
        // and it parses NewGameRankResult. A change to the act name affects both methods.
        params.put("act","getgameptzrankinglist");
        params.put("userId",userId);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETGAMERANKLIST, params, callback, new TypeToken<Result<RankGameResult>>(){});
    }

    public static void getGameInfo(Context context, String userId, String uid, String serialno, CommonCallback<GameInfo> callback){
        HashMap<String,Object> params = getBaseParams();
        params.put("act","getgameinfo");
        params.put("userId",userId);
        // uid is sent as suppId and serialno as deviceSerial.
        params.put("suppId",uid);
        params.put("deviceSerial",serialno);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GAMEINFO, params, callback, new TypeToken<Result<GameInfo>>(){});
    }

    /**
     * 好友列表
     */
    public static void getFriendsList(Context context, String uid, CommonCallback<FriendListResult> callback){
        HashMap<String,Object> params = getBaseParams();
        params.put("act","getfriendslist");
        params.put("userId",uid);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.FRIENDSLIST, params, callback, new TypeToken<Result<FriendListResult>>(){});
    }
    /**
     * 排队玩家列表
     */
    public static void getQueueuserlist(Context context, String contentId,String uid, CommonCallback<FriendListResult> callback){
        HashMap<String,Object> params = getBaseParams();
        params.put("act","getonshoppinguserlist");
        // contentId is sent as suppId and uid as userId.
        params.put("suppId",contentId);
        params.put("userId",uid);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETQUEUEUSERLIST, params, callback, new TypeToken<Result<FriendListResult>>(){});
    }

    /**
     * 关注玩家
     */
    public static void setFollowFriends(Context context, String native_uid, String uid,CommonCallback<updateIntimacyResult> callback){
        HashMap<String,Object> params = getBaseParams();
        params.put("act","setfollow");
        // native_uid is sent as userId and uid as friendId, so swapping the arguments swaps the
        // two roles.
        params.put("userId",native_uid);
        params.put("friendId",uid);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.SETFOLLOW, params, callback, new TypeToken<Result<updateIntimacyResult>>(){});
    }
    /**
     * 福利界面接口
     */
    public static void welfare(Context context, String id, CommonCallback<WelfareResult> callback){
        HashMap<String,Object> params = getBaseParams();
        params.put("act","welfareindex");
        params.put("userId",id);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.WELFARE, params, callback, new TypeToken<Result<WelfareResult>>(){});
    }
    /**
     * 兑换接口
     */
    public static void getBeansGoodsList(Context context, int page, String userId, CommonCallback<ExchangeResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getbeansgoodslist");
        params.put("page", page);
        params.put("userId", userId);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GETBEANSGOODSLIST, params, callback, new TypeToken<Result<ExchangeResult>>() {
        });
    }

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
        // Only the base params and act are sent.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getchallengingshop");
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.PALYGAMEWELFARE, params, callback, new TypeToken<Result<PlayGameResult>>() {});
    }

    /**
     * 游戏排行榜
     */
    public static void getGamePtzRank(Context context, String userId,String day, CommonCallback<NewGameRankResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getgameptzrankinglist");
        params.put("userId", userId);
        // day is passed through as a String, with no format check here.
        params.put("day",day);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.GAMEPTZRANK, params, callback, new TypeToken<Result<NewGameRankResult>>() {});
    }

    /**
     * 老用户回归
     */
    public static void oldUserRegression(Context context, String userId, CommonCallback<OldUserRegressionResult> callback) {
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "setoldcustomerback");
        params.put("userId", userId);
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.OLDUSERREGRESSION, params, callback, new TypeToken<Result<OldUserRegressionResult>>() {});
    }

    /**
     * 绑定上下级
     */
    public static void setParentUser(Context context, String userId, String mobile,String code, CommonCallback<OldUserRegressionResult> callback) {
        // The mobile and invite code go out with the userId. This method and oldUserRegression
        // both parse into OldUserRegressionResult.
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
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "setusermobilephone");
        params.put("userId",userId);
        params.put("mobile",mobile);
        // The verification code goes under "code", while setParentUser uses "inviteCode" for its
        // code.
        params.put("code",code);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.UPDATEPHONE, params, callback, new TypeToken<Result<LoginResult>>(){});
    }

    /**
     * 获取店铺广告列表
     */
    public static void activityList(String userId, CommonCallback<ActivityBeanResult> callback){
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getshopadlist");
        params.put("userId",userId);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.ACTIVITYLIST, params, callback, new TypeToken<Result<ActivityBeanResult>>() {});
    }
    //获取银联订单支付信息
    public static void ylPay(String userId,int orderId,String parentId,String method,String orderSn,CommonCallback<YlResult>callback){
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "umsorderpayinfo");
        params.put("userId",userId);
        // orderId is stored as an Integer, while the other ids in this request are Strings.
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
        HashMap<String, Object> params = getBaseParams();
        // Only the base params and act are sent, with no paging.
        params.put("act", "getgoodstaglist");
        post("",RequestConstant.ZWGX_TEST + RequestConstant.GOODSPRODUCTBIAOQIAN, params, callback, new TypeToken<Result<GoodsBqResult>>() {});
    }
    /**
     * 商品标签的根据对应的id来搜索下面的内容
     */
    public static void goodsProductBqList(String tagId,int page,CommonCallback<GoodsBqListResult> callback){
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "getgoodslistbytagid");
        // tagId is sent under the goodsTagId key.
        params.put("goodsTagId",tagId);
        params.put("page",page);
        post("",RequestConstant.ZWGX_TEST + RequestConstant.GOODSPRODUCTBIAOQIANLIST, params, callback, new TypeToken<Result<GoodsBqListResult>>() {});
    }
}
