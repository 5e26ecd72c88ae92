/*
 * Bundles four secondary home page sections into one object: bxsList, the seckill list, the group
 * purchase list and the hot goods list. The getters return the stored references as they are, so
 * any section that was never set comes back null and must be checked before use.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

/**
 * 首页二级列表
 */
public class GroupHmObjectResult {

    private HmTreasuleResult bxsList;
    private HomeSpikeListBean homeSpikeList;//秒杀列表
    private GroupPurchaseResult groupPurchase;//拼购列表
    private HmHotGoodsResult hotGoodsList;//热销商品

    public HmTreasuleResult getBxsList() {
        return bxsList;
    }

    public void setBxsList(HmTreasuleResult bxsList) {
        this.bxsList = bxsList;
    }


    public HomeSpikeListBean getHomeSpikeList() {
        return homeSpikeList;
    }

    public void setHomeSpikeList(HomeSpikeListBean homeSpikeList) {
        this.homeSpikeList = homeSpikeList;
    }

    /**
     * Can be null; the empty-list fallback of GroupPurchaseResult.getList() only helps once this
     * returns an object.
     */
    public GroupPurchaseResult getGroupPurchase() {
        return groupPurchase;
    }

    public void setGroupPurchase(GroupPurchaseResult groupPurchase) {
        this.groupPurchase = groupPurchase;
    }

    public HmHotGoodsResult getHotGoodsList() {
        return hotGoodsList;
    }

    public void setHotGoodsList(HmHotGoodsResult hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }
}
