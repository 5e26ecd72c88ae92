/*
 * The top-level home-page result, which also serves as a multi-type adapter item through itemType.
 * Its list getters return a fresh empty list when the field is null. Its single-object getters
 * (homeModularActivity, groupPurchase, channelAdvert, bxsList, hotGoodsList, homeLike and
 * homeSpikeList) pass null through. HomeModularListBean appears three ways: as the single
 * homeModularActivity, and inside both the panorama and homeModularList lists.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HomePageResult implements MultiItemEntity {

    private List<HeartShopListBean> heartShopList;
    private List<HomeShopListBean> homeShopList;//推荐店铺
    private List<BrandListBean> brandList;//品牌数据
    private HomeModularListBean homeModularActivity;
    private GroupPurchaseResult groupPurchase;
    private ChannelAdvertResult channelAdvert;
    private HmTreasuleResult bxsList;
    private HmHotGoodsResult hotGoodsList;
    private List<HomeModularListBean> panorama;//全景滚动数据
    private HomeLikeBean  homeLike;//猜你喜欢数据
    private List<HomeModularListBean> homeModularList;//首页模块数据
    private HomeSpikeListBean homeSpikeList;//秒杀数据
    /**
     * Defaults to 0 until setItemType is called, so a result used as an adapter item without
     * setting it maps to type 0.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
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

    /**
     * While homeModularList is null, each call builds a new empty list that is not kept, so items
     * added to it are lost; use the setter instead.
     */
    public List<HomeModularListBean> getHomeModularList() {
        if (homeModularList==null){
            return new ArrayList<>();
        }
        return homeModularList;
    }

    public void setHomeModularList(List<HomeModularListBean> homeModularList) {
        this.homeModularList = homeModularList;
    }

    /**
     * Same null handling as the other list getters: the empty list is temporary and not stored.
     */
    public List<HeartShopListBean> getHeartShopList() {
        if (heartShopList == null) {
            return new ArrayList<>();
        }
        return heartShopList;
    }

    public void setHeartShopList(List<HeartShopListBean> heartShopList) {
        this.heartShopList = heartShopList;
    }

    public List<HomeShopListBean> getHomeShopList() {
        if (homeShopList==null){
            return new ArrayList<>();
        }
        return homeShopList;
    }

    public void setHomeShopList(List<HomeShopListBean> homeShopList) {
        this.homeShopList = homeShopList;
    }

    public List<BrandListBean> getBrandList() {
        if (brandList==null){
            return  new ArrayList<>();
        }
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    /**
     * May return null, unlike the list getters that hold entries of the same type.
     */
    public HomeModularListBean getHomeModularActivity() {
        return homeModularActivity;
    }

    public void setHomeModularActivity(HomeModularListBean homeModularActivity) {
        this.homeModularActivity = homeModularActivity;
    }

    public GroupPurchaseResult getGroupPurchase() {
        return groupPurchase;
    }

    public void setGroupPurchase(GroupPurchaseResult groupPurchase) {
        this.groupPurchase = groupPurchase;
    }

    public ChannelAdvertResult getChannelAdvert() {
        return channelAdvert;
    }

    public void setChannelAdvert(ChannelAdvertResult channelAdvert) {
        this.channelAdvert = channelAdvert;
    }

    public HmTreasuleResult getBxsList() {
        return bxsList;
    }

    public void setBxsList(HmTreasuleResult bxsList) {
        this.bxsList = bxsList;
    }

    public HmHotGoodsResult getHotGoodsList() {
        return hotGoodsList;
    }

    public void setHotGoodsList(HmHotGoodsResult hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    /**
     * Returns a fresh empty list when panorama is null, so looping over it is safe but edits to
     * that list are not kept.
     */
    public List<HomeModularListBean> getPanorama() {
        if (panorama==null){
            return new ArrayList<>();
        }
        return panorama;
    }

    public void setPanorama(List<HomeModularListBean> panorama) {
        this.panorama = panorama;
    }
}
