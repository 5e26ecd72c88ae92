/*
 * Describes one goods entry as a mutable holder of counts, prices, flags and nested detail; every
 * setter stores its argument as given and each getter returns the stored value, with no checks and
 * no field derived from another. It links to FittingInfo through a list and to Package_goods_list
 * through a single reference, both null until set.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

import java.util.List;

public class GoodsList {
    private String productId;
    /**
     * count and stock are independent ints starting at 0; nothing stops count from exceeding
     * stock, for example count 5 with stock 3, so any such check falls to the caller.
     */
    private int count;
    private int stock;
    private String thumb;
    private String image;
    /**
     * The field starts with a capital letter while its accessors are getProductName and
     * setProductName, so code matching by field name and code matching by accessor name see
     * different spellings.
     */
    private String ProductName;
    private double price;
    private double salePrice;
    private String productDes;
    private String parentId;
    private boolean productCollection;
    /**
     * isCheck and the boolean flags below it all start false and use getIs and setIs accessor
     * names instead of the isX form; an entry built without setting them returns false from each
     * of those getters.
     */
    private boolean isCheck;
    private String state;
    private boolean isPackage;
    private boolean isCanSale;
    private boolean isReal;
    private boolean isFitting;
    /**
     * setFittingInfo keeps the very list it is given, so later changes the caller makes to that
     * list show through getFittingInfo, and the getter hands out that same list for others to
     * change.
     */
    private List<FittingInfo> fittingInfo;
    private String recId;
    private String specAttr;
    private String stockErrMsg;
    private Package_goods_list package_goods_list;
    /**
     * Held as a String, so any numeric use needs parsing first.
     */
    private String weight;

    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductId() {
        return productId;
    }

    public void setCount(int count) {
        this.count = count;
    }
    public int getCount() {
        return count;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
    public int getStock() {
        return stock;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
    public String getThumb() {
        return thumb;
    }

    public void setImage(String image) {
        this.image = image;
    }
    public String getImage() {
        return image;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }
    public String getProductName() {
        return ProductName;
    }

    public void setPrice(double price) {
        this.price = price;
    }
    public double getPrice() {
        return price;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }
    public double getSalePrice() {
        return salePrice;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }
    public String getProductDes() {
        return productDes;
    }

    public void setProductCollection(boolean productCollection) {
        this.productCollection = productCollection;
    }
    public boolean getProductCollection() {
        return productCollection;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setState(String state) {
        this.state = state;
    }
    public String getState() {
        return state;
    }

    public void setIsCanSale(boolean isCanSale) {
        this.isCanSale = isCanSale;
    }
    public boolean getIsCanSale() {
        return isCanSale;
    }

    public void setIsReal(boolean isReal) {
        this.isReal = isReal;
    }
    public boolean getIsReal() {
        return isReal;
    }

    public void setIsFitting(boolean isFitting) {
        this.isFitting = isFitting;
    }
    public boolean getIsFitting() {
        return isFitting;
    }

    public void setIsPackage(boolean isPackage) {
        this.isPackage = isPackage;
    }
    public boolean getIsPackage() {
        return isPackage;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
    public String getParentId() {
        return parentId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }
    public String getRecId() {
        return recId;
    }

    public void setSpecAttr(String specAttr) {
        this.specAttr = specAttr;
    }
    public String getSpecAttr() {
        return specAttr;
    }

    public void setStockErrMsg(String stockErrMsg) {
        this.stockErrMsg = stockErrMsg;
    }
    public String getStockErrMsg() {
        return stockErrMsg;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
    public String getWeight() {
        return weight;
    }

    public void setFittingInfo(List<FittingInfo> fittingInfo) {
        this.fittingInfo = fittingInfo;
    }
    public List<FittingInfo> getFittingInfo() {
        return fittingInfo;
    }

    public void setPackage_goods_list(Package_goods_list package_goods_list) {
        this.package_goods_list = package_goods_list;
    }
    public Package_goods_list getPackage_goods_list() {
        return package_goods_list;
    }

}
