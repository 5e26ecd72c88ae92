/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class BestOneCoupon {
}
