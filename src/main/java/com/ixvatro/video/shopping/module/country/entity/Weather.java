/*
 * Holds weather and location text for one place, each value a String whose getter returns an empty
 * string in place of null, while setters store input unchanged. It is reached through
 * CountryList.getWeatherinfo, which may itself return null, so the null-to-empty guarantee applies
 * only once a Weather object exists.
 */
package com.ixvatro.video.shopping.module.country.entity;

public class Weather {
    private String weather;
    private String district;
    /**
     * Kept as text rather than a number, so any arithmetic or comparison needs parsing by the
     * caller, and an unset value reads as an empty string.
     */
    private String temp;
    private String wind_direction;
    private String wind_strength;
    private String humidity;
    /**
     * These coordinates belong to this Weather object and are separate from the longitude and
     * latitude fields of CountryList; setting one does not change the other.
     */
    private String longitude;
    private String latitude;
    private String address;
    private String detailedaddress;

    public String getWeather() {
        return weather == null ? "" : weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTemp() {
        return temp == null ? "" : temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getWind_direction() {
        return wind_direction == null ? "" : wind_direction;
    }

    public void setWind_direction(String wind_direction) {
        this.wind_direction = wind_direction;
    }

    public String getWind_strength() {
        return wind_strength == null ? "" : wind_strength;
    }

    public void setWind_strength(String wind_strength) {
        this.wind_strength = wind_strength;
    }

    public String getHumidity() {
        return humidity == null ? "" : humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailedaddress() {
        return detailedaddress == null ? "" : detailedaddress;
    }

    public void setDetailedaddress(String detailedaddress) {
        this.detailedaddress = detailedaddress;
    }
}
