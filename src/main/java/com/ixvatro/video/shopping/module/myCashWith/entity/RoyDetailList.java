package com.ixvatro.video.shopping.module.myCashWith.entity;

/**
 * One commission detail row as plain strings, read by CashWithAdapter.getChildView, where serial,
 * title with money, orSend, accChangeTime and sendTime each fill one text line. No getter replaces
 * null, so a missing field reaches the view unchanged and shows as null in concatenated lines.
 */
public class RoyDetailList {

    private String title;
    private String accChangeTime;
    /**
     * Kept as text and shown as received, with no parsing or rounding.
     */
    private String money;
    private String orSend;
    private String sendTime;
    private String serial;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrSend() {
        return orSend;
    }

    public void setOrSend(String orSend) {
        this.orSend = orSend;
    }

    public String getAccChangeTime() {
        return accChangeTime;
    }

    public void setAccChangeTime(String accChangeTime) {
        this.accChangeTime = accChangeTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
