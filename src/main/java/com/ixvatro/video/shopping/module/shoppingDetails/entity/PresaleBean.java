/*
 * Declares an empty serializable type with no fields or methods, so an instance holds no state.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;

public class PresaleBean implements Serializable {
}
