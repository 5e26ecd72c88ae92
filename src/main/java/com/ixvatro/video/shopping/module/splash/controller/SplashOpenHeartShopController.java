/*
 * A lazily created, process-wide holder that keeps a home-page result and an active flag so other
 * screens can read them later. Both setters return the same instance, so they can be chained after
 * getInstance(). isHeartShopListResult reports whether the stored result holds a non-empty
 * heart-shop list.
 */
package com.ixvatro.video.shopping.module.splash.controller;

import com.ixvatro.video.shopping.module.homepage.entity.HomePageResult;

public class SplashOpenHeartShopController {
    /**
     * Marked volatile so that the double-checked locking in getInstance() cannot hand another
     * thread a reference to an object that is only partly built.
     */
    private static volatile SplashOpenHeartShopController splashOpenHeartShopController;
    private HomePageResult homePageResult;
    private boolean isActive = false;

    public static SplashOpenHeartShopController getInstance() {
        // The first check skips the lock once the instance exists. The second check, made inside
        // the lock, stops two threads that both saw null from each creating an instance.
        if (splashOpenHeartShopController == null)
            synchronized (SplashOpenHeartShopController.class) {
                if (splashOpenHeartShopController == null)
                    splashOpenHeartShopController = new SplashOpenHeartShopController();
            }
        return splashOpenHeartShopController;
    }

    public SplashOpenHeartShopController setHeartShopListResult(HomePageResult homePageResult) {
        this.homePageResult = homePageResult;
        return this;
    }

    public SplashOpenHeartShopController setHeartShopIsActive(boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    public HomePageResult getIndexPageResult() {
        return homePageResult;
    }

    public boolean isHeartShopListResult() {
        // The checks short-circuit from left to right. A null result, a null list or a list of
        // size 0 each give false without touching anything further.
        return homePageResult != null && homePageResult.getHeartShopList() != null && homePageResult.getHeartShopList().size() > 0;
    }

    public boolean isActive() {
        return isActive;
    }
}
