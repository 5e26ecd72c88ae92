/*
 * Process-wide holder for the current shop id, order number and voice flag, reached through
 * getInstance. Setters and remove methods return the same instance so calls chain, as in
 * getInstance().setShopId(id).setVoice(true). The ids start as empty strings, and removal resets
 * them to empty.
 */
package com.ixvatro.video.shopping.module.shopLive.controller;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

public class ShopLiveController {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile ShopLiveController shopLiveController;

    private String shopId = "";
    private String orderSn = "";
    private boolean isVoice;

    public static ShopLiveController getInstance() {
        if (shopLiveController == null) {
            synchronized (ShopLiveController.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (shopLiveController == null)
                    shopLiveController = new ShopLiveController();
            }
        }
        return shopLiveController;
    }

    /**
     * @param shopId
     * @return ShopLiveController
     */
    public ShopLiveController setShopId(String shopId) {
        // Stores the argument as given, so passing null makes getShopId return null.
        this.shopId = shopId;
        return this;
    }

    /**
     * @return String shopId
     */
    public String getShopId() {
        return shopId;
    }

    /**
     * 订单
     * @param orderSn
     * @return ShopLiveController
     */
    public ShopLiveController setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    /**
     * 订单
     * @return String orderSn
     */
    public String getOrderSn() {
        return orderSn;
    }

    /**
     * @param voice
     * @return ShopLiveController
     */
    public ShopLiveController setVoice(boolean voice) {
        isVoice = voice;
        return this;
    }

    /**
     * @return boolean
     */
    public boolean getVoice() {
        return isVoice;
    }

    /**
     * 清除shopId
     * @return ShopLiveController
     */
    public ShopLiveController removeShopId() {
        this.shopId = "";
        return this;
    }

    /**
     * 清除orderSn
     * @return ShopLiveController
     */
    public ShopLiveController removeOrderSn() {
        orderSn = "";
        return this;
    }

    /**
     * 清除Voice状态
     * @return ShopLiveController
     */
    public ShopLiveController removeVoice() {
        isVoice = false;
        return this;
    }

    public void openShop(String shopId) {
        // TextUtils.isEmpty treats both null and "" as empty, so either returns at once.
        if(TextUtils.isEmpty(shopId)) return;
        if(!TextUtils.isEmpty(this.shopId)) {
            String currentShopId = this.shopId;
        }
    }

    public static boolean isDestroy(Activity mActivity) {
        // True when the activity is null or finishing, or, on API 17 and later, already destroyed.
        // The version check guards isDestroyed, which older APIs lack.
        return mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed());
    }

}
