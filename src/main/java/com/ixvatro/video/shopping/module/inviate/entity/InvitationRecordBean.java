/*
 * Holds one entry of an invitation record: a user's name, head image and registration time, each
 * kept as a string.
 */
package com.ixvatro.video.shopping.module.inviate.entity;

public class InvitationRecordBean {

    /**
     * user_name : 名字
     * headimg :
     * reg_time : 注册时间
     */

    private String user_name;
    private String headimg;
    private String reg_time;

    /**
     * Each getter in this class returns an empty string in place of null, so callers can show the
     * value without a null check.
     */
    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHeadimg() {
        return headimg == null ? "" : headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getReg_time() {
        return reg_time == null ? "" : reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }
}
