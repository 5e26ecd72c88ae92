/*
 * Holds the province, city, district and township ids of a saved address, with getters that never
 * return null.
 */
package com.ixvatro.video.shopping.module.editAddress.entity;

public class SaveAddressResult {

    private String cityId;

    private String districtId;

    private String provinceId;

    private String townshipId;

    public String getCityId() {
        // A null id comes back as an empty string, so callers can concatenate or compare it
        // without a null check; the setters still store null as given.
        return cityId == null ? "" : cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictId() {
        return districtId == null ? "" : districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getProvinceId() {
        return provinceId == null ? "" : provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getTownshipId() {
        return townshipId == null ? "" : townshipId;
    }

    public void setTownshipId(String townshipId) {
        this.townshipId = townshipId;
    }
}
