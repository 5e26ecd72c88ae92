/*
 * Process-wide holder for one visibility flag, starting as true, read and written through a lazily
 * created single instance.
 */
package com.ixvatro.video.shopping.module.homepage;

public class HomePageController {
    private boolean isVis = true;
    private volatile static HomePageController shopLiveController;

    /**
     * Double-checked locking on the class, together with the volatile field, creates exactly one
     * instance even when the first calls arrive concurrently.
     */
    public static HomePageController getInstance() {
        if (shopLiveController == null) {
            synchronized (HomePageController.class) {
                if (shopLiveController == null) {
                    shopLiveController = new HomePageController();
                }
            }
        }
        return shopLiveController;
    }

    public boolean isVis() {
        return isVis;
    }

    public void setVis(boolean vis) {
        isVis = vis;
    }

}
