// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

import java.io.Serializable;

/**
 * One address record made of seven strings, all null until set. Nothing here joins provinceName,
 * cityName, districtName and address into one line, and nothing checks mobile, so a caller that
 * shows or sends a full address builds and validates it itself. It is Serializable with no
 * serialVersionUID, so changing the fields changes the derived id and earlier serialized copies no
 * longer read back.
 */
public class Consignee implements Serializable {
    private String address_id;
    private String consignee;
    /**
     * Stored as text, so leading zeros and a plus sign are kept, which a numeric type would lose.
     */
    private String mobile;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
