/*
 * Callback YYLMInfoDialog uses, only under a RootActivity host, to hand a clicked shop to its
 * host.
 */
package com.ixvatro.video.shopping.module.yylm.interfaces;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;

public interface YYLMClickShopPageInterface {
    void clickSkipShopPage(HeartShopListBean heartShopListBean);
}
