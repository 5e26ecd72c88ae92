/*
 * Declares the event names that posters and handlers of events match on. Only the string value
 * matters, not the constant name, and every value here is distinct. Several pairs differ only in
 * letter case, so matching must be exact and case-sensitive. The class holds only constants.
 */
package com.ixvatro.video.shopping.manager.base.basecontent;

public class EventBusContents {
    /**
     * 跳到下注商品列表到道具派送设置尺码
     */
    public static final String CALL3002 = "CALL3002";
    /**
     * Its value is all upper case, while CALL3003 and the other numbered events below use mixed
     * case, so a handler must match each exact spelling.
     */
    public static final String CALL3003 = "Call3003";
    public static final String FRIEND4001 = "Friends4001";
    public static final String AREA3010 = "Area3010";
    public static final String LINEUP2003 = "LineUp2003";
    public static final String JST2010 = "Jst2010";
    public static final String JST2011 = "Jst2011";
    public static final String SHOPCART2006 = "ShopCart2006";
    /**
     * The value is Close2004, not the constant's spelling, and SHOPLIVEFINNISH also ends in 2004,
     * so the number alone does not identify an event.
     */
    public static final String CLASE2004 = "Close2004";
    public static final String REDENVELOPE2012 = "RedEnveLope2012";



    /**
     * SOCKETLOGIN and SOCKETMSG use the bare values login and message; any other event posted with
     * those words would reach the same handlers.
     */
    public static final String SOCKET = "socket";
    public static final String SOCKETERROR = "socketerror";
    public static final String SOCKETLOGIN = "login";
    public static final String SOCKETMSG = "message";

    public static final String BACKTOPPOPUP = "backTop";

    /**
     * The value updateInitMulti is unrelated to the constant name; handlers match on the value.
     */
    public static final String UPDATEFINDHEADUI = "updateInitMulti";

    public static final String SELECTUSER = "selectUser";

    public static final String CLOSECONTRODIALOG = "CloseControlDialog";

    public static final String LOADVIDEO = "loadVideo";

    public static final String SHOWTOTAL = "showTatol";

    /**
     * The value ShopLiveFinnish2004 is the one to match; it shares only its 2004 suffix with
     * CLASE2004.
     */
    public static final String SHOPLIVEFINNISH = "ShopLiveFinnish2004";
    public static final String SHOPLIVELINEUP = "ShopLiveLineUp";
    public static final String SHOPLIVEARTCALL = "ShopLiveArtCall";
    public static final String SHOPLIVECALLBUSSINESS = "ShopLiveCallBussiness";

    public static final String CALLRING = "callring";

    public static final String LINEUPSHOPPING = "lineUpShopping";
    public static final String LEAVEQUEUE = "leaveQueue";
    public static final String LIVESKIPSHOPPING = "liveSkipShoppingGoingBuy";

    public static final String CLOSESHOPLIVEALLSHOPPING = "closeShopAllShopping";

    public static final String FINDSWICHSJ = "supplier_sj";

    public static final String TASKCHECKOUTLIVEBUY = "taskCheckOutLiveBuy";
    /**
     * jumpLive differs from JUMPLIVE's JumpLive only in the case of its first letter, so only a
     * case-sensitive comparison keeps the two events apart.
     */
    public static final String HEARTJUMPLIVE = "jumpLive";
    public static final String HEARTJUMPFIND = "jumpfind";

    public static final String GAMEJUMP = "gameInfo";

    public static final String EVENTGOOD = "eventNetgood";
    public static final String EVENTNETNOGOOD = "eventNetNotGood";

    public static final String SHAREINSTALLWAKE = "ShareInstallWakeJump";

    /**
     * The value is JumpLive, distinct from HEARTJUMPLIVE's jumpLive only by letter case.
     */
    public static final String JUMPLIVE = "JumpLive";
    public static final String MOREFINDSKIP = "moreFindMsg";
    public static final String JUMPYCD = "jumpycd";

    public static final String LIVEISSYNTHESE = "LiveIsSynthese";
    public static final String LIVEISNOOPENTIME = "LiveIsNoOpentTime";
    public static final String SUPPLIERISSYNTHESE = "SupplierIsSynthese";

    public static final String OPENYYLM = "openyylm";

    /**
     *重新链接scoket
     */
    public static final String SOCKETLIVERECONNECT = "statusScoket";

    /**
     * The value skipLive shares no prefix with LIVESKIPSHOPPING, although both names mention skip.
     */
    public static final String SKIPLIVE = "skipLive";

    /**
     * 店铺直播间进入商品详情页时间
     */
    public static final String SHOPPINGDEATOSHOPLIVE = "shoppingdetatoshoplive";

    /**
     * 预缴定金设置预约
     */
    public static final String SHOPPRODCURPRESET = "setPreset";

    /**
     * 预缴定金设置预约
     */
    public static final String SHOPPRODCURPRESETCALL = "setPresetandcall";

    /**
     * The value loginout is separate from LOGINSUCCESSGOMY and SOCKETLOGIN, so logging out never
     * matches either login event.
     */
    public static final String LOGINOUT = "loginout";
    public static final String LOGINSUCCESSGOMY = "loginSuccessGoMy";

    /**
     * 赠送红包，进入主播页面，赠送包裹
     */
    public static final String GIVEREDENVEL = "GiveRedEnvel";
    /**
     * The value is exactly idel, as spelled; handlers must use the constant rather than retype it.
     */
    public static final String IDEL = "idel";

    /**
     * 心动店铺跳转
     */
    public static final String GOHEARTSHOP = "goHeartShop";
    /**
     * 刷新签收列表的总数
     */
    public static final String REFESHNUMVBER = "refresh";

    /**
     * 刷新消息列表
     */
    public static final String RREFRESHMSGLIST = "refreshMsgList";

    /**
     * 刷新购物车列表
     */
    public static final String REFRESHSHOPCARTNUMBER = "refreshShopCarNumber";

    /**
     * 刷新
     */
    public static final String SHOPCARTVIS = "shopcartvis";

    /**
     * 获取未读评论数
     */
    public static final String GETUNREADCOMMENTNUM = "getUnReadCommentNum";


}
