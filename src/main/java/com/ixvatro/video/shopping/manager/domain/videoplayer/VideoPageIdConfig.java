/*
 * Holds page identifier strings as public static fields, one per screen, most labeled by a comment
 * that names the page. The fields are not final, so any code can reassign them at runtime and
 * every reader sees the new value.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

/**
 * LIVEACTIVITYPAGE and LIVESTOREPAGE carry the same label comment but have different values, so
 * they are distinct keys.
 */
public class VideoPageIdConfig {
    //直播间
    public static String LIVEROOMPAGE = "ArtZoneVideo";
    //直播详情
    public static String LIVEACTIVITYPAGE = "LiveActivity";
    //直播详情
    public static String LIVESTOREPAGE = "LiveStore";
    /**
     * The only entry here with no label comment above it.
     */
    public static String VIDEOPREVIEWACTIVITYPAGE = "VideoPreViewActivity";
    //图片预览页面
    public static String NEWPREVIEWPICFRGMENT = "NewPreViewPicActivity";
    //视频预览页面
    public static String NEWPREVIDEOVIDEOPAGE = "NewPreViewVideo";
    //寻宝页面
    public static String TREASULEPAGE = "TreasuleVideo";
    //首页寻宝宝贝
    public static String HOMETREASULEPAGE = "HomeTreasuleVideo";
    //我的收藏寻宝页面
    public static String HEARTSHOPPAGE = "HeartShopFragment";
    //艺术品详情页面
    public static String ARTPRODUCTDETAILPAGE = "ArtProductDetails";
    //orderTJ页面
    public static String ORDERTJPAGE = "OrderTJ";
    //首页视频
    public static String HOMEPAGE = "HomePage";
    //指定寻宝拼手速
    public static String DESIGNATEDPAGE = "DesignatedCouponsActivity";
    //回放
    public static String LIVEPLAYBACKACTIVITYPAGE = "LivePlayBackActivity";
    //直播
    public static String SHOPLIVEPAGE = "ShopLive";
    //直播带货
    public static String LIVEBUYPAGE = "LiveBuy";
    //神器购页面
    public static String NFCPPAGEPAGE = "nfcpPlay";
    //寻宝宝贝详情页
    public static String TREASUREDETAILSPAGE = "TreasureDetails";
    //搜索
    public static String SYNTHESESHOPPAGE = "SyntheseShop";
    //生活市场页面
    public static String COUNTRYPAGE = "CountryActivityVideo";
    //小项目发现页
    public static String FINDPUSHPAGE = "findpush";
}
