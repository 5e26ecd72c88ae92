/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.ixvatro.video.shopping.manager.model;

public class ThumbImagesList {
}
