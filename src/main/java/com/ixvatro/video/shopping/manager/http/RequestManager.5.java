package com.ixvatro.video.shopping.manager.http;
import android.content.Context;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callresult.Result;
import com.ixvatro.video.shopping.module.designatedCoupons.entity.SupplierListByCouponResult;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryResult;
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
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.order.bean.OrderSetResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.OrderCouponListResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.PayedReturnZBResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.RebateInfoResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.ReceiveOrderCouponResult;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopNewestOrderResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LiveDetailsResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LiveScheduleResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.shoppingPush.entity.AddGoodsResult;
import com.ixvatro.video.shopping.module.systemNotice.entity.SystemNoticeResult;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

/**
 * 请求管理类
 */
public class RequestManager {

    /**
     * 直播间统计
     */
    public static void getStatistics(String userId, String suppId, CommonCallback<ShopLiveResult> callback) {
        // Every request starts from getBaseParams() and each put below runs after it. So if the
        // base map already has a key, the value given here replaces it. A new map is built on
        // every call, so no two requests share parameters.
        HashMap<String, Object> map = getBaseParams();
        // act names the server action and is sent together with the endpoint path. Its text does
        // not have to match the constant name: here "inviteshopping" goes to STATISTICS.
        map.put("act", "inviteshopping");
        // HashMap accepts null values, so a null userId or suppId is stored as is. Nothing in
        // these methods checks their arguments before posting.
        map.put("userId", userId);
        map.put("suppId", suppId);
        // The empty braces create an anonymous subclass of TypeToken. This is how Gson keeps the
        // full generic type Result<ShopLiveResult> at runtime despite erasure. Without them the
        // protected TypeToken constructor cannot be called from here. The token's inner type must
        // match the callback's type argument, or the parsed data will not fit the callback.
        post("", RequestConstant.ZWGX_TEST + RequestConstant.STATISTICS, map, callback, new TypeToken<Result<ShopLiveResult>>() {
        });
    }

    /**
     * 进店统计
     */
    public static void enterShop(String userId, String suppId, CommonCallback<ShopLiveResult> callback) {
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "addgoods");
        map.put("userId", userId);
        // goods is sent as one string, so a list of goods has to be encoded by the caller before
        // this call.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "commentlist");
        map.put("userId", userId);
        // Here page is stored as a String, so page 3 is sent as the text "3". The other paging
        // calls store it as a boxed Integer. isSupplier on the next lines stays an Integer.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "shopdiscoverylist");
        map.put("suppId", suppId);
        map.put("userId", userId);
        // page and sortBy go in as boxed Integers, not text. buyerCommentList builds the same keys
        // and differs only in act and endpoint.
        map.put("page", page);
        map.put("sortBy", sortBy);
        // Only this call, buyerCommentList and getShopNewestOrder pass
        // getActivityByContext(context) as post's first argument. Every other method passes an
        // empty string.
        post(getActivityByContext(context), RequestConstant.ZWGX_TEST + RequestConstant.SHOPDISCOVERYLIST, map, callback, new TypeToken<Result<FindDiscoevryResult>>() {
        });
    }

    /**
     * 买家晒单列表
     */
    public static void buyerCommentList(Context context, String suppId, String userId, int page, int sortBy, CommonCallback<FindDiscoevryResult> callback) {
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
        // The response is parsed as RedEnvelResult, the same type as getRedEnvel. Changing that
        // class affects both calls.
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
        // Only suppId and liveId are sent, with no userId, unlike getliveschedule.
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
        // reciveZhibi parses its response into the same ReceiveOrderCouponResult type. Keep both
        // in mind when changing that class.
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
        // page is sent as an Integer along with couponId. Nothing here limits its range, so 0 or a
        // negative value is sent unchanged.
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
        HashMap<String, Object> map = getBaseParams();
        // This uses the same act "luckydrawinfo" as luckdrawXQ. Only the endpoint constant
        // LUCKDRAWRINFO tells the two apart, so if it were set equal to LUCKDRAWXIANGQ both
        // methods would hit the same endpoint.
        map.put("act", "luckydrawinfo");
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LUCKDRAWRINFO, map, callback, new TypeToken<Result<LuckResult>>() {
        });
    }

    /**
     * 邀友抽奖开始
     */
    public static void luckdrawStart(String userId, CommonCallback<LuckStartResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        // This uses the same act "luckydraw" as luckdrawZDStart. The two differ only by endpoint
        // constant, LUCKDRAWSTART here.
        map.put("act", "luckydraw");
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LUCKDRAWSTART, map, callback, new TypeToken<Result<LuckStartResult>>() {
        });
    }

    /**
     * 指点抽奖开始
     */
    public static void luckdrawZDStart(String userId, CommonCallback<LuckStartResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        // This shares act "luckydraw" with luckdrawStart. LUCKDRAWRINFOSTART is the only thing
        // that sends it to a different endpoint.
        map.put("act", "luckydraw");
        map.put("userId", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.LUCKDRAWRINFOSTART, map, callback, new TypeToken<Result<LuckStartResult>>() {
        });
    }

    /**
     * 分享完成获取指币
     */
    public static void reciveZhibi(String userId,String orderId, CommonCallback<ReceiveOrderCouponResult> callback) {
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
        HashMap<String, Object> map = getBaseParams();
        // No user id is sent. The request carries only the base parameters and act.
        map.put("act", "discoverycategory");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ADDDISCOVERYTYPE, map, callback, new TypeToken<Result<DisCoverResult>>() {
        });
    }

    /**
     * 添加发现
     */
    public static void addDiscovery(String userId, String discoveryType, String titleName, String keywords, String content, String detail, int isShow, CommonCallback<VideoTokenResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "adddiscovery");
        map.put("userId", userId);
        map.put("discoveryType", discoveryType);
        map.put("titleName", titleName);
        map.put("keywords", keywords);
        map.put("content", content);
        map.put("detail", detail);
        // isShow is stored as an Integer, while every other field of this request is a String.
        map.put("isShow", isShow);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ADDDISCOVERY, map, callback, new TypeToken<Result<VideoTokenResult>>() {
        });

    }

    /**
     * 获取视频的token
     */
    public static void getVideoToken(CommonCallback<VideoTokenResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        // Only the base parameters and act go out. The result is read as VideoTokenResult, the
        // same type addDiscovery uses.
        map.put("act", "getqnuploadtoken");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.VIDEOTOKEN, map, callback, new TypeToken<Result<VideoTokenResult>>() {
        });
    }


    /**
     * 获取拼团信息
     */
    public static void getGroupPurchase(String userId, int page, CommonCallback<GroupPurchaseResult> callback) {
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "commission");
        map.put("userId", userId);
        // settlement, page and pagestart are separate Integers. Nothing here derives one from
        // another, so the caller supplies all three.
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
        // page is the last key added. The result type LiveProductEntity has no Result suffix, but
        // it is still wrapped in Result by the token below.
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
        HashMap<String, Object> map = getBaseParams();
        // act is sent with exactly this spelling and case.
        map.put("act", "setguideorderInfo");
        map.put("userId", userId);
        map.put("orderId", orderId);
        // commitInfo is passed through as one pre-built string. This method neither builds nor
        // checks it.
        map.put("commitInfo", commitInfo);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SETGUIDEORDERINFO, map, callback, new TypeToken<Result<CommitOrderResult>>() {
        });
    }

    /**
     * 店铺最新订单
     */
    public static void getShopNewestOrder(Context context, String userId, String suppId, CommonCallback<ShopNewestOrderResult> callback) {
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getordersettlement");
        map.put("userId", userId);
        // As in setGuideOrderInfo, commitInfo is a caller-built string sent unchanged, here
        // together with orderId.
        map.put("commitInfo", commitInfo);
        map.put("orderId", orderId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETORDERSETTLEMENT, map, callback, new TypeToken<Result<OrderSetResult>>() {
        });
    }

    /**
     * 获取系统消息列表
     */
    public static void getSystemNotice(CommonCallback<SystemNoticeResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        // No user id or paging is sent, so every call asks for the same list with only the base
        // parameters.
        map.put("act", "systemnotice");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SYSTEMNOTICE, map, callback, new TypeToken<Result<SystemNoticeResult>>() {
        });
    }

}
