package com.ixvatro.video.shopping.manager.http;
import android.content.Context;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callresult.Result;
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
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.userSafety.entity.PayPwdResult;
import com.ixvatro.video.shopping.module.userSafety.entity.SurplusResult;
import com.ixvatro.video.shopping.module.weavingbeans.bean.BeansDetailResult;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

/**
 * Static entry points for the shop's server calls. Every method follows the same steps: take the
 * map from getBaseParams, add the "act" value and the call's own fields, then pass the map, the
 * URL, the callback and a TypeToken to post. Key spellings must match what the server reads
 * exactly. Most calls use camelCase such as "userId", but getJurisdiction and exitShopLive use
 * "user_id" and "supplier_id".
 */
public class RequestManager {

    /**
     * 确认订单
     *
     * @param userId
     * @param recIds
     * @param consigneeId
     */
    public static void getConFirmOrder(String userId, String recIds, String consigneeId, CommonCallback<QuicklyBuyResult> callback) {
        // If the map from getBaseParams already holds a key that is put below, such as "act", the
        // later put replaces it, because a HashMap keeps one value per key. A HashMap also does
        // not keep entries in put order, so nothing may depend on the order in which these fields
        // are added.
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "opensettlement");
        params.put("userId", userId);
        params.put("recIds", recIds);
        // A null argument goes into the map as a null value, since HashMap accepts nulls. Nothing
        // in this method rejects a missing consigneeId or recIds.
        params.put("consigneeId", consigneeId);

        // The empty braces create an anonymous TypeToken subclass. This keeps the full generic
        // type Result<QuicklyBuyResult> at runtime so Gson can build the nested result. Without
        // the braces the type argument is lost to erasure. Every method below relies on the same
        // pattern, so keep the braces when adding a call.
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "getCollectShopList");
        params.put("userId", userId);
        params.put("page", page);
        // page and limit are stored as Integer objects in the Object-valued map. Turning them into
        // request text is left to post.
        params.put("limit", limit);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOPCOLLECTION, params, callback, new TypeToken<Result<StoreCollectionResult>>() {
        });
    }

    /**
     * 获取收藏宝贝的列表
     */
    public static void getBabyList(String userId, int page,int limit, CommonCallback<BabyCollectionResult> callback) {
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "setCollectShopBySuppId");
        params.put("userId", userId);
        params.put("suppId", suppId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.FOLLOWSHOPS, params, callback, new TypeToken<Result<FollowShops>>() {
        });
    }

    //取消关注店铺
    public static void noFollowShop(String userId,String suppId, CommonCallback<FollowShops> callback) {
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "removeCollectShopBySuppId");
        params.put("userId", userId);
        params.put("suppId", suppId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.NOFOLLOWSHOPS, params, callback, new TypeToken<Result<FollowShops>>() {
        });
    }

    //宝贝的收藏
    public static void followGoods(String userId,String goodsId, CommonCallback<FollowShops> callback) {
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "setCollectGoodsByGoodsId");
        params.put("userId", userId);
        params.put("goodsId", goodsId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.FOLLOWGOODS, params, callback, new TypeToken<Result<FollowShops>>() {
        });
    }

    //取消宝贝的收藏
    public static void noFollowGoods(String userId,String goodsId, CommonCallback<FollowShops> callback) {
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        // Only "act" is added on top of the base parameters. No user id is sent for this token
        // request.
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "enter_realtime_supplier");
        // These keys are snake_case, unlike the camelCase "userId" used by most other calls.
        // Renaming them to match the rest would change what the server receives.
        params.put("user_id", userId);
        params.put("supplier_id", supplierId);
        params.put("mark", mark);

        // Methods that take a Context pass getActivityByContext(context) as the first argument to
        // post. Most other methods pass "" instead.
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
        // This call adds no "act" entry. Its URL is built on YINGSHI_HOST rather than ZWGX_TEST,
        // so it is the only request in this class sent to that host. The base parameters are still
        // included.
        HashMap<String, Object> params = getBaseParams();

        params.put("accessToken", accessToken);
        params.put("deviceSerial", deviceSerial);
        params.put("channelNo", channelNo);
        params.put("index", index);

        // The reply is read as Result<AddToCartResult>, so the preset response has to fit that
        // shape. Gson leaves fields it cannot match at their defaults.
        post("", RequestConstant.YINGSHI_HOST + RequestConstant.YUNTAIPRESET, params, callback, new TypeToken<Result<AddToCartResult>>() {
        });
    }

    /**
     * Loads one page of the user's orders filtered by an int status. No limit is sent, unlike
     * getShopList and getBabyList, so the page size is not set from the client.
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "ordercancel");
        params.put("userId", userId);
        params.put("orderId", orderId);

        // The reply is parsed as AllOrderResult, the same type used by getOrder and receivedOrder,
        // so the cancel response has to fit the order-list shape.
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "mybaseinfo");
        params.put("userId", userId);

        // This is the only call that passes "user" as the first argument to post. The others pass
        // "" or the Context-derived value.
        post("user", RequestConstant.ZWGX_TEST + RequestConstant.MYACTIVITY, params, callback, new TypeToken<Result<MyResult>>() {
        });
    }

    /**
     * 获取红包数量
     *
     * @param userId
     */
    public static void getBonusnums(String userId, CommonCallback<BounNum> callback) {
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "backcommit");
        params.put("userId", userId);
        params.put("orderId", orderId);
        params.put("backType", backType);
        // backPay is sent as a String, so any formatting of the amount has to happen in the caller
        // before this point.
        params.put("backPay", backPay);
        params.put("backReason", backReason);
        params.put("postscript", postscript);
        params.put("images", images);

        // The reply is parsed as BounNum, the type that getBonusnums and backInvoIceno also use.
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        // Only "act" is added, so the category list request carries no user or paging fields.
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "setsurpluspsw");
        params.put("userId", userId);
        // The new pay password is sent under the short key "pp", not "payPwd". Renaming the key
        // changes what the server reads.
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "userbxslist");
        params.put("userId", userId);
        params.put("page", page);
        // status is a String here, while getOrder and getBonusList send an int status. The map
        // stores whichever type the caller passes.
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "leave");
        // This uses the same snake_case keys as getJurisdiction. The reply is parsed as
        // ShopCartNumResult, the type used by getShopCartNumber.
        params.put("user_id", userId);
        params.put("supplier_id", suppId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.EXITLIVE, params, callback, new TypeToken<Result<ShopCartNumResult>>() {
        });
    }

    /**
     * 网红带货标题栏
     */
    public static void getLiveBuyTag(CommonCallback<LiveBuyTagResult> callback) {
        HashMap<String, Object> params = RequestManager.getBaseParams();

        // Only "act" is added. Unlike liveShop, this tag list takes no page or user id.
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
        HashMap<String, Object> params = RequestManager.getBaseParams();

        params.put("act", "maestrosupplierlist");
        params.put("page", page);
        params.put("userId", userId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.ARTLIST, params, callback, new TypeToken<Result<ArtListResult>>() {
        });
    }

}
