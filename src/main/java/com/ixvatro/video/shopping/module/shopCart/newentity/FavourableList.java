package com.ixvatro.video.shopping.module.shopCart.newentity;

/**
 * 商品优惠
 */
public class FavourableList {
}
