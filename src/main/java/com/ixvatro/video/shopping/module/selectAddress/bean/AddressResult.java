// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.selectAddress.bean;

import java.io.Serializable;

/**
 * Holds one address as plain fields: consignee and mobile, a street line, a default flag,
 * cross-border identity text, and province, city and district each kept as two separate fields
 * (province and provinceName, and so on). The class is Serializable without a serialVersionUID, so
 * the JVM derives one from the class shape, and any member change breaks reading instances
 * serialized before it.
 */
public class AddressResult implements Serializable {
    /**
     * False until set; its reader is isDefault_address, so bean tools see the property as
     * default_address.
     */
    private boolean default_address;
    private String consignee;
    private String address;
    /**
     * Independent of city, as districtName is of district and provinceName of province: setting
     * one never touches its partner, so a change must set both.
     */
    private String cityName;
    private String districtName;
    private String mobile;
    private String provinceName;
    /**
     * A String, so comparing ids needs equals rather than ==.
     */
    private String address_id;
    private String city;
    /**
     * Null until set; the setter stores any text, with no format check.
     */
    private String cross_border_id_card;
    private String cross_border_name;
    private String district;
    private String province;

    public boolean isDefault_address() {
        return default_address;
    }

    public void setDefault_address(boolean default_address) {
        this.default_address = default_address;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCross_border_id_card() {
        return cross_border_id_card;
    }

    public void setCross_border_id_card(String cross_border_id_card) {
        this.cross_border_id_card = cross_border_id_card;
    }

    public String getCross_border_name() {
        return cross_border_name;
    }

    public void setCross_border_name(String cross_border_name) {
        this.cross_border_name = cross_border_name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
