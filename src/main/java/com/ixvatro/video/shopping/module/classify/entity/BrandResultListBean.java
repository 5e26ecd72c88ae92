// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.classify.entity;

import java.io.Serializable;
import java.util.List;

public class BrandResultListBean implements Serializable {
    private List<GoodsListBean> goodsList;
    private String shopId;
    private String desScore;
    private String expressScore;
    private String serviceScore;
    private String shopAddress;
    private String shopLogo;
    private String shopName;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getDesScore() {
        return desScore;
    }

    public void setDesScore(String desScore) {
        this.desScore = desScore;
    }

    public String getExpressScore() {
        return expressScore;
    }

    public void setExpressScore(String expressScore) {
        this.expressScore = expressScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public static class GoodsListBean implements Serializable {
        private String productId;
        private String productImage;
        private String salePrice;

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

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }
    }
}
