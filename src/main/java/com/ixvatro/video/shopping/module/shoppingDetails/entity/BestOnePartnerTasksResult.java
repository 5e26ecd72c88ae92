/*
 * A serializable data holder that combines overall and per-user progress counters, a reward
 * string, a list of joining users, share info and the current user's task status and end time.
 * Every member is a plain field with a getter and setter that store and return values unchanged,
 * with no validation or null defaults, so any String or object field reads back as null until it
 * is set. Progress appears both as int counters (overallProgress, userOverallProgress,
 * userTaskNum) and as the text fields taskProgressDesc and userTasksProgress, and nothing here
 * keeps the two forms in step.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, its default serialized form covers every declared non-transient field, so
 * adding, renaming or retyping a field changes that form for any stored or transferred instance.
 */
public class BestOnePartnerTasksResult implements Serializable {
    private int overallProgress;
    private String reward;
    private int userOverallProgress;
    private String taskProgressDesc;
    private UserInfoTaskBean userInfo;
    private String joinUserNum;
    private List<LoginResult> joinUserList;
    private WebShareInfoBean inviteShareInfo;
    private String userTasksStatus;
    private String userTasksEndTime;
    private String user_name;
    private String userPartnerTasksId;
    private String userTasksProgress;
    private String headimg;

    /**
     * userTaskNum is an int, so it reads as 0 until set and can't be told apart from an explicit
     * zero, whereas the String fields read as null instead.
     */
    private int userTaskNum;

    public int getUserTaskNum() {
        return userTaskNum;
    }

    public void setUserTaskNum(int userTaskNum) {
        this.userTaskNum = userTaskNum;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getUserTasksEndTime() {
        return userTasksEndTime;
    }

    public void setUserTasksEndTime(String userTasksEndTime) {
        this.userTasksEndTime = userTasksEndTime;
    }

    public String getUserTasksStatus() {
        return userTasksStatus;
    }

    public void setUserTasksStatus(String userTasksStatus) {
        this.userTasksStatus = userTasksStatus;
    }

    public String getUserPartnerTasksId() {
        return userPartnerTasksId;
    }

    public void setUserPartnerTasksId(String userPartnerTasksId) {
        this.userPartnerTasksId = userPartnerTasksId;
    }

    public String getUserTasksProgress() {
        return userTasksProgress;
    }

    public void setUserTasksProgress(String userTasksProgress) {
        this.userTasksProgress = userTasksProgress;
    }

    public int getUserOverallProgress() {
        return userOverallProgress;
    }

    public void setUserOverallProgress(int userOverallProgress) {
        this.userOverallProgress = userOverallProgress;
    }

    public String getTaskProgressDesc() {
        return taskProgressDesc;
    }

    public void setTaskProgressDesc(String taskProgressDesc) {
        this.taskProgressDesc = taskProgressDesc;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getOverallProgress() {
        return overallProgress;
    }

    public void setOverallProgress(int overallProgress) {
        this.overallProgress = overallProgress;
    }

    public UserInfoTaskBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoTaskBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * joinUserNum is kept as its own text field and is not derived from joinUserList's size, so
     * the count and the list can disagree unless both are set together.
     */
    public String getJoinUserNum() {
        return joinUserNum;
    }

    public void setJoinUserNum(String joinUserNum) {
        this.joinUserNum = joinUserNum;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it shows up in
     * this object, and it is null until setJoinUserList is called.
     */
    public List<LoginResult> getJoinUserList() {
        return joinUserList;
    }

    public void setJoinUserList(List<LoginResult> joinUserList) {
        this.joinUserList = joinUserList;
    }

    public WebShareInfoBean getInviteShareInfo() {
        return inviteShareInfo;
    }

    public void setInviteShareInfo(WebShareInfoBean inviteShareInfo) {
        this.inviteShareInfo = inviteShareInfo;
    }
}
