/*
 * Holds one product's display data: image path, name, two prices, description, brand, a sale state
 * and a selection flag. Callers read and write them through plain getters and setters with no
 * checks.
 */
package com.ixvatro.video.shopping.module.shopCart.entity;

public class Product{
    private String productImage;
    private String ProductName;
    private double price;//当前价格
    private double salePrice;//原价
    private String productDes;
    private Brand brand;
    private ProductState productState;
    /**
     * Starts false, so a new product is unselected until setIscheck(true) is called.
     */
    private boolean ischeck = false;

    /**
     * Three possible states; no default is assigned, so getProductState returns null until a state
     * is set.
     */
    public enum ProductState {
        ON_SELL, OFF_THE_SHELEF, SHORT_OF_STOCK
    }

    /**
     * Returns an empty string instead of null, so callers can use the image path without a null
     * check; the name and description getters give no such guarantee.
     */
    public String getProductImage() {
        return productImage == null ? "": productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public ProductState getProductState() {
        return productState;
    }

    public void setProductState(ProductState productState) {
        this.productState = productState;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
