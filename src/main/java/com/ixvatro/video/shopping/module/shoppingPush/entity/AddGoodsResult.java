/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.ixvatro.video.shopping.module.shoppingPush.entity;

public class AddGoodsResult {
}
