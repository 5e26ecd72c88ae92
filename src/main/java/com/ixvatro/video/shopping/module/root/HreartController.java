/*
 * Holds one process-wide shop id in a lazily created singleton; callers set, read and reset it
 * through chained calls on the shared instance.
 */
package com.ixvatro.video.shopping.module.root;

import android.text.TextUtils;
import android.util.Log;

public class HreartController {

    private static volatile HreartController shopLiveController = null;
    private String shopId = "";

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the locked second check stops two threads from each creating one.
     */
    public static HreartController getInstance() {
        if (shopLiveController == null) {
            synchronized (HreartController.class) {
                if (shopLiveController == null) {
                    shopLiveController = new HreartController();
                }
            }
        }
        return shopLiveController;
    }


    public HreartController setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    public String getShopId() {
        // A null id passed to setShopId comes back as an empty string, so callers never receive
        // null.
        if (TextUtils.isEmpty(shopId)) {
            return "";
        }
        return shopId;
    }

    public HreartController removeShopId() {
        shopId = "";
        Log.e("removeShopId", "removeShopId: " + shopId);
        return this;
    }
}
