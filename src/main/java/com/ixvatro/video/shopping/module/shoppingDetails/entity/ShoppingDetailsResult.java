/*
 * Serializable result model for a product detail page. It gathers the product, shop, banners,
 * properties, comments, share data, presale, seckill and partner-task data in one object. Each
 * member is a private field with a getter and setter, and no accessor reads any field but its own,
 * so setting one value never changes another. Only three getters do more than pass the field
 * through: checkZdType and exchId map null to an empty string, and getPreferentialAmount returns
 * text from PriceUtils. Every other reference getter returns null when nothing was set.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.module.exchange.entity.BeansBuyInfo;

import java.io.Serializable;
import java.util.List;

public class ShoppingDetailsResult implements Serializable {
    private DiscoveryInfoResult discoveryInfo;
    private String productSelling;
    private ProductPropertyBean productProperty;
    private PresaleBean presale;
    private String productId;
    /**
     * Epoch-style long that reads 0 when unset; nothing in this class compares it with startTime
     * or the clock, so their order is not checked.
     */
    private long endTime;
    private Product product;
    private List<Banners> banners;
    private String couponId;
    /**
     * Its getter returns the raw double, unlike preferentialAmount, which is read back only
     * through PriceUtils.
     */
    private double couponPreferentialAmount;
    /**
     * The accessors are isPurchaseGoods and setPurchaseGoods, so JavaBeans introspection sees the
     * property as purchaseGoods; the same holds for isBeansNumberGoods and
     * isOnlyOneStepSettlement.
     */
    private boolean isPurchaseGoods;
    /**
     * Stored as a double but readable only as text through getPreferentialAmount, since no getter
     * returns the number; code that needs to calculate with it must keep the value it passed in.
     */
    private double preferentialAmount;
    /**
     * Kept apart from secKillInfo, which has a different type, SeckillProductInfoBean; nothing
     * links the two, so both can be set at once.
     */
    private PreSecKillInfo preSecKillInfo;//活动促销

    /**
     * Null becomes an empty string, so callers can compare or display the value without a null
     * check.
     */
    public String getCheckZdType() {
        return checkZdType == null ? "" : checkZdType;
    }
    public void setCheckZdType(String checkZdType) {
        this.checkZdType = checkZdType;
    }


    private String checkZdType;
    public BeansBuyInfo getBeansBuyInfo() {
        return mBeansBuyInfo;
    }

    public void setBeansBuyInfo(BeansBuyInfo beansBuyInfo) {
        mBeansBuyInfo = beansBuyInfo;
    }

    /**
     * The m prefix is not part of the property name: the accessors are getBeansBuyInfo and
     * setBeansBuyInfo, and the getter returns null until one is set.
     */
    private BeansBuyInfo mBeansBuyInfo;

    public boolean isBeansNumberGoods() {
        return isBeansNumberGoods;
    }

    public void setBeansNumberGoods(boolean beansNumberGoods) {
        isBeansNumberGoods = beansNumberGoods;
    }
    private boolean isBeansNumberGoods;
    //兑换券
    public String getExchId() {
        // Null maps to an empty string here, as in getCheckZdType; the other String getters in
        // this class pass null through.
        return exchId == null ? "" : exchId;
    }

    public void setExchId(String exchId) {
        this.exchId = exchId;
    }

    private String exchId;
    //一步结算
    public boolean isOnlyOneStepSettlement() {
        return isOnlyOneStepSettlement;
    }

    public void setOnlyOneStepSettlement(boolean onlyOneStepSettlement) {
        isOnlyOneStepSettlement = onlyOneStepSettlement;
    }
    private boolean isOnlyOneStepSettlement;
    /**
     * Unlike checkZdType and exchId, its getter returns null unchanged, so callers must guard
     * before using it.
     */
    private String weightUnit;//重量单位

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }
    //成就
    private BestOnePartnerTasksResult bestOnePartnerTasks;

    public BestOnePartnerTasksResult getBestOnePartnerTasks() {
        return bestOnePartnerTasks;
    }

    public void setBestOnePartnerTasks(BestOnePartnerTasksResult bestOnePartnerTasks) {
        this.bestOnePartnerTasks = bestOnePartnerTasks;
    }

    private String reward;
    private String partnerInventor;
    /**
     * Wildcard list: its element type is not fixed here, so each reader must check or cast
     * elements itself; the getter hands back the stored list reference.
     */
    private List<?> partnerTasksRewardInfo;
    private String partnerTasksId;
    private String partnerTasksTitle;
    private String partnerGoodsThumb;
    /**
     * Held as ready-made text, not a number, so it is shown as received and never goes through
     * PriceUtils, unlike preferentialAmount.
     */
    private String formatPartnerTasksPrice;
    ///是否时合伙人有邀请资格商品
    private boolean partnerTasksGoods;


    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getPartnerInventor() {
        return partnerInventor;
    }

    public void setPartnerInventor(String partnerInventor) {
        this.partnerInventor = partnerInventor;
    }

    public List<?> getPartnerTasksRewardInfo() {
        return partnerTasksRewardInfo;
    }

    public void setPartnerTasksRewardInfo(List<?> partnerTasksRewardInfo) {
        this.partnerTasksRewardInfo = partnerTasksRewardInfo;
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

    /**
     * Reads 0 when unset; an unset start and end time are both 0, which callers must tell apart
     * from real values.
     */
    private long startTime;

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

    public boolean isPurchaseGoods() {
        return isPurchaseGoods;
    }

    public void setPurchaseGoods(boolean purchaseGoods) {
        isPurchaseGoods = purchaseGoods;
    }

    public double getCouponPreferentialAmount() {
        return couponPreferentialAmount;
    }

    public void setCouponPreferentialAmount(double couponPreferentialAmount) {
        this.couponPreferentialAmount = couponPreferentialAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getPreferentialAmount() {
        return PriceUtils.getPrice(preferentialAmount);
    }

    public void setPreferentialAmount(double preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public PreSecKillInfo getPreSecKillInfo() {
        return preSecKillInfo;
    }

    public void setPreSecKillInfo(PreSecKillInfo preSecKillInfo) {
        this.preSecKillInfo = preSecKillInfo;
    }
    //product START
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    //product END


    private String productNumber;
    private String productWeight;

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    public String getProductSelling() {
        return productSelling;
    }

    public void setProductSelling(String productSelling) {
        this.productSelling = productSelling;
    }

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real zero.
     */
    private int productCredit;

    public int getProductCredit() {
        return productCredit;
    }

    public void setProductCredit(int productCredit) {
        this.productCredit = productCredit;
    }

    /**
     * 十万以上库存，一天发货
     */
    private String productFreight;

    public String getProductFreight() {
        return productFreight;
    }

    public void setProductFreight(String productFreight) {
        this.productFreight = productFreight;
    }

    /**
     * Kept as a String, not a number, so it may carry preformatted text; nothing here parses or
     * validates it.
     */
    private String salesCount;

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    /**
     * Primitive int that reads 0 when never set; no check ties it to salesCount or any other count
     * in this class.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    private WebShareInfoBean webShareInfo;

    public WebShareInfoBean getWebShareInfo() {
        return webShareInfo;
    }

    public void setWebShareInfo(WebShareInfoBean webShareInfo) {
        this.webShareInfo = webShareInfo;
    }

    private CommentsBean comments;

    public CommentsBean getComments() {
        return comments;
    }

    public void setComments(CommentsBean comments) {
        this.comments = comments;
    }
    /**
     * Primitive int, 0 when never set; it is separate from the comments bean and not derived from
     * it.
     */
    private int shopComment;

    public int getShopComment() {
        return shopComment;
    }

    public void setShopComment(int shopComment) {
        this.shopComment = shopComment;
    }

    private ShopBean shop;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public ProductPropertyBean getProductProperty() {
        return productProperty;
    }

    public void setProductProperty(ProductPropertyBean productProperty) {
        this.productProperty = productProperty;
    }


    private BxsInfoBean bxsInfo;

    public BxsInfoBean getBxsInfo() {
        return bxsInfo;
    }

    public void setBxsInfo(BxsInfoBean bxsInfo) {
        this.bxsInfo = bxsInfo;
    }

    private BxsShareInfoBean bxsShareInfo;

    public BxsShareInfoBean getBxsShareInfo() {
        return bxsShareInfo;
    }

    public void setBxsShareInfo(BxsShareInfoBean bxsShareInfo) {
        this.bxsShareInfo = bxsShareInfo;
    }

    //预售详情START

    public PresaleBean getPresale() {
        return presale;
    }

    public void setPresale(PresaleBean presale) {
        this.presale = presale;
    }

    //预售详情END


    //    预售详情中的预售状态
    private int promoteCountDown;

    /**
     * No unit is fixed in this class; the getter returns 0 when the field was never set.
     */
    public int getPromoteCountDown() {
        return promoteCountDown;
    }

    public void setPromoteCountDown(int promoteCountDown) {
        this.promoteCountDown = promoteCountDown;
    }





    public List<Banners> getBanners() {
        return banners;
    }

    public void setBanners(List<Banners> banners) {
        this.banners = banners;
    }


    private String goodsDesc;

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }


    private SeckillProductInfoBean secKillInfo;

    public SeckillProductInfoBean getSecKillInfo() {
        return secKillInfo;
    }

    public void setSecKillInfo(SeckillProductInfoBean secKillInfo) {
        this.secKillInfo = secKillInfo;
    }

    private FavourableBean favourable;

    public FavourableBean getFavourable() {
        return favourable;
    }

    public void setFavourable(FavourableBean favourable) {
        this.favourable = favourable;
    }

    public DiscoveryInfoResult getDiscoveryInfo() {
        return discoveryInfo;
    }

    public void setDiscoveryInfo(DiscoveryInfoResult discoveryInfo) {
        this.discoveryInfo = discoveryInfo;
    }

    /**
     * Reads false when never set, because boolean fields default to false.
     */
    private boolean productionEnvironment;

    public boolean isProductionEnvironment() {
        return productionEnvironment;
    }

    public void setProductionEnvironment(boolean productionEnvironment) {
        this.productionEnvironment = productionEnvironment;
    }

    /**
     * Returns null when unset, unlike ShareProductBean.getProductId, which maps null to an empty
     * string.
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isPartnerTasksGoods() {
        return partnerTasksGoods;
    }

    public void setPartnerTasksGoods(boolean partnerTasksGoods) {
        this.partnerTasksGoods = partnerTasksGoods;
    }
}
