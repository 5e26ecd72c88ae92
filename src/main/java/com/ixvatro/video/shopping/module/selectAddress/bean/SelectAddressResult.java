/*
 * Holds the AddressResult entries of one address-list response; the list stays null until setList
 * is called.
 */
package com.ixvatro.video.shopping.module.selectAddress.bean;

import java.io.Serializable;
import java.util.List;

public class SelectAddressResult implements Serializable {
    private List<AddressResult>list;

    public List<AddressResult> getList() {
        return list;
    }

    public void setList(List<AddressResult> list) {
        this.list = list;
    }
}
