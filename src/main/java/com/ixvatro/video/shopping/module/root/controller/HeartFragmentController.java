/*
 * Holds three screen-visibility flags in one process-wide instance, which getInstance creates
 * lazily with double-checked locking. The flags start as true, false and false.
 * setShopLiveController can swap in another instance or clear it, and getInstance builds a fresh
 * one only when the reference is null. Only the instance reference is volatile; the flags have no
 * synchronization.
 */
package com.ixvatro.video.shopping.module.root.controller;

public class HeartFragmentController {
    private static volatile HeartFragmentController shopLiveController;
    private boolean isVisBle = true, isVisBleBxs = false;
    private boolean isVisShopBrie = false;

    public static HeartFragmentController getShopLiveController() {
        return shopLiveController;
    }

    public static void setShopLiveController(HeartFragmentController shopLiveController) {
        HeartFragmentController.shopLiveController = shopLiveController;
    }

    public boolean isVisBleBxs() {
        return isVisBleBxs;
    }

    public void setVisBleBxs(boolean visBleBxs) {
        isVisBleBxs = visBleBxs;
    }

    public static HeartFragmentController getInstance() {
        if (shopLiveController == null) {
            synchronized (HeartFragmentController.class) {
                // The second null check inside the lock keeps two threads that both saw null
                // outside it from each creating an instance.
                if (shopLiveController == null) {
                    shopLiveController = new HeartFragmentController();
                }
            }
        }
        return shopLiveController;
    }

    public boolean isVisBle() {
        return isVisBle;
    }

    public void setVisBle(boolean isVisBle) {
        this.isVisBle = isVisBle;
    }

    public boolean isVisShopBrie() {
        return isVisShopBrie;
    }

    public void setVisShopBrie(boolean isVisShopBrie) {
        this.isVisShopBrie = isVisShopBrie;
    }


}
