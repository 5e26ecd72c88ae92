/*
 * Declares no fields or methods; OrderListShoppingResult uses it as its list element type.
 */
package com.ixvatro.video.shopping.module.order.bean;

public class OrderShoppingBean {
}
