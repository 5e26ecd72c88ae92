/*
 * Carries one task's data as a flat set of fields: task id, title, timing and price, product
 * details, shop and group-purchase data, and nested reward and user results. Most members are
 * plain getter and setter pairs, but three getters transform what they hold: getSalePrice and
 * getPrice pass the stored double through PriceUtils.getPrice and return its String, and
 * getPartnerInventor parses its stored String into an int on every call. No method reads another
 * field, so fields can be set in any order.
 */
package com.ixvatro.video.shopping.module.gangup.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.BestOnePartnerTasksResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.BxsInfoBean;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShopBean;

import java.util.List;

public class PartnerTasksInfo {

    private String partnerTasksId;// 合拍任务ID

    /**
     * Kept as raw long values; nothing here checks that endTime is not before startTime or fixes
     * which unit they use.
     */
    private long startTime;
    private long endTime;
    private String partnerGoodsThumb;
    /**
     * Separate from formatPartnerTasksPrice below; nothing here formats one into the other, so
     * both must be set.
     */
    private String partnerTasksPrice;
    private int total;
    /**
     * Stored as text but read back through getPartnerInventor as an int, so it must hold decimal
     * digits that fit an int.
     */
    private String partnerInventor;
    private String partnerTasksTitle;
    private int type;
    private String formatPartnerTasksPrice;

    private String productId;
    private String productImage;
    private String productAppThumb;
    private String productState;
    private String productName;
    private String productShortName;
    private String reward;
    /**
     * Both dimensions are held as strings; any numeric use must parse them first.
     */
    private String picWidth;// 商品图片宽
    private String picHeight;// 商品图片高

    private String productDes;
    private boolean productCollection;
    private boolean isPreset;
    private int presetIndex;
    private String watermarkImg;
    private String catId;
    private String shopId;
    /**
     * The raw amount can only be set as a double; getPrice hands back formatted text instead.
     */
    private double price;
    private boolean isOpenTasks;


    /**
     * Like price, readable only as the String that getSalePrice returns.
     */
    private double salePrice;	//	销售价
    /**
     * Unlike salePrice and price, returned unchanged as a double by its getter.
     */
    private double secKillPrice; //秒杀价
    private ShopBean shop; //店铺信息
    private boolean isGroupPurchaseGoods;//是否是团购商品
    private String groupPurchaseId;// 团购id
    /**
     * Also returned raw as a double; nothing checks group purchase data against
     * isGroupPurchaseGoods.
     */
    private double groupPurchasePrice;// 团购价


    private BxsInfoBean bxsInfo;// 百象说相关信息
    /**
     * Starts as null; the getter returns the stored list itself, so a caller that changes it
     * changes this object.
     */
    private List<PartnerTasksRewardInfoBean> partnerTasksRewardInfo;//合拍奖励信息
    private BestOnePartnerTasksResult bestOnePartnerTasks;// 第一名
    private boolean isMaestroOpus;//是否为最佳作品
    private BestOnePartnerTasksResult userPartnerTasksInfo; //当前合拍用户信息


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductAppThumb() {
        return productAppThumb;
    }

    public void setProductAppThumb(String productAppThumb) {
        this.productAppThumb = productAppThumb;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductShortName() {
        return productShortName;
    }

    public void setProductShortName(String productShortName) {
        this.productShortName = productShortName;
    }

    public boolean isMaestroOpus() {
        return isMaestroOpus;
    }

    /**
     * Writes the isMaestroOpus field; with the is prefix on the field, the bean property formed by
     * isMaestroOpus and setMaestroOpus is maestroOpus.
     */
    public void setMaestroOpus(boolean maestroOpus) {
        isMaestroOpus = maestroOpus;
    }

    public String getSalePrice() {

        // Formats on each call through PriceUtils.getPrice, so the returned String depends on that
        // method; if the field was never set, getPrice receives 0.0.
        return PriceUtils.getPrice(salePrice);
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getPrice() {
        // Same conversion as getSalePrice, applied to price; no getter yields the raw double.
        return PriceUtils.getPrice(price);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isGroupPurchaseGoods() {
        return isGroupPurchaseGoods;
    }

    public void setGroupPurchaseGoods(boolean groupPurchaseGoods) {
        isGroupPurchaseGoods = groupPurchaseGoods;
    }

    public String getGroupPurchaseId() {
        return groupPurchaseId;
    }

    public void setGroupPurchaseId(String groupPurchaseId) {
        this.groupPurchaseId = groupPurchaseId;
    }

    public double getGroupPurchasePrice() {
        return groupPurchasePrice;
    }

    public void setGroupPurchasePrice(double groupPurchasePrice) {
        this.groupPurchasePrice = groupPurchasePrice;
    }

    public String getPartnerTasksPrice() {
        return partnerTasksPrice;
    }

    public void setPartnerTasksPrice(String partnerTasksPrice) {
        this.partnerTasksPrice = partnerTasksPrice;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getWatermarkImg() {
        return watermarkImg;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    public boolean isPreset() {
        return isPreset;
    }

    public void setPreset(boolean preset) {
        // Writes isPreset only; presetIndex is kept separately and is not reset when this becomes
        // false.
        isPreset = preset;
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public String getProductState() {
        return productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public boolean isProductCollection() {
        return productCollection;
    }

    public void setProductCollection(boolean productCollection) {
        this.productCollection = productCollection;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public double getSecKillPrice() {
        return secKillPrice;
    }

    public void setSecKillPrice(double secKillPrice) {
        this.secKillPrice = secKillPrice;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public BxsInfoBean getBxsInfo() {
        return bxsInfo;
    }

    public void setBxsInfo(BxsInfoBean bxsInfo) {
        this.bxsInfo = bxsInfo;
    }

    public BestOnePartnerTasksResult getBestOnePartnerTasks() {
        return bestOnePartnerTasks;
    }

    public void setBestOnePartnerTasks(BestOnePartnerTasksResult bestOnePartnerTasks) {
        this.bestOnePartnerTasks = bestOnePartnerTasks;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    // stored as a string, returned as a number
    public int getPartnerInventor() {
        // Parses on every call, so a null, non-numeric or out-of-range value throws
        // NumberFormatException here rather than when it was set; for example "12" yields 12.
        return Integer.parseInt(partnerInventor);
    }

    public void setPartnerInventor(String partnerInventor) {
        // Stores the text unchecked; its validity is first tested when getPartnerInventor runs.
        this.partnerInventor = partnerInventor;
    }

    public String getPartnerTasksId() {
        return partnerTasksId;
    }

    public void setPartnerTasksId(String partnerTasksId) {
        this.partnerTasksId = partnerTasksId;
    }

    public String getPartnerTasksTitle() {
        return partnerTasksTitle;
    }

    public void setPartnerTasksTitle(String partnerTasksTitle) {
        this.partnerTasksTitle = partnerTasksTitle;
    }

    public String getPartnerGoodsThumb() {
        return partnerGoodsThumb;
    }

    public void setPartnerGoodsThumb(String partnerGoodsThumb) {
        this.partnerGoodsThumb = partnerGoodsThumb;
    }

    public String getFormatPartnerTasksPrice() {
        return formatPartnerTasksPrice;
    }

    public void setFormatPartnerTasksPrice(String formatPartnerTasksPrice) {
        this.formatPartnerTasksPrice = formatPartnerTasksPrice;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isOpenTasks() {
        return isOpenTasks;
    }

    public void setOpenTasks(boolean openTasks) {
        // Writes isOpenTasks, exposed as the openTasks property through isOpenTasks and
        // setOpenTasks.
        isOpenTasks = openTasks;
    }

    public List<PartnerTasksRewardInfoBean> getPartnerTasksRewardInfo() {
        return partnerTasksRewardInfo;
    }

    public void setPartnerTasksRewardInfo(List<PartnerTasksRewardInfoBean> partnerTasksRewardInfo) {
        this.partnerTasksRewardInfo = partnerTasksRewardInfo;
    }

    public BestOnePartnerTasksResult getUserPartnerTasksInfo() {
        return userPartnerTasksInfo;
    }

    public void setUserPartnerTasksInfo(BestOnePartnerTasksResult userPartnerTasksInfo) {
        // Held separately from bestOnePartnerTasks; nothing links the current user's result to the
        // top result, even when both describe the same entry.
        this.userPartnerTasksInfo = userPartnerTasksInfo;
    }
}
