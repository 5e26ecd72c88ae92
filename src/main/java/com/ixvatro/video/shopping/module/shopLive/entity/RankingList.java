/*
 * Holds one ranking row: an int num, a user name that reads as "" when null, and a score.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class RankingList {
    private int    num;
    private String user_name;
    private double scores;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Stored as a double but read back only as the String from PriceUtils.getPrice.
     */
    public String getScores() {
        return PriceUtils.getPrice(scores);
    }

    public void setScores(double scores) {
        this.scores = scores;
    }
}
