/*
 * An empty data class with no fields or methods.
 */
package com.ixvatro.video.shopping.module.findHomePage.entity;

public class FindShopPushResult {
}
