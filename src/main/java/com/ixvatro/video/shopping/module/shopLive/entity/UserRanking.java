/*
 * Holds total and single ranking values. String getters turn null into "", and getScores returns
 * PriceUtils.getPrice of the stored double.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class UserRanking {

    private String totalScores;
    private String totalNum;

    /**
     * Stored as a double but read as a String, so the setter and getter types differ.
     */
    private double scores;//分数
    private String  num;//次数

    public String getTotalScores() {
        return totalScores==null?"":totalScores;
    }

    public void setTotalScores(String totalScores) {
        this.totalScores = totalScores;
    }

    public String getTotalNum() {
        return totalNum==null?"":totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getScores() {
        return PriceUtils.getPrice(scores);
    }

    public void setScores(double scores) {
        this.scores = scores;
    }

    public String getNum() {
        return num==null?"":num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
