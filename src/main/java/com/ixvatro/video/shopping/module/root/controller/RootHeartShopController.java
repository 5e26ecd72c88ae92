/*
 * Keeps one process-wide boolean, false until set, in a singleton that getInstance creates lazily
 * with double-checked locking on the class.
 */
package com.ixvatro.video.shopping.module.root.controller;

public class RootHeartShopController {
    private static volatile RootHeartShopController rootHeartShopController;
    private boolean isRootHeartShop;

    public static RootHeartShopController getInstance() {
        if (rootHeartShopController == null) {
            synchronized (RootHeartShopController.class) {
                if (rootHeartShopController == null) {
                    rootHeartShopController = new RootHeartShopController();
                }
            }
        }
        return rootHeartShopController;
    }

    /**
     * Returns this so a set can be chained into a read, e.g.
     * getInstance().setRootHeartShop(true).getRootHeartShop() yields true.
     */
    public RootHeartShopController setRootHeartShop(boolean rootHeartShop) {
        isRootHeartShop = rootHeartShop;
        return this;
    }

    public boolean getRootHeartShop() {
        return isRootHeartShop;
    }
}
