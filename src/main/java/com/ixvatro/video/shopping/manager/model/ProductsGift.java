/*
 * Pairs a desc text with a list of Product items; a null desc reads as "" and a null list as a
 * new, unstored empty ArrayList.
 */
package com.ixvatro.video.shopping.manager.model;

import com.ixvatro.video.shopping.module.shopCart.entity.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductsGift{
    private String desc;
    private List<Product> list;

    public String getDesc() {
        return desc==null?"":desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Product> getList() {
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<Product> list) {
        this.list = list;
    }
}
