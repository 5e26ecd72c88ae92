// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Holds one dated score entry: a time text, an int count and a score text.
 */
public class DayUserScoreList implements Serializable {
    private String addTime;
    private int num;
    /**
     * Scores are text, so summing them needs parsing: new BigDecimal("5") gives 5, while null
     * throws NullPointerException.
     */
    private String scores;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }
}
