package com.ixvatro.video.shopping.manager.http;
import android.content.Context;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callresult.Result;
import com.ixvatro.video.shopping.manager.model.AddKjdsResult;
import com.ixvatro.video.shopping.manager.model.KjdsResult;
import com.ixvatro.video.shopping.manager.model.MemberLeaveResult;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.popupwindow.ProductAttrbutListResult;
import com.ixvatro.video.shopping.module.editAddress.entity.SaveAddressResult;
import com.ixvatro.video.shopping.module.exchange.entity.ExChangeToZbResult;
import com.ixvatro.video.shopping.module.member.model.MerchantMemberModel;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.myCashWith.entity.PartnerinfoResult;
import com.ixvatro.video.shopping.module.newhomepage.bean.LunboResult;
import com.ixvatro.video.shopping.module.partner.model.MemeberSuppResult;
import com.ixvatro.video.shopping.module.partnerlist.model.PartmerProdcutResult;
import com.ixvatro.video.shopping.module.partnerlist.model.PartmerResult;
import com.ixvatro.video.shopping.module.promoter.entity.PromoterListResult;
import com.ixvatro.video.shopping.module.promoter.entity.PromoterResult;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqListResult;
import com.ixvatro.video.shopping.module.root.entity.ZhResult;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsResult;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingCatTagResult;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingResult;
import com.ixvatro.video.shopping.module.vipcard.model.VipCardBean;
import com.ixvatro.video.shopping.module.vipconsumption.model.VipCardComBean;
import com.ixvatro.video.shopping.module.welfare.entity.getTaskResult;
import com.ixvatro.video.shopping.module.winprize.entity.WinPrizeResult;
import com.ixvatro.video.shopping.module.zwsjx.entity.ActivityResult;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

/**
 * Every request here follows one pattern. It takes the map from getBaseParams, adds an "act" name
 * and the call's own fields, joins ZWGX_TEST with an endpoint constant to form the URL, and posts
 * with a Result<T> type token so the reply is parsed into the type the callback expects. The keys
 * are the names sent to the server, so they stay as written even where they differ from the Java
 * parameter names.
 */
public class RequestManager {

    //获取代付人列表
    public static void getZfrList(String userId, CommonCallback<KjdsResult> callback) {
        // The map is raw, so put accepts any value type. Ints go in as boxed Integer, and a null
        // argument is stored as a null value because HashMap allows null values. put also replaces
        // an entry with the same key, so any key set below wins over a key of that name from
        // getBaseParams.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpayuserinfolist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.XFZCARDLIST;
        // The empty anonymous subclass body keeps the full generic type Result<KjdsResult> at
        // runtime. A plain TypeToken without it would lose the type argument to erasure, and Gson
        // could not build the nested result type. The same holds for every token in this class.
        TypeToken<Result<KjdsResult>> beanType = new TypeToken<Result<KjdsResult>>() {
        };
        // The first argument is an empty string here and in every other call except
        // setMutualfollow.
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //删除代付人
    public static void deleteZfrList(String userId, String userPayId, CommonCallback<GoodsBqListResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "deluserpayinfo";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // userPayId is sent under the key payUserInfoId.
        hashMap.put("payUserInfoId", userPayId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.DELETEXFZCARDLIST;
        TypeToken<Result<GoodsBqListResult>> beanType = new TypeToken<Result<GoodsBqListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //添加代付人
    public static void addZfrList(String userId, String payUserName, String payUserIdCard, CommonCallback<AddKjdsResult> callback) {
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
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "setmutualfollow";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("friendId", friendId);
        // isPrentUserId goes in as a boxed Integer, not a String.
        hashMap.put("isPrentUserId", isPrentUserId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.MUTUALFOLLOW;
        TypeToken<Result<OldUserRegressionResult>> beanType = new TypeToken<Result<OldUserRegressionResult>>() {
        };
        // This is the only request whose first post argument comes from a Context, through
        // getActivityByContext. All the others pass an empty string.
        RequestManager.post( RequestManager.getActivityByContext(context), url, hashMap, callback, beanType);
    }

    //查询用户及好友信息
    public static void selectUserInfo(String userId, String supuserId, CommonCallback<MyResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getuserinfoandfriendinfo";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // supuserId is sent as friendId.
        hashMap.put("friendId", supuserId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.SELECTUSERINFO;
        TypeToken<Result<MyResult>> beanType = new TypeToken<Result<MyResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取会员等级列表
    public static void getMemberLevelList(String catheerName, CommonCallback<MemberLeaveResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getmemberlevellist";
        hashMap.put("act", getinfo);
        // The argument named catheerName is sent as suppId.
        hashMap.put("suppId", catheerName);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.MEMBERLEVEL;
        TypeToken<Result<MemberLeaveResult>> beanType = new TypeToken<Result<MemberLeaveResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //查询会员供商列表
    public static void getMemberSuppList(String userId, int catheer, CommonCallback<MemeberSuppResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getmemsupplist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // catheer is sent as the page number, as an int.
        hashMap.put("page", catheer);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.MEMSUPPLIST;
        TypeToken<Result<MemeberSuppResult>> beanType = new TypeToken<Result<MemeberSuppResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //充值居店列表
    public static void getVipCardList(String userId, int catheer, CommonCallback<VipCardBean> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "rechargeshoplist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // catheer is sent as the page number, as an int.
        hashMap.put("page", catheer);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.VIPCARD;
        TypeToken<Result<VipCardBean>> beanType = new TypeToken<Result<VipCardBean>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //邀请会员
    public static void inviteMember(String suppId, String levelId, String userId, String friendId, CommonCallback<MyResult> callback) {
        // There are two inviteMember overloads, and the compiler picks one by argument count and
        // types. This one takes four Strings and posts invitememberbypartner. The one taking an
        // int page posts getpartnermemlist.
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
    public static void inviteMember(String userId, String otherUserId, int page, CommonCallback<PartmerResult> callback) {
        // This overload posts getpartnermemlist, a list query rather than an invitation.
        // otherUserId is sent as suppId, and page is sent as an int.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpartnermemlist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("suppId", otherUserId);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPARTNERMEMLIST;
        TypeToken<Result<PartmerResult>> beanType = new TypeToken<Result<PartmerResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取会员消费详情
    public static void vipcardConsumption(String userId, String suppId, int page, CommonCallback<VipCardComBean> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "suppcsudetails";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // This call is paged and is scoped by both the user and the supplier.
        hashMap.put("suppId", suppId);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.VIPCARDCOMPTION;
        TypeToken<Result<VipCardComBean>> beanType = new TypeToken<Result<VipCardComBean>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取商家商品列表
    public static void inviteProductMember(String userId, String suppId, int page, CommonCallback<PartmerProdcutResult> callback) {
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
    public static void getPartnerSupplist(String orderStatus, CommonCallback<MerchantMemberModel> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpartnersupplist";
        hashMap.put("act", getinfo);
        // The argument named orderStatus is sent as userId.
        hashMap.put("userId", orderStatus);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPARTNERSUPPLIST;
        TypeToken<Result<MerchantMemberModel>> beanType = new TypeToken<Result<MerchantMemberModel>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }



    //设置会员等级
    public static void updateMemberLevel(String userId, String levelId, String myuserid, String frienduserid, CommonCallback<MyResult> callback) {
        // The keys are filled by position, not by parameter name. The first argument goes out as
        // suppId, the second as userId, the third as levelId and the fourth as friendId. Callers
        // must pass values in that order, whatever the parameters are called.
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "setmembrlevel";
        hashMap.put("act", getinfo);
        hashMap.put("suppId", userId);
        hashMap.put("userId", levelId);
        hashMap.put("levelId", myuserid);
        hashMap.put("friendId", frienduserid);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.SETMEMBERLEAVE;
        TypeToken<Result<MyResult>> beanType = new TypeToken<Result<MyResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }



    //获取我的中奖的东拼西凑
    public static void getLuckDrawHistory(String userId, CommonCallback<WinPrizeResult> callback) {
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
        HashMap hashMap = RequestManager.getBaseParams();
        // Only the user id is sent, so the request carries no amount.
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
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "receivetodaybeans";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // type is passed through as a String, unchanged.
        hashMap.put("type", type);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.RECEIVEDAYBEANS;
        TypeToken<Result<MyResult>> beanType = new TypeToken<Result<MyResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //根据省市区街道获取区域信息
    public static void saveAddress(String cityId, String districtId, String provinceId, String streetId, CommonCallback<SaveAddressResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        // The act is getregion, a region lookup, although the method is named saveAddress.
        String getinfo = "getregion";
        hashMap.put("act", getinfo);
        hashMap.put("city", cityId);
        hashMap.put("district", districtId);
        hashMap.put("province", provinceId);
        // streetId goes out as township, next to city, district and province.
        hashMap.put("township", streetId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.SAVEARRRESS;
        TypeToken<Result<SaveAddressResult>> beanType = new TypeToken<Result<SaveAddressResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //获取平台数据
    public static void zhData(String userId, CommonCallback<ZhResult> callback) {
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
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpromofeelist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // status goes out under the key accountStauts, spelled as written. getPartnerfeeList uses
        // the same key.
        hashMap.put("accountStauts", status);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPROFEELIST;
        TypeToken<Result<PromoterListResult>> beanType = new TypeToken<Result<PromoterListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //推广费信息
    public static void getProfelInfo(String userId, CommonCallback<PromoterResult> callback) {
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
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "receivebeansluckdrawcash";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // orderId is sent as recordId, as an int.
        hashMap.put("recordId", orderId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.RECEIVEBEANSLUCKDRAWCASH;
        TypeToken<Result<OldUserRegressionResult>> beanType = new TypeToken<Result<OldUserRegressionResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //推广分租提现
    public static void getPartnerfeeinfo(String userId, CommonCallback<PartnerinfoResult> callback) {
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
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getpartnerfeelist";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // This uses the same accountStauts key and page field as getProfellist, but with the
        // getpartnerfeelist act and its own endpoint.
        hashMap.put("accountStauts", status);
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPARTNERFEELIST;
        TypeToken<Result<PromoterListResult>> beanType = new TypeToken<Result<PromoterListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //获取活动信息
    public static void getActivityZbar(String userId, String activityId, CommonCallback<ActivityResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getactivitynfo";
        hashMap.put("act", getinfo);
        // This call and drawaward send the user under user_id, unlike the userId key used
        // everywhere else in this class.
        hashMap.put("user_id", userId);
        hashMap.put("activityId", activityId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETACTIVITYINFO;
        TypeToken<Result<ActivityResult>> beanType = new TypeToken<Result<ActivityResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //参与兑奖
    public static void drawaward(String userId, String activityId, String verdictCode, CommonCallback<GoodsBqListResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "drawaward";
        hashMap.put("act", getinfo);
        hashMap.put("user_id", userId);
        hashMap.put("activityId", activityId);
        // verdictCode goes out as drawCode.
        hashMap.put("drawCode", verdictCode);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.DRAWARD;
        TypeToken<Result<GoodsBqListResult>> beanType = new TypeToken<Result<GoodsBqListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //根据标签获取商品
    public static void catlistTag(int catId, String supuserId, CommonCallback<AllShoppingCatTagResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getgoodscatlistwithcatid";
        hashMap.put("act", getinfo);
        // catId is an int here, while the supplier id is a String.
        hashMap.put("catId", catId);
        hashMap.put("suppId", supuserId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETGOODSCATLISTWITHCATID;
        TypeToken<Result<AllShoppingCatTagResult>> beanType = new TypeToken<Result<AllShoppingCatTagResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //根据商品id返回商品属性
    public static void getProdcutList(String userId, CommonCallback<ProductAttrbutListResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getproductlist";
        hashMap.put("act", getinfo);
        // The argument named userId carries the goods id.
        hashMap.put("goodsId", userId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETPRODUCTLIST;
        TypeToken<Result<ProductAttrbutListResult>> beanType = new TypeToken<Result<ProductAttrbutListResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //优选推荐
    public static void getCustGoods(String url, int id, CommonCallback<AllShoppingResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getcustomgoodslist";
        hashMap.put("act", getinfo);
        // The parameter named url is the supplier id, sent as suppId, and id is the page. The
        // request address is the separate local named urls.
        hashMap.put("suppId", url);
        hashMap.put("page", id);
        String urls = RequestConstant.ZWGX_TEST + RequestConstant.CUSTGOODSLIST;
        TypeToken<Result<AllShoppingResult>> beanType = new TypeToken<Result<AllShoppingResult>>() {
        };
        RequestManager.post("", urls, hashMap, callback, beanType);
    }

    //获取定制商品列表(不限店铺)
    public static void getSelectCustGoods(int id, CommonCallback<AllShoppingResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getcustomgoodslist";
        // This uses the same act and endpoint as getCustGoods. The only difference is that no
        // suppId is put.
        hashMap.put("act", getinfo);
        hashMap.put("page", id);
        String urls = RequestConstant.ZWGX_TEST + RequestConstant.CUSTGOODSLIST;
        TypeToken<Result<AllShoppingResult>> beanType = new TypeToken<Result<AllShoppingResult>>() {
        };
        RequestManager.post("", urls, hashMap, callback, beanType);
    }

    //轮播
    public static void getLunPicture(CommonCallback<LunboResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        // Only the base params and act are sent, with no user or page.
        String getinfo = "index";
        hashMap.put("act", getinfo);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.GETLUNBOPICTURE;
        TypeToken<Result<LunboResult>> beanType = new TypeToken<Result<LunboResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //绑定会员号
    public static void bindmemberbypartners(String userId, String friendId, CommonCallback<LunboResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "bindmemberbypartners";
        hashMap.put("act", getinfo);
        // The argument named userId is sent as suppId.
        hashMap.put("suppId", userId);
        hashMap.put("friendId", friendId);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.BINDMEMBER;
        TypeToken<Result<LunboResult>> beanType = new TypeToken<Result<LunboResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }

    //设置会员专属备注
    public static void setMemberUserMark(String userId, String friendId, String busMgsa, CommonCallback<LunboResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "setmemberusermark";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        // friendId is sent as friendUserId here, not friendId. The note text goes out as mark.
        hashMap.put("friendUserId", friendId);
        hashMap.put("mark", busMgsa);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.SETMARK;
        TypeToken<Result<LunboResult>> beanType = new TypeToken<Result<LunboResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //购物广场商品列表
    public static void getshoppinglist(int page, CommonCallback<SearchGoodsResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "getshoppingplazagoodslist";
        hashMap.put("act", getinfo);
        // Only a page number is sent, with no user or supplier.
        hashMap.put("page", page);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.SHOPPINGLIST;
        TypeToken<Result<SearchGoodsResult>> beanType = new TypeToken<Result<SearchGoodsResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //解绑店铺
    public static void moveauthor(String userId, String suppId, String frienduserId, String mark, CommonCallback<SearchGoodsResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "moveauthor";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("suppId", suppId);
        hashMap.put("friendId", frienduserId);
        // The argument named mark is sent as deviceSerial, not as mark.
        hashMap.put("deviceSerial", mark);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.MOVEAUTHOR;
        TypeToken<Result<SearchGoodsResult>> beanType = new TypeToken<Result<SearchGoodsResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


    //离开店铺
    public static void leaveShopping(String userId, String suppId, String busMgsa, CommonCallback<SearchGoodsResult> callback) {
        HashMap hashMap = RequestManager.getBaseParams();
        String getinfo = "leaveshopping";
        hashMap.put("act", getinfo);
        hashMap.put("userId", userId);
        hashMap.put("suppId", suppId);
        // busMgsa is sent as mark.
        hashMap.put("mark", busMgsa);
        String url = RequestConstant.ZWGX_TEST + RequestConstant.LEAVESHOPPING;
        TypeToken<Result<SearchGoodsResult>> beanType = new TypeToken<Result<SearchGoodsResult>>() {
        };
        RequestManager.post( "", url, hashMap, callback, beanType);
    }


}
