/*
 * Defines int codes, grouped by screen. Codes restart in each group, so HEARTSHOP, NFCPBANNER,
 * YOUHUIQUAN, PRODUCTTYPE, FINDCOMMENTTOP, LIVELAND, LIVELINUP, FINDSHOPNINE, SHOPCARTDATA,
 * ORDERPAYSTATUS and YCDSYSHOPPING all equal 1. A value only has meaning together with its group,
 * and two constants of equal value cannot both be case labels in one switch, which Java rejects at
 * compile time.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

public class LayoutType {
    /**
     * NULL is 0, the default of an int field, so a type value that was never set reads as NULL.
     */
    public static final int NULL = 0;
    public static final int HEARTSHOP = 1;
    public static final int GOSHOPPING = 2;
    public static final int GOSHOPPING2 = 3;
    public static final int LIVE = 4;
    public static final int SPIKE = 5;
    public static final int BRANDSALE = 6;
    public static final int GUESSYOULIKE = 7;
    public static final int HEARTSHOPS = 8;
    public static final int VIPASSEMBLE = 9;
    public static final int FULIZHUANGC = 10;
    public static final int TREASULEHOME = 11;
    public static final int NEWHOMEDOCK = 12;
    public static final int NEWSTREETSHOP = 13;

    public static final int NFCPBANNER = 1;
    public static final int NFCPHOTSALE = 2;
    public static final int NFCPSUYUAN = 3;
    public static final int NFCPSUYUANSHOP = 4;

    /**
     * TREASURESALE is 3, the same as GOSHOPPING2 and NFCPSUYUAN.
     */
    public static final int TREASURESALE = 3;
    /**
     * 领取优惠卷-图片跳转
     */

    public static final int YOUHUIQUAN = 1;
    /**
     * 发现商品类型
     */
    public static final int PRODUCTTYPE = 1;
    public static final int ZDTYPE = 2;
    /**
     * 助力好礼右一
     */
    public static final int FINDCOMMENTTOP = 1;
    /**
     * 助力好礼下部分
     */
    public static final int FINDCOMMENTLIST = 2;
    public static final int FINDCOMMENTLISTS = 3;
    public static final int LIVELAND = 1;
    /**
     * 直播大厅长提示条布局
     */
    public static final int LIVEPORT = 2;
    /**
     * 推荐店铺直播
     */
    public static final int LIVELINUP = 1;
    public static final int SHOPLINUP = 2;
    /**
     * 商城布局整体
     */
    public static final int SHOPPING = 2;
    public static final int ADVERTISEMENT = 4;
    public static final int FINDSHOPNINE = 1;
    public static final int FINDSHOPLIVE = 2;
    /**
     * 购物车商品数据
     */
    public static final int SHOPCARTDATA = 1;
    /**
     * 购物车推荐再次购买
     */
    public static final int SHOPCARTTJ = 2;

    /**
     * 支付完成界面推荐
     */
    public static final int ORDERPAYSTATUS = 1;
    /**
     * The ORDERPAY codes run 1 to 4 and the ARTZONE codes below continue at 5 to 7, so those seven
     * values do not overlap each other.
     */
    public static final int ORDERPAYSHOP = 2;
    public static final int ORDERPAYLIVE = 3;
    public static final int ORDERPAYSHOPPING = 4;

    /**
     * 艺术专区简历
     */
    public static final int ARTZONERESUME = 5;

    /**
     * 视觉秀场商品
     */
    public static final int ARTZONESHOWPRODUCT = 6;

    /**
     * 精选商城
     */
    public static final int ARTZONESHOPPING = 7;

    /**
     * 优选首页布局数据
     */
    public static final int YCDSYSHOPPING = 1;
}
