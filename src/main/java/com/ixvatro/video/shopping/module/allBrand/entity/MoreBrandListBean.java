// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.allBrand.entity;

/**
 * Holds a brand's id and image value, both as Strings; the accessors do no conversion or checking,
 * and both stay null until set.
 */
public class MoreBrandListBean {
    private String brand_id;
    private String brand_img;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_img() {
        return brand_img;
    }

    public void setBrand_img(String brand_img) {
        this.brand_img = brand_img;
    }
}
