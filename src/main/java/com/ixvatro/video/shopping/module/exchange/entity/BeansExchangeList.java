/*
 * Carries one product's name, thumbnail, image and bean count as plain strings. Every getter
 * returns an empty string in place of null, so callers can put the values into views or join them
 * to text without null checks.
 */
package com.ixvatro.video.shopping.module.exchange.entity;

public class BeansExchangeList {

    private String productName;
    private String productAppThumb;
    private String productImage;
    private String beansNum;

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductAppThumb() {
        return productAppThumb == null ? "" : productAppThumb;
    }

    public void setProductAppThumb(String productAppThumb) {
        this.productAppThumb = productAppThumb;
    }

    public String getProductImage() {
        return productImage == null ? "" : productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    /**
     * The bean count is stored as text already, so it is returned as is, without the PriceUtils
     * formatting that BeansBuyInfo applies to its double.
     */
    public String getBeansNum() {
        return beansNum == null ? "" : beansNum;
    }

    public void setBeansNum(String beansNum) {
        this.beansNum = beansNum;
    }
}
