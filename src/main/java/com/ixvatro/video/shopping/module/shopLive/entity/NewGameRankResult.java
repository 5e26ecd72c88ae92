/*
 * Groups several game ranking lists with one UserRanking. Each list getter returns a new empty
 * ArrayList when its field is null, so callers can iterate without checks. That substitute is not
 * stored, so edits to it are lost. userRanking has no such fallback.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.util.ArrayList;
import java.util.List;

public class NewGameRankResult {
    //总分数排行榜
    private List<DayTotalList> dayTotalScoreRankingList;
    //    单次最高分数排行榜
    private List<TimesScoreList> dayTimesScoreRankingList;
    //    当天游戏详情
    private List<DayUserScoreList> dayUserScoreDetailsList;
    //    用户排名
    private UserRanking userRanking;
    /**
     * Holds a further list of RankingList rows, each with a num, a user name and a formatted
     * score.
     */
    private List<RankingList> rankingList;

    /**
     * Returns the stored list itself when one is present, so changes made through it change this
     * object.
     */
    public List<DayTotalList> getDayTotalScoreRankingList() {
        if (dayTotalScoreRankingList == null) {
            return new ArrayList<>();
        }
        return dayTotalScoreRankingList;
    }

    public void setDayTotalScoreRankingList(List<DayTotalList> dayTotalScoreRankingList) {
        this.dayTotalScoreRankingList = dayTotalScoreRankingList;
    }

    public List<TimesScoreList> getDayTimesScoreRankingList() {
        if (dayTimesScoreRankingList == null) {
            return new ArrayList<>();
        }
        return dayTimesScoreRankingList;
    }

    public void setDayTimesScoreRankingList(List<TimesScoreList> dayTimesScoreRankingList) {
        this.dayTimesScoreRankingList = dayTimesScoreRankingList;
    }

    public List<DayUserScoreList> getDayUserScoreDetailsList() {
        if (dayUserScoreDetailsList == null) {
            return new ArrayList<>();
        }
        return dayUserScoreDetailsList;
    }

    public void setDayUserScoreDetailsList(List<DayUserScoreList> dayUserScoreDetailsList) {
        this.dayUserScoreDetailsList = dayUserScoreDetailsList;
    }

    /**
     * Returned as stored and may be null, unlike the list getters.
     */
    public UserRanking getUserRanking() {
        return userRanking;
    }

    public void setUserRanking(UserRanking userRanking) {
        this.userRanking = userRanking;
    }

    public List<RankingList> getRankingList() {
        if (rankingList == null) {
            return new ArrayList<>();
        }
        return rankingList;
    }

    public void setRankingList(List<RankingList> rankingList) {
        this.rankingList = rankingList;
    }
}
