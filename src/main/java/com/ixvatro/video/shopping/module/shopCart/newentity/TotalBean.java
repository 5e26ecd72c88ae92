/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvatro.video.shopping.module.shopCart.newentity;

public class TotalBean {
}
