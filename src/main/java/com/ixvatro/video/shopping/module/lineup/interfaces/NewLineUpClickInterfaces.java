package com.ixvatro.video.shopping.module.lineup.interfaces;

/**
 * The dialog ignores the position argument of the quit callback and uses only lineUpId.
 */
public interface NewLineUpClickInterfaces {
    /**退出队列**/
    void setNewLineUpClickQuitListener(int position, String lineUpId);
    /**跳转播放中直播间**/
    void setNewLineUpClickJumpLive(String liveId);
    /**跳转店铺**/
    void setNewLineUpClickJumpShop(String shopId);
    /**跳转播放中直播间的购物**/
    void setNewLineUpClickJumpLiveGoShopping();
}
