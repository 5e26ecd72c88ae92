/*
 * Holds the string values used as the type field of websocket messages. SendGsonUtils takes SAY,
 * ACCEPTANCESPEECH, PRAISE, LOGIN, SHOPPING and SOCKETHEART from here. Its other builders write
 * matching literals, so changing one of those constants here does not change what is sent.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket.common;

public class SocketContent {
    /**
     * Message types for live rooms. Of this group, SendGsonUtils sends LOGIN, SAY, SOCKETHEART,
     * PRAISE and SHOPPING.
     */
    public static final String LOGIN = "login";
    public static final String LOGOUT = "logout";
    public static final String ONLINE = "online";
    public static final String NOTONLINE = "notOnline";
    public static final String SAY = "say";
    public static final String SOCKETHEART = "socketHeart";
    public static final String STARTLIVELUCKDRAW = "startLiveLuckDraw";
    public static final String LIVEMUTE = "mute";
    public static final String LIVELUCYDRAWRESULT = "liveLucyDrawResult";
    public static final String NEWLIVELUCYDRAWRESULT = "newliveLucyDrawResult";
    public static final String LIVEADDHDPGOODS = "liveAddHdpGoods";
    public static final String PRAISE = "praise";
    public static final String SHOPPING = "shopping";
    public static final String LEAVELIVE = "leaveLive";


    /**
     * Types for shop calls and browsing. CALLSHOP, HANGUP, TIMEOUT, OPENSHIELD, CLOSESHIELD,
     * LOGINSOCKET, ENTERSHOP, ENTERBROWSESHOP and LEAVEBROWSESHOP equal literals written directly
     * in SendGsonUtils.
     */
    public static final String CALLSHOP = "callShop";
    public static final String HANGUP = "shop_callUserHangUp";
    public static final String AUHTORITY = "shop_getAuhtority";
    public static final String DELAUTHORITY = "shop_delAuthority";
    public static final String CALLPICKUP = "shop_callPickUp";
    public static final String TIMEOUT = "shop_callOutTime";
    public static final String CALLHANGUP = "shop_callSupplierHangUp";
    public static final String CLOASEROOM = "closeRoom";
    public static final String ZBLIIVEROOM = "leaveRoom";
    public static final String OPENSHIELD = "shop_openShieldSupplier";
    public static final String CLOSESHIELD = "shop_closeShieldSupplier";
    public static final String LOGINSOCKET = "loginScoket";
    public static final String UNITESHOPLIST = "uniteShopList";
    public static final String UNITENUM = "uniteNum";
    public static final String ENTERSHOP = "enterShop";
    public static final String ENTERBROWSESHOP = "enterBrowseShop";
    public static final String BROWSESHOP = "browseShopUserNum";
    public static final String LEAVEBROWSESHOP = "leaveBrowseShop";
    public static final String ACCEPTANCESPEECH = "AcceptanceSpeech";

}
