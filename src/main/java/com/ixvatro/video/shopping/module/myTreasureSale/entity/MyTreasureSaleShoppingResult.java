/*
 * Declares an empty result type with no fields or behaviour.
 */
package com.ixvatro.video.shopping.module.myTreasureSale.entity;

public class MyTreasureSaleShoppingResult {
}
