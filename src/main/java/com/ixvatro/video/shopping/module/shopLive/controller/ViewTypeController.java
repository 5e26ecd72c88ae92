/*
 * A mutable holder of view state for the live screen. It keeps visibility flags for the window,
 * the mute control and several other elements, drawable ids for the mute, merchant-call and
 * quality icons, a call label and a clickable switch. It only stores values, which callers read
 * back to update views.
 */
package com.ixvatro.video.shopping.module.shopLive.controller;

public class ViewTypeController {

    /**
     * Starts true, so views count as clickable until setClickable(false) is called.
     */
    private boolean clickable = true;

    /**
     * 切换窗口
     */
    private boolean isVisOrGoneWindow;

    /**
     * 静音
     */
    private boolean isMutePortGoneOrVis;

    private boolean isVideo;

    /**
     * muteImg, callShopImg and qualityImg default to 0, which names no resource, until their
     * setters run.
     */
    private int muteImg;

    /**
     * 更改商家回话
     */
    private int callShopImg;

    /**
     * 更改商家回话
     */
    private String calltext;

    /**
     *  更改画质图片
     */
    private int qualityImg;

    private boolean isYhqGoneOrVis;

    private boolean isYcdGoneOrVis;

    private boolean isJstGoneOrVis;

    private boolean isSpxq=false;

    public boolean isSpxq() {
        return isSpxq;
    }

    public void setSpxq(boolean spxq) {
        isSpxq = spxq;
    }

    public boolean isVisOrGoneWindow() {
        return isVisOrGoneWindow;
    }

    public void setVisOrGoneWindow(boolean visOrGoneWindow) {
        isVisOrGoneWindow = visOrGoneWindow;
    }

    public boolean isMutePortGoneOrVis() {
        return isMutePortGoneOrVis;
    }

    public void setMutePortGoneOrVis(boolean mutePortGoneOrVis) {
        isMutePortGoneOrVis = mutePortGoneOrVis;
    }

    public int getMuteImg() {
        return muteImg;
    }

    public void setMuteImg(int muteImg) {
        this.muteImg = muteImg;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public int getCallShopImg() {
        return callShopImg;
    }

    public void setCallShopImg(int callShopImg) {
        this.callShopImg = callShopImg;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public int getQualityImg() {
        return qualityImg;
    }

    public void setQualityImg(int qualityImg) {
        this.qualityImg = qualityImg;
    }

    public boolean isYhqGoneOrVis() {
        return isYhqGoneOrVis;
    }

    public void setYhqGoneOrVis(boolean yhqGoneOrVis) {
        isYhqGoneOrVis = yhqGoneOrVis;
    }

    public boolean isYcdGoneOrVis() {
        return isYcdGoneOrVis;
    }

    public void setYcdGoneOrVis(boolean ycdGoneOrVis) {
        isYcdGoneOrVis = ycdGoneOrVis;
    }

    public boolean isJstGoneOrVis() {
        return isJstGoneOrVis;
    }

    public void setJstGoneOrVis(boolean jstGoneOrVis) {
        isJstGoneOrVis = jstGoneOrVis;
    }

    public String getCalltext() {
        // Null, including a label that was never set, reads as an empty string, so callers can
        // pass the result straight to a text view.
        return calltext==null? "" : calltext;
    }

    public void setCalltext(String calltext) {
        // Null is stored as given; it is turned into an empty string only when read.
        this.calltext = calltext;
    }
}
