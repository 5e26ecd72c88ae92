/*
 * Holds one bean change record: who it belongs to, the change type, its description, when it
 * happened and bean and point amounts, all kept as strings except the time. Every String getter
 * returns an empty string in place of null. Callers such as the list adapter can pass the values
 * straight to a text view without checking for null.
 */
package com.ixvatro.video.shopping.module.weavingbeans.bean;

public class BeansDetailList {

    private String log_id;
    private String user_id;
    private String frozen_bean;
    private String rank_points;
    private String pay_points;
    private String change_type;
    /**
     * This is a primitive long, so it reads 0 when it was never set. The adapter multiplies it by
     * 1000 before formatting it as a date.
     */
    private long changeTime;
    private String changeDesc;
    private String userBean;

    /**
     * This getter and the other String getters below fall back to "" when the field is null. A
     * missing value and an empty value therefore look the same to callers.
     */
    public String getLog_id() {
        if (log_id == null) {
            return "";
        }
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getUser_id() {
        if (user_id == null) {
            return "";
        }
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFrozen_bean() {
        if (frozen_bean == null) {
            return "";
        }
        return frozen_bean;
    }

    public void setFrozen_bean(String frozen_bean) {
        this.frozen_bean = frozen_bean;
    }

    public String getRank_points() {
        if (rank_points == null) {
            return "";
        }
        return rank_points;
    }

    public void setRank_points(String rank_points) {
        this.rank_points = rank_points;
    }

    public String getPay_points() {
        if (pay_points == null) {
            return "";
        }
        return pay_points;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public String getChange_type() {
        if (change_type == null) {
            return "";
        }
        return change_type;
    }

    public void setChange_type(String change_type) {
        this.change_type = change_type;
    }

    /**
     * Unlike the other getters, there is no fallback here, because a primitive can't be null.
     */
    public long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public String getChangeDesc() {
        if (changeDesc == null) {
            return "";
        }
        return changeDesc;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    /**
     * The adapter shows this value as is in the amount column, so any formatting has to be in the
     * stored string already.
     */
    public String getUserBean() {
        if (userBean == null) {
            return "";
        }
        return userBean;
    }

    public void setUserBean(String userBean) {
        this.userBean = userBean;
    }
}
