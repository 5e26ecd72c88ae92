/*
 * Aggregates the payloads of several home-page sections into one object; HomeData holds it through
 * its homeDataObject field. Each section is a plain field with a getter and setter, and every
 * getter passes null through, so callers must check each section before use. Most section types
 * also appear as fields of HomePageResult.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

public class HomeDataObject {
    private ChannelAdvertResult channelAdvert;
    private HmTreasuleResult bxsList;
    private HmHotGoodsResult hotGoodsList;
    /**
     * The only section here with no matching field in HomePageResult.
     */
    private VipAssembleResult vipAssembleResult;
    private HomeLikeBean  homeLike;//猜你喜欢数据
    private HomeSpikeListBean homeSpikeList;//秒杀数据
    private GroupPurchaseResult groupPurchase;//拼团数据

    public GroupPurchaseResult getGroupPurchase() {
        return groupPurchase;
    }

    public void setGroupPurchase(GroupPurchaseResult groupPurchase) {
        this.groupPurchase = groupPurchase;
    }

    public HomeSpikeListBean getHomeSpikeList() {
        return homeSpikeList;
    }

    public void setHomeSpikeList(HomeSpikeListBean homeSpikeList) {
        this.homeSpikeList = homeSpikeList;
    }
    public HomeLikeBean getHomeLike() {
        return homeLike;
    }

    public void setHomeLike(HomeLikeBean homeLike) {
        this.homeLike = homeLike;
    }

    public VipAssembleResult getVipAssembleResult() {
        return vipAssembleResult;
    }

    public void setVipAssembleResult(VipAssembleResult vipAssembleResult) {
        this.vipAssembleResult = vipAssembleResult;
    }

    /**
     * Returns null when unset, although HmHotGoodsResult's own getters substitute empty values for
     * its contents.
     */
    public HmHotGoodsResult getHotGoodsList() {
        return hotGoodsList;
    }

    public void setHotGoodsList(HmHotGoodsResult hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    public HmTreasuleResult getBxsList() {
        return bxsList;
    }

    public void setBxsList(HmTreasuleResult bxsList) {
        this.bxsList = bxsList;
    }

    public ChannelAdvertResult getChannelAdvert() {
        return channelAdvert;
    }

    public void setChannelAdvert(ChannelAdvertResult channelAdvert) {
        this.channelAdvert = channelAdvert;
    }
}
