package com.ixvatro.video.shopping.module.welfare.entity;

/**
 * Holds one task entry: three strings (title, desc and type), two ints named task and done, and a
 * double beansNum.
 */
public class TaskList {

    private String title;
    private String desc;
    private String type;
    private int task;
    private int done;
    private double beansNum;

    /**
     * The string getters here return an empty string for null, and the numeric fields stay zero
     * when never set.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTask() {
        return task;
    }

    public void setTask(int task) {
        this.task = task;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    /**
     * beansNum is read back as a raw double, unlike UserInfo, which returns its bean count as text
     * from PriceUtils.
     */
    public double getBeansNum() {
        return beansNum;
    }

    public void setBeansNum(double beansNum) {
        this.beansNum = beansNum;
    }
}
