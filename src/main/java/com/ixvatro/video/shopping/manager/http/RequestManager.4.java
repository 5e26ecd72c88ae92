package com.ixvatro.video.shopping.manager.http;
import android.content.Context;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callresult.Result;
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
import com.ixvatro.video.shopping.module.live.entity.RequestRoom;
import com.ixvatro.video.shopping.module.myCollection.entity.RemoveGoodsColloection;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.pay.CheckSurplusPswResult;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsResult;
import com.ixvatro.video.shopping.module.search.entity.SearchShopResult;
import com.ixvatro.video.shopping.module.seckill.entity.SeckillHeadResult;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendsResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ProductPresetIndexResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShowCaseResult;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.AddToCartResult;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

/**
 * Static helpers, one per server action. Each builds a new parameter map from getBaseParams, adds
 * an "act" name and its own keys, and passes the map to post with the URL and a TypeToken for the
 * expected Result payload. Key spellings differ between actions ("user_id", "userId",
 * "device_serial"), so each must match what its endpoint reads and they cannot be unified.
 */
public class RequestManager {


    public static void createShopRoom(String deviceSerial, String user_id, CommonCallback<RequestRoom> callback) {
        HashMap<String, Object> map = getBaseParams();
        // HashMap.put replaces any earlier value under the same key. If getBaseParams already
        // holds "act" or any other key set here, the value set here is the one sent.
        map.put("act", "createshoproom");
        map.put("deviceSerial", deviceSerial);
        map.put("user_id", user_id);
        // The empty braces create an anonymous TypeToken subclass. This keeps the full generic
        // type Result<RequestRoom> available at run time despite erasure. TypeToken's constructor
        // is protected, so removing the braces would not compile.
        post("", RequestConstant.ZWGX_TEST + RequestConstant.CREATE_ROOMTOKEN, map, callback, new TypeToken<Result<RequestRoom>>() {
        });
    }

    /**
     * Builds the same request as joinRoom: act "joinroom", the same two keys and the JOINROOM URL.
     */
    public static void joinShopRoom(String deviceSerial, String user_id, CommonCallback<RequestRoom> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "joinroom");
        map.put("deviceSerial", deviceSerial);
        map.put("user_id", user_id);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.JOINROOM, map, callback, new TypeToken<Result<RequestRoom>>() {
        });
    }

    public static void joinRoom(String deviceSerial, String user_id, CommonCallback<RequestRoom> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "joinroom");
        map.put("deviceSerial", deviceSerial);
        map.put("user_id", user_id);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.JOINROOM, map, callback, new TypeToken<Result<RequestRoom>>() {
        });
    }

    public static void closeRoom(String deviceSerial, String userId, CommonCallback<RequestRoom> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "closeroom");
        map.put("deviceSerial", deviceSerial);
        map.put("user_id", userId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.CLOSEROOM, map, callback, new TypeToken<Result<RequestRoom>>() {
        });
    }

    /**
     * Uses the keys "userId" and "supplierId", while the room calls above send "user_id".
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

    public static void getRtmpUrl(String serial, CommonCallback<LiveRoomResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getrtmpurl");
        map.put("serial", serial);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETRTMPURL, map, callback, new TypeToken<Result<LiveRoomResult>>() {
        });
    }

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
        // The order number is sent under "id" and the payment type under "paycode". The server
        // reads these key names, not the parameter names.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "mycomment");
        map.put("userId", userId);
        // page and status are stored as boxed Integer values, not as text. getMaestroopuslist
        // sends its page as a string instead.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "searchgoods");
        // The parameter names differ from the keys. cate goes out as "category", stotag as "order"
        // and tag as "brand". The price bounds are passed through as strings, unparsed.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "searchshop");
        map.put("userId", user_id);
        map.put("keywords", keywords);
        map.put("category", cate);
        map.put("order", stotag);
        map.put("sort", sort);
        // Here tag is an int sent under "tagId", unlike the goods search, which sends a string
        // under "brand".
        map.put("tagId", tag);
        map.put("page", page);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.SEARCHSTORE, map, callback, new TypeToken<Result<SearchShopResult>>() {
        });
    }


    /**
     * 验证钱包密码
     */
    public static void checkPsw(String userId, String payPsw, CommonCallback<CheckSurplusPswResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "checksurpluspsw");
        map.put("userId", userId);
        // The wallet password goes into the map unchanged under "psw", alongside the other
        // parameters.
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
        // This method, discoveryCollectList and the act-taking overload all post to the DISCOVERY
        // URL with the same page and userId keys. Only the "act" value decides which list comes
        // back.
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
        HashMap<String, Object> map = getBaseParams();
        // Same URL and keys as discoveryList. Only the act "discoverycollect" differs.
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
        HashMap<String, Object> map = getBaseParams();
        // The caller's string is used as the action name as given. Whatever getBaseParams put
        // under "act" is always replaced, even by null.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "openliveshop");
        map.put("userId", userId);
        map.put("suppId", sup_id);
        // Unlike most calls here, the first argument to post is derived from the caller's Context
        // instead of the empty string.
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
    public static void joinBxsAct(String user_id,
                                  String sup_id,
                                  String tag_name,
                                  CommonCallback<JoinLiveResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "joinbxs");
        map.put("actId", user_id);
        map.put("userId", sup_id);
        map.put("fatherId", tag_name);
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getinviteegoshoppinghistory");
        map.put("userId", user_id);
        // Passes the Context-derived first argument to post, as joinLiveRoom does.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "display_stand");
        // This endpoint uses snake_case keys for both the user and the device serial.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "get_invitee_authority");
        map.put("mark", mark);
        // The only request parameter beyond the base map is mark, sent unchanged.
        post("", RequestConstant.ZWGX_TEST + RequestConstant.INVITEFRIENDS, map, callback, new TypeToken<Result<InviteFriendsBean>>() {
        });
    }


    /**
     * 获取秀场首页
     */
    public static void getProductShowIndex(String userId, String supId, CommonCallback<ProductPresetIndexResult> callback) {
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getdiscounts");
        // Sends no parameters of its own beyond the act name.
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
    public static void addToCart(String goods, String user_id, CommonCallback<AddToCartResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "addtocart");
        map.put("userId", goods);
        map.put("goods", user_id);
        // The order number is read from the ShopLiveController instance while the request is being
        // built. It carries whatever that controller holds at that moment, so it must be set
        // before this call.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "maestroopuslist");
        map.put("suppId", suppId);
        map.put("isMaestroOpus", isMaestroOpus);
        // page is converted to text here. For example, page 2 goes out as the string "2", not as
        // an Integer.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "complaintcommit");
        map.put("userId", userId);
        map.put("deviceSerial", deviceSerial);
        // String.valueOf on a String argument returns the same text. A null reasonId becomes the
        // four-character text "null" rather than a null map value.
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
     * getHonestShop and getHonestShopTag send the same act, key and URL. They differ only in the
     * first argument to post: a value derived from the Context here, and the fixed "loadHones"
     * below.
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

    public static void getHonestShopTag(String suppId, CommonCallback<HonestShopResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "supplierbaseinfo");
        map.put("suppId", suppId);
        // This fixed first argument is the only difference from getHonestShop.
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "getliveschedulegoodslist");
        map.put("suppId", suppId);
        map.put("liveId", liveId);
        // Both suppId and liveId are sent. The first post argument comes from the Context, as in
        // joinLiveRoom.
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
    public static void getSupplierqueueinfo(String suppId, String userId, CommonCallback<UserLineUpListResult> callback) {
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "supplierqueueinfo");
        map.put("userId", suppId);
        map.put("suppId", userId);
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
     * @param StoreId 好友ID
     */
    public static void stationFriends(String userId, String StoreId, CommonCallback<LiveShoppingResult> callback) {
        // stationFriends, shareFriends, areaClick, goodsShare and bxsGoodsShare all parse their
        // responses as Result<LiveShoppingResult>. A change to that class affects every one of
        // them.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "invitefriendshopping");
        map.put("userId", userId);
        // The second parameter is sent under the key "friendId".
        map.put("friendId", StoreId);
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
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "changearea");
        map.put("userId", userId);
        map.put("deviceSerial", deviceSerial);
        // The channel number is sent as an Integer under "cameraNo".
        map.put("cameraNo", chanelNo);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.AREACLICK, map, callback, new TypeToken<Result<LiveShoppingResult>>() {
        });
    }

    /**
     * 获取商品
     */
    public static void getShopData(String userId, String suppId, String deviceSerial, CommonCallback<ShopLiveResult> callback) {
        // Fetches goods for one device, identified by userId, suppId and deviceSerial together.
        HashMap<String, Object> map = getBaseParams();
        map.put("act", "goodslistbydeviceserial");
        map.put("userId", userId);
        map.put("suppId", suppId);
        map.put("deviceSerial", deviceSerial);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.GETSHOPDATA, map, callback, new TypeToken<Result<ShopLiveResult>>() {
        });
    }

    /**
     * goodsShare and bxsGoodsShare send identical keys. They differ only in the act name and the
     * URL constant.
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
        HashMap<String, Object> map = getBaseParams();
        // This act name is camel case, unlike the lower-case act names elsewhere. It is sent
        // verbatim, so its case must stay as the server expects.
        map.put("act", "bxsGoodsShare");
        map.put("userId", userId);
        map.put("suppId", suppId);
        map.put("goodsId", goodId);
        post("", RequestConstant.ZWGX_TEST + RequestConstant.BXSGOODSSHARE, map, callback, new TypeToken<Result<LiveShoppingResult>>() {
        });
    }



}
