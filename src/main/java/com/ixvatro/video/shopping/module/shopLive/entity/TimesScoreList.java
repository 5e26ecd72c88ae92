/*
 * Holds one score record: ids for the record, user, game and supplier, elevation, azimuth and zoom
 * strings, a numeric score, a time, a user name, a showGift value and an int count. Every String
 * getter returns "" for null. The score is stored as a double but read back as the String from
 * PriceUtils.getPrice.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class TimesScoreList {

    private String id;

    private String user_id;

    private String game_id;

    private String supplier_id;

    private String elevation;

    private String zoom;

    /**
     * Kept as a double, but only the setter takes it in this type, since getScores hands out a
     * String.
     */
    private double scores;

    private String add_time;

    private String user_name;

    private String showGift;

    private String azimuth;

    /**
     * An int, so when unset it reads as 0 rather than "".
     */
    private int  num;


    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id==null?"":user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGame_id() {
        return game_id==null?"":game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getSupplier_id() {
        return supplier_id==null?"":supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getElevation() {
        return elevation==null?"":elevation;
    }

    public void setElevation(String elevation) {
        this.elevation = elevation;
    }

    public String getAzimuth() {
        return azimuth==null?"":azimuth;
    }

    public void setAzimuth(String azimuth) {
        this.azimuth = azimuth;
    }

    public String getZoom() {
        return zoom==null?"":zoom;
    }

    public void setZoom(String zoom) {
        this.zoom = zoom;
    }

    public String getScores() {
        // Formatting is done on each call by PriceUtils.getPrice, so a value set as 12.5 comes
        // back as whatever String that method builds for 12.5, not as a number.
        return PriceUtils.getPrice(scores);
    }

    public void setScores(double scores) {
        this.scores = scores;
    }

    public String getAdd_time() {
        return add_time==null?"":add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUser_name() {
        return user_name==null?"":user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getShowGift() {
        return showGift==null?"":showGift;
    }

    public void setShowGift(String showGift) {
        this.showGift = showGift;
    }
}
