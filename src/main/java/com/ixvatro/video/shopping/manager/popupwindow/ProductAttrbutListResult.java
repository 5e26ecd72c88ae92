/*
 * A Serializable holder for two lists: dictionary entries, and nested lists of
 * ProductAtrrbutResult. getDictionary() returns a new empty list when none is set and does not
 * store it, while getList() returns the field as is, possibly null.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import com.ixvatro.video.shopping.manager.model.ProductAtrrbutResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductAttrbutListResult implements Serializable {

    private List<DictionaryBeanList> dictionary;

    private List<List<ProductAtrrbutResult>> list;

    public List<DictionaryBeanList> getDictionary() {
        if (dictionary == null) return new ArrayList<>();
        return dictionary;
    }

    public void setDictionary(List<DictionaryBeanList> dictionary) {
        this.dictionary = dictionary;
    }

    public void setList(List<List<ProductAtrrbutResult>> list) {
        this.list = list;
    }

    public List<List<ProductAtrrbutResult>> getList() {
        return list;
    }

}
