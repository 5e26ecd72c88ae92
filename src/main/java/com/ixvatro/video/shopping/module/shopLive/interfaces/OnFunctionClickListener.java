/*
 * Callbacks for the actions offered by a live-view screen. Most of them take the LiveInfo item the
 * action applies to. The rest take no argument and cover screen-level steps such as switching
 * orientation or opening dialogs. An implementer must provide every method, because the interface
 * has no default bodies.
 */
package com.ixvatro.video.shopping.module.shopLive.interfaces;

import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;

public interface OnFunctionClickListener {
    void alertUtilsPopup();
    void onGbBcdz(LiveInfo item);
    void onGbVideo(LiveInfo item);
    void onBm(LiveInfo item);
    void onFriendshopping(LiveInfo item);
    void onVideoTape(LiveInfo item);
    void onCapturePicture(LiveInfo item);
    void onClickBcdz(LiveInfo item);
    void onStartPlay(LiveInfo item);
    void onEjectPopupWindows(LiveInfo item);
    void onRegionClick(LiveInfo item);
    void onHistoryVideoActivity();
    void onMuteClick(LiveInfo item);
    void onVoiceCall(LiveInfo item);
    void onSurfaceview();
    void isFollow(LiveInfo item);
    void onShopCart();
    void onJstClick(LiveInfo item);
    void onPoritClick(LiveInfo item);
    void swichVideoProtBigVideo();
    void onHyh(LiveInfo item);
    void videoClick(LiveInfo item);
    void portLiveActivityGone();
    void portActivityGone();
    void yuanChanDi();
    void onSwitchPortLaund();
    void portActivity();
    void gotoLive();
    void landShare(LiveInfo item);

    /**
     * 双云擂主
     */
    void operationSkill(LiveInfo item);
    /**
     * The three challenge callbacks differ in their argument: only the Enter variant receives the
     * LiveInfo item.
     */
    void participateChallenge();
    void participateChallengeEnter(LiveInfo item);
    void participateChallengeBig();
    void openYhqDialog();
    void winningRules(LiveInfo item);
    void gameRules(LiveInfo item);
    void rankingList(LiveInfo item);

    /**
     * 商城
     */
    void onAllProduct(LiveInfo item);
    /**
     * 分类
     */
    void onFenLei(LiveInfo item);
    void onShowcase(LiveInfo item);
    /**
     * 地址
     */
    void goAddress(LiveInfo item);

}
