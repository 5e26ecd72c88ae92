/*
 * Holds one id string, userPartnerTasksId, set and read as is; it stays null until set.
 */
package com.ixvatro.video.shopping.module.gangup.entity;

public class StartPartnerTasksResult {

    private String userPartnerTasksId; // 用户合拍任务id


    public String getUserPartnerTasksId() {
        return userPartnerTasksId;
    }

    public void setUserPartnerTasksId(String userPartnerTasksId) {
        this.userPartnerTasksId = userPartnerTasksId;
    }

}
