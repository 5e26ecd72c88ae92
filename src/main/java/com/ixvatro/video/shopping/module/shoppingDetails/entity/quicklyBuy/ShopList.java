// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

/**
 * Adds nothing to ShopListBean; it can be used anywhere a ShopListBean is expected.
 */
public class ShopList extends QuicklyBuyResult.ShopListBean {
}
