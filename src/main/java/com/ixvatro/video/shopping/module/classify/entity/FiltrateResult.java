// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.classify.entity;

import java.io.Serializable;

/**
 * Gathers one set of filter choices: a brand, a category, a price range, a title and a reset flag.
 */
public class FiltrateResult implements Serializable {
    private String brandId;
    private String classifyId;
    /**
     * Both price bounds are strings with no check that either is numeric or that minPrice is below
     * maxPrice; compare them only after parsing, since as text "9" sorts after "10".
     */
    private String maxPrice;
    private String minPrice;
    private String title;
    /**
     * reset is false unless set, and setting it does not clear the other fields.
     */
    private boolean reset;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
