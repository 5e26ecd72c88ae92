/*
 * The body of a notification: text fields, an image, a value, an extend id and an activity end
 * time. Each string getter maps null to an empty string, while the end time is a plain long that
 * stays 0 when it was never set.
 */
package com.ixvatro.video.shopping.module.message.entity;

public class NotifyBodyResult {

    /**
     * MessageInfoFragment multiplies this by 1000 before comparing it with its current-time value,
     * so it is treated as seconds. For example, 90 becomes 90000. With the default 0, that check
     * always reports the activity as ended.
     */
    private long activityEndTime;

    private String act;
    private String desc;
    private String content;
    private String type;
    private String name;
    private String image;
    private String value;
    private String extendId;

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAct() {
        return act == null ? "" : act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtendId() {
        return extendId == null ? "" : extendId;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }
}
