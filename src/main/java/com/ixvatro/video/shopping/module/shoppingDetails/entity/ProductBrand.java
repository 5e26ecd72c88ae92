/*
 * Serializable holder for a brand's name and image URL. Both getters turn a null field into an
 * empty string, so callers never get null from them.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;

public class ProductBrand implements Serializable {
    private String brandName;

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandImg() {
        return brandImg == null ? "" : brandImg;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
    }

    private String brandImg;

}
