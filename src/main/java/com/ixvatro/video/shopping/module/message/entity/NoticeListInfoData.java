/*
 * One entry of a notice-category list: name, type, unread count and a recommended title, all kept
 * as strings. Every getter maps null to an empty string, so display code can use the values
 * without null checks.
 */
package com.ixvatro.video.shopping.module.message.entity;

public class NoticeListInfoData{

    private String name;
    private String type;
    /**
     * The unread count is text, so it must be parsed before any arithmetic.
     */
    private String unReadNum;
    private String recommendTitle;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnReadNum() {
        return unReadNum == null? "" : unReadNum;
    }

    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getRecommendTitle() {
        return recommendTitle == null ? "" : recommendTitle;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }
}
