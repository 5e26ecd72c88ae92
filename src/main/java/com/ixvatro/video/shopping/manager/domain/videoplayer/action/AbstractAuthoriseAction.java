/*
 * Template for login-checked actions: process calls isAuthorised, then the subclass's action, in
 * that order.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.action;

import com.ixvatro.video.shopping.manager.domain.videoplayer.IZwVideoPlayer;

public abstract class AbstractAuthoriseAction implements IAuthoriseAction {
    abstract public void check(IZwVideoPlayer iZwVideoPlayer);

    @Override
    public void process() {
        //先判断是否已经登录了
        isAuthorised();
        // isAuthorised returns nothing, so action runs after it in every case.
        action();
    }

    //是否登录了
    @Override
    public void isAuthorised() {

    }

    //执行相应操作
    public abstract void action();
}
