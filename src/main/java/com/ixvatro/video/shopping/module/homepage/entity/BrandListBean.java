/*
 * Carries one brand's data as plain strings: id, name, logo, images, two descriptions, site
 * address, sort position and a show flag. Every getter maps a null field to an empty string, and
 * every setter stores its argument unchanged. An unset field and one set to null therefore both
 * read back as "".
 */
package com.ixvatro.video.shopping.module.homepage.entity;

public class BrandListBean {
    private String brand_id;//品牌id

    private String brand_name;//品牌名称

    private String brand_logo;//品牌logo

    private String brand_img;

    private String brand_desc;

    private String wap_brand_desc;

    private String site_url;

    /**
     * Held as text, not a number: compared as strings, "10" comes before "9", so parse it first
     * when ordering by it.
     */
    private String sort_order;

    /**
     * Also text rather than a boolean; when unset it reads back as "", which can be told apart
     * from any value that was actually stored.
     */
    private String is_show;

    /**
     * brandImg and brandName are fields separate from brand_img and brand_name, each with its own
     * getter and setter, so filling one spelling leaves the other empty.
     */
    private String brandImg;

    private String brandName;

    public String getBrand_id() {
        return brand_id == null ? "" : brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name == null ? "" : brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_logo() {
        return brand_logo == null ? "" : brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public String getBrand_img() {
        return brand_img == null ? "" : brand_img;
    }

    public void setBrand_img(String brand_img) {
        this.brand_img = brand_img;
    }

    public String getBrand_desc() {
        return brand_desc == null ? "" : brand_desc;
    }

    public void setBrand_desc(String brand_desc) {
        this.brand_desc = brand_desc;
    }

    public String getWap_brand_desc() {
        return wap_brand_desc == null ? "" : wap_brand_desc;
    }

    public void setWap_brand_desc(String wap_brand_desc) {
        this.wap_brand_desc = wap_brand_desc;
    }

    public String getSite_url() {
        return site_url == null ? "" : site_url;
    }

    public void setSite_url(String site_url) {
        this.site_url = site_url;
    }

    public String getSort_order() {
        return sort_order == null ? "" : sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public String getIs_show() {
        return is_show == null ? "" : is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getBrandImg() {
        return brandImg == null ? "" : brandImg;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
