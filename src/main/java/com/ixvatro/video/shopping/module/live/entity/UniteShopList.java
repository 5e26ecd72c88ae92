/*
 * Describes one shop taking part in a joint live activity: its id, name, logo, city, schedule
 * status, type, unite id, user id and a list of strings. Every getter avoids null, returning an
 * empty string for unset text and a new empty list for an unset shop list, so display code can
 * bind values directly.
 */
package com.ixvatro.video.shopping.module.live.entity;

import java.util.ArrayList;
import java.util.List;

public class UniteShopList {

    /**
     * shopId : null
     * shopName : null
     * shopLogo : null
     * city : null
     */

    private String shopId;
    private String shopName;
    private String shopLogo;
    private String city;
    /**
     * Status and type are Strings with no values fixed here, so compare them as text; an unset
     * value reads as an empty string, not null.
     */
    private String schedule_status;
    private String type;
    private String uniteId;
    private String user_id;
    private List<String> shopList;

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo == null ? "" : shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSchedule_status() {
        return schedule_status == null ? "" : schedule_status;
    }

    public void setSchedule_status(String schedule_status) {
        this.schedule_status = schedule_status;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUniteId() {
        return uniteId == null ? "" : uniteId;
    }

    public void setUniteId(String uniteId) {
        this.uniteId = uniteId;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<String> getShopList() {
        // The new empty list is not stored back, so additions to it are lost unless setShopList is
        // called first.
        if (shopList == null) {
            return new ArrayList<>();
        }
        return shopList;
    }

    public void setShopList(List<String> shopList) {
        this.shopList = shopList;
    }
}
