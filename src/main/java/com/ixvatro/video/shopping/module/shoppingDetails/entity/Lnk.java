/*
 * Declares an empty serializable type with no fields or methods, so its instances carry no data.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;

public class Lnk implements Serializable {
}
