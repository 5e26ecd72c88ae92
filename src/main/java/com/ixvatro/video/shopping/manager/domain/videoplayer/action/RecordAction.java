/*
 * Implements the basic action contract directly, without the login step that
 * AbstractAuthoriseAction adds.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.action;

import com.ixvatro.video.shopping.manager.domain.videoplayer.IZwVideoPlayer;

public class RecordAction implements IAction {
    @Override
    public void check(IZwVideoPlayer iZwVideoPlayer) {

    }

    @Override
    public void process() {

    }
}
