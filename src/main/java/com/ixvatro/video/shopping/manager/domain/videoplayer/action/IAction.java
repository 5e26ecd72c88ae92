/*
 * Action contract: check receives the player, and process carries out the step.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.action;

import com.ixvatro.video.shopping.manager.domain.videoplayer.IZwVideoPlayer;

/**
 * describe : 处理一些当用户点击answer或corery比如未登录这种事件,先跳转至登录页面，回来后重新进行操作.
 */

public interface IAction {
    void check(IZwVideoPlayer iZwVideoPlayer);

    void process();
}
