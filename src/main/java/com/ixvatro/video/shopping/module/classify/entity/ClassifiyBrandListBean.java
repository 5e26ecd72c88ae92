// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.classify.entity;

import java.io.Serializable;

/**
 * Holds one brand's id and name as strings, null until set; since both fields are Strings, Java
 * serialization works on it as is.
 */
public class ClassifiyBrandListBean implements Serializable {
    private String brand_id;
    private String brand_name;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }
}
