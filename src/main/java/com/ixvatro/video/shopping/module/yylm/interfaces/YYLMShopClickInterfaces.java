/*
 * Click callbacks an adapter reports to YYLMInfoDialog; the dialog routes skipShopSwitch to its
 * shop navigation and skipKsb to JumpLive.skipLive, then dismisses itself after either.
 */
package com.ixvatro.video.shopping.module.yylm.interfaces;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;

public interface YYLMShopClickInterfaces {
    /**
     * 跳转直播页面
     */
    void skipShopSwitch(HeartShopListBean heartShopListBean);

    /**
     * 跳转快速拨
     */
    void skipKsb(HeartShopListBean heartShopListBean);

}
