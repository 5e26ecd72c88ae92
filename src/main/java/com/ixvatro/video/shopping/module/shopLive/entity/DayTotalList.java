/*
 * Holds one row of the day total-score list in NewGameRankResult: an int num, a score, a user id
 * and name, and a showGift string. Each string getter returns "" for null.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class DayTotalList {
    private int num;
    private double scores;
    private String user_id;
    private String user_name;
    private String showGift;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * The score is stored as a double but read back only as the String from PriceUtils.getPrice,
     * so no getter gives the raw number.
     */
    public String getScores() {
        return PriceUtils.getPrice(scores);
    }

    public void setScores(double scores) {
        this.scores = scores;
    }

    public String getUser_id() {
        return user_id==null?"":user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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
