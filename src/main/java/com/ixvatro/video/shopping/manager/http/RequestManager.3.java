package com.ixvatro.video.shopping.manager.http;
import android.content.Context;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callresult.Result;
import com.ixvatro.video.shopping.module.allBrand.entity.MoreBrandResult;
import com.ixvatro.video.shopping.module.allOrder.entity.AllOrderResult;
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
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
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
import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;
import com.ixvatro.video.shopping.module.splash.entity.AndroidDicverResult;
import com.ixvatro.video.shopping.module.splash.entity.BackResonResult;
import com.ixvatro.video.shopping.module.treasule.bean.TreasuleResult;
import com.ixvatro.video.shopping.module.updateUser.entity.UpDateUserResult;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

/**
 * Every call here follows one pattern: start from getBaseParams(), set "act", add the call's
 * fields, then post to RequestConstant.ZWGX_TEST plus an endpoint constant. Changing ZWGX_TEST
 * moves every call at once. Map keys are what the request carries, so they stay as they are when
 * Java parameter names change.
 */
public class RequestManager {

    /*-------------------------- 接口------------------------------------*/
    /**Appversion
     * @param callback 回调
     */
    public static void androidDicver(CommonCallback<AndroidDicverResult> callback) {
        // "act" is put after getBaseParams(). HashMap.put replaces any existing value under the
        // same key, so this per-call value wins over whatever the base map holds for "act"; the
        // same holds for every later put.
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "androiddicver");
        // The empty braces make an anonymous TypeToken subclass. That is how Gson keeps the full
        // Result<AndroidDicverResult> type at runtime despite erasure, and the constructor is
        // protected, so dropping the braces does not compile. The inner type must match the
        // callback's type argument, here and in every method below.
        post("", RequestConstant.ZWGX_TEST + RequestConstant.ANDROIDDICVER, params, callback, new TypeToken<Result<AndroidDicverResult>>() {
        });
    }

    /**首页
     * @param page 获取第几页的数据
     * @param userId userId
     * @param callback 回调
     */
    public static void getHomePage(int page, String userId, CommonCallback<HomePageResult> callback) {
        // page is boxed to an Integer when put; userId may be null and still gets an entry.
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
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "shopgoodscat");
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SHOPGOODSCAT, params, callback, new TypeToken<Result<AllShoppingTagResult>>() {
        });
    }

    /**分类其他数据
     * @param callback 回调
     */
    public static void getClassifiyGoodsList(CommonCallback<ClassifyOtherResult> callback) {
        // The three getClassifiyGoodsList overloads each send a different act and endpoint
        // ("suppliertype", "brandsList", "goodsList"). The argument list chosen decides which call
        // is made, not only what it is given.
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
        HashMap<String, Object> params = getBaseParams();
        // catId is put as given; a null gives a "catId" entry with a null value.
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
        // Every filter is put even when null. HashMap keeps null values, so an unset filter still
        // has an entry under its key.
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
        HashMap<String, Object> params = getBaseParams();
        // The four ranks and hideUsername are ints, so each is always sent; no range is checked
        // here.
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
        // periodId and catId are ints and always present; actId is a String and may be a null
        // entry.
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
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "leaveroom");
        // dSerial is sent under "deviceSerial". Both leaveRoom overloads share act and endpoint;
        // this one adds no "is_sbg" key at all rather than an empty one.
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
        // This matches the shorter overload plus "is_sbg". A null is_sbg still creates the key,
        // unlike calling the other overload.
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
        // "supplierId" is camelCase here, while the queue calls use "supplier_id". code is an int,
        // so it is always sent.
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
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "insert_queue");
        params.put("user_id", userID);
        params.put("supplier_id", supplier_id);
        // This is the only call in the class whose first post argument comes from a Context; every
        // other call passes "". The keys are snake_case ("user_id", "supplier_id"), unlike the
        // "userId" used by most calls.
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
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "is_continue");
        // The keys are snake_case, as in insertQueue. val is an int, so it is always present; 0 is
        // sent as a value.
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
        // catId and realCatId are ints, so both are always sent and 0 is a real value. suppId,
        // deviceSerial and goodsId are Strings and may be null entries.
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
        // page is a String here and in getAccountLog, while other list calls put an int. The map
        // then holds a String instead of an Integer, and a page like "1" is passed through
        // unchecked.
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
        HashMap<String, Object> params = getBaseParams();

        // The key is the bare "id" for the order id, next to "userId".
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
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "accountapply");
        // The keys differ from the parameter names: name goes out as "param", remark as
        // "userNote", bank_type as "bank_name" and bank_num as "branch_information". Renaming a
        // parameter does not change what is sent; editing the string does.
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
        // page and pageSize are Strings, passed through without any check.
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
        HashMap<String, Object> params = getBaseParams();
        params.put("act", "orderpay");
        params.put("userId", userId);
        params.put("orderId", orderId);
        // The key is lowercase "paycode" although the parameter is payCode. orderPayZf uses the
        // same key.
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
        // This shares act "orderpay" and the ORDERPAY endpoint with orderPay and adds
        // "payUserInfoId". payCode is an int here, so the map holds an Integer where orderPay puts
        // a String.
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
        HashMap<String, Object> params = getBaseParams();

        params.put("act", "bxsactdetail");
        params.put("userId", userId);
        params.put("actId", actId);

        post("", RequestConstant.ZWGX_TEST + RequestConstant.BXSACTDETAIL, params, callback, new TypeToken<Result<MyTreasureDetailsResult>>() {
        });
    }
}
