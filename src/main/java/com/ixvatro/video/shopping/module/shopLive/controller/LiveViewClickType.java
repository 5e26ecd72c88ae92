/*
 * A plain mutable flag holder for live-view click state: merchant answer, small-window mute,
 * speaker and window switching. Each flag is read and written only through its getter and setter.
 * Window switching starts true and every other flag starts false.
 */
package com.ixvatro.video.shopping.module.shopLive.controller;

public class LiveViewClickType {

    /**
     * 商家回话
     */
    private boolean isMerchantsAnswer = false;

    /**
     * 小窗口静音
     */
    private boolean isMute = false;

    /**
     * 打开扬声器
     */
    private boolean isOpenVoice = false;

    /**
     * 切换窗口
     */
    private boolean isWindowSwitching = true;

    /**
     * 是否切换窗口操作一次
     */
    private boolean isFristSwichWindow = false;

    public boolean isMerchantsAnswer() {
        return isMerchantsAnswer;
    }

    public void setMerchantsAnswer(boolean merchantsAnswer) {
        isMerchantsAnswer = merchantsAnswer;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public boolean isOpenVoice() {
        return isOpenVoice;
    }

    public void setOpenVoice(boolean openVoice) {
        isOpenVoice = openVoice;
    }

    public boolean isWindowSwitching() {
        return isWindowSwitching;
    }

    public void setWindowSwitching(boolean windowSwitching) {
        // The setter only stores the value; nothing here ties it to isFristSwichWindow.
        isWindowSwitching = windowSwitching;
    }

    public boolean isFristSwichWindow() {
        return isFristSwichWindow;
    }

    /**
     * Callers must keep this flag consistent with isWindowSwitching, since no code here links the
     * two.
     */
    public void setFristSwichWindow(boolean fristSwichWindow) {
        isFristSwichWindow = fristSwichWindow;
    }
}
