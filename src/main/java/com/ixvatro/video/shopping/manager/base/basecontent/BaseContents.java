/*
 * Declares string keys, most ending in intent_Tag, that name screen jumps and the extras passed
 * with them, plus one activity request code and one animation name. The class has no state and no
 * methods; a key works only when the sender and the reader use the same constant, and every value
 * here is distinct, so no two keys can be confused.
 */
package com.ixvatro.video.shopping.manager.base.basecontent;

/**
 * Members are read statically as BaseContents.NAME; no instance is needed.
 */
public class BaseContents {

    /**
     * 购物车购买
     */
    public static final String SHOPCART = "shopcart_intent_Tag";

    /**
     * 快速购物
     */
    public static final String QUICKLY = "quickly_shopping_intent_Tag";

    /**
     * 返回skip套餐主题跳转到各内容页
     */
    public static final String ACTIVITYINTENTTAG = "activity_intent_Tag";
    /**
     * 返回skip子分类跳转到各内容页
     */
    public static final String FRAGMENTINTENTTAG = "fragment_intent_Tag";
    /**
     * 关闭道我的列表页面
     */
    public static final String CLOSESHOP = "close_shop_tag";
    /**
     * Has no doc like its neighbours; its value is activity_gone_tag, which shares the activity
     * prefix with ACTIVITYINTENTTAG but is a different key.
     */
    public static final String GONECHECK = "activity_gone_tag";
    /**
     * 跳转到商品详情页面
     */
    public static final String SHOPDETAILS = "shop_details_intent_Tag";

    /**
     * 跳转到定制定制下单，带入商品id
     */
    public static final String ARTPRODUCTCALL = "artProductCall_intent_Tag";
    /**
     * 跳转到定制定制下单
     */
    public static final String TREASALECALL = "treasaleCall_intent_Tag";

    /**
     * 预约主播位置
     */
    public static final String PRESETINDEX = "presetIndex_intent_Tag";
    /**
     * 猜你喜欢跳转位置
     */
    public static final String PRODUCTINDEX = "productIndex_intent_Tag";
    /**
     * 关闭商品弹窗，shopbeast跳过来 ，关闭弹窗，重新加载地图
     */
    public static final String OPENSHOP = "open_shop_tag";

    /**
     * Differs from OPENSHOP only by the dz part of its value, so the two stay separate keys and a
     * receiver checking one never matches the other.
     */
    public static final String OPENSHOPDZ = "open_shop_dz_tag";
    /**
     * 支持跳转聊天页面
     */
    public static final String MARK = "shop_mark";
    /**
     * 智能评论直接@跳转到评论列表
     */
    public static final String COMMENTS = "shop_coment_intent_Tag";
    /**
     * 支持退货寄送页面
     */
    public static final String BACKCOMMIT = "commit_back_order_intent_Tag";

    /**
     * 订单详情
     */
    public static final String ORDERSHOPDETAILS = "order_details_intent_Tag";
    /**
     * 退款
     */
    public static final String REFUND = "refund_intent_Tag";
    /**
     * 订单跳转游戏页面
     */
    public static final String PLAYGAME = "playgame_intent_Tag";

    /**
     * 查看图片
     */
    public static final String SEEPICTURE = "seePicture_Tag";

    /**
     * 查看地址
     */
    public static final String SEEPOSITION = "seePosition_Tag";

    /**
     * 开启优惠券消息，衔接跳转
     */
    public static final String SKIPMSGOPENYHQ = "skipopenyhq_intent_Tag";


    /**
     * 退货订单
     */
    public static final String BACKORDERID = "back_order_id_intent_Tag";
    /**
     * 直播间跳转
     */
    public static final String LIVEFROM = "liveFrom_intent_Tag";
    /**
     * 分类名称
     */
    public static final String CLASSIFIYNAME = "classifiy_name_intent_Tag";
    /**
     * 分类id
     */
    public static final String CLASSIFIYID = "classifiy_id_intent_Tag";
    /**
     * 分类一级id
     */
    public static final String CLASSITOPFIYID = "classifiy_top_id_intent_Tag";
    /**
     * shopId
     */
    public static final String SHOPID = "shop_intent_Tag";

    /**
     * 网页
     */
    public static final String CONTENT = "content_intent_Tag";

    /**
     * 店铺中海报跳转对应展品
     */
    public static final String ISLAND = "shopIsLand_intent_Tag";

    /**
     * A returned result is recognised only by comparing its requestCode with 10002, so no other
     * request started from the same activity may reuse this number.
     */
    public static final int FORRESULTREQUESTCODE = 10002;

    /**
     * Unlike the keys above it has no intent_Tag suffix; its value is VideoShareAnim.
     */
    public static final String ANIMSHAREVIDEO = "VideoShareAnim";

}
