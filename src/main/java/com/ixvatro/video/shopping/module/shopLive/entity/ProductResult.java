/*
 * Describes a product: id, name, description, two prices, an int type, a member level name and a
 * list of ParameterList attributes. String getters return "" for null, and the parameter getter
 * returns a new empty list, so a partly filled object reads without null checks.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductResult {
    private String productId;
    private String productName;
    private String productDes;
    /**
     * Both prices are stored as doubles but read back only as the String from PriceUtils.getPrice,
     * so code that needs the number must keep it before calling the setter.
     */
    private double price;
    private double salePrice;
    private int type;
    private String memberLevelName;
    private List<ParameterList> parameter;

    public String getMemberLevelName() {
        return memberLevelName == null ? "" : memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The substitute list is not stored, so adding to it while the field is null has no effect on
     * this object.
     */
    public List<ParameterList> getParameter() {
        if (parameter == null) {
            return new ArrayList<>();
        }
        return parameter;
    }

    public void setParameter(List<ParameterList> parameter) {
        this.parameter = parameter;
    }

    public String getSalePrice() {
        return PriceUtils.getPrice(salePrice);
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getPrice() {
        return PriceUtils.getPrice(price);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductDes() {
        return productDes == null ? "" : productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
