/*
 * Holds the network address table as public static strings: a server base URL, full page URLs
 * built on it, relative API script paths, and absolute third-party endpoints. The base ZWGX_TEST
 * is resolved once during class initialization. It takes the shopping.server system property if
 * that is set, otherwise a default chosen from HEAD, and the page URLs are concatenated from it at
 * that same moment. Static initializers run in textual order, so HEAD must be assigned before any
 * field that reads it, and system properties must be set before the class is first touched. Every
 * field is mutable and shared process-wide, and reassigning one leaves earlier derived fields
 * unchanged.
 */
package com.ixvatro.video.shopping.manager.http;

/**
 * 网络请求地址 常量
 */
public class RequestConstant {
    /**
     * Holds 200, the HTTP OK status code. Like every field in this table it is static but not
     * final, so an assignment anywhere changes the value for all readers in the process.
     */
    public static int CODE_SUCCESS = 200;
/**
 * Prefix for the default server host. Because static initializers run top to bottom, it already
 * holds "www" when DEBUG, ZWGX_TEST and SETALIAS read it below. Reassigning it later does not
 * update those fields, since each copied the value once during class initialization.
 */
public static String HEAD="www";
    /**
     * Has no initializer, so it starts as false, the default for a static boolean, until some code
     * assigns it.
     */
    public static boolean TEST ;//测试开关

    public static String DEBUG = HEAD;
    // 非 www 前缀时使用测试域名
    public static String ZWGX_TEST = System.getProperty("shopping.server", HEAD.equals("www") ? "http://" + HEAD + ".shopvideo.example" : "http://" + HEAD + ".shopvideo-test.example");

   /**
    * Holds the same copy of HEAD as DEBUG, taken once at class initialization, so later changes to
    * HEAD do not reach it.
    */
   public static String SETALIAS = HEAD;

    /**
     * Absolute address that does not depend on ZWGX_TEST. It ends with a slash so an alias name
     * can be appended directly, for example GETJIGUANG + alias.
     */
    public static String GETJIGUANG = "https://device.jpush.cn/v3/aliases/";
    /**
     * Absolute WeChat OAuth2 endpoints, independent of the server base. This one exchanges an
     * authorization code for an access token, and WEIXINGETUSERINFO returns the profile for that
     * token.
     */
    public static String WEIXINLOGIN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    public static String WEIXINGETUSERINFO = "https://api.weixin.qq.com/sns/userinfo";

    public static String ABOUTUS_TEST = ZWGX_TEST + "/mobile/companybrief.php";
    /**
     * Already carries a query string, so any extra parameters must be appended with & rather than
     * ?.
     */
    public static String ARTDETAILS = ZWGX_TEST + "/mobile/newyearbuy.php?act=master";
    /**
     * These three HTML pages sit under /webpage/agreement/ on the same base as the other derived
     * page URLs.
     */
    public static String SHOPPUSHDEFAULTRULE = ZWGX_TEST + "/webpage/agreement/photorule.html";//秘圈小店图片推荐默认规则地址
    public static String SHOPPUSHRULE = ZWGX_TEST + "/webpage/agreement/picturerule.html";//秘圈小店推荐图片记住的当前用户的规则页地址
    public static String SHOPGUIZE = ZWGX_TEST + "/webpage/agreement/photoguidance.html";
    /**
     * Writes the host and port 8080 literally, so unlike its neighbours it ignores both the
     * shopping.server property and HEAD.
     */
    public static String ZWGX_TEST_SHOPINGPAY = "http://www.shopvideo.example:8080";
    /**
     * Ends with an empty supplier_id parameter that the caller fills in. Supplier 12, for example,
     * gives ZWGX_TEST + "/mobile/extension.php?supplier_id=12".
     */
    public static String ZWGX_PUSH_SHOP_ONLINE = ZWGX_TEST + "/mobile/extension.php?supplier_id=";
    /**
     * Points at the same script as ARTDETAILS but without the act=master query, so callers add
     * whatever parameters they need.
     */
    public static String ZWGX_ONLINE_CHAT = ZWGX_TEST + "/mobile/newyearbuy.php";
    public static String ZWGX_USER_XIEYI = ZWGX_TEST + "/webpage/agreement/allagreement.html";
    /**
     * The same path, without a host, is held again in PRIVACYPOLICY further down. The two strings
     * only match once the base URL is prefixed.
     */
    public static String ZWGX_USER_YS_XIEYI = ZWGX_TEST + "/webpage/agreement/privacyPolicy.html";//隐私协议

    //    ------------------------------------商城接口-----------------------------------
    //----------------------------萤石云接口------------------------------
    public static String YINGSHI_HOST = System.getProperty("shopping.camera", "https://open.ys7.com");
    public static String YUNTAI_START = "/api/lapp/device/ptz/start";//开始云台转动
    public static String YUNTAI_STOP = "/api/lapp/device/ptz/stop";//停止云台转动
    public static String YUNTAIPRESET = "/api/lapp/device/preset/move";//云台转到预置点
    /**
     * Although grouped with the camera paths, this is the same /app2.0/api_system.php string that
     * CHECKCODE, UPLOADFILES and other server endpoints use below.
     */
    public static String YINGSHI_TOKEN = "/app2.0/api_system.php";

    //----------------------------接口--------------------------------
    public static String VERIFICATION_CODE = "/app2.0/api_user.php";
    /**
     * From here on the values are paths only, relative to a server base. Many names share one
     * script path: LOGIN and VERIFICATION_CODE are both /app2.0/api_user.php. So two of these
     * constants comparing equal says nothing about which operation is meant, and the path alone
     * does not tell operations apart.
     */
    public static String LOGIN = "/app2.0/api_user.php";
    public static String SHOPINGCART = "/app2.0/api_cart.php";
    public static String UPDATESHOPINGCART = "/app2.0/api_cart.php";
    public static String SELECTSHOPCART = "/app2.0/api_cart.php";
    public static String DELETEHOPCART = "/app2.0/api_cart.php";
    /**
     * Uses a /paypro/web/pay/ route instead of a .php file under /app2.0/, so it follows a
     * different path layout from the rest of the table.
     */
    public static String SHOPINGPAY = "/paypro/web/pay/getPayInfo";
    public static String SHOPPINGDETAILS = "/app2.0/api_goods.php";
    public static String SELECTADDRESS = "/app2.0/api_logistics.php";
    public static String OPENSHOP = "/app2.0/api_shop.php";
    public static String ADDRESSLIST = "/app2.0/api_logistics.php";
    public static String ADDCONSIGNEE = "/app2.0/api_logistics.php";
    public static String EDITCONSIGNEE = "/app2.0/api_logistics.php";
    public static String DELCONSIGNEE = "/app2.0/api_logistics.php";
    public static String QUICKLYBUY = "/app2.0/api_cart.php";
    public static String GETCONFIRMORDER = "/app2.0/api_order.php";
    public static String COMMITORDER = "/app2.0/api_order.php";
    public static String BABYCOLLECTION = "/app2.0/api_collect.php";
    public static String SHOPCOLLECTION = "/app2.0/api_collect.php";
    public static String FOLLOWGOODS = "/app2.0/api_collect.php";
    public static String NOFOLLOWGOODS = "/app2.0/api_collect.php";
    public static String FOLLOWSHOPS = "/app2.0/api_collect.php";
    public static String NOFOLLOWSHOPS = "/app2.0/api_collect.php";
    public static String ISFOLLOWSHOPS = "/api_collect.php";
    public static String ISFOLLOWGOODS = "/api_collect.php";
    /**
     * The live-video paths use the /api/ directory rather than /app2.0/. GETVIDEO and EXITLIVE
     * hold the identical string.
     */
    public static String GETVIDEO = "/api/realtime2.php";
    public static String EXITLIVE = "/api/realtime2.php";
    public static String BUYSHOPPING = "/app2.0/api_goods.php";
    public static String ADDTOCARD = "/app2.0/api_cart.php";
    public static String ALLORDER = "/app2.0/api_order.php";
    public static String ORDERDETAILS = "/app2.0/api_order.php";
    public static String CANCELORDER = "/app2.0/api_order.php";
    public static String ORDERRECEIVED = "/app2.0/api_order.php";
    public static String BONUSLIST = "/app2.0/api_user.php";
    public static String BONUSADD = "/app2.0/api_user.php";
    public static String MYACTIVITY = "/app2.0/api_user.php";
    public static String BONUSSTATISTICS = "/app2.0/api_user.php";
    public static String BACKREQUEST = "/app2.0/api_order.php";
    public static String BACKCOMMIT = "/app2.0/api_order.php";
    public static String BACKORDERLIST = "/app2.0/api_order.php";
    public static String BACKORDERDETAIL = "/app2.0/api_order.php";
    public static String BACKINVOICENO = "/app2.0/api_order.php";
    public static String ACCOUNTDETAIL = "/app2.0/api_user.php";
    public static String BEANSDETAIL = "/app2.0/api_beans.php";
    public static String LIVEBUY = "/app2.0/api_shop.php";
    public static String CATEGORY = "/app2.0/api_index.php";
    public static String SETPAYPWD = "/app2.0/api_user.php";
    public static String CHECKCODE = "/app2.0/api_system.php";
    public static String USERBKGE = "/app2.0/api_bxs.php";
    public static String USERBXSLIST = "/app2.0/api_bxs.php";
    public static String PHYSICALSTORETAG = "/app2.0/api_shop.php";
    public static String OPENSURLUS = "/app2.0/api_user.php";
    public static String UPLOADFILES = "/app2.0/api_system.php";
    public static String SHOPCARTNUMBER = "/app2.0/api_cart.php";
    public static String LIVEBUYTAG = "/app2.0/api_shop.php";
    public static String LIVESHOP = "/app2.0/api_shop.php";

    public static String ARTLIST = "/app2.0/api_shop.php";
    /**
     * ARTLIST on the preceding line uses /app2.0/api_shop.php, while this group uses
     * /api/maestro.php, so the art list and its details go to different scripts.
     */
    public static String ARTLISTINFO = "/api/maestro.php";
    public static String ARTFOLLOW = "/api/maestro.php";
    public static String WORKROOM = "/api/maestro.php";

    public static String BXSLIST = "/app2.0/api_bxs.php";
    public static String HOMEPAGE = "/app2.0/api_index.php";
    public static String CHECKSURPLUSPSW = "/app2.0/api_order.php";
    public static String ORDERPAY = "/app2.0/api_order.php";
    public static String CANCELBACKORDER = "/app2.0/api_order.php";
    public static String BACKREASON = "/app2.0/api_system.php";
    public static String BACKORDERDETAILS = "/app2.0/api_order.php";
    public static String BXSACTDETAIL = "/app2.0/api_bxs.php";
    public static String REALTIME = "/api/realtime2.php";
    public static String UPDATEUSERINFO = "/app2.0/api_user.php";
    public static String GETACCOUNTLOG = "/app2.0/api_user.php";
    public static String ACCOUNTAPPLY = "/app2.0/api_user.php";
    public static String ANDROIDDICVER = "/app2.0/api_system.php";

    /**
     * MORDERLIST and CANCELMAESTRO use /app2.0/api_maestro.php, while ARTLISTINFO, ARTFOLLOW and
     * WORKROOM use /api/maestro.php. The two spellings are different paths on the server.
     */
    public static String MORDERLIST = "/app2.0/api_maestro.php";
    public static String CANCELMAESTRO = "/app2.0/api_maestro.php";
    public static String GOODSLIST = "/app2.0/api_shop.php";
    public static String QUITLOGIN = "/app2.0/api_user.php";
    public static String BRANDSHOPLIST = "/app2.0/api_shop.php";
    public static String ORDERAGREE = "/app2.0/api_order.php";
    public static String ALLBRAND = "/app2.0/api_index.php";
    public static String LOGISTICSINFO = "/app2.0/api_logistics.php";
    public static String SHOPGOODSCAT = "/app2.0/api_shop.php";

    public static String GETGOODSCOMMENTS = "/app2.0/api_comment.php";
    /**
     * Omits the /app2.0 segment, so it does not equal MORDERLIST or APPONITMENTPAY, which both
     * hold /app2.0/api_maestro.php.
     */
    public static String MORDERPAY = "/api_maestro.php";
    public static String SETCOMMENTTOGOODS = "/app2.0/api_comment.php";

    //---------------------新增接口-------------------------------------------
    public static String CLASSIFIYGOODSLIST = "/app2.0/api_index.php";
    /**
     * Shares /app2.0/api_index.php with CATEGORY, HOMEPAGE, ALLBRAND and the search paths, so the
     * script name alone does not identify the listing requested.
     */
    public static String SUPPLIERTYPE = "/app2.0/api_index.php";
    public static String BRANDSLIST = "/app2.0/api_index.php";
    public static String OPERATIONTIME = "/api/realtime2.php";
    public static String CATEGORYONELEVEL = "/app2.0/api_index.php";

    public static String SECKILLCATELIST = "/app2.0/api_activity.php";
    public static String INDEXGOODS = "/app2.0/api_index.php";
    /**
     * CREATE_ROOMTOKEN, LEAVEROOM, JOINROOM and CLOSEROOM all share /app2.0/api_live.php.
     */
    public static String CREATE_ROOMTOKEN = "/app2.0/api_live.php";
    public static String JPUSHMESSAGE = "/app2.0/api_tidings.php";
    public static String ABNORMALHANGUP = "/app2.0/api_tidings.php";
    public static String TIMESLOT = "/app2.0/api_activity.php";
    public static String SECKILLLIST = "/app2.0/api_activity.php";
    public static String LEAVEROOM = "/app2.0/api_live.php";
    public static String JOINROOM = "/app2.0/api_live.php";
    public static String CLOSEROOM = "/app2.0/api_live.php";
    public static String GETRTMPURL = "/app2.0/api_device.php";
    public static String REMOVEGOODSBYID = "/app2.0/api_collect.php";
    public static String APPONITMENTPAY = "/app2.0/api_maestro.php";
    public static String SECKILLBANNER = "/app2.0/api_activity.php";
    public static String COMMENTLIST = "/app2.0/api_comment.php";
    public static String SEARCHGOODS = "/app2.0/api_index.php";
    public static String SEARCHSTORE = "/app2.0/api_index.php";
    public static String DISCOVERY = "/app2.0/api_discovery.php";
    public static String LIKEFIND = "/app2.0/api_discovery.php";
    public static String JOINLIVE = "/app2.0/api_shop.php";
    public static String JOINBXSACT = "/app2.0/api_bxs.php";
    public static String FRIENDS = "/app2.0/api_friends.php";
    /**
     * These three, together with REALTIME, GETVIDEO, EXITLIVE and OPERATIONTIME, all point at
     * /api/realtime2.php.
     */
    public static String SHOWCASE = "/api/realtime2.php";
    public static String INVITEFRIENDS = "/api/realtime2.php";
    public static String SHOWINDEX = "/api/realtime2.php";
    public static String HOMESPIKE = "/app2.0/api_index.php";
    public static String MAESTROOPUSLIST = "/app2.0/api_goods.php";
    public static String LIVEJUBAOREASON = "/app2.0/api_live.php";
    public static String COMMITJUBAO = "/app2.0/api_live.php";
    public static String HONESTSHOP = "/app2.0/api_shop.php";
    public static String LIVESHOPPINGLIST = "/app2.0/api_live.php";
    public static String SUPPLIERQUSERINFO = "/app2.0/api_shop.php";
    public static String APIFRIENDS = "/app2.0/api_friends.php";
    public static String FRIENDSHARE = "/app2.0/api_friends.php";
    public static String AREACLICK = "/app2.0/api_tidings.php";
    public static String GETSHOPDATA = "/app2.0/api_shop.php";
    /**
     * Six names, GOODSSHARE through LIVESHARE, map to /app2.0/api_statistics.php.
     */
    public static String GOODSSHARE = "/app2.0/api_statistics.php";
    public static String BXSGOODSSHARE = "/app2.0/api_statistics.php";
    public static String STATISTICS = "/app2.0/api_statistics.php";
    public static String ENTERSHOP = "/app2.0/api_statistics.php";
    public static String SHOPSHARE = "/app2.0/api_statistics.php";
    public static String LIVESHARE = "/app2.0/api_statistics.php";

    public static String ADDGOODS = "/app2.0/api_goods.php";
    public static String COMMENTDISCOVERY = "/app2.0/api_discovery.php";
    public static String DISCOVERYLIST = "/app2.0/api_discovery.php";
    public static String UNREADCOMMENTNUM = "/app2.0/api_discovery.php";
    public static String SHOPDISCOVERYLIST = "/app2.0/api_discovery.php";
    public static String BUYERCOMMENTLIST = "/app2.0/api_discovery.php";
    //-----------------------送券活动接口------------------------------------------
    public static String REDENVELCOUPON = "/app2.0/api_coupon.php";
    /**
     * REDENVELCOUPON on the preceding line, this one, and the later order and supplier coupon
     * names all use /app2.0/api_coupon.php.
     */
    public static String RECEIVECOUPON = "/app2.0/api_coupon.php";
    public static String GETLIVESCHEDULE = "/app2.0/api_live.php";
    public static String GETLIVEDETAILS = "/app2.0/api_live.php";
    public static String INDEXSHOPPAGE = "/app2.0/api_index.php";
    public static String REBATE = "/app2.0/api_order.php";
    public static String RECEIVEORDERCOUPON = "/app2.0/api_coupon.php";
    public static String ORDERCOUPONLIST = "/app2.0/api_coupon.php";
    public static String SUPPLIERLISTBYCOUPON = "/app2.0/api_coupon.php";

    public static String LUCKDRAWXIANGQ = "/app2.0/api_user.php";//幸运抽奖详情
    public static String LUCKDRAWSTART = "/app2.0/api_user.php";//幸运抽奖接口
    //    ---------------------超级秒-------------------
    public static String RECIVEZHIBI = "/app2.0/api_order.php";
    public static String ZHIBILUCKYDRAWINFO = "/app2.0/api_order.php";
    public static String ADDDISCOVERY = "/app2.0/api_discovery.php";
    public static String ADDDISCOVERYTYPE = "/app2.0/api_discovery.php";
    public static String VIDEOTOKEN = "/app2.0/api_system.php";

    public static String GETGROUPPURCHASE = "/app2.0/api_index.php";
    //社群结算
    public static String COMMISSIONMONEY = "/app2.0/api_user.php";
    public static String COMMISSION = "/app2.0/api_user.php";
    public static String GETLIVESCHEDULELIST = "/app2.0/api_live.php";
    public static String GETGUIDEORDERINFO = "/app2.0/api_order.php";
    public static String SETGUIDEORDERINFO = "/app2.0/api_order.php";

    public static String GETSHOPNEWESTORDER = "/app2.0/api_order.php";
    public static String GETORDERSETTLEMENT = "/app2.0/api_order.php";
    //-------------------------农产品（重名的接口，新增接口没有的添加到这里）-----------------
    public static String SYSTEMNOTICE = "/app2.0/api_system.php";

    /**
     * Paths in this group use /app2.0/api_agricultural.php, except YUANCHANDINAME, which goes to
     * api_shop.php.
     */
    public static String NFCPINDEX = "/app2.0/api_agricultural.php";//首页
    public static String SHOPLISTBYTYPEID = "/app2.0/api_agricultural.php";//按分类查询店铺接口
    public static String SHOPLISTBYFEATURE = "/app2.0/api_agricultural.php";//特色查询店铺
    public static String GETHOTGOODS = "/app2.0/api_agricultural.php";//热门标签查询商品
    public static String GETHOTGOODSLIST = "/app2.0/api_agricultural.php";//热卖查询商品接口
    public static String YUANCHANDINAME = "/app2.0/api_shop.php";//按供应商地标查询
    //-------------------------添加搜索优化接口（决策分析）---------------------
    public static String CHALLENGELIST = "/app2.0/api_partnertasks.php";//九个挑战任务
    /**
     * CHALLENGELIST, this one, PARTNERTASKS, STARTPARTNERTASKS, STARTPARTNERT and the later
     * GETPARTNERTASKINFO all share /app2.0/api_partnertasks.php.
     */
    public static String USERPARTNERTASKS = "/app2.0/api_partnertasks.php";//钻石赛道的龙虎榜单
    public static String GOODSDISCOVERY = "/app2.0/api_discovery.php";//查询秘圈或者说说
    public static String SHOPLEAVINGMSG = "/app2.0/api_shop.php";//店铺留言
    public static String PARTNERTASKS = "/app2.0/api_partnertasks.php";//各个赛道的排行榜
    public static String STARTPARTNERTASKS = "/app2.0/api_partnertasks.php";//银赛道开启任务
    public static String STARTPARTNERT = "/app2.0/api_partnertasks.php";//金专道任务开启
    //-----------完美提升礼包接口-------------
    public static String RECEIVEIMPROVEDATAGIFT = "/app2.0/api_giftpackage.php";
    public static String RECEIVEIMPROVEDATAGIFTLIST = "/app2.0/api_giftpackage.php";

    public static String MYTASK = "/app2.0/api_user.php";
    public static String MYTASKLQ = "/app2.0/api_user.php";
    public static String QUEUEINFO = "/app2.0/api_shop.php";
    public static String GETORDERRECOMMEND = "/app2.0/api_order.php";
    public static String AFTERSALESCOMMIT = "/app2.0/api_aftersales.php";
    public static String SHOWAFTERSALEDETAILS = "/app2.0/api_aftersales.php";
    public static String GETLUCKDRAWRESULT = "/app2.0/api_live.php";//查询开奖
    public static String GETHOTGOODSLISTPAGE = "/app2.0/api_goods.php";//热门菜谱
    public static String LEAVEQUEUE = "/app2.0/api_shop.php";//离开排队
    public static String YIJIANLOGIN = "/app2.0/api_user.php";//一键登录
    //    ------------------------添加互通接口-----------------------
    public static String GETLIVELBLIST = "/app2.0/api_liveunite.php";//互通直播列表

    public static String HEARTSHOPLIST = "/app2.0/api_index.php";
    public static String SHOPPRISE = "/app2.0/api_shop.php";
    public static String PLLIST = "/app2.0/api_shop.php";
    public static String COMMITPL = "/app2.0/api_shop.php";
    public static String INVITEFRIENDPAGE = "/app2.0/api_invitefriends.php";
    //---------------------提交通知消息------------
    public static String STOREPUSH = "/app2.0/api_user.php";
//------------------------十大赛道的信息(包括所有赛道的)----------------

    public static String GETPARTNERTASKINFO = "/app2.0/api_partnertasks.php";
    //    ----------------------获取热卖店铺列表-------------------
    public static String GETSINGLEHEARTSHOP = "/app2.0/api_shop.php";
    //    ------------------------获取总店列表-------------------------
    public static String GETALLIANCELIST = "/app2.0/api_alliance.php";
    //    --------------------------获取热卖商品列表-----------------------
    public static String GETHOTSHOPPINGNEWUSERS = "/app2.0/api_goods.php";
    //    -------------------获取店铺留言列表--------------------------------
    public static String HEARTSHOPLEAVEMSG = "/app2.0/api_shop.php";
//    ------------------获取该分店参与的活动测接口-----------------------

    public static String GETSIDIARYACTIVITY = "/app2.0/api_organization.php";
    //---------------------获取合成店铺和店铺列表------------------------------

    public static String OPENLIVESYNTHESESHOPLIST = "/app2.0/api_shop.php";
    //-------------------------------合成店铺秘圈列表--------------------------
    public static String SYNTHESEDISCOVERYLIST = "/app2.0/api_discovery.php";
    //    ---------------------获取合成店铺的直播列表------------------------------
    public static String GETSYNTHESESHOPLIVE = "/app2.0/api_liveunite.php";
    //    ---------------------获取该用户的合成店铺列表------------------------------

    public static String GETSYNTHESESHOPLIST = "/app2.0/api_shop.php";

    //----------------------公告通知接口---------------
    public static String GETNOTICEMESSAGE = "/app2.0/api_notify.php";//平台消息

    /**
     * All nine notification names, from GETNOTICEMESSAGE through SHOWSHPIKEANDGROUPPURCHASE, share
     * /app2.0/api_notify.php.
     */
    public static String GETUNREADNUM = "/app2.0/api_notify.php";//获取未读消息接口

    public static String GETNOTIFVACTIVITY = "/app2.0/api_notify.php";//平台消息 用户活动消息

    public static String GETNOTIFYMESSAGEREPLAY = "/app2.0/api_notify.php";//平台消息 用户消息回复接口

    public static String GETNOTIFYACCOUNT = "/app2.0/api_notify.php";//平台消息 用户账一消息接口

    public static String GETNOTIFYSYSTEM = "/app2.0/api_notify.php";//平台消息 系统消息接口

    public static String GETNOTIFYDISCOVERY = "/app2.0/api_notify.php";//动态消息秘圈消息接口

    public static String CHANGEUNREAD="/app2.0/api_notify.php";//标记为已读

    public static String SHOWSHPIKEANDGROUPPURCHASE="/app2.0/api_notify.php";//显示秒杀和团购
    //--------------------异常直播接口---------------
    public static String GETHDPABNORMAL="/app2.0/api_user.php";//异常主播列表信息接口
    public static String GETDEVICEABNORMAL="/app2.0/api_device.php";//异常设备信息接口
    //---------------加入白鲸社--------------------
    public static String JOINBXS="/app2.0/api_bxs.php";//加入白鲸社
    //---新版详情-----
    public static String GOODSBRIEFINFO="/app2.0/api_goods.php";//商品简单信息
    //---新版本登陆-----
    public static String LOGINWXUSERINFO="/app2.0/api_user.php";//微信授权登陆
    /**
     * LOGINWXUSERINFO and WXLOGIN name the same user script as LOGIN. The WeChat token exchange
     * itself uses the absolute WEIXINLOGIN URL instead.
     */
    public static String WXLOGIN="/app2.0/api_user.php";//登陆页面后查看是已登陆,登录过
    //---------------小游戏接口---------------------
    public static String SAVEGAMEPTZ="/app2.0/api_activity.php";//保存游戏云平台分数接口
    public static String GETGAMERANKLIST="/app2.0/api_activity.php";//获取游戏排行榜
    public static String GAMEINFO="/app2.0/api_activity.php";//游戏介绍
    public static String FRIENDSLIST="/app2.0/api_friends.php";//邀请好友接口
    public static String GETQUEUEUSERLIST="/app2.0/api_shop.php";//获取队列用户列表信息
    public static String SETFOLLOW="/app2.0/api_friends.php";//设置关注朋友
//---------------------福利中心---------------
    public static String WELFARE="/app2.0/api_welfare.php";
    public static String GETBEANSGOODSLIST ="/app2.0/api_beans.php";//豚币兑换商品列表
    public static String GETFOOTPRINGSHOPLIST="/app2.0/api_user.php";
    public static String PALYGAMEWELFARE  ="/app2.0/api_welfare.php";
    public static String GAMEPTZRANK ="/app2.0/api_activity.php";//排行或有的豚币
    public static String OLDUSERREGRESSION="/app2.0/api_user.php";//老用户回归接口
    public static String BINDUSER="/app2.0/api_user.php";//绑定用户信息
    public static String MUTUALFOLLOW="/app2.0/api_friends.php";//互相关注
    public static String UPDATEPHONE="/app2.0/api_user.php";//修改手机绑定提供验证接口
//    -------------------------------商城活动通用接口------------------------------------------
    public static String ACTIVITYLIST="/app2.0/api_advertisement.php";//商城活动通用接口------------------

//    -----------------------------------消费者高指数课程------------------------------------------------
    public static String YINLIANPAY="/app2.0/api_order.php";//银联支付
    public static String GOODSPRODUCTBIAOQIAN="/app2.0/api_goods.php";//增加商品标签
    public static String GOODSPRODUCTBIAOQIANLIST="/app2.0/api_goods.php";//商品标签列表
    /**
     * Unlike its neighbours, this is a web page path under /webpage/agreement/ rather than an API
     * script. Unlike ZWGX_USER_XIEYI it is not joined with ZWGX_TEST, so it needs a host prefixed
     * before use.
     */
    public static String XIAOFEIZHEGAOZHISHU="/webpage/agreement/xfzgzs.html";
    public static String XFZCARDLIST="/app2.0/api_crossborder.php";//消费者卡列表
    public static String DELETEXFZCARDLIST="/app2.0/api_crossborder.php";//删除消费者卡
    public static String ADDXFZCARDLIST="/app2.0/api_crossborder.php";//添加消费者卡

//    ----------------------协议页面--------------------------------------
    public static String PRIVACYPOLICY="/webpage/agreement/privacyPolicy.html";//隐私政策
    /**
     * PRIVACYPOLICY on the preceding line and this one are host-less page paths. PRIVACYPOLICY
     * holds the same suffix that ZWGX_USER_YS_XIEYI already joins with the base URL.
     */
    public static String SERVICEAGREEMENT="/webpage/agreement/serviceAgreement.html";//服务协议


//    ---------------------------关注好友-------------------------
    public static String FOLLOWHX="/app2.0/api_friends.php";//关注好友

    public static String SELECTUSERINFO="/app2.0/api_friends.php";//根据关注好友查询其主播信息

    //会员
    public static String MEMBERLEVEL="/app2.0/api_supplier_member.php";//查看自己的等级
    /**
     * Most member-card names here use /app2.0/api_supplier_member.php, but VIPCARDCOMPTION goes to
     * api_user.php.
     */
    public static String MEMSUPPLIST="/app2.0/api_supplier_member.php";//可以查询店铺的信息
    public static String VIPCARD="/app2.0/api_supplier_member.php";//会员领取/续卡
    public static String INVITEMEMBERBYPARTNER="/app2.0/api_supplier_member.php";//邀请粉丝注册
    public static String GETPARTNERMEMLIST="/app2.0/api_supplier_member.php";//获取合作伙伴的会员信息
    public static String VIPCARDCOMPTION="/app2.0/api_user.php";//会员卡资源兑商品
    public static String GETPARTNERMEMPRODUCTLIST="/app2.0/api_supplier_member.php";//查询供应商会员专享
    public static String GETPARTNERSUPPLIST="/app2.0/api_supplier_member.php";//查询会员店铺信息
    public static String SETMEMBERLEAVE="/app2.0/api_supplier_member.php";//给会员卡添加留言
    //抽奖优化
    public static String GETLUCKDRAWHISTORY="/app2.0/api_beans.php";//谁抽过
    /**
     * These lottery and bean calls share /app2.0/api_beans.php. The earlier LUCKDRAWSTART and
     * LUCKDRAWXIANGQ use api_user.php, and DRAWARD uses api_activity.php.
     */
    public static String LUCKDRAWRINFO="/app2.0/api_beans.php";//抽奖信息接口
    public static String LUCKDRAWRINFOSTART="/app2.0/api_beans.php";//抽奖
    public static String EXCHANGEBEANSTOZHIBO="/app2.0/api_beans.php";//兑换店铺
    public static String GETRECEIVEBEANS="/app2.0/api_beans.php";//领取一次豚币接口
    public static String RECEIVEDAYBEANS="/app2.0/api_beans.php";//领取每日签到用户豚币值
    /**
     * Goes to the order script rather than a shop or live path, even though it sits among the bean
     * and index entries.
     */
    public static String SAVEARRRESS="/app2.0/api_order.php";//记录游客看直播浏览地址
    public static String INDEXDATA="/app2.0/api_index.php";//首页数据
    public static String GOODSTJ="/app2.0/api_goods.php";//商品推荐接口
    //---------------------个人中心接口---------------
    public static String GETPROFEELIST="/app2.0/api_user.php";
    public static String GETPROFELLLINFO="/app2.0/api_user.php";//个人中心信息获取，用于进入页面时的数据获取和数据更新
    public static String RECEICVEPROMOGIFT="/app2.0/api_user.php";//新人关注店铺领取限款套装接口
    public static String CANCELLATIONUSER="/app2.0/api_user.php";//注销用户
    public static String RECEIVEBEANSLUCKDRAWCASH="/app2.0/api_beans.php";//豚币兑搜资源
    //----------------------供应商接口-----------------
    public static String GETPARTNERFEEINFO="/app2.0/api_supplier_member.php";//获取当前供应总保证金和和待清收的货款接口
    public static String GETPARTNERFEELIST="/app2.0/api_supplier_member.php";//获取库存分析
    public static String GETACTIVITYINFO="/app2.0/api_activity.php";

     /**
      * DRAWARD and GETACTIVITYINFO share /app2.0/api_activity.php with the game, seckill and
      * banner names above.
      */
     public static String DRAWARD ="/app2.0/api_activity.php";//用户抽奖
     public static String GETGOODSCATLISTWITHCATID="/app2.0/api_shop.php";//查询店铺指定分类商品列表
    public static String GETPRODUCTLIST="/app2.0/api_goods.php";
    //---------------商品中心-------------------
    public static String CUSTGOODSLIST="/app2.0/api_goods.php";//获取用户自己发表的所有商品
    public static String GETLUNBOPICTURE="/app2.0/api_channel.php";//获取轮播图片
    public static String BINDMEMBER="/app2.0/api_supplier_member.php";//通过手机号码绑定会员
    /**
     * BINDMEMBER and SETMARK use the member script, not the shop or live paths.
     */
    public static String SETMARK="/app2.0/api_supplier_member.php";//直播保存标记
    public static String SHOPPINGLIST="/app2.0/api_index.php";//热卖活动商品接口


//    ---------------------邀请主播----------------
    public static String MOVEAUTHOR="/app2.0/api_invitefriends.php";//邀请主播
    /**
     * MOVEAUTHOR and LEAVESHOPPING share /app2.0/api_invitefriends.php with INVITEFRIENDPAGE.
     */
    public static String LEAVESHOPPING="/app2.0/api_invitefriends.php";//主播留言
}
