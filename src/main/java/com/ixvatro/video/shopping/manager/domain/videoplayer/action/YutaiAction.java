/*
 * Login-checked action: inherits process, which calls isAuthorised before this class's action.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.action;

import com.ixvatro.video.shopping.manager.domain.videoplayer.IZwVideoPlayer;

public class YutaiAction extends AbstractAuthoriseAction {


    @Override
    public void check(IZwVideoPlayer iZwVideoPlayer) {

    }

    @Override
    public void action() {

    }
}
