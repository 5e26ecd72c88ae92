/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import java.io.Serializable;

public class HeartShopListBrandBean implements Serializable {
}
