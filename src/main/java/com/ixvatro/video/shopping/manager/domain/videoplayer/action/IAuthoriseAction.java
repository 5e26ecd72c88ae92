/*
 * Adds a login check step to the basic action contract.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.action;

public interface IAuthoriseAction extends IAction {
    void isAuthorised();//是否登录了
}
