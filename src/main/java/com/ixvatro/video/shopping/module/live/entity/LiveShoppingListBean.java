package com.ixvatro.video.shopping.module.live.entity;

/**
 * 直播列表
 * <p>
 */
public class LiveShoppingListBean {
}
