/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

public class Package_goods_list {
}
