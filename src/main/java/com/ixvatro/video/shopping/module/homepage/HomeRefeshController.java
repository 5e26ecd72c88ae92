/*
 * Process-wide holder for an exit flag, starting as false, reached through a lazily created single
 * instance.
 */
package com.ixvatro.video.shopping.module.homepage;

public class HomeRefeshController {
    private volatile static HomeRefeshController shopLiveController;
    private boolean isEixt = false;

    public static HomeRefeshController getInstance() {
        if (shopLiveController == null) {
            synchronized (HomeRefeshController.class) {
                if (shopLiveController == null) {
                    shopLiveController = new HomeRefeshController();
                }
            }
        }
        return shopLiveController;
    }

    /**
     * Returns the same instance so calls can chain, as in getInstance().setExit(true).getExit(),
     * which yields true.
     */
    public HomeRefeshController setExit(boolean exit) {
        isEixt = exit;
        return this;
    }

    public boolean getExit() {
        return isEixt;
    }

}
