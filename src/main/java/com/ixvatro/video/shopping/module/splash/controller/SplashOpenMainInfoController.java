/*
 * A lazily created, process-wide holder for a heart-shop list result, built with the same
 * double-checked locking as getInstance(). Its setter returns the instance so calls can be
 * chained, and isHeartShopListResult tells callers whether a non-empty list is stored.
 */
package com.ixvatro.video.shopping.module.splash.controller;

import com.ixvatro.video.shopping.module.root.entity.HeartShopListResult;

public class SplashOpenMainInfoController {
    /**
     * volatile keeps the unlocked first null check in getInstance() from seeing a half-built
     * instance.
     */
    private static volatile SplashOpenMainInfoController splashOpenMainInfoController;
    private HeartShopListResult heartShopListResult;

    public static SplashOpenMainInfoController getInstance() {
        if (splashOpenMainInfoController == null)
            synchronized (SplashOpenMainInfoController.class) {
                if (splashOpenMainInfoController == null)
                    splashOpenMainInfoController = new SplashOpenMainInfoController();
            }
        return splashOpenMainInfoController;
    }

    public SplashOpenMainInfoController setHeartShopListResult(HeartShopListResult heartShopListResult) {
        this.heartShopListResult = heartShopListResult;
        return this;
    }

    public HeartShopListResult getHeartShopListResult() {
        return heartShopListResult;
    }

    public boolean isHeartShopListResult() {
        // Short-circuit order matters here: a null result or a null list returns false before
        // size() is called, and an empty list also returns false.
        return heartShopListResult != null && heartShopListResult.getHeartShopList() != null && heartShopListResult.getHeartShopList().size() > 0;
    }
}
