/*
 * Multi-item list entry for a page that can carry a trace-source block, shop categories, a shop
 * list, hot-selling goods and banners. getItemType reports the stored itemType to the multi-item
 * adapter, so each entry selects its own layout. Every field is stored and returned by reference
 * with no checks, so any list that is never set stays null.
 */
package com.ixvatro.video.shopping.module.nfcp.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsListBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NfcpPageResult implements MultiItemEntity {
    /**
     * Defaults to 0 until setItemType is called.
     */
    private int itemType;
    private NfcpClassifyResult traceSource;
    private List<ShopCategaryResult> shopCategory;
    private List<HomeShopListBean> shopList;
    /**
     * Uses the same SearchGoodsListBean element type that NfcpHotSaleAdapter takes, so this list
     * can be handed to that adapter directly.
     */
    private List<SearchGoodsListBean> hotGoodsList;
    private List<HomeModularListBean> banners;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public NfcpClassifyResult getTraceSource() {
        return traceSource;
    }

    public void setTraceSource(NfcpClassifyResult traceSource) {
        this.traceSource = traceSource;
    }

    public List<ShopCategaryResult> getShopCategory() {
        return shopCategory;
    }

    public void setShopCategory(List<ShopCategaryResult> shopCategory) {
        this.shopCategory = shopCategory;
    }

    public List<HomeShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<HomeShopListBean> shopList) {
        this.shopList = shopList;
    }

    public List<SearchGoodsListBean> getHotGoodsList() {
        return hotGoodsList;
    }

    public void setHotGoodsList(List<SearchGoodsListBean> hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    public List<HomeModularListBean> getBanners() {
        return banners;
    }

    public void setBanners(List<HomeModularListBean> banners) {
        this.banners = banners;
    }
}
