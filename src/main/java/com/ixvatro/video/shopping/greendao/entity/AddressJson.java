/*
 * Holds a single addressjson string, set through the one-argument constructor or the setter;
 * nothing here parses or checks it.
 */
package com.ixvatro.video.shopping.greendao.entity;

public class AddressJson {
    private String addressjson;
    public String getAddressjson() {
        return this.addressjson;
    }
    public void setAddressjson(String addressjson) {
        this.addressjson = addressjson;
    }
    
    public AddressJson(String addressjson) {
        this.addressjson = addressjson;
    }
    public AddressJson() {
    }

}
